/*
 * Reads coordinates and uid from Baidu PoiInfo results, falling back to poiDetailInfo.naviLocation
 * when location is null and to "" when uid is null.
 */
package com.valriren.smarttravel.utils

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo

object PoiUtils {

    fun getLat(poiInfo: PoiInfo): Double {
        // Used when a POI has no location, so poiDetailInfo and its naviLocation must be present
        // in that case.
        return if (poiInfo.location != null) poiInfo.location.latitude else poiInfo.poiDetailInfo.naviLocation.latitude
    }

    fun getLng(poiInfo: PoiInfo): Double {
        return if (poiInfo.location != null) poiInfo.location.longitude else poiInfo.poiDetailInfo.naviLocation.longitude
    }

    fun getUid(poiInfo: PoiInfo): String {
        return if (poiInfo.uid != null) poiInfo.uid else ""
    }

    fun getLanLng(poiInfo: PoiInfo): LatLng {
        return if (poiInfo.location != null) poiInfo.location else poiInfo.poiDetailInfo.naviLocation
    }

}
