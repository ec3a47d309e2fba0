/*
 * Draws rescue progress as a vertical timeline of track names and times. The connector above a row
 * is hidden on the first row, and the one below is hidden on the last.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.RescueDetailsBean

class RescueProgressAdapter(data: MutableList<RescueDetailsBean.PlanBean>) : BaseQuickAdapter<RescueDetailsBean.PlanBean, BaseViewHolder>(R.layout.item_rescue_progress, data) {
    override fun convert(baseViewHolder: BaseViewHolder, item: RescueDetailsBean.PlanBean) {
        baseViewHolder.setText(R.id.tv_name, item.trackName)
        baseViewHolder.setText(R.id.tv_time, item.trackTime)
        val view1 = baseViewHolder.getView<View>(R.id.view_line1)
        val view2 = baseViewHolder.getView<View>(R.id.view_line2)
        // With one item, row 0 is both first and last, so both connector lines are hidden.
        if (baseViewHolder.absoluteAdapterPosition == 0) {
            view1.visibility = View.GONE
        } else {
            view1.visibility = View.VISIBLE
        }
        if (baseViewHolder.absoluteAdapterPosition == data.size - 1) {
            view2.visibility = View.GONE
        } else {
            view2.visibility = View.VISIBLE
        }
    }
}
