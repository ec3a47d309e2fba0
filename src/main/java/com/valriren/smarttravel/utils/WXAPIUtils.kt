/*
 * Checks whether a package is installed, using PackageManager.
 */
package com.valriren.smarttravel.utils

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.openapi.IWXAPI

object WXAPIUtils {
    private var api: IWXAPI? = null

    /**
     * 判断手机是否已经安装应用
     * 传入对应包名即可
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for an unknown package, which maps to
        // false; any other exception propagates.
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
