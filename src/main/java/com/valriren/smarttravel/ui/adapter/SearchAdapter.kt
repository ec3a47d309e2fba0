/*
 * Shows map search suggestions with the key highlighted against the current query, an address
 * line, and the distance from a location read when the adapter is created. The host sets
 * searchContent before refreshing so highlighting matches the typed text.
 */
package com.valriren.smarttravel.ui.adapter

import android.graphics.Color
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils
import com.valriren.smarttravel.utils.KeyWordUtil

class SearchAdapter(data: List<SuggestionInfo>, private val type: Int = 0) :
    BaseQuickAdapter<SuggestionInfo, BaseViewHolder>(R.layout.item_search, data as MutableList<SuggestionInfo>) {
    /**
     * While blank, rows show the plain key without highlighting.
     */
    var searchContent = ""

    // Current location, used to compute the distance to each suggestion
    val p1 = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())

    override fun convert(holder: BaseViewHolder, item: SuggestionInfo) {
        if (!searchContent.isBlank()) {
            holder.setText(
                R.id.tv_name, KeyWordUtil.matcherSearchTitle(
                    Color.parseColor("#1E93D6"),
                    item.key, searchContent
                )
            )
        } else {
            holder.setText(R.id.tv_name, item.key)
        }
        val addr = item.address
        // An empty address falls back to city and district joined by a hyphen.
        holder.setText(R.id.tv_addr, if (addr.isEmpty()) item.city + "-" + item.district else addr)

        // Any nonzero type hides the navigation icon; type is fixed for the adapter's lifetime.
        if (type != 0) {
            holder.setGone(R.id.iv_nav, true)
        }
        val pt = item.pt
        if (pt != null) holder.setText(
            R.id.tv_distance,
            FormatUtils.formatDistance(DistanceUtil.getDistance(p1, pt))
        )
    }


}
