/*
 * Binds each ServiceAreaBean to a search-result row that shows only the name, address and
 * distance, with load-more from LoadMoreModule. No visibility is touched, so each bind simply
 * overwrites the three texts.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

class ServiceAreaSearchAdapter(data: List<ServiceAreaBean>) :
    BaseQuickAdapter<ServiceAreaBean, BaseViewHolder>(R.layout.item_service_area_search, data as MutableList<ServiceAreaBean>), LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, item: ServiceAreaBean) {
        baseViewHolder.setText(R.id.tv_name, item.serviceareaName)
        baseViewHolder.setText(R.id.tv_address, item.serviceareaAddr)
        // The distance text is raDistance followed directly by unit, with no separator added.
        baseViewHolder.setText(R.id.tv_distance, item.raDistance+item.unit)
    }


}
