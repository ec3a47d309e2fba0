/*
 * Shows a screen for searching ETC service points across three tabs, with one shared result list
 * below them. The selected tab sets `reqType`, and the search button, the keyboard search action
 * and every non-empty edit all send `reqType` plus the keyword to `uiVM.refresh`. Pages from
 * `listLiveData` either replace or extend both `serviceAdapter` and its mirror `adapterList`, and
 * `loadMore` fetches the following page. `isSearchClick` marks results that came from the search
 * button, so the observer sends exactly one analytics event for that search and then clears the
 * flag.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivitySearchEtcBinding
import com.valriren.smarttravel.ui.adapter.EtcServiceAdapter
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.etc.EtcSearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class EtcSearchActivity :
    BaseMvvmActivity<EtcSearchViewModel, ActivitySearchEtcBinding>(R.layout.activity_search_etc) {
    /**
     * Only the search button sets this to true. The keyboard action and the text watcher set it to
     * false, and the observer clears it after logging, so auto-search results are never reported.
     */
    private var isSearchClick = false
    private lateinit var collectVM: CollectViewModel

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[EtcSearchViewModel::class.java]
        collectVM = ViewModelProvider(this)[CollectViewModel::class.java]
    }

    /**
     * Mirrors the rows in `serviceAdapter` in the same order, because item clicks look up the
     * clicked bean by adapter position here.
     */
    private var adapterList = ArrayList<ETCServiceBean>()
    lateinit var serviceAdapter: EtcServiceAdapter
    /**
     * Kept in step with the selected tab: positions 0, 1 and any other give "1", "2" and "8", the
     * same codes the three fragments are created with.
     */
    var reqType: String = "1"
    var tabsName: String = "营业厅"

    override fun initUI() {
        val fragments = ArrayList<Fragment>()
        fragments.add(EtcSearchFragment.newInstance("1"))
        fragments.add(EtcSearchFragment.newInstance("2"))
        fragments.add(EtcSearchFragment.newInstance("8"))

        serviceAdapter = EtcServiceAdapter(ArrayList())

        val adapter = HomeTabViewPagerAdapter(this, fragments)
        // Swiping is off, so the page changes only through a tab tap or by setting `currentItem`.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = serviceAdapter
        binding.tvCollect.setOnClickListener {
            // Without a login, opening the collection screen sends the user to login instead.
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, CollectActivity::class.java))
            }
        }


        binding.tvSearch.setOnClickListener {
            toggleKeyboard()
            isSearchClick = true
            reqSearch(reqType, binding.etKeyword.text.toString())
        }
        // Runs the same search as the button but leaves `isSearchClick` false, so no analytics
        // event is sent. Returning true consumes the search action, and any other action falls
        // through to default handling.
        binding.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleKeyboard()
                isSearchClick = false
                reqSearch(reqType, binding.etKeyword.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isSearchClick = false
                // Each edit that leaves text in the field starts a new search right away. Clearing
                // the field hides the results instead of sending a request.
                if (s == null || s.isNotEmpty()) {
                    uiVM.refresh(reqType, s.toString())
                } else {
                    binding.llList.visibility = View.GONE
                }
            }

        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab switch hides the old results and changes `reqType` but sends no request,
                // so the new type applies from the next search.
                binding.llList.visibility = View.GONE
                tabsName = tabs[tab.position]
                reqType = when (tab.position) {
                    0 -> {
                        "1"
                    }
                    1 -> {
                        "2"
                    }
                    else -> {
                        "8"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // set once the listener is there, so the search type follows the tab opened
        binding.viewPager.currentItem = intent.getIntExtra("tabPos", 0)

        initEvent()
    }

    override fun initEvent() {
        // Asks the view model for the next page. The observer then appends it because `pageNum` is
        // no longer 1.
        serviceAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        serviceAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this,
                    EtcServiceScopeActivity::class.java
                ).putExtra("ETCBean", adapterList[position]).putExtra("type", 1)
            )
            // Records the clicked bean through the view model after opening its detail screen with
            // type 1.
            uiVM.insert(adapterList[position])
        }

    }

    override fun initData() {
        uiVM.listLiveData.observe(this, Observer { res ->
            serviceAdapter.loadMoreModule.isEnableLoadMore = true
            binding.llList.visibility = View.VISIBLE
            // Page 1 is a fresh search, so it replaces both the adapter rows and `adapterList`.
            // Later pages are appended to both, which keeps click positions aligned.
            if (uiVM.pageNum == 1) {
                serviceAdapter.setList(res)
                adapterList.clear()
                adapterList.addAll(res)
            } else {
                serviceAdapter.addData(res)
                adapterList.addAll(res)
            }
            binding.tvNumTips.text = "当前有 ${adapterList.size} 条结果"

            // A page with fewer than 10 rows counts as the last one. For example, 7 rows calls
            // `loadMoreEnd` and stops further loading. Exactly 10 rows calls `loadMoreComplete`,
            // so scrolling asks for another page, and an empty page then ends loading.
            if (res.size < 10) {
                serviceAdapter.loadMoreModule.loadMoreEnd()
            } else {
                serviceAdapter.loadMoreModule.loadMoreComplete()
            }

            //事件统计
            if (isSearchClick) {
                poiParams.clear()
                // The tab id is found by the current tab's display name, so it depends on
                // `tabsName` matching a key in that map.
                poiParams["tab_id"] = PoiEventConstants.map[tabsName].toString()
                poiParams["tab_name"] = tabsName
                poiParams["search_keyname"] = binding.etKeyword.text.toString()

                val s = if (res.isNotEmpty()) "有" else "无"
                poiParams["search_result"] = s
                commonViewModel.reqPointEvent(
                    "etc_service_search_click",
                    null, "ETC服务网点搜索",
                    PoiEventConstants.map["ETC服务网点"],
                    null, poiParams, null
                )
                // Cleared so that later load-more pages for the same search do not send the event
                // again.
                isSearchClick = false
            }
        })
    }


    private fun toggleKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Only hides the soft keyboard, using the keyword field's window token, and never shows
        // it.
        imm.hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
    }

    private fun reqSearch(reqType: String, text: String) {
        uiVM.refresh(reqType, text)
    }

    /**
     * Tab labels in the same order as the fragments and the `reqType` codes, and `tabsName` is
     * read from this list by position.
     */
    val tabs = listOf("营业厅", "高速网点", "自助终端")

}
