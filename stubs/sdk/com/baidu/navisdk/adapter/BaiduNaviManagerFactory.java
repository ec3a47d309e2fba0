// Stand-in for the Baidu navigation SDK's entry point (the SDK is served nowhere): hands out one instance
// of each manager. The small managers keep what they are told.
package com.baidu.navisdk.adapter;

import android.content.Context;

public final class BaiduNaviManagerFactory {
    private BaiduNaviManagerFactory() {}

    /** The engine; the stand-in needs no initialisation, so it is always ready. */
    public static class IBaiduNaviManager {
        private boolean gpsNeverClose;
        private boolean monitoring;

        public boolean isInited() { return true; }

        public void setGpsNeverClose(boolean never) { gpsNeverClose = never; }

        /**
         * In this stub this only sets a flag, so no position updates begin, whereas the SDK starts
         * watching the device's location here.
         */
        public void startLocationMonitor() { monitoring = true; }

        public void stopLocationMonitor() { monitoring = false; }

        public boolean isLocationMonitoring() { return monitoring; }
    }

    public static class IBNCommonSettingManager {
        private String carNum;
        private int carType;

        /** The plate whose driving restrictions apply (null for none). */
        public void setCarNum(String carNum, int type) {
            this.carNum = carNum;
            this.carType = type;
        }

        public String getCarNum() { return carNum; }
    }

    public static class IBNRouteResultSettingManager {
        private final int[] margin = new int[4];
        private boolean realRoadCondition;

        public void setRouteMargin(int left, int top, int right, int bottom) {
            margin[0] = left;
            margin[1] = top;
            margin[2] = right;
            margin[3] = bottom;
        }

        public void setRealRoadCondition(Context context, boolean open) { realRoadCondition = open; }

        public boolean isRealRoadConditionOpen() { return realRoadCondition; }
    }

    public static class IBNCruiserManager {
        private boolean started;

        public boolean isCruiserStarted() { return started; }

        public void stopCruise() { started = false; }
    }

    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager();
    private static final IBNMapManager MAP = new IBNMapManager();
    private static final IBNRoutePlanManager PLAN = new IBNRoutePlanManager();
    private static final IBNRouteResultManager RESULT = new IBNRouteResultManager();
    private static final IBNRouteGuideManager GUIDE = new IBNRouteGuideManager();
    private static final IBNTTSManager TTS = new IBNTTSManager();
    private static final IBNCommonSettingManager COMMON = new IBNCommonSettingManager();
    private static final IBNRouteResultSettingManager RESULT_SETTING = new IBNRouteResultSettingManager();
    private static final IBNCruiserManager CRUISER = new IBNCruiserManager();

    public static IBaiduNaviManager getBaiduNaviManager() { return NAVI; }

    public static IBNMapManager getMapManager() { return MAP; }

    public static IBNRoutePlanManager getRoutePlanManager() { return PLAN; }

    public static IBNRouteResultManager getRouteResultManager() { return RESULT; }

    public static IBNRouteGuideManager getRouteGuideManager() { return GUIDE; }

    public static IBNTTSManager getTTSManager() { return TTS; }

    public static IBNCommonSettingManager getCommonSettingManager() { return COMMON; }

    public static IBNRouteResultSettingManager getRouteResultSettingManager() { return RESULT_SETTING; }

    public static IBNCruiserManager getCruiserManager() { return CRUISER; }
}
