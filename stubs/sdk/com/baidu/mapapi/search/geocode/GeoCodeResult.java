// Stand-in for the Baidu geocoder SDK's address result (the SDK is served nowhere).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;

    GeoCodeResult(LatLng location, String address) {
        this.location = location;
        this.address = address;
        if (location == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The point of the address, or null when it is not known. */
    public LatLng getLocation() { return location; }

    public String getAddress() { return address; }

    @Override
    public String toString() { return "GeoCodeResult{error=" + error + ", address=" + address + ", location=" + location + "}"; }
}
