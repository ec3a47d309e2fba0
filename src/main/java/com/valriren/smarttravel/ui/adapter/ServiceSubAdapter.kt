/*
 * Treats each string as an image source for Coil and loads it into the row's imageView with
 * rounded corners. The request is queued, and the image fills the view when the load finishes.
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

class ServiceSubAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_service_sub, data as MutableList<String>) {

    var isVR=false
    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.imageView)
        val tv_name = baseViewHolder.getView<TextView>(R.id.tv_name)
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
        // RoundedCornersTransformation takes radii in pixels, here 20 for each of the four
        // corners.
        requestBuilder.transformations(RoundedCornersTransformation(20f,20f,20f,20f))

        imageLoader.enqueue(requestBuilder.build())


    }
}
