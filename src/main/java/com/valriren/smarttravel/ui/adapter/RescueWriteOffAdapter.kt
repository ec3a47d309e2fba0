/*
 * Binds rescue records to list rows, showing order number, car, address and start time, plus a
 * status label whose text, colour and upload controls depend on verifyState. Only the state
 * awaiting a certificate shows the upload button and hides the tip; every other listed state does
 * the reverse. Clicks on the details area and the upload button reach the host through the
 * child-click listener, and LoadMoreModule lets the list page in more records.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.RescueRecordBean

class RescueWriteOffAdapter(data: MutableList<RescueRecordBean>) :
    BaseQuickAdapter<RescueRecordBean, BaseViewHolder>(R.layout.item_rescue_record, data),
    LoadMoreModule {

    /**
     * Both ids must be registered here for the host's child-click listener to receive them;
     * tv_upload can only be tapped on rows where it is visible.
     */
    init {  addChildClickViewIds(R.id.clDetails,R.id.tv_upload)}
    protected override fun convert(holder: BaseViewHolder, item: RescueRecordBean) {
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvUpload = holder.getView<TextView>(R.id.tv_upload)
        val tvTips = holder.getView<TextView>(R.id.tv_upload_tips)
        holder.setText(R.id.tv_name, "救援单号：" + item.orderNo)
        holder.setText(R.id.tv_car, "救援车辆：" + item.rescueCarNo)
        holder.setText(R.id.tv_address, "救援地点：" + item.address)
        holder.setText(R.id.tv_time, "救援发起时间：" + item.createTime)

        // Each listed branch sets the label, both visibilities and the colour together, so a
        // recycled row shows its own record's state; the two finished states share one colour
        // resource and the pending or failed states share the other.
        when(item.verifyState){
            "TO_BE_UPLOADED_CERTIFICATE"->{
                tvState.setText("待上传")
                tvUpload.setVisibility(View.VISIBLE)
                tvTips.setVisibility(View.GONE)
                tvState.setTextColor(context.resources.getColor(R.color.color_FF7E06))
            }
            "REFUSE_OFF"->{
                tvState.setText("无需核销")
                tvUpload.setVisibility(View.GONE)
                tvTips.setVisibility(View.VISIBLE)
                tvState.setTextColor(context.resources.getColor(R.color.color_34B12B))

            }
            "COMPLETE"->{
                tvState.setText("已核销")
                tvUpload.setVisibility(View.GONE)
                tvTips.setVisibility(View.VISIBLE)
                tvState.setTextColor(context.resources.getColor(R.color.color_34B12B))
            }
            "VERIFY_FAIL"->{
                tvState.setText("审查失败")
                tvUpload.setVisibility(View.GONE)
                tvTips.setVisibility(View.VISIBLE)
                tvState.setTextColor(context.resources.getColor(R.color.color_FF7E06))
            }
            "RESCUE_REVIEWED"->{
                tvState.setText("救援图片待审核")
                tvUpload.setVisibility(View.GONE)
                tvTips.setVisibility(View.VISIBLE)
                tvState.setTextColor(context.resources.getColor(R.color.color_FF7E06))
            }
            "TO_BE_AUDIT","WAITING","TO_BE_EXAMINED"->{
                tvState.setText("待核销")
                tvUpload.setVisibility(View.GONE)
                tvTips.setVisibility(View.VISIBLE)
                tvState.setTextColor(context.resources.getColor(R.color.color_FF7E06))
            }
            else->{}
        }

    }
}
