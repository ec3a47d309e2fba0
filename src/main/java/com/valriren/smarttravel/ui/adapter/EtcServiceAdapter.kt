/*
 * Binds ETC service sites into a single-layout list with load-more support, copying site name,
 * distance, address and operating time straight into text views.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ETCServiceBean

//etc推荐
class EtcServiceAdapter(data: List<ETCServiceBean>) :
    BaseQuickAdapter<ETCServiceBean, BaseViewHolder>(R.layout.item_etc_service, data as MutableList<ETCServiceBean>),
    LoadMoreModule {
    protected override fun convert(baseViewHolder: BaseViewHolder, item: ETCServiceBean) {
        baseViewHolder.setText(R.id.tv_name, item.siteName)
        baseViewHolder.setText(R.id.tv_distance, item.distance.toString())
        baseViewHolder.setText(R.id.tv_addr, item.siteAddress)
        // The label and a space are prepended to operateTime with no empty check, so the label
        // still shows when the time is empty.
        baseViewHolder.setText(R.id.tv_time, "营业时间 " + item.operateTime)
    }
}
