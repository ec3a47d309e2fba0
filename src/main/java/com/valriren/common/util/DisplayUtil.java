/*
 * Converts between dp and px using the display density, rounding to the nearest pixel, and reads
 * the screen size in pixels.
 */
package com.valriren.common.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversion and screen size. The one-argument dp2px uses the system display metrics.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds half up. For example, 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px. The cast truncates toward zero, so negative values do not round the same
        // way.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int px2dip(Context context, int pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        // Needs no Context because it reads the system resources rather than those of an app or
        // activity.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int getDisplayWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
