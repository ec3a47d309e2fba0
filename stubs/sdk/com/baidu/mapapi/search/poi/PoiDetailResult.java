// Stand-in for the Baidu search SDK's old-style detail result (the SDK is served nowhere); never delivered.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
