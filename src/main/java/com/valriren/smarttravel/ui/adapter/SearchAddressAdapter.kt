/*
 * Lists POIs with name, address and distance, keeping the checkbox hidden; the row at selPos, the
 * first row by default, is labelled as the user's own location instead of its name.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R

class SearchAddressAdapter(data: MutableList<PoiInfo>) :
    BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_select_address, data) {
    var selPos: Int = 0


    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_name, item.name)
        val cb = holder.getView<CheckBox>(R.id.check_box)
        holder.setText(R.id.tv_address, item.address)
        cb.visibility = View.GONE


        if (selPos == holder.absoluteAdapterPosition) {
            holder.setText(R.id.tv_name, "我的位置")
        } else {
            holder.setText(R.id.tv_name, item.name)
        }
        // Only positive distances are shown, in metres: 120 gives "120m", while 0 leaves the label
        // empty.
        if (item.distance > 0) {
            holder.setText(R.id.tv_distance, item.distance.toString() + "m")
        } else {
            holder.setText(R.id.tv_distance, "")
        }
    }


}
