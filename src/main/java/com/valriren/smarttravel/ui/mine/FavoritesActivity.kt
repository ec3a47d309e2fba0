/*
 * Hosts the favorites screen as three swipeable tabs, each a FavoritesAddressFragment for one
 * collect type. initUI builds the fragments, gives them to the pager and links the tab strip
 * through TabLayoutMediator. It then opens the tab that the caller's tabPos extra names.
 */
package com.valriren.smarttravel.ui.mine

import androidx.fragment.app.Fragment
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityFavoritesBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FavoritesActivity : BaseActivity<ActivityFavoritesBinding>(R.layout.activity_favorites) {

    /**
     * Tab titles by position; their order must match the order in which initUI adds the fragments.
     */
    val tabs = listOf("地点", "ETC", "攻略")

    override fun initUI() {
        val fragmentList = mutableListOf<Fragment>()

        fragmentList.add(FavoritesAddressFragment.newInstance(FavoritesAddressFragment.COLLECT_TYPE_ADDRESS))
        fragmentList.add(FavoritesAddressFragment.newInstance(FavoritesAddressFragment.COLLECT_TYPE_ETC))
        fragmentList.add(FavoritesAddressFragment.newInstance(FavoritesAddressFragment.COLLECT_TYPE_METHON))

        val adapter = HomeTabViewPagerAdapter(this, fragmentList)

        binding.viewPager.adapter = adapter
        // attach() needs the pager adapter already set; the mediator then makes one tab per page
        // and labels it with tabs[position].
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
        }.attach()

        // Defaults to the first tab when the caller passes no tabPos.
        binding.viewPager.currentItem = intent.getIntExtra("tabPos",0)
    }

    override fun initData() {

    }
}
