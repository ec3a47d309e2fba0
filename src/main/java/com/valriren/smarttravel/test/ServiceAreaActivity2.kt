/*
 * Shows a tab bar over a pager with a single page, MyFragment2. The tabs and pages are built in
 * initData, not in initUI.
 */
package com.valriren.smarttravel.test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityServiceArea2Binding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ServiceAreaActivity2 :
    BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceArea2Binding>(R.layout.activity_service_area2) {

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[ServiceAreaAViewModel::class.java]
    }

    override fun initUI() {
    }

    override fun initData() {
        initDetailsView()
    }

    private fun initDetailsView() {
        val itemList = mutableListOf<Fragment>()

        itemList.add(MyFragment2())

        // The adapter's page count comes from itemList, and the mediator uses that count to decide
        // how many tabs to create.
        val vpAdapter = HomeTabViewPagerAdapter(this, itemList)
        binding.viewPager.adapter = vpAdapter

        // The mediator links the tabs to the ViewPager2 nested inside binding.viewPager. attach()
        // must run after the adapter is set, or no tabs are created. The callback runs once per
        // page, so every tab would get the same label.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager.viewPager2
        ) { tab: TabLayout.Tab, _: Int ->

            tab.text = "GGG"


        }.attach()
    }

}
