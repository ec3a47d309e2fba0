// Stand-in for the Baidu map SDK's projection helper (the SDK is served nowhere): spherical Web Mercator
// projection and the great-circle distance between two projected points.
package com.baidu.mapapi.model;

import com.baidu.platform.comapi.basestruct.Point;

public class CoordUtil {
    static final double EARTH_RADIUS = 6378137.0;

    public static Point ll2point(LatLng ll) {
        if (ll == null) return null;
        double x = Math.toRadians(ll.longitude) * EARTH_RADIUS;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(ll.latitude) / 2)) * EARTH_RADIUS;
        return new Point(x, y);
    }

    public static LatLng point2ll(Point p) {
        double lng = Math.toDegrees(p.x / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(p.y / EARTH_RADIUS)) - Math.PI / 2);
        return new LatLng(lat, lng);
    }

    /** Metres along the earth's surface between two projected points. */
    public static double getDistance(Point p1, Point p2) {
        return distance(point2ll(p1), point2ll(p2));
    }

    /** Haversine distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
