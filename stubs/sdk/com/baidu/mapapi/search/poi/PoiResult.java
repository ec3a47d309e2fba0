// Stand-in for the Baidu search SDK's POI list result (the SDK is served nowhere).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;
    private final int currentPageNum;
    private final int totalPoiNum;

    PoiResult(List<PoiInfo> allPoi, int currentPageNum, int totalPoiNum) {
        this.allPoi = allPoi;
        this.currentPageNum = currentPageNum;
        this.totalPoiNum = totalPoiNum;
        if (allPoi == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The page's places, or null when nothing matched. */
    public List<PoiInfo> getAllPoi() { return allPoi; }

    public int getCurrentPageNum() { return currentPageNum; }

    public int getTotalPoiNum() { return totalPoiNum; }

    @Override
    public String toString() { return "PoiResult{error=" + error + ", total=" + totalPoiNum + ", page=" + currentPageNum + "}"; }
}
