/*
 * Shows the user's favourites as three tabs, each a CollectAddressFragment created with its own
 * type key. A ViewPager2 holds the fragments, TabLayoutMediator labels the tabs from the tabs
 * list, and the starting tab comes from the "tabPos" intent extra.
 */
package com.valriren.smarttravel.ui.mine

import androidx.fragment.app.Fragment
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityFavoritesBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class CollectActivity : BaseActivity<ActivityFavoritesBinding>(R.layout.activity_favorites) {

    /**
     * Titles are matched to fragments by position, so this order must match the order of the
     * fragments added in initUI.
     */
    val tabs = listOf("地点", "ETC", "攻略")

    override fun initUI() {
        val fragments = mutableListOf<Fragment>()
        // Keys "1", "2" and "3" line up with the place, ETC and guide tabs.
        fragments.add(CollectAddressFragment.newInstance("1"))
        fragments.add(CollectAddressFragment.newInstance("2"))
        fragments.add(CollectAddressFragment.newInstance("3"))

        val adapter = HomeTabViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so tabs change only by tapping the TabLayout.
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // With no "tabPos" extra it opens on the first tab.
        binding.viewPager.setCurrentItem(intent.getIntExtra("tabPos", 0))
    }

    override fun initData() {

    }


}
