/*
 * Keyword search screen for fuel stations and charging points. Two fragment pages sit in a
 * ViewPager that cannot be swiped, linked to a TabLayout. The search button, the keyboard search
 * action and every text edit call the view model's searchAddress with the keyword, the current tab
 * label and "站". Results arrive through searchLiveData and fill the list and the count line.
 * Tapping a result stores it through insert and opens OilChargeActivity. The tab position tabPos
 * is shared state that every query and the analytics event read.
 */
package com.valriren.smarttravel.ui.home.oil

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivitySearchOilBinding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSearchAdapter
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.oil.OilChargeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OilSearchActivity :
    BaseMvvmActivity<OilChargeViewModel, ActivitySearchOilBinding>(R.layout.activity_search_oil) {

    /**
     * Only a search button tap sets this to true, and any text edit sets it back to false, so the
     * analytics event in initData fires only for results from a button tap.
     */
    private var isSearch: Boolean = false
    private var tabPos: Int = 0
    /**
     * The click listener indexes this list by position, so it must stay in step with the adapter's
     * data.
     */
    private val adapterList = arrayListOf<OilChargeBean>()
    private val searchAdapter = OilChargeSearchAdapter(adapterList)
    private val tabs = listOf("加油", "充电")

    /**
     * The tab listener replaces this starting value with the tab's station label when a tab is
     * selected.
     */
    private var reqType: String = "02"
    private var tabName: String = "0"

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(OilChargeViewModel::class.java)
    }

    override fun initUI() {
        // The "tag" extra picks the starting tab: 0 for fuel, 1 for charging.
        tabPos = intent.getIntExtra("tag", 0)
        val fragments = mutableListOf<Fragment>()
        fragments.add(OilSearchFragment.newInstance("加油站"))
        fragments.add(OilSearchFragment.newInstance("充电桩"))
        val vpAdapter = HomeTabViewPagerAdapter(this, fragments)
        // With swiping turned off, pages change only through the tabs, so tabPos stays in sync
        // with the page that is shown.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = vpAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // The selection is posted so that it runs after the mediator has attached and the tabs are
        // laid out.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(tabPos)?.select()
            binding.viewPager.setCurrentItem(tabPos)
        }

        binding.rv.let {
            it.layoutManager = LinearLayoutManager(this@OilSearchActivity)
            it.adapter = searchAdapter
        }

        binding.tvCollect.setOnClickListener {
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, CollectActivity::class.java))
            }
        }

        binding.tvSearch.setOnClickListener {
            shutKeyBoard()
            // For example, tab 0 gives "加油站". This exact text is later used as the key into
            // PoiEventConstants.map.
            tabName = "${tabs[tabPos]}站"
            isSearch = true
            // For example, the keyword "abc" on the charging tab sends the query "abc充电站".
            uiVM.searchAddress("${binding.etKeyword.text}${tabs[tabPos]}站")
        }

        binding.etKeyword.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Unlike the button, this path leaves isSearch and tabName unchanged and does
                    // not hide the keyboard.
                    uiVM.searchAddress("${v?.text}${tabs[tabPos]}站")
                    true
                }
                else -> false
            }
        }

        //搜索框输入监听
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the result panel without running a search.
                if (s != null && s.isEmpty()) {
                    binding.llList.visibility= View.GONE
                } else {
                    isSearch=false
                    uiVM.searchAddress("${s}${tabs[tabPos]}站")
                }
            }
        })


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPos = tab.position
                binding.llList.visibility = View.GONE
                // Both reqType and uiVM.tag end up as the tab's station label. The assignment on
                // the last line sets the tag to that same value again.
                reqType = when (tab.position) {
                    0 -> {
                        uiVM.tag = "加油站"
                        "加油站"
                    }
                    else -> {
                        uiVM.tag = "充电桩"
                        "充电桩"
                    }
                }
                uiVM.tag = reqType
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        initEvent()
    }

    override fun initEvent() {
        // Child clicks on these views are registered here, but only whole-item clicks are handled
        // below.
        searchAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        searchAdapter.setEmptyView(R.layout.layout_search_empty)

        searchAdapter.setOnItemClickListener { _, _, position ->
            uiVM.insert(adapterList[position])
            startActivity(Intent(this, OilChargeActivity::class.java).apply {
                putExtra("poi", adapterList[position])
                putExtra("type", 1)
                putExtra("tag", tabPos)
            })
        }
    }

    override fun initData() {
        uiVM.searchLiveData.observe(this) { list ->
            if (uiVM.pageNum == 1) {
                adapterList.clear()
                adapterList.addAll(list)
                searchAdapter.setList(adapterList)
            } else {
                searchAdapter.addData(list)
            }
            binding.llList.visibility = View.VISIBLE
            binding.tvNumTips.text = "当前有 ${list.size} 条结果"

            if (isSearch) {
                poiParams.clear()
                // If tabName has no entry in the map, toString turns the null into the text
                // "null".
                poiParams["tab_id"] = PoiEventConstants.map["${tabName}"].toString()
                poiParams["tab_name"] = tabName
                poiParams["search_keyname"] = binding.etKeyword.text.toString()
                if (list.size > 0) {
                    poiParams["search_result"] = "有"
                } else {
                    poiParams["search_result"] = "无"
                }
                //加油充电搜索
                commonViewModel.reqPointEvent(
                    "refuel_and_recharge_search_click",
                    "加油充电",
                    "加油站充电站搜索",
                    "refuel_and_recharge_search",
                    params = poiParams
                )
            }

        }
    }

    /**
     * Hides the soft keyboard using the keyword field's window token, with flags set to 0.
     */
    private fun shutKeyBoard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.etKeyword.windowToken,
            0
        )
    }


}
