/*
 * Shows purchasable member products as cards with a name and a current price. Taps on tv_ok go to
 * the adapter's child-click listener, registered in init. Both tv_cen and tv_tip open
 * CommonWebViewActivity with the same title and URL extras.
 */
package com.valriren.smarttravel.ui.adapter

import android.content.Intent
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.Constants
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.utils.FormatUtils

class RescueCardAdapter(data: MutableList<RescueHomeBean.MemberProduct>) :
    BaseQuickAdapter<RescueHomeBean.MemberProduct, BaseViewHolder>(
        R.layout.item_rescue_card,
        data
    ) {
    init {
        addChildClickViewIds(R.id.tv_ok)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: RescueHomeBean.MemberProduct) {
        val tvCen = baseViewHolder.getView<TextView>(R.id.tv_cen)
        baseViewHolder.setText(R.id.tv_name, item.name)
        // The stored price is scaled by 0.01 before formatting, so 1990 becomes 19.9 going into
        // format2.
        baseViewHolder.setText(R.id.tv_price, "现价：￥" + FormatUtils.format2(item.price * 0.01))
        // Handlers are replaced on each bind and use the adapter's context to start the activity.
        tvCen.setOnClickListener {
            //权益中心
            val it = Intent(context, CommonWebViewActivity::class.java)
            it.putExtra("app_web_title", "权益中心")
            it.putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            context.startActivity(it)
        }
        baseViewHolder.getView<TextView>(R.id.tv_tip).setOnClickListener {
            //权益中心
            val it = Intent(context, CommonWebViewActivity::class.java)
            it.putExtra("app_web_title", "权益中心")
            it.putExtra("app_web_url", Constants.URL_RESCUE_JYLC)
            context.startActivity(it)
        }
    }
}
