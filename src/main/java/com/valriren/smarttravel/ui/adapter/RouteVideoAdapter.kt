/*
 * Lists route cameras, labelling each row with a 1-based number from its adapter position, so
 * position 0 reads as camera 1; the string items themselves are never displayed.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R

class RouteVideoAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_route_video, data as MutableList<String>) {
    protected override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.setText("摄像头" + (holder.absoluteAdapterPosition + 1))
    }
}
