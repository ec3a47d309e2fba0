// Stand-in for the Baidu POI search SDK (served nowhere): answers by matching the request against the
// place list in com.baidu.mapapi.search.core.PlaceList and delivers the result on the main thread to the
// registered listener, as the SDK does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {}

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public boolean searchInCity(PoiCitySearchOption o) {
        if (destroyed || o.keyword == null || o.city == null) return false;
        // Answers from the local PlaceList instead of sending the query to Baidu's online search
        // service as the SDK does, so only places held in that list can be found.
        deliver(toResult(PlaceList.search(o.keyword, o.city, o.cityLimit, null), o.pageNum, o.pageCapacity, null));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption o) {
        if (destroyed || o.location == null) return false;
        deliver(toResult(PlaceList.nearby(o.location, o.radius, o.keyword), o.pageNum, o.pageCapacity, o.location));
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption o) {
        if (destroyed || o.uids == null) return false;
        List<PoiDetailInfo> list = new ArrayList<>();
        for (String uid : o.uids.split(",")) {
            PlaceList.Place p = PlaceList.byUid(uid.trim());
            if (p != null) list.add(p.toPoiInfo(null).getPoiDetailInfo());
        }
        PoiDetailSearchResult r = new PoiDetailSearchResult(list.isEmpty() ? null : list);
        handler.post(() -> {
            if (listener != null && !destroyed) listener.onGetPoiDetailResult(r);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private PoiResult toResult(List<PlaceList.Place> found, int pageNum, int pageCapacity, com.baidu.mapapi.model.LatLng from) {
        List<PoiInfo> page = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.page(found, pageNum, pageCapacity)) page.add(p.toPoiInfo(from));
        return new PoiResult(page.isEmpty() ? null : page, pageNum, found.size());
    }

    private void deliver(PoiResult r) {
        handler.post(() -> {
            if (listener != null && !destroyed) listener.onGetPoiResult(r);
        });
    }
}
