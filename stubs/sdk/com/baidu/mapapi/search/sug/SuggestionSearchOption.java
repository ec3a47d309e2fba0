// Stand-in for the Baidu search SDK's suggestion request (the SDK is served nowhere).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

public class SuggestionSearchOption {
    String city;
    String keyword;
    LatLng location;
    boolean citylimit;

    public SuggestionSearchOption city(String city) { this.city = city; return this; }

    public SuggestionSearchOption keyword(String keyword) { this.keyword = keyword; return this; }

    public SuggestionSearchOption location(LatLng location) { this.location = location; return this; }

    public SuggestionSearchOption citylimit(boolean citylimit) { this.citylimit = citylimit; return this; }

    /** Asks for the administrative codes with each suggestion; the city and district names are always given. */
    public SuggestionSearchOption extendAdcode(boolean extend) { return this; }
}
