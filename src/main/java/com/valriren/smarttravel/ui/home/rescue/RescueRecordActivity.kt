/*
 * Hosts a ViewPager of five RescueRecordFragment pages, each created with its own status filter
 * string. TabLayoutMediator then labels each tab from tabs by position.
 */
package com.valriren.smarttravel.ui.home.rescue

import androidx.fragment.app.Fragment
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityRescueRecordBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.HomeTabBean
import com.google.android.material.tabs.TabLayoutMediator

class RescueRecordActivity : BaseActivity<ActivityRescueRecordBinding>(R.layout.activity_rescue_record) {
    val datas = mutableListOf<HomeTabBean>()
    /**
     * Labels are matched to fragments by index, so both lists must keep the same order and length.
     */
    val tabs = listOf("全部", "救援中", "已完成", "已取消", "已关闭")
    override fun initUI() {
        val fragments = ArrayList<Fragment>()
        fragments.add(RescueRecordFragment.newInstance(""))
        fragments.add(RescueRecordFragment.newInstance("RESCUING"))
        fragments.add(RescueRecordFragment.newInstance("FINISH"))
        fragments.add(RescueRecordFragment.newInstance("CANCEL"))
        // One tab can cover several statuses by passing them joined with commas in a single
        // string.
        fragments.add(RescueRecordFragment.newInstance("CLOSED,EQUITY_DEDUCTION,EQUITY_ROLLBACK"))
        val homeTabViewPagerAdapter = HomeTabViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = homeTabViewPagerAdapter
        // attach links tab selection and page swipes, naming each tab with the label at the same
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabs[position] }.attach()
    }

}
