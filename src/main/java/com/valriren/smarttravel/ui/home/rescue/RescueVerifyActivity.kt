/*
 * Shows a tabbed list of rescue verification records with four RescueRescueWriteOffFragment pages,
 * each created with a comma-separated status filter. The pages are hosted in a ViewPager, and
 * TabLayoutMediator labels each one from the entry at the same index in tabs.
 */
package com.valriren.smarttravel.ui.home.rescue

import androidx.fragment.app.Fragment
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityWriteoffRecordBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.HomeTabBean
import com.google.android.material.tabs.TabLayoutMediator

class RescueVerifyActivity : BaseActivity<ActivityWriteoffRecordBinding>(R.layout.activity_writeoff_record) {
    val datas :MutableList<HomeTabBean> = mutableListOf()

    /**
     * Labels are matched to pages by index, so this order must follow the order in which initUI
     * adds the fragments.
     */
    val tabs: List<String> = listOf("全部", "待审核", "待处理", "已核销")
    override fun initUI() {
        val list: MutableList<Fragment> = mutableListOf()
        // An empty filter is used for the first, "all" tab.
        list.add(RescueRescueWriteOffFragment.newInstance(""))
        list.add(RescueRescueWriteOffFragment.newInstance("WAITING,TO_BE_AUDIT,RESCUE_REVIEWED"))
        list.add(RescueRescueWriteOffFragment.newInstance("TO_BE_UPLOADED_CERTIFICATE,VERIFY_FAIL"))
        list.add(RescueRescueWriteOffFragment.newInstance("COMPLETE,REVIEW_COMPLETED,REFUSE_OFF"))



        val viewpagerAdapter  = HomeTabViewPagerAdapter(this, list)
        binding.viewPager.adapter = viewpagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i -> tab.text = tabs[i] }.attach()
    }

    override fun initData() {
    }
}
