/*
 * Binds each PoiInfo to a list row showing its name, address, distance and shop hours. Distance is
 * measured from a reference point taken once from AppLocUtils when the adapter is built, so it
 * does not follow later position changes. Clicks on the details area and the navigation icon are
 * reported through the adapter's child-click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils

class TrafficDetailsAdapter(data: List<PoiInfo>) : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_traffic_details, data as MutableList<PoiInfo>), LoadMoreModule {
    /**
     * Reference point for every row's distance, fixed at construction.
     */
    val p1 : LatLng

    init {
        addChildClickViewIds(R.id.clDetails, R.id.iv_nav)
        p1 = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_name, item.name)
        // Uses straight-line distance from p1 to the POI's location, formatted by FormatUtils for
        // display.
        holder.setText(R.id.tv_distance, FormatUtils.formatDistance(
                DistanceUtil.getDistance(p1, item.location)))
        holder.setText(R.id.tv_addr, item.address)
        // A missing detail object and empty hours both fall back to a dash, so the label is always
        // set and a recycled row never keeps another POI's hours.
        if (null != item.poiDetailInfo && !TextUtils.isEmpty(item.poiDetailInfo.shopHours)) {
            holder.setText(R.id.tv_time, "营业时间: " + item.poiDetailInfo.shopHours)
        } else {
            holder.setText(R.id.tv_time, "营业时间: -")
        }
    }
}
