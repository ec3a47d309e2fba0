/*
 * The selected tab sets reqType, the scene every keyword query is sent with. The search button,
 * the keyboard's search key, or any non-empty edit calls uiVM.refresh, and listLiveData fills the
 * result list. Load-more asks uiVM.loadMore for further pages. adapterList shadows the adapter's
 * rows so a tapped row can be opened and stored through uiVM.insert. Switching tab hides the
 * results without sending a new query.
 */
package com.valriren.smarttravel.ui.home.etc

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
import com.valriren.smarttravel.databinding.ActivitySearchEtcBinding
import com.valriren.smarttravel.ui.adapter.EtcExpandAdapter
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.ui.viewmodel.etc.EtcExpandSearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * ETC 拓展应用搜索: search history per tab (EtcExpandSearchFragment) and the matching outlets of
 * the selected scene; a result opens EtcExpandActivity and is kept in history.
 */
class EtcExpandSearchActivity :
    BaseMvvmActivity<EtcExpandSearchViewModel, ActivitySearchEtcBinding>(R.layout.activity_search_etc) {

    /**
     * Kept in step with expandAdapter's data by the listLiveData observer; item clicks index into
     * it, so both must hold the same rows in the same order.
     */
    private var adapterList = ArrayList<ETCExpandBean>()
    lateinit var expandAdapter: EtcExpandAdapter

    /** sceneId of the selected tab: "02" 加油, "01" 停车 (as EtcExpandActivity) */
    var reqType: String = "02"

    /**
     * The order must match the fragments list and the reqType mapping.
     */
    val tabs = listOf("ETC加油", "ETC停车")

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[EtcExpandSearchViewModel::class.java]
    }

    override fun initUI() {
        val fragments = ArrayList<Fragment>()
        // Fragment order gives tab 0 the oil type and tab 1 the parking type, the same mapping
        // onTabSelected uses for reqType.
        fragments.add(EtcExpandSearchFragment.newInstance(EtcExpandSearchFragment.GROUPID_TYPE_OIL))
        fragments.add(EtcExpandSearchFragment.newInstance(EtcExpandSearchFragment.GROUPID_TYPE_P))

        expandAdapter = EtcExpandAdapter(ArrayList())

        // Swiping between pages is off, so the scene changes only through the tab strip.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = HomeTabViewPagerAdapter(this, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = expandAdapter

        // Hides the keyboard, then queries with the current keyword, even an empty one, unlike the
        // text watcher.
        binding.tvSearch.setOnClickListener {
            toggleKeyboard()
            uiVM.refresh(reqType, binding.etKeyword.text.toString())
        }
        // Returning true consumes only the search action; other editor actions fall through to
        // default handling.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleKeyboard()
                uiVM.refresh(reqType, binding.etKeyword.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field hides the list instead of sending an empty query.
                if (s == null || s.isNotEmpty()) {
                    // Every non-empty edit sends a query, so the results follow the typing.
                    uiVM.refresh(reqType, s.toString())
                } else {
                    binding.llList.visibility = View.GONE
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.llList.visibility = View.GONE
                // Position 0 maps to oil and any other position to parking; the old results are
                // hidden but kept until the next query arrives.
                reqType = if (tab.position == 0) {
                    EtcExpandSearchFragment.GROUPID_TYPE_OIL
                } else {
                    EtcExpandSearchFragment.GROUPID_TYPE_P
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initEvent() {
        // The observer appends the result of this request whenever uiVM.pageNum is not 1.
        expandAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        // position indexes adapterList, which mirrors the adapter, so the same tapped bean is
        // opened with type 1 and then stored through uiVM.insert.
        expandAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, EtcExpandActivity::class.java)
                    .putExtra("ETCBean", adapterList[position]).putExtra("type", 1)
            )
            uiVM.insert(adapterList[position])
        }
    }

    override fun initData() {
        uiVM.listLiveData.observe(this) { res ->
            expandAdapter.loadMoreModule.isEnableLoadMore = true
            binding.llList.visibility = View.VISIBLE
            // Page 1 replaces the list and later pages append; adapterList mirrors the adapter's
            // data because the item click reads adapterList[position].
            if (uiVM.pageNum == 1) {
                expandAdapter.setList(res)
                adapterList.clear()
                adapterList.addAll(res)
            } else {
                expandAdapter.addData(res)
                adapterList.addAll(res)
            }
            // Counts every row loaded so far, not just the last page: pages of 10 and 4 rows show
            // 14.
            binding.tvNumTips.text = "当前有 ${adapterList.size} 条结果"
            // A page under 10 rows is taken as the last: 9 rows end loading, 10 allow another
            // load. A full final page therefore costs one more request, which returns fewer rows
            // (possibly 0) and ends it.
            if (res.size < 10) {
                expandAdapter.loadMoreModule.loadMoreEnd()
            } else {
                expandAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Only hides the soft keyboard of etKeyword's window; it never shows it.
     */
    private fun toggleKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
    }
}
