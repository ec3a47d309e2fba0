/*
 * Writes a trimmed string to logcat under one tag, in pieces of at most 4000 characters. showLogI
 * and i log at info level and e logs at error level. For example, 9000 characters go out as the
 * ranges 0–4000, 4000–8000 and 8000–9000. Each piece is trimmed again, so whitespace at a piece
 * boundary is dropped. An empty or all-blank string logs nothing.
 */
package com.valriren.common.util;

import android.util.Log;

public class LoggerUtils {

    private static String TAG = "LoggerUtils";

    public static void showLogI(String s) {
        int maxLogSize = 4000;
        s = s.trim();
        for (int i = 0; i < s.length(); i += maxLogSize) {
            int end = i + maxLogSize;
            String logStr = (s.length() <= end) ? s.substring(i) : s.substring(i, end);
            Log.i(TAG, logStr.trim());
        }
    }

    public static void i(String s) {
        int maxLogSize = 4000;
        s = s.trim();
        for (int i = 0; i < s.length(); i += maxLogSize) {
            int end = i + maxLogSize;
            String logStr = (s.length() <= end) ? s.substring(i) : s.substring(i, end);
            Log.i(TAG, logStr.trim());
        }
    }

    public static void e(String s) {
        int maxLogSize = 4000;
        s = s.trim();
        for (int i = 0; i < s.length(); i += maxLogSize) {
            int end = i + maxLogSize;
            String logStr = (s.length() <= end) ? s.substring(i) : s.substring(i, end);
            Log.e(TAG, logStr.trim());
        }
    }
}
