/*
 * Lists cost entries as a price label plus a bar whose height grows with totalPrice, and draws the
 * selected entry in red. Taps on clDetails reach the adapter's item-child click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.utils.FormatUtils

class TluChargeAdapter(data: List<OilChargeBean.Cost>?) :
    BaseQuickAdapter<OilChargeBean.Cost, BaseViewHolder>(R.layout.item_tlu_charge, data as MutableList<OilChargeBean.Cost>), LoadMoreModule {
    var type = "加油站"

    init {
        addChildClickViewIds(R.id.clDetails)
    }
    override fun convert(baseViewHolder: BaseViewHolder, item: OilChargeBean.Cost) {
        baseViewHolder.setText(R.id.tv_name,"￥"+ FormatUtils.format(item.totalPrice))
        baseViewHolder.setText(R.id.tv_time,item.periodTime)
        val view=baseViewHolder.getView<View>(R.id.v)
        val tv_name=baseViewHolder.getView<TextView>(R.id.tv_name)
        // The text colours from the layout are saved on the first bind of each TextView, before
        // this bind changes them. They are therefore captured correctly even when that first item
        // is selected.
        if (tv_name.getTag(R.id.tv_name) == null) tv_name.setTag(R.id.tv_name, tv_name.textColors)
        // The selected item turns both the bar and the price red. The unselected branch resets
        // the bar colour and restores the original price colour.
        if (item.select){
            view.setBackgroundColor(Color.parseColor("#F33A3A"))
            tv_name.setTextColor(Color.parseColor("#F33A3A"))
        }else{
            // #202BA5E0 is read as AARRGGBB with alpha 0x20, so the unselected bar is mostly
            // transparent.
            view.setBackgroundColor(Color.parseColor("#202BA5E0"))
            tv_name.setTextColor(tv_name.getTag(R.id.tv_name) as ColorStateList)
        }
        // bar height follows the price
        val layoutParams=view.layoutParams
        // For a totalPrice of 3, the value passed to DisplayUtil.dip2px is 60. The params are then
        // set back on the view so that the new height is applied.
        layoutParams.height=DisplayUtil.dip2px(context, (item.totalPrice*20).toFloat())
        view.layoutParams=layoutParams

    }
}
