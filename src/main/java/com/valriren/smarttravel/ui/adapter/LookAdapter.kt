/*
 * Binds entries into home-list rows: title, first tag class name, distance text, and a cover
 * picture loaded through Coil from AppLocUtils.imgServiceUr plus the first comma-separated
 * coverImage entry.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.HomeListBean
import com.valriren.smarttravel.utils.AppLocUtils

class LookAdapter(data: MutableList<HomeListBean>) :
    BaseQuickAdapter<HomeListBean,BaseViewHolder>(R.layout.item_home_list, data) {

    override fun convert(helper: BaseViewHolder, item: HomeListBean) {
        helper.setText(R.id.tv_title,item.title)
        // tv_tips is written only when a non-empty tag list exists; otherwise it is left
        // unchanged.
        if (item.tagClassLevelList != null){
            item.tagClassLevelList?.let {
                if (it.size > 0) helper.setText(R.id.tv_tips,it[0].tagClassName)
            }
        }
        helper.setText(R.id.tv_describe,item.distanceCount)


        val ivHome = helper.getView<ImageView>(R.id.iv_home)
        val coverImage = item.coverImage.split(",")
        val url = AppLocUtils.imgServiceUr + coverImage[0]

        val imageLoader = Coil.imageLoader(ivHome.context)
        val requestBuilder = ImageRequest.Builder(ivHome.context).apply {
            data(url)
            target(ivHome)
            // Rounds only the top two corners by 20 pixels, so the bottom corners stay square.
            transformations(RoundedCornersTransformation(20f,20f,0f,0f))
        }
        imageLoader.enqueue(requestBuilder.build())
    }
}
