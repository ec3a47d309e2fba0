/*
 * Shows saved POI history; an entry with a positive latitude counts as a place and gets the place
 * icon and navigation button, any other entry the search icon with the button hidden.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.service.ServiceEntity

class SearchPoiAdapter(data: List<ServiceEntity>) :
    BaseQuickAdapter<ServiceEntity, BaseViewHolder>(R.layout.item_history_poi, data as MutableList<ServiceEntity>),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ServiceEntity) {
        val iv = holder.getView<ImageView>(R.id.iv_po)
        if (item.latitude > 0) {
            iv.setImageDrawable(context.resources.getDrawable(R.drawable.ic_po))
        } else {
            iv.setImageDrawable(context.resources.getDrawable(R.drawable.ic_search))
        }
        holder.setText(R.id.tv_name, item.name)
        // setVisible hides the icon while keeping its space in the layout, so row widths stay the
        // same.
        holder.setVisible(R.id.iv_nav, item.latitude > 0)
    }


}
