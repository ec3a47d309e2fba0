// Stand-in for the Baidu map SDK's camera-change factory (the SDK is served nowhere).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {}

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, status.zoom, status.targetScreen);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target, null, null);
    }

    /** Centres on the bounds at the zoom where their larger side spans about 1000 screen pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        double metres = Math.max(
                CoordUtil.distance(bounds.southwest, new LatLng(bounds.northeast.latitude, bounds.southwest.longitude)),
                CoordUtil.distance(bounds.southwest, new LatLng(bounds.southwest.latitude, bounds.northeast.longitude)));
        // at zoom z one pixel covers about 156543 / 2^z metres
        float zoom = metres <= 0 ? 21f : (float) (Math.log(156543.0 * 1000 / metres) / Math.log(2));
        return new MapStatusUpdate(bounds.getCenter(), zoom, null);
    }
}
