/*
 * Binds favorite entries to item_favorites rows of a load-more list. Each row gets title, time and
 * address text, plus the first picture from the img string, loaded into iv_collect by Coil's
 * shared loader with rounded corners and an error drawable.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.FavoritesBean

class FavoritesAdapter(data: MutableList<FavoritesBean>) :
    BaseQuickAdapter<FavoritesBean,BaseViewHolder>(R.layout.item_favorites,data),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: FavoritesBean) {
        holder.setText(R.id.tv_name,item.title)
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_address,item.address)

        var img = holder.getView<ImageView>(R.id.iv_collect)

        // Entries whose subType equals this literal also show tv_nav, and get brackets and quotes
        // stripped from their first picture path.
        if (item.subType == "攻略"){
            holder.setGone(R.id.tv_nav,false)
            var imgs = item.img?.split(",")
            var image = imgs?.get(0)
            // Example: img ["a.jpg","b.jpg"] splits to ["a.jpg" and loses [" to give a.jpg", then
            // the last replace removes the stray quote, leaving a.jpg; a null img falls back to
            // the fixed string.
            var data = image?.replace("[\"","")?.replace("\"]","")?.replace("\"","") ?: "xxxx"
            val loader = Coil.imageLoader(img.context)
            val request = ImageRequest.Builder(img.context)
                .data(data)
                .target(img)
                .error(R.drawable.ic_pic_error)
                .transformations(RoundedCornersTransformation(20f,20f,20f,20f))
                .build()
            loader.enqueue(request)
        }else{
            var imgs = item.img?.split(",")
            // Here the first comma-separated piece is used unchanged, with no quote stripping.
            var data = imgs?.get(0) ?: "xxxx"
            val loader = Coil.imageLoader(img.context)
            val request = ImageRequest.Builder(img.context)
                .data(data)
                .target(img)
                .error(R.drawable.ic_pic_error)
                .transformations(RoundedCornersTransformation(20f,20f,20f,20f))
                .build()
            loader.enqueue(request)
        }
    }

}
