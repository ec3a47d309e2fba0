package com.valriren.smarttravel.ui.adapter.provider

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity

/**
 * Home list row (type LIST): the entity's homeListBean with its title, distance and first cover
 * image, which is loaded from the entity's image server prefix.
 */
class ListItemProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = ProviderMultiEntity.LIST
    override val layoutId: Int
        get() = R.layout.item_home_list

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val bean = item.homeListBean ?: return
        helper.setText(R.id.tv_title, bean.title)
        helper.setText(R.id.tv_tips, bean.distanceCount)
        val ivHome = helper.getView<ImageView>(R.id.iv_home)
        val coverImage = bean.coverImage.split(",")
        val request = ImageRequest.Builder(ivHome.context)
            .data((item.imgServiceUr ?: "") + coverImage[0])
            .target(ivHome)
            .build()
        Coil.imageLoader(ivHome.context).enqueue(request)
    }
}
