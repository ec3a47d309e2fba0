/*
 * Binds saved EtcOilEntity history entries into item_history_poi rows. Each row shows the entry's
 * name and shows the navigation icon only when latitude is greater than 0.0.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.expand.EtcOilEntity

class HistoryEtcExpandAdapter(data: List<EtcOilEntity>) : BaseQuickAdapter<EtcOilEntity, BaseViewHolder>(R.layout.item_history_poi,
    data as MutableList<EtcOilEntity>) {
    override fun convert(holder: BaseViewHolder, item: EtcOilEntity) {
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_nav, item.latitude > 0.0)
    }
}
