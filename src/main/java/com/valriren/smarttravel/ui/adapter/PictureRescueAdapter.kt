/*
 * Shows picked media as image tiles, where an item with an empty path stands for the add-picture
 * slot. That slot loads the add icon through Coil and never shows a delete mark. Real pictures
 * load their path with 10-pixel rounded corners, and showDelete decides whether their delete mark
 * appears. A change to showDelete shows up only when rows are bound again.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.luck.picture.lib.entity.LocalMedia

class PictureRescueAdapter(data: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_picture_rescue, data) {
    /**
     * False by default, so pictures start without delete marks until the host sets this and
     * refreshes.
     */
    var showDelete = false
    override fun convert(baseViewHolder: BaseViewHolder, item: LocalMedia) {
        val ivContent = baseViewHolder.getView<ImageView>(R.id.iv_content)
        val ivDelete = baseViewHolder.getView<ImageView>(R.id.iv_delete)
        val path = item.path
        // An empty path marks the add slot, so no rounding and no delete mark apply to it.
        if (path.isEmpty()) {
            val addIcon = R.drawable.ic_add_pic
            Coil.imageLoader(ivContent.context)
                    .enqueue(ImageRequest.Builder(ivContent.context)
                            .data(addIcon)
                            .target(ivContent)
                            .build())
            ivDelete.visibility = View.GONE
        } else {
            val picPath = item.path
            Coil.imageLoader(ivContent.context)
                    .enqueue(ImageRequest.Builder(ivContent.context)
                            .data(picPath)
                            .target(ivContent)
                            .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                            .build())
            if (showDelete) {
                ivDelete.visibility = View.VISIBLE
            } else {
                ivDelete.visibility = View.GONE
            }
        }
    }
}
