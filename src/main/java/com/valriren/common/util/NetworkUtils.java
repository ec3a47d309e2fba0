/*
 * Classifies the active network through NetworkInfo. A null context, a missing service, no active
 * network and a network that is not connected all give 0.
 */
package com.valriren.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the active network: 0 none (or not connected), 1 Wi-Fi, 2 mobile, 3 other.
 */
public class NetworkUtils {

    public static int getNetworkState(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any type other than Wi-Fi and mobile, such as Ethernet, falls into 3.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }
}
