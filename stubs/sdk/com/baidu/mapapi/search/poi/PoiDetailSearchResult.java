// Stand-in for the Baidu search SDK's place detail result (the SDK is served nowhere).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    private final List<PoiDetailInfo> poiDetailInfoList;

    PoiDetailSearchResult(List<PoiDetailInfo> list) {
        poiDetailInfoList = list;
        if (list == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The details of the uids asked for, or null when none is known. */
    public List<PoiDetailInfo> getPoiDetailInfoList() { return poiDetailInfoList; }
}
