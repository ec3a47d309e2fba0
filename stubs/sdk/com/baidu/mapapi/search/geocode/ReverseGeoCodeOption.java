// Stand-in for the Baidu geocoder SDK's coordinate request (the SDK is served nowhere).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int pageNum;
    int pageSize = 10;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) { this.location = location; return this; }

    /** Selects the newer answer format; the stand-in has only one. */
    public ReverseGeoCodeOption newVersion(int version) { return this; }

    public ReverseGeoCodeOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }

    public ReverseGeoCodeOption pageSize(int pageSize) { this.pageSize = pageSize; return this; }

    /** Metres around the location the nearby places are taken from. */
    public ReverseGeoCodeOption radius(int radius) { this.radius = radius; return this; }
}
