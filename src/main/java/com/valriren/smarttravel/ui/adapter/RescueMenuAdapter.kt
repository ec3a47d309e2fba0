/*
 * Shows rescue menu entries with an icon, a name and an optional count badge. A non-empty iconUrl
 * is loaded through Coil, and otherwise the local logo resource is shown.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.MuneBean

class RescueMenuAdapter(data: List<MuneBean>) : BaseQuickAdapter<MuneBean, BaseViewHolder>(R.layout.item_rescue_menu, data as MutableList<MuneBean>) {
    override fun convert(holder: BaseViewHolder, rowsBean: MuneBean) {
        val imageUrl = rowsBean.iconUrl
        if (imageUrl.isNotEmpty()) {
            val ivHotel = holder.getView<ImageView>(R.id.img_logo)
            Coil.imageLoader(ivHotel.context)
                    .enqueue(ImageRequest.Builder(ivHotel.context)
                            .data(imageUrl)
                            .target(ivHotel)
                            .build())
        } else {
            holder.getView<ImageView>(R.id.img_logo).setImageResource(rowsBean.logo)
        }
        holder.setText(R.id.txt_content, rowsBean.name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tips = rowsBean.tips
        // The badge shows only for a non-empty value other than "0", so "3" is shown while "" and
        // "0" hide it.
        if (tips.isNotEmpty() && tips != "0") {
            tvNum.visibility = View.VISIBLE
            tvNum.text = tips
        } else {
            tvNum.visibility = View.GONE
        }
    }
}
