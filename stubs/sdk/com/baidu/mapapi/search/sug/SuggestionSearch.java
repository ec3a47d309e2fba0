// Stand-in for the Baidu suggestion search SDK (served nowhere): suggests the places of
// com.baidu.mapapi.search.core.PlaceList whose name, tag or address holds the keyword (those in the given
// city first, then nearest to the given location) and delivers them on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {}

    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) { this.listener = listener; }

    public boolean requestSuggestion(SuggestionSearchOption o) {
        if (destroyed || o.keyword == null || o.city == null) return false;
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.search(o.keyword, o.city, o.citylimit, o.location)) {
            SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
            s.setKey(p.name);
            s.setCity(p.city);
            s.setDistrict(p.district);
            s.setAddress(p.address);
            s.setUid(p.uid);
            s.setPt(p.location);
            list.add(s);
        }
        SuggestionResult r = new SuggestionResult(list.isEmpty() ? null : list);
        handler.post(() -> {
            if (listener != null && !destroyed) listener.onGetSuggestionResult(r);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
