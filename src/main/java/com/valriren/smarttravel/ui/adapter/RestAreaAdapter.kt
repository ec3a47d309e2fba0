/*
 * Shows only the title of each service merchant in a rest-area row; no click views are registered
 * here.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

class RestAreaAdapter(data: MutableList<ServiceMerchantBean>) :
    BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_rest, data) {
    protected override fun convert(holder: BaseViewHolder, bean: ServiceMerchantBean) {
        holder.setText(R.id.tv_name, bean.title)
    }
}
