// Stand-in for the Baidu search SDK's suggestion result (the SDK is served nowhere).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    private final List<SuggestionInfo> allSuggestions;

    SuggestionResult(List<SuggestionInfo> all) {
        allSuggestions = all;
        if (all == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The suggestions, or null when nothing matched. */
    public List<SuggestionInfo> getAllSuggestions() { return allSuggestions; }

    public static class SuggestionInfo {
        private String key;
        private String city;
        private String district;
        private String address;
        private String uid;
        private LatLng pt;

        public String getKey() { return key; }

        public void setKey(String key) { this.key = key; }

        public String getCity() { return city; }

        public void setCity(String city) { this.city = city; }

        public String getDistrict() { return district; }

        public void setDistrict(String district) { this.district = district; }

        public String getAddress() { return address; }

        public void setAddress(String address) { this.address = address; }

        public String getUid() { return uid; }

        public void setUid(String uid) { this.uid = uid; }

        public LatLng getPt() { return pt; }

        public void setPt(LatLng pt) { this.pt = pt; }

        @Override
        public String toString() { return "SuggestionInfo{key=" + key + ", city=" + city + ", address=" + address + "}"; }
    }
}
