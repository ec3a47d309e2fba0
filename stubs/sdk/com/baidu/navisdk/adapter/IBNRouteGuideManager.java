// Stand-in for the Baidu navigation SDK's guidance controller (the SDK is served nowhere): there is no
// guidance; it records which route guidance runs on and whether it was stopped.
package com.baidu.navisdk.adapter;

public class IBNRouteGuideManager {
    private boolean navigating;
    private int route;

    void start(int route) {
        this.route = route;
        navigating = true;
    }

    public void selectRoute(int index) { route = index; }

    public void stopNavi() { navigating = false; }

    public void onBackPressed(boolean fromNavi) { navigating = false; }

    public boolean isNavigating() { return navigating; }

    public int getRoute() { return route; }
}
