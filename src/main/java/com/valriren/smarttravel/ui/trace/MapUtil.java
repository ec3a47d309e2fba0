package com.valriren.smarttravel.ui.trace;

/**
 * Turns track-service points into map points (both are BD-09 here, so only the type changes).
 */
public class MapUtil {

    public static com.baidu.mapapi.model.LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        return new com.baidu.mapapi.model.LatLng(traceLatLng.latitude, traceLatLng.longitude);
    }
}
