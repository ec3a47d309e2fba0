package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

/**
 * The cast does not convert the list, so callers should pass a list that supports changes.
 */
class ServiceIconAdapter(data: List<ServiceAreaBean.ServiceItem>) :
    BaseQuickAdapter<ServiceAreaBean.ServiceItem, BaseViewHolder>(R.layout.item_area_icon, data as MutableList<ServiceAreaBean.ServiceItem>) {
    override fun convert(holder: BaseViewHolder, poiInfo: ServiceAreaBean.ServiceItem) {
        holder.setText(R.id.tv_name, poiInfo.serviceItemName)
        // The image is set only when serviceItemHave is "1". Otherwise img_logo keeps whatever
        // image the reused holder last showed, or the layout default.
        when (poiInfo.serviceItemType) {
            "1" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_cy)
            "2" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_shop)
            "3" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_wc)
            "4" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_qx)
            "5" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_oil)
            "6" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_p)
            "7" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_baby_room)
            "8" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_qczj)
            "9" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_wza)
            "10" -> if (poiInfo.serviceItemHave == "1")holder.setImageResource(R.id.img_logo,R.drawable.ic_service_cdz)
            "11" -> if (poiInfo.serviceItemHave == "1"){
                // Layout params are in pixels, so this is 46 px, not 46 dp. No other branch resets
                // the size, so it stays on the view when the holder is reused.
                val layoutParams=    holder.getView<ImageView>(R.id.img_logo).layoutParams
                layoutParams.width=46
                layoutParams.height=46
                holder.setImageResource(R.id.img_logo,R.drawable.ic_service_self_pick)
            }
        }
    }
}
