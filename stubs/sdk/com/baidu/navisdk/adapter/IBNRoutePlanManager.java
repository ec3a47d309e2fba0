// Stand-in for the Baidu navigation SDK's route planner (the SDK is served nowhere). It plans one route
// through the given nodes in order: each leg is the great-circle line between two nodes (split into points
// about a kilometre apart), its length from the coordinates, its time at an assumed 60 km/h; no tolls,
// lights or restrictions are known. The handler gets 1000 (started), then 1002 (succeeded) and 8000 (ready
// to guide), or 1003 (failed) when fewer than two nodes are given.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.struct.BNRouteDetail;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;

import java.util.ArrayList;
import java.util.List;

public class IBNRoutePlanManager {
    public static final int MSG_START = 1000;
    public static final int MSG_SUCCESS = 1002;
    public static final int MSG_FAILED = 1003;
    public static final int MSG_READY_TO_GUIDE = 8000;
    /** Metres per second (60 km/h). */
    static final double SPEED = 60 / 3.6;

    private BNRoutePlanInfos routePlanInfo;
    private List<BNRoutePlanNode> nodes = new ArrayList<>();
    private int preference;

    /** Plans synchronously; the messages reach the handler through its looper. */
    public void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
        this.preference = preference;
        send(handler, MSG_START);
        if (nodes == null || nodes.size() < 2) {
            send(handler, MSG_FAILED);
            return;
        }
        this.nodes = new ArrayList<>(nodes);
        routePlanInfo = plan(this.nodes);
        send(handler, MSG_SUCCESS);
        send(handler, MSG_READY_TO_GUIDE);
    }

    static BNRoutePlanInfos plan(List<BNRoutePlanNode> nodes) {
        ArrayList<BNRouteDetail> details = new ArrayList<>();
        ArrayList<ArrayList<LatLng>> steps = new ArrayList<>();
        double length = 0;
        for (int i = 0; i + 1 < nodes.size(); i++) {
            BNRoutePlanNode a = nodes.get(i), b = nodes.get(i + 1);
            LatLng from = new LatLng(a.getLatitude(), a.getLongitude());
            LatLng to = new LatLng(b.getLatitude(), b.getLongitude());
            double d = CoordUtil.distance(from, to);
            length += d;
            details.add(new BNRouteDetail(a.getName(), b.getName(), d));
            int parts = Math.max(3, (int) Math.ceil(d / 1000));
            ArrayList<LatLng> points = new ArrayList<>();
            for (int k = 0; k <= parts; k++) {
                double f = (double) k / parts;
                points.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                        from.longitude + (to.longitude - from.longitude) * f));
            }
            steps.add(points);
        }
        ArrayList<BNRoutePlanItem> tabs = new ArrayList<>();
        tabs.add(new BNRoutePlanItem(length, length / SPEED, 0, 0));
        ArrayList<ArrayList<BNRouteDetail>> detailLists = new ArrayList<>();
        detailLists.add(details);
        ArrayList<ArrayList<ArrayList<LatLng>>> latLngLists = new ArrayList<>();
        latLngLists.add(steps);
        return new BNRoutePlanInfos(tabs, detailLists, latLngLists, new ArrayList<>());
    }

    private static void send(Handler handler, int what) {
        if (handler != null) handler.sendMessage(handler.obtainMessage(what));
    }

    /** The last planned result, null before the first success. */
    public BNRoutePlanInfos getRoutePlanInfo() { return routePlanInfo; }

    public List<BNRoutePlanNode> getNodes() { return nodes; }

    public int getPreference() { return preference; }
}
