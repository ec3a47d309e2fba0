package com.valriren.smarttravel.ui.trace;

/**
 * Time and point helpers of the track queries.
 */
public class CommonUtil {

    /**
     * Now, in seconds since 1970: the unit of the track service's times.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A point at 0,0 is a point without a fix.
     */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return isEqualToZero(latitude) && isEqualToZero(longitude);
    }

    private static boolean isEqualToZero(double value) {
        return Math.abs(value - 0.0) < 0.01;
    }
}
