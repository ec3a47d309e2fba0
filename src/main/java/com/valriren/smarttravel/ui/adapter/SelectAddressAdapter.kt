/*
 * Lists POIs for picking one address; the row at selPos, the first by default, gets a ticked
 * checkbox and the highlight title colour, every other row an unticked box and the dark colour.
 * The host changes selPos and refreshes rows to show a new choice.
 */
package com.valriren.smarttravel.ui.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R

class SelectAddressAdapter(data: MutableList<PoiInfo>) :
    BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_select_address, data) {
    var selPos: Int = 0


    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_name, item.name)
        val cb = holder.getView<CheckBox>(R.id.check_box)
        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        holder.setText(R.id.tv_address, item.address)
        // Tick and colour are set on every bind in both branches, so reused rows drop an earlier
        // selection.
        cb.isChecked = (selPos == holder.absoluteAdapterPosition)
        if (selPos == holder.absoluteAdapterPosition) {
            tvTitle.setTextColor(Color.parseColor("#1E93D6"))
        } else {
            tvTitle.setTextColor(Color.parseColor("#1A1A1A"))
        }
        // Only positive distances are shown, in metres; zero or less leaves the label empty.
        if (item.distance > 0) {
            holder.setText(R.id.tv_distance, item.distance.toString() + "m")
        } else {
            holder.setText(R.id.tv_distance, "")
        }
    }


}
