/*
 * Binds saved GasEntity history entries into item_history_poi rows, showing the name and a
 * navigation icon only when latitude exceeds 0.0. LoadMoreModule enables the library's load-more
 * support for this list.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.oil.GasEntity

class HistoryGasAdapter(data: List<GasEntity>) : BaseQuickAdapter<GasEntity, BaseViewHolder>(R.layout.item_history_poi,
    data as MutableList<GasEntity>), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GasEntity) {
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_nav, item.latitude > 0.0)
    }
}
