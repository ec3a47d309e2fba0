/*
 * Moves a Baidu map so that a tapped point near the left, right or bottom edge is pulled inward
 * before the camera animates to its coordinate. onDistance decides whether and where to clamp the
 * screen point, then hands it to setClickStatus.
 */
package com.valriren.smarttravel.utils

import android.graphics.Point
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

object MapMarkerUtils {

    /**
     * 地图移动消息
     */
    fun onDistance(
        mBaiduMap: BaiduMap,
        mWidth: Int,
        mHeigh: Int,
        dotX: Float,
        dotY: Float,
        latLng: LatLng
    ) {
        var dotX = dotX
        var dotY = dotY
        // The edge bands use integer division. For example, with width 1000 and height 1500, x
        // below 200, x above 800 or y above 1000 triggers a move.
        if (dotX < mWidth / 5 || dotX > mWidth / 5 * 4 || dotY > mHeigh / 3 * 2) {
            if (dotX < mWidth / 5) {
                // Tracing the same example, x=100 becomes 100, x=900 becomes 900, y=1200 becomes
                // 1000, and the y passed on gains 30.
                dotX = mWidth / 5.0f * 1.0f - 100
            }
            if (dotX > mWidth / 5 * 4) {
                dotX = mWidth / 5.0f * 4.0f + 100
            }
            if (dotY > mHeigh / 3 * 2) {
                dotY = mHeigh / 3.0f * 2.0f
            }
            setClickStatus(mBaiduMap, latLng, dotX, dotY + 30)
        }
    }

    private fun setClickStatus(
        mBaiduMap: BaiduMap,
        latLng: LatLng,
        width: Float,
        heigh: Float
    ) {
        //地图移动后，中心点显示在整个地图中心
        val p = Point(width.toInt(), heigh.toInt())
        // Sets the screen point at which the map target is drawn, before the animation to latLng
        // starts.
        val mapStatus = MapStatus.Builder().targetScreen(p).build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        //地图以动画的形式移动到指定的区域
        var builder = MapStatus.Builder()
        builder.target(latLng)
        // The zoom is whatever getZoomToBound returns for all-zero bounds and padding.
        builder.zoom(mBaiduMap.getZoomToBound(0, 0, 0, 0, 0, 0))
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

}
