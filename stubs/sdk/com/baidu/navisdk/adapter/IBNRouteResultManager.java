// Stand-in for the Baidu navigation SDK's route-result page controller (the SDK is served nowhere): it keeps
// the selected route and listeners; startNavi starts guidance when a route has been planned.
package com.baidu.navisdk.adapter;

import android.app.Activity;

public class IBNRouteResultManager {
    public interface ICalcRouteByViaListener {
        void onStart();

        void onSuccess();

        void onFailed(int errorCode);
    }

    public interface IRouteClickedListener {
        void routeClicked(int index);
    }

    private int selectedRoute;
    private boolean truckLimitIconShown;
    private ICalcRouteByViaListener calcRouteByViaListener;
    private IRouteClickedListener routeClickedListener;

    public void onCreate(Activity activity) { selectedRoute = 0; }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void selectRoute(int index) { selectedRoute = index; }

    public int getSelectedRoute() { return selectedRoute; }

    public void fullView() {}

    public void showTruckLimitIcon(boolean show) { truckLimitIconShown = show; }

    public void setCalcRouteByViaListener(ICalcRouteByViaListener listener) { calcRouteByViaListener = listener; }

    public void setRouteClickedListener(IRouteClickedListener listener) { routeClickedListener = listener; }

    public IRouteClickedListener getRouteClickedListener() { return routeClickedListener; }

    /** Starts guidance on the selected route; false when nothing was planned. */
    public boolean startNavi() {
        if (BaiduNaviManagerFactory.getRoutePlanManager().getRoutePlanInfo() == null) return false;
        BaiduNaviManagerFactory.getRouteGuideManager().start(selectedRoute);
        return true;
    }
}
