/*
 * Lists service merchants by name, and each of the hours and address lines is hidden when its
 * field is null or empty. The address line joins country and address with no separator, using
 * nothing for a null country. LoadMoreModule lets the host attach the library's load-more paging
 * to this list.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

class RefuelAdapter(data: List<ServiceMerchantBean>) : BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_refuel, data as MutableList<ServiceMerchantBean>), LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, item: ServiceMerchantBean) {
        baseViewHolder.setText(R.id.tv_name, item.title)
        if (TextUtils.isEmpty(item.shopHours)) {
            baseViewHolder.setGone(R.id.tv_time, true)
        } else {
            baseViewHolder.setGone(R.id.tv_time, false)
            baseViewHolder.setText(R.id.tv_time, "营业时间：" + item.shopHours)
        }
        if (TextUtils.isEmpty(item.address)) {
            baseViewHolder.setGone(R.id.tv_address, true)
        } else {
            baseViewHolder.setGone(R.id.tv_address, false)
            // A null country adds nothing, so country "X" and address "Y" read as "XY" after the
            // label.
            baseViewHolder.setText(R.id.tv_address, "地址：" + (item.country ?: "") + item.address)
        }
    }
}
