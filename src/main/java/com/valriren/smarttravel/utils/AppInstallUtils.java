/*
 * Asks PackageManager for the package's info; NameNotFoundException means not installed, and any
 * returned info counts as installed.
 */
package com.valriren.smarttravel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Description： 判断应用是否已安装
 */
public class AppInstallUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
