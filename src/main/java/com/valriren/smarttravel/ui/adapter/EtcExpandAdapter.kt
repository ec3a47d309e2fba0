/*
 * Binds ETC outlet items into a single-layout list with load-more support. Name, distance, address
 * and opening hours are copied into text views, and an invoice badge is shown only for one scene
 * value.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ETCExpandBean

//etc推荐
class EtcExpandAdapter(data: List<ETCExpandBean>) :
    BaseQuickAdapter<ETCExpandBean, BaseViewHolder>(R.layout.item_etc_expand, data as MutableList<ETCExpandBean>),
    LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, item: ETCExpandBean) {
        //开票说明
        val tvSigning = baseViewHolder.getView<TextView>(R.id.tv_signing)
        //营业时间
        val tvTime = baseViewHolder.getView<TextView>(R.id.tv_time)

        baseViewHolder.setText(R.id.tv_name, item.storeName)
        baseViewHolder.setText(R.id.tv_distance, item.distance.toString())
        baseViewHolder.setText(R.id.tv_addr, item.address)
        tvTime.text = "营业时间：" + item.openingHours
        // Only items with sceneId "01" get the badge. An onlineInvoice of "2" shows the
        // online-invoicing text on one background, and any other value shows the invoice-guide
        // text on another. Visibility is set on both paths because reused rows keep their last
        // state.
        if (item.sceneId=="01"){
            tvSigning.visibility=View.VISIBLE
            if (item.onlineInvoice== "2"){
                tvSigning.text="支持线上开票"
                tvSigning.setBackgroundResource(R.drawable.bg_etc_p1)
            }else{
                tvSigning.text="开票指引"
                tvSigning.setBackgroundResource(R.drawable.bg_etc_p2)
            }
        }else{
            tvSigning.visibility=View.GONE
        }
    }
}
