/*
 * Binds each vehicle equity card to a card row in one of two looks chosen by memberState: the
 * valid look with car number, entitlement period and usage count, or the expired look with fixed
 * expired labels. tv_ok clicks go to the host through the adapter's child-click listener, while
 * tv_cen and tv_tip each open the same web page directly.
 */
package com.valriren.smarttravel.ui.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.Constants
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.RescueHomeBean

class RescueVipCardAdapter(data: MutableList<RescueHomeBean.VehicleEquityCardInfoBean>) :
    BaseQuickAdapter<RescueHomeBean.VehicleEquityCardInfoBean, BaseViewHolder>(R.layout.item_rescue_card_vip, data) {
    init {
        // Only tv_ok is reported to the host this way; tv_cen and tv_tip get their own listeners
        // in convert instead.
        addChildClickViewIds(R.id.tv_ok)
    }

    protected override fun convert(holder: BaseViewHolder, item: RescueHomeBean.VehicleEquityCardInfoBean) {
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_car_bg)
        val tv_cen = holder.getView<TextView>(R.id.tv_cen)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        // Only the exact string VALID selects the valid look; any other value, null included,
        // shows the card as expired.
        if (item.memberState == "VALID") {
            tv_type.text = "金卡会员"
            tv_name.text = item.carNo + "/享权车辆"
            tv_time.text = "车辆享权期：" + item.startTime + "-" + item.endTime
            // A reused row may have shown an expired card, so the valid background and colours are
            // set again.
            clBg.setBackgroundResource(R.drawable.ic_rescue_card_vip)
            tv_name.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_7E5515))
            tv_type.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_7E5515))
            tv_time.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_7E5515))
            tv_price.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_7E5515))
            // 99999 is shown as unlimited use instead of a number; any other count, e.g. 3, is
            // shown as that number followed by the unit character.
            if (item.equityTimes == 99999) {
                tv_price.text = "权益使用次数：无限次"
            } else {
                tv_price.text = "权益使用次数：" + item.equityTimes + "次"
            }
        } else {
            tv_type.text = "已失效"
            tv_time.text = "车辆享权期：已失效"
            tv_price.text = "权益使用次数：已失效"
            tv_name.text = item.carNo + "/权益失效"
            // Every view the valid branch styles is set here too, so a recycled row keeps nothing
            // from a valid card.
            clBg.setBackgroundResource(R.drawable.ic_rescue_card_vip_inv)
            tv_name.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_1A1A1A))
            tv_type.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_1A1A1A))
            tv_time.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_808080))
            tv_price.setTextColor(context.resources.getColor(com.valriren.common.R.color.color_808080))
        }
        // The listener is set again on each convert and reads nothing from the item, so every card
        // opens the same page with the same title.
        tv_cen.setOnClickListener {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "权益中心")
            intent.putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            context.startActivity(intent)
        }
        holder.getView<TextView>(R.id.tv_tip).setOnClickListener {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "权益中心")
            intent.putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            context.startActivity(intent)
        }
    }
}
