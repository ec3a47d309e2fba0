/*
 * Projects degrees of longitude and latitude onto spherical Mercator plane coordinates with radius
 * R; longitude 180 gives x ≈ 20037508.34.
 */
package com.baidu.adu.dotf;

import clipper2.core.PointD;

public class CoordUtils {
    public static final double R = 6378137;
    public static final double PI = 3.1415926535897932;
    public static final double D2R = (PI / 180.0);

    public static PointD lonLatToWebMercator(double lon, double lat) {
        double x = lon * R * D2R;
        double y = R * Math.log(Math.tan(PI / 4.0 + 0.5 * lat * D2R));
        return new PointD(x, y);
    }
}
