/*
 * Reports whether the device has a usable network connection. It uses NetworkCapabilities on
 * Android 10 and later, and the older NetworkInfo API on earlier versions.
 */
package com.valriren.smarttravel.ui.trace;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;


public class NetUtil {


    public static boolean isNetworkAvailable(Context ctx) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }

            // On Android 10 and later the result is true only when the active network's
            // capabilities include internet; null capabilities give false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 Network activeNetwork = connectivityManager.getActiveNetwork();
                 NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                 return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                if (null == netInfo) {
                    return false;
                }


                // Below Android 10, both checks must pass; a network that is available but not
                // connected gives false.
                return netInfo.isConnected() && netInfo.isAvailable();
            }

        } catch (Exception e) {
            // Any exception thrown while querying is logged under a fixed tag, and the method then
            // falls through to false.
            Log.e("BaiduTraceSDK_V3", "current network is not available");
        }

        return false;
    }

}
