/*
 * Binds home list entries into rows with a title, distance text and a cover picture fetched
 * through Coil's shared image loader for the row's context.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.HomeListBean

class HomeListAdapter(data: List<HomeListBean>) :
    BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_home_list, data as MutableList<HomeListBean>) {
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeListBean) {
        baseViewHolder.setText(R.id.tv_title, item.title)
        baseViewHolder.setText(R.id.tv_tips, item.distanceCount)

        val ivHome = baseViewHolder.getView<ImageView>(R.id.iv_home)
        val coverImage = item.coverImage

        // The request is queued and returns at once, and the picture is set on ivHome only when
        // loading completes.
        val imageLoader = Coil.imageLoader(ivHome.context)
        val requestBuilder = ImageRequest.Builder(ivHome.context).apply {
            data(coverImage)
            target(ivHome)
            crossfade(true)
            // This later call sets the crossfade duration to 3000 ms.
            crossfade(3000)
        }
        imageLoader.enqueue(requestBuilder.build())
    }
}
