/*
 * Binds each ServiceMerchantBean to an item_cate row showing its title and, when present, its shop
 * hours.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean

class CateAdapter(data: MutableList<ServiceMerchantBean>)
    : BaseQuickAdapter<ServiceMerchantBean, BaseViewHolder>(R.layout.item_cate, data) {


    override fun convert(baseViewHolder: BaseViewHolder, item: ServiceMerchantBean) {

        baseViewHolder.setText(R.id.tv_name, item.title)
        // Null or empty shopHours hides tv_time. Otherwise tv_time is shown again, since a
        // recycled row may have hidden it, with the label prefixed, so "X" becomes "营业时间：X".
        if (item.shopHours.isNullOrEmpty()) {
            baseViewHolder.getView<TextView>(R.id.tv_time).visibility = View.GONE
        } else {
            baseViewHolder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.tv_time, "营业时间：" + item.shopHours)
        }
    }
}
