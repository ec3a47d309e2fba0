/*
 * Shows a list of image strings, each loaded by Coil into its row's ImageView.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R

/**
 * 充电桩
 */
class OilChargeSubAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oil_charge_sub, data as MutableList<String>) {

    var isVR = false

    override fun convert(holder: BaseViewHolder, item: String) {

         val imageView = holder.getView<ImageView>(R.id.imageView)
         val tvName = holder.getView<TextView>(R.id.tv_name)
        // Each item is passed to Coil unchanged as the request data and loads asynchronously.
        // ic_charg_empty appears if loading fails, and the corners get a 20-pixel radius.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
        request.error(R.drawable.ic_charg_empty)
        request.transformations(RoundedCornersTransformation(20f,20f,20f,20f))
        imageLoader.enqueue(request.build())

    }
}
