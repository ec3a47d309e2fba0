/*
 * Binds business articles into tab rows showing category name, tag name and a rounded cover
 * picture. The picture URL is the url prefix given at construction followed by the first entry of
 * the comma-separated coverImage.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.HomeTabBean

class HomeTabAdapter(data: MutableList<HomeTabBean.BusinessArticleBean>, private val url: String?) :
    BaseQuickAdapter<HomeTabBean.BusinessArticleBean, BaseViewHolder>(R.layout.item_home_tab, data) {
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeTabBean.BusinessArticleBean) {
        val ivHome = baseViewHolder.getView<ImageView>(R.id.iv_content)
        baseViewHolder.setText(R.id.tv_title, item.categoryName )
        baseViewHolder.setText(R.id.tv_tips, item.tagName )
        // split always returns at least one element, so index 0 exists even when there is no
        // comma; "a.jpg,b.jpg" yields a.jpg.
        val coverImage = item.coverImage.split(",")

        val url = url + coverImage[0]
        val imageLoader = Coil.imageLoader(ivHome.context)

        val requestBuilder = ImageRequest.Builder(ivHome.context).apply {
            data(url)
            target(ivHome)
            // Rounds all four corners by 20 pixels.
            transformations(RoundedCornersTransformation(20f,20f,20f,20f))
        }
        imageLoader.enqueue(requestBuilder.build())
    }
}
