/*
 * Lists rescue orders with labelled order number, vehicle, address and start time, and supports
 * load-more paging. The rescue state picks the status text, its colour, and whether the upload
 * button or the tip line shows. Taps on the details area and the upload button go to the adapter's
 * child-click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.RescueRecordBean

class RescueRecordAdapter(data: MutableList<RescueRecordBean>) : BaseQuickAdapter<RescueRecordBean, BaseViewHolder>(R.layout.item_rescue_record, data), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.clDetails, R.id.tv_upload)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: RescueRecordBean) {
        val tvState = baseViewHolder.getView<TextView>(R.id.tv_state)
        val tvUp = baseViewHolder.getView<TextView>(R.id.tv_upload)
        val tvTip = baseViewHolder.getView<TextView>(R.id.tv_upload_tips)
        baseViewHolder.setText(R.id.tv_name, "救援单号：" + item.orderNo)
        baseViewHolder.setText(R.id.tv_car, "救援车辆：" + item.rescueCarNo)
        baseViewHolder.setText(R.id.tv_address, "救援地点：" + item.address)
        baseViewHolder.setText(R.id.tv_time, "救援发起时间：" + item.createTime)
        // The states are tested in separate ifs, and any unlisted state sets none of these views,
        // so they keep what the recycled row last showed.
        if (item.rescueState == "RESCUING") {
            tvState.text = "救援中"
            // While rescuing, the button asks for vehicle pictures and the tip line is hidden.
            tvUp.text = "上传车辆图片"
            tvUp.visibility = View.VISIBLE
            tvTip.visibility = View.GONE
            tvState.setTextColor(context.resources.getColor(R.color.color_FF7E06))
        }
        if (item.rescueState == "FINISH") {
            tvState.text = "救援完成"
            tvUp.text = "去评价"
            tvUp.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvState.setTextColor(context.resources.getColor(R.color.color_05AD6B))
        }
        if (item.rescueState == "CANCEL") {
            tvState.text = "已取消"
            tvUp.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvState.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_808080))
        }
        // Three states share the closed label, grey colour and visible tip.
        if (item.rescueState == "CLOSED" || item.rescueState == "EQUITY_DEDUCTION" || item.rescueState == "EQUITY_ROLLBACK") {
            tvState.text = "已关闭"
            tvUp.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvState.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_808080))
        }
    }
}
