// Stand-in for the Baidu navigation SDK's planning result (the SDK is served nowhere): per route its
// summary, its steps, and the points of each step.
package com.baidu.navisdk.adapter.struct;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class BNRoutePlanInfos {
    private final ArrayList<BNRoutePlanItem> routeTabInfos;
    private final ArrayList<ArrayList<BNRouteDetail>> routeDetailLists;
    private final ArrayList<ArrayList<ArrayList<LatLng>>> routeInfoLatLngLists;
    private final ArrayList<String> limitInfo;

    public BNRoutePlanInfos(ArrayList<BNRoutePlanItem> routeTabInfos, ArrayList<ArrayList<BNRouteDetail>> routeDetailLists,
                            ArrayList<ArrayList<ArrayList<LatLng>>> routeInfoLatLngLists, ArrayList<String> limitInfo) {
        this.routeTabInfos = routeTabInfos;
        this.routeDetailLists = routeDetailLists;
        this.routeInfoLatLngLists = routeInfoLatLngLists;
        this.limitInfo = limitInfo;
    }

    public ArrayList<BNRoutePlanItem> getRouteTabInfos() { return routeTabInfos; }

    public ArrayList<ArrayList<BNRouteDetail>> getRouteDetailLists() { return routeDetailLists; }

    /** route → step → points (each step starts and ends at a node). */
    public ArrayList<ArrayList<ArrayList<LatLng>>> getRouteInfoLatLngLists() { return routeInfoLatLngLists; }

    /** Driving restrictions, "kind,text" each; empty when none applies. */
    public ArrayList<String> getLimitInfo() { return limitInfo; }
}
