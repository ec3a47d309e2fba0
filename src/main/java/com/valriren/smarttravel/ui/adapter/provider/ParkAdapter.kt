/*
 * Binds a parking lot row from ServiceMerchantBean, showing its title and shop hours as given.
 * Nothing is hidden and no fallback text is used when the hours are empty.
 */
package com.valriren.smarttravel.ui.adapter.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

/**
 * 停车场
 */

class ParkAdapter(data: MutableList<ServiceMerchantBean>) : BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_park, data) {
    override fun convert(holder: BaseViewHolder, item: ServiceMerchantBean) {
        holder.setText(R.id.tv_name, item!!.title)
        holder.setText(R.id.tv_time, item.shopHours)
    }
}
