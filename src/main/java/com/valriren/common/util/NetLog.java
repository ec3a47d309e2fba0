/*
 * A static logging front end that forwards each call to an INetLog chosen with setLogImp. The
 * default implementation discards every message, so nothing is logged until a real one is
 * installed. Passing null is allowed: the null checks then make every call do nothing. The
 * one-argument overloads pass an empty tag.
 */
package com.valriren.common.util;

public class NetLog {

    private static final String TAG = "Travel_TAG";

    /**
     * Every method is empty, so this default silently drops all output.
     */
    private static INetLog debugLog = new INetLog() {
        @Override
        public void v(String tag, String msg) {

        }

        @Override
        public void i(String tag, String msg) {

        }

        @Override
        public void d(String tag, String msg) {

        }

        @Override
        public void w(String tag, String msg) {

        }

        @Override
        public void e(String tag, String msg) {

        }
    };

    private static INetLog defaultLogImpl = debugLog;

    /**
     * Replaces the target for every later call in the process, and null turns logging off.
     */
    public static void setLogImp(INetLog netLogImp) {
        defaultLogImpl = netLogImp;
    }

    public static INetLog getImpl() {
        return defaultLogImpl;
    }

    public static void v(String tag, String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.v(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.i(tag, msg);
        }
    }

    public static void i(String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.i("", msg);
        }
    }

    public static void w(String tag, String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.w(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.d(tag, msg);
        }
    }

    public static void d(String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.d("", msg);
        }
    }

    public static void e(String tag, String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.e(tag, msg);
        }
    }

    public static void e(String msg) {
        if (null != defaultLogImpl) {
            defaultLogImpl.e("", msg);
        }
    }

    public interface INetLog {
        void v(String tag, String msg);

        void i(String tag, String msg);

        void d(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }
}
