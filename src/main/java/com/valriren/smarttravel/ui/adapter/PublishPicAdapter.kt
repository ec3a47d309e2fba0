/*
 * Shows picked media for publishing, using the same tile layout and add-slot rule as the rescue
 * picture list. An empty path draws the add icon with no delete mark. Any other path draws the
 * picture with rounded corners and a delete mark by default. When a long-click listener is
 * registered, each picture tile also reports long presses with its position at press time.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.view.View.OnLongClickListener
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.listener.OnItemLongClickListener
import com.luck.picture.lib.entity.LocalMedia

class PublishPicAdapter(data: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_picture_rescue, data) {
    /**
     * True by default, unlike the rescue list, so delete marks show on pictures without any setup.
     */
    var showDelete = true
    private var mItemLongClickListener: OnItemLongClickListener? = null
    override fun convert(baseViewHolder: BaseViewHolder, item: LocalMedia) {
        val ivContent = baseViewHolder.getView<ImageView>(R.id.iv_content)
        val ivDelete = baseViewHolder.getView<ImageView>(R.id.iv_delete)
        val path = item.path
        if (path.isEmpty()) {
            val addIcon = R.drawable.ic_add_pic
            Coil.imageLoader(ivContent.context)
                    .enqueue(ImageRequest.Builder(ivContent.context)
                            .data(addIcon)
                            .target(ivContent)
                            .build())
            ivDelete.visibility = View.GONE
            // Cleared here because a recycled tile may still hold the long-press handler from a
            // picture row.
            baseViewHolder.itemView.setOnLongClickListener(null)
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
            // The listener is read at bind time, so setItemLongClickListener must be called before
            // rows bind or they need rebinding.
            if (mItemLongClickListener != null) {
                baseViewHolder.itemView.setOnLongClickListener(OnLongClickListener { view: View? ->
                    val position = baseViewHolder.absoluteAdapterPosition
                    mItemLongClickListener!!.onItemLongClick(baseViewHolder, position, view)
                    // Returning true consumes the press, so no ordinary click follows it.
                    true
                })
            }
        }
    }

    fun setItemLongClickListener(l: OnItemLongClickListener?) {
        mItemLongClickListener = l
    }
}
