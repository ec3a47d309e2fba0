/*
 * Shows each string of the list as the text of txt_content in an item_car_lic row, with no other
 * formatting or click handling.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R

class CarLicenseAdapter(data: MutableList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_lic, data){
    override fun convert(holder: BaseViewHolder, rowsBean: String) {

        holder.setText(R.id.txt_content,rowsBean)
    }
}
