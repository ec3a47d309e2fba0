package com.valriren.smarttravel.utils

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.ItemHomeTabSelectBinding
import com.valriren.smarttravel.databinding.ItemMineNearTabSelectBinding

/**
 * Fills a TabLayout with one tab per tag and styles them: the selected tab's title is bold (and,
 * with setTextSizes, has its own size). build(tabLayout).setTags(...).setNearView()...
 */
class TabLayoutUtil private constructor(private val tabLayout: TabLayout) {

    private var selectedSize = 0
    private var unselectedSize = 0
    private var tags: List<String> = emptyList()

    companion object {
        fun build(tabLayout: TabLayout): TabLayoutUtil = TabLayoutUtil(tabLayout)
    }

    interface OnSelectedListener {
        fun onSelected(tabStr: TabLayout.Tab)
        fun onReselected(tabStr: TabLayout.Tab)
        fun onUnselected(tabStr: TabLayout.Tab)
    }

    /** Sizes in sp of the selected and the other titles. */
    fun setTextSizes(selected: Int, unselected: Int): TabLayoutUtil {
        selectedSize = selected
        unselectedSize = unselected
        return this
    }

    fun setTags(tags: List<String>): TabLayoutUtil {
        this.tags = tags
        tabLayout.removeAllTabs()
        tags.forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
        return this
    }

    /** Tabs of the "nearby" list on the mine page (item_mine_near_tab_select). */
    fun setNearView(): TabLayoutUtil {
        val inflater = LayoutInflater.from(tabLayout.context)
        setCustomViews { ItemMineNearTabSelectBinding.inflate(inflater).also { b -> it.customView = b.root }.titleText }
        return this
    }

    /** Tabs of the home video/VIP cards (item_home_tab_select). */
    fun setVideoVipCustomView(): TabLayoutUtil {
        val inflater = LayoutInflater.from(tabLayout.context)
        setCustomViews { ItemHomeTabSelectBinding.inflate(inflater).also { b -> it.customView = b.root }.titleText }
        return this
    }

    private fun setCustomViews(create: (TabLayout.Tab) -> TextView) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            create(tab).text = tags.getOrNull(i) ?: tab.text
        }
        tabLayout.getTabAt(0)?.select()
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { style(it, it.isSelected) }
        }
    }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val title = tab.customView?.findViewById<TextView>(R.id.title_text) ?: return
        title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val size = if (selected) selectedSize else unselectedSize
        if (size > 0) title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    /** The listener is called after the tab has been restyled; the first tab is selected already. */
    fun setOnSelectedListener(listener: OnSelectedListener): TabLayoutUtil {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                style(tab, true)
                listener.onSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                style(tab, false)
                listener.onUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                listener.onReselected(tab)
            }
        })
        return this
    }
}
