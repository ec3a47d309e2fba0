/*
 * Binds stored history places into rows, each showing a place-pin or search icon and a name
 * shortened to a display width of 24 by handleText. A positive latitude is the one test behind
 * both the icon choice and whether the navigation button shows, so rows without coordinates look
 * like past searches.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity

/**
 * 历史地点adapter
 */
class HistoryPoiAdapter(data: List<HistoryPoiEntity>) :
    BaseQuickAdapter<HistoryPoiEntity, BaseViewHolder>(R.layout.item_history_poi,
        data as MutableList<HistoryPoiEntity>
    ),
    LoadMoreModule {

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: HistoryPoiEntity
    ) {
        val view = baseViewHolder.getView<ImageView>(R.id.iv_po)
        // Latitude zero or negative picks the search icon, and the same test at iv_nav hides the
        // navigation button for that row.
        if (item.latitude > 0){
            view.setImageDrawable(context.resources.getDrawable(R.drawable.ic_po))
        }else{
            view.setImageDrawable(context.resources.getDrawable(R.drawable.ic_search))
        }

        val name = item.name
        // name must be non-null here, because the !! throws otherwise.
        val handleText = handleText(name!!, 24)
        baseViewHolder.setText(R.id.tv_name, handleText)
        baseViewHolder.setVisible(R.id.iv_nav,item.latitude > 0)
    }

    /**
     * 按显示宽度截断文本（非ASCII字符计为2），超出maxLen时以...结尾
     */
    fun handleText(content: String, maxLen: Int): String {
        if (TextUtils.isEmpty(content)) return content
        val len = content.length
        var counter = 0
        var reIndex = 0
        var s = content
        for (i in 0 until len) {
            if (content[i].toInt() < 128) {
                ++counter
            } else {
                counter += 2
            }
            // counter only grows, so this matches at most once: where the width lands exactly on
            // maxLen, or where a wide character jumps past it. For example, with maxLen 5 and
            // "abcdefghij", i=4 reaches 5, so reIndex becomes 4, then 5, giving "abcde...".
            if (maxLen == counter || content[i].toInt() >= 128 && maxLen + 1 == counter) reIndex = i
        }
        if (counter > maxLen) {
            reIndex++
            s = content.substring(0, reIndex)
            s += "..."
        }
        return s
    }
}
