/*
 * Binds saved BusinessEntity history entries into item_history_poi rows. Each row shows the name;
 * the navigation icon is visible only when latitude is above 0.0, so a latitude of 0.0 hides it.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.business.BusinessEntity

class HistoryEtcNetAdapter(data: List<BusinessEntity>) : BaseQuickAdapter<BusinessEntity, BaseViewHolder>(R.layout.item_history_poi,
    data as MutableList<BusinessEntity>) {
    override fun convert(holder: BaseViewHolder, item: BusinessEntity) {
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_nav, item.latitude > 0.0)
    }
}
