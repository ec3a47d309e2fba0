// Stand-in for the Baidu geocoder SDK's coordinate result (the SDK is served nowhere).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, String address, List<PoiInfo> poiList) {
        this.location = location;
        this.address = address;
        this.poiList = poiList;
    }

    public LatLng getLocation() { return location; }

    /** The address of the nearest known place. */
    public String getAddress() { return address; }

    /** The page of places within the asked radius, nearest first (empty when there are none). */
    public List<PoiInfo> getPoiList() { return poiList; }

    @Override
    public String toString() { return "ReverseGeoCodeResult{address=" + address + ", pois=" + poiList.size() + "}"; }
}
