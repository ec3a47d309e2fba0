/*
 * Binds ServiceMerchantBean items to item_park rows, putting only the title into tv_name; no other
 * field of the bean is shown.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

/**
 * 商旅服务
 */
class ParkAdapter (data: MutableList<ServiceMerchantBean>) : BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_park, data){

    override fun convert(holder: BaseViewHolder, item: ServiceMerchantBean) {

        holder.setText(R.id.tv_name,item.title)

    }
}
