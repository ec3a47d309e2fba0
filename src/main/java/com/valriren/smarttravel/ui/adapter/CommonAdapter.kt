/*
 * Fills the home menu grid from MuneBean items using one layout. Each cell gets its icon from the
 * item's logo resource id and its label from its name.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.MuneBean

class CommonAdapter (data: List<MuneBean>) :
    BaseQuickAdapter<MuneBean, BaseViewHolder>(R.layout.item_home_grid, data as MutableList<MuneBean>) {
    protected override fun convert(holder: BaseViewHolder, rowsBean: MuneBean) {
        holder.setImageResource(R.id.img_logo,rowsBean.logo)
        holder.setText(R.id.txt_content,rowsBean.name)
    }
}
