/*
 * Binds equity items to item_coupon_card rows, showing each name with an icon picked by
 * equityContentType and a background picked by the adapter-wide sort field.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.GradeBean

class GradeCouponAdapter(data: MutableList<GradeBean.MemberEquity.EquityContent>) :
    BaseQuickAdapter<GradeBean.MemberEquity.EquityContent, BaseViewHolder>(R.layout.item_coupon_card,data) {

    /**
     * Shared by every row and read on bind; the caller sets it before binding or refreshing, and
     * the default 0 matches no background.
     */
    var sort = 0
    override fun convert(holder: BaseViewHolder, item: GradeBean.MemberEquity.EquityContent) {
        holder.setText(R.id.tv_name,item.equityContentName)
        // Types other than 1 to 5 set no icon, so a recycled row keeps its earlier image; sort
        // values beyond 6 likewise leave the background as it was.
        when(item.equityContentType){
            1-> holder.setImageResource(R.id.img_logo,R.drawable.ic_grade_qd)
            2-> holder.setImageResource(R.id.img_logo,R.drawable.ic_grade_jf)
            3-> holder.setImageResource(R.id.img_logo,R.drawable.ic_grade_q)
            4-> holder.setImageResource(R.id.img_logo,R.drawable.ic_grade_sr)
            5-> holder.setImageResource(R.id.img_logo,R.drawable.ic_grade_kf)
        }
        when(sort){
            1-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity01)
            2-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity02)
            3-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity03)
            4-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity04)
            5-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity05)
            6-> holder.setBackgroundResource(R.id.ll_content,R.drawable.bg_grade_equity06)
        }
    }

}
