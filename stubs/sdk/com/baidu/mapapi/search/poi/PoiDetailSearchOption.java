// Stand-in for the Baidu search SDK's detail request (the SDK is served nowhere).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
    String uids;

    /** One uid or several separated by commas. */
    public PoiDetailSearchOption poiUids(String uids) { this.uids = uids; return this; }
}
