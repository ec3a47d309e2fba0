// Stand-in for the Baidu search SDK's indoor result (the SDK is served nowhere); never delivered.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
