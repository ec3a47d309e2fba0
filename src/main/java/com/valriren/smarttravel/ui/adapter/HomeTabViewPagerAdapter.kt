/*
 * Feeds a fixed list of fragments to a ViewPager2 by position.
 */
package com.valriren.smarttravel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

//vp-fragment适配器
class HomeTabViewPagerAdapter(fragmentActivity: FragmentActivity,data: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * The list is copied at construction, so later edits to the caller's list change neither the
     * page count nor the pages returned.
     */
    private val fragments:MutableList<Fragment> = ArrayList()
    init {
        fragments.addAll(data)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
