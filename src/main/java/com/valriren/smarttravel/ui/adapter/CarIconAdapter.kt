/*
 * Shows one service item per item_area_icon cell, with the item's name and an icon picked by
 * serviceItemType. The icon appears only when serviceItemHave marks the item as present. The
 * adapter keeps no state beyond the list it hands to the base adapter. Every icon branch works the
 * same way: check serviceItemHave, then set one drawable.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

class CarIconAdapter(data: List<ServiceAreaBean.ServiceItem>) : BaseQuickAdapter<ServiceAreaBean.ServiceItem, BaseViewHolder>(R.layout.item_area_icon, data as MutableList<ServiceAreaBean.ServiceItem>) {

    /**
     * Each bind first clears img_logo before any branch runs, so a reused cell never carries over
     * the icon of the item it showed before.
     */
    override fun convert(holder: BaseViewHolder, poiInfo: ServiceAreaBean.ServiceItem) {

        holder.setText(R.id.tv_name, poiInfo.serviceItemName)

        // Types "1" to "10" each have their own icon, used only when serviceItemHave is "1". Any
        // other type, or a serviceItemHave other than "1", leaves img_logo empty. The name is set
        // in every case.
        holder.setImageDrawable(R.id.img_logo, null)
        // The match is on exact strings, so a type such as "01", " 1" or null matches no branch,
        // and the cell shows only a name. For example, type "5" with serviceItemHave "0" ends with
        // no icon, while "5" with "1" shows ic_service_oil.
        when (poiInfo.serviceItemType) {
            "1" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_cy)
                }
            }
            "2" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_shop)
                }
            }
            "3" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_wc)
                }
            }
            "4" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_qx)
                }
            }
            "5" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_oil)
                }
            }
            "6" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_p)
                }
            }
            "7" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_baby_room)
                }
            }
            "8" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_qczj)
                }
            }
            "9" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_wza)
                }
            }
            "10" -> {
                if (poiInfo.serviceItemHave == "1") {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_service_cdz)
                }
            }
        }
    }
}
