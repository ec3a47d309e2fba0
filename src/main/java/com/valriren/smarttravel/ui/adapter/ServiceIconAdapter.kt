/*
 * Shows each ServiceItem as a name and a logo, picking a drawable by serviceItemType when
 * serviceItemHave is "1". Before picking, resetLogo puts back the logo drawable and size that the
 * view had on its first bind. As a result, the per-type image and the 46 px size set for type "11"
 * affect only the row that set them.
 */
package com.valriren.smarttravel.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

class ServiceIconAdapter(data: List<ServiceAreaBean.ServiceItem>) :
    BaseQuickAdapter<ServiceAreaBean.ServiceItem, BaseViewHolder>(R.layout.item_area_icon, data as MutableList<ServiceAreaBean.ServiceItem>) {
    override fun convert(holder: BaseViewHolder, poiInfo: ServiceAreaBean.ServiceItem) {
        holder.setText(R.id.tv_name, poiInfo.serviceItemName)
        // The image is set only when serviceItemHave is "1". Otherwise img_logo shows
        // the layout default.
        resetLogo(holder.getView(R.id.img_logo))
        // An unknown type, or a serviceItemHave other than "1", leaves the default that resetLogo
        // just restored.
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
                // Layout params are in pixels, so this is 46 px, not 46 dp. The layout's size is
                // put back before each bind, so it does not stay on a reused holder.
                val layoutParams=    holder.getView<ImageView>(R.id.img_logo).layoutParams
                layoutParams.width=46
                layoutParams.height=46
                holder.setImageResource(R.id.img_logo,R.drawable.ic_service_self_pick)
            }
        }
    }

    /**
     * Keeps the layout defaults in a tag keyed by R.id.img_logo, as an array of drawable, width
     * and height. The first call on a view only records them and returns, because the view still
     * shows those defaults. Later calls, after the holder is reused, write them back. Width and
     * height may hold MATCH_PARENT or WRAP_CONTENT, which are stored and restored like any other
     * int.
     */
    private fun resetLogo(logo: ImageView) {
        val saved = logo.getTag(R.id.img_logo) as? Array<*>
        if (saved == null) {
            logo.setTag(R.id.img_logo, arrayOf(logo.drawable, logo.layoutParams.width, logo.layoutParams.height))
            return
        }
        logo.setImageDrawable(saved[0] as Drawable?)
        logo.layoutParams.width = saved[1] as Int
        logo.layoutParams.height = saved[2] as Int
    }
}
