/*
 * Shows the car's plate and colour, and hosts two PassRecordFragment pages for order types "1" and
 * "2" in a non-swipeable pager. TabLayoutMediator titles each tab from tabs by its position.
 */
package com.valriren.smarttravel.ui.mine.car

import androidx.fragment.app.Fragment
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityCarPassMangerBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 通行记录
 */
class PassRecordMangerActivity: BaseActivity<ActivityCarPassMangerBinding>(R.layout.activity_car_pass_manger) {

    override fun initData() {

    }

    /**
     * Tab titles, indexed by page position, so their order must match fragmentList.
     */
    val tabs = listOf("可开票订单", "其他订单")
    override fun initUI() {
        // The CarBean extra is required here, and both fragments read the same extra from this
        // activity's intent.
        val bean = intent.getSerializableExtra("carBean") as CarBean
        binding.tvName.text = bean.carNumber
        binding.tvColor.text = "("+bean.getCarColorName()+')'

        val fragmentList= mutableListOf<Fragment>()
        fragmentList.add(PassRecordFragment.newInstance("1"))
        fragmentList.add(PassRecordFragment.newInstance("2"))

        val adapter = HomeTabViewPagerAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
        // 不可滑动
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
