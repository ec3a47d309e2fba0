// Stand-in for the Baidu geocoder SDK (served nowhere): works over com.baidu.mapapi.search.core.PlaceList.
// geocode finds the city or place the address names (in the given city first); reverseGeoCode answers with
// the nearest entry's address and the places within the radius. Results reach the listener on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {}

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean geocode(GeoCodeOption o) {
        if (destroyed || o.address == null) return false;
        PlaceList.Place hit = null;
        for (PlaceList.Place p : PlaceList.all()) {
            if (p.isCity() && p.inCity(o.address.trim())) hit = p;
        }
        if (hit == null) {
            List<PlaceList.Place> found = PlaceList.search(o.address, o.city, false, null);
            if (!found.isEmpty()) hit = found.get(0);
        }
        GeoCodeResult r = hit == null ? new GeoCodeResult(null, o.address) : new GeoCodeResult(hit.location, hit.address);
        handler.post(() -> {
            if (listener != null && !destroyed) listener.onGetGeoCodeResult(r);
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption o) {
        if (destroyed || o.location == null) return false;
        List<PoiInfo> pois = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.page(PlaceList.nearby(o.location, o.radius, null), o.pageNum, o.pageSize)) {
            pois.add(p.toPoiInfo(o.location));
        }
        ReverseGeoCodeResult r = new ReverseGeoCodeResult(o.location, PlaceList.nearest(o.location).address, pois);
        handler.post(() -> {
            if (listener != null && !destroyed) listener.onGetReverseGeoCodeResult(r);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
