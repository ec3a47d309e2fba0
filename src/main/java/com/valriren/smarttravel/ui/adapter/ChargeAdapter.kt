/*
 * Binds each ServiceMerchantBean to an item_charge row, showing the item's title as the name,
 * while the address and time views get fixed literal texts ending in a dash.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

class ChargeAdapter(data: List<ServiceMerchantBean>) :
    BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_charge, data as MutableList<ServiceMerchantBean>) {
    override fun convert(baseViewHolder: BaseViewHolder, item: ServiceMerchantBean) {
        baseViewHolder.setText(R.id.tv_name, item.title)
        baseViewHolder.setText(R.id.tv_address, "慢充：-")
        baseViewHolder.setText(R.id.tv_time, "快充：-")
    }
}
