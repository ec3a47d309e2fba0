/*
 * Binds saved invoice headers into a selection list, choosing which fields to show by header type.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.InvoiceBean

class InvoiceSelectAdapter(data: MutableList<InvoiceBean>) :
    BaseQuickAdapter<InvoiceBean, BaseViewHolder>(R.layout.item_invoice_select, data) {

    override fun convert(baseViewHolder: BaseViewHolder, item: InvoiceBean) {
        // Type 1 shows the enterprise name and tax number. Every other type shows the personal
        // name and blanks the second line, so a recycled row drops an old tax number.
        if (item.invoiceHeaderType == 1) {
            baseViewHolder.setText(R.id.tv_name,item.enterpriseName)
            baseViewHolder.setText(R.id.tv_distance,item.enterpriseTaxNumber)
        }else{
            baseViewHolder.setText(R.id.tv_name,item.name)
            baseViewHolder.setText(R.id.tv_distance,"")
        }
    }
}
