/*
 * Fills a service merchant row, hiding the scope, hours and address lines whenever their source
 * field is null or empty and otherwise showing each with its label prefix.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

class UpkeepAdapter(data: MutableList<ServiceMerchantBean>) : BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_upkeep, data) {
    override fun convert(holder: BaseViewHolder, item: ServiceMerchantBean) {
        holder.setText(R.id.tv_name, item!!.title)
        // TextUtils.isEmpty is true for both null and "", so either hides the scope line.
        if (TextUtils.isEmpty(item.label)) {
            holder.setGone(R.id.tv_spo, true)
        } else {
            if (item.label?.length == 0) {
                holder.setGone(R.id.tv_spo, true)
            } else {
                // Visibility is set in both branches because a recycled holder may still have this
                // view gone from an earlier row.
                holder.setGone(R.id.tv_spo, false)
                holder.setText(R.id.tv_spo, "经营范围：" + item.label)
            }
        }
        if (TextUtils.isEmpty(item.shopHours)) {
            holder.setGone(R.id.tv_time, true)
        } else {
            holder.setGone(R.id.tv_time, false)
            holder.setText(R.id.tv_time, "营业时间：" + item.shopHours)
        }
        if (TextUtils.isEmpty(item.address)) {
            holder.setGone(R.id.tv_address, true)
        } else {
            holder.setGone(R.id.tv_address, false)
            // A null country adds nothing. For example, country "A" and address "B" show as
            // "地址：AB", and a null country with address "B" shows "地址：B".
            holder.setText(R.id.tv_address, "地址：" + (item.country ?: "") + item.address)
        }
    }
}
