/*
 * Renders the home tab entry as a TabLayout of at most four categories linked to a ViewPager2 of
 * HomeCategoryFragment pages. Every bind builds the fragments and appends category names to tags.
 * Only the first bind, guarded by initShow, sets up the tabs, pager adapter and page callback.
 * Selecting a tab moves the pager, and a page change selects the matching tab. Swiping is
 * disabled, so pages change only through the tabs.
 */
package com.valriren.smarttravel.ui.adapter.provider

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.ProviderMultiEntity
import com.valriren.smarttravel.ui.home.HomeCategoryFragment
import com.valriren.smarttravel.utils.TabLayoutUtil
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

class HomeTabProvider : BaseItemProvider<ProviderMultiEntity>() {

    /**
     * Shared across binds. Names are appended on every convert and are never cleared here.
     */
    private val tags: MutableList<String> = ArrayList()
    /**
     * Set on the first bind. Later binds build fragments but do not rebuild the tabs or pager.
     */
    private var initShow = false

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val viewPager2 = holder.getView<ViewPager2>(R.id.view_pager)
        val tabLayout = holder.getView<TabLayout>(R.id.tab_layout)
        val fragmentList = ArrayList<HomeCategoryFragment>()
        var fCount = item!!.homeTabBean.size
        // Caps the pages at four. For example, six categories give four tabs and pages, and three
        // give three.
        if (item!!.homeTabBean.size > 4) fCount = 4
        for (i in 0 until fCount) {
            tags.add(item!!.homeTabBean[i].categoryName)
            val f = HomeCategoryFragment()
            val bundle = Bundle()
            // Each page receives its article list under "my_list" and the shared image service URL
            // under "url".
            bundle.putSerializable("my_list", item!!.homeTabBean[i].businessArticleList as Serializable?) //第二个参数必须Serializable的实现类
            bundle.putString("url", item!!.imgServiceUr)
            f.arguments = bundle
            fragmentList.add(f)
        }
        if (!initShow) {
            initShow = true
            TabLayoutUtil.build(tabLayout)
                    .setTags(tags)
                    .setVideoVipCustomView()
                    .setOnSelectedListener(object : TabLayoutUtil.OnSelectedListener {
                        override fun onSelected(tabStr: TabLayout.Tab) {
                            viewPager2.currentItem = tabStr.position
                        }

                        override fun onReselected(tabStr: TabLayout.Tab) {

                        }

                        override fun onUnselected(tabStr: TabLayout.Tab) {
                        }
                    })
            // The context must be a FragmentActivity for this cast to succeed.
            viewPager2.adapter = HomeTabViewPagerAdapter(context as FragmentActivity, fragmentList)
            // Keeps every page alive. For example, four fragments give a limit of 4.
            viewPager2.offscreenPageLimit = fragmentList.size
            viewPager2.currentItem = 0

            /**
             * 合并 ViewPager2 与 TabLayout
             */
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getTabAt returns null for a position with no tab, so that case selects
                    // nothing.
                    val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
                    if (tab != null) {
                        tab.select()
                    }

                }
            })
            viewPager2.isUserInputEnabled = false

        }
    }

    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.layout_item_home_tab
    }

    /**
     * Item clicks are only logged. Long clicks return true, which consumes them with no further
     * action.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        NetLog.e("onClick   $data")
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
