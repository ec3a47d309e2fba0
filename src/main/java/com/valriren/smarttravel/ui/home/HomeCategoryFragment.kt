/*
 * Shows article entries passed in through the fragment arguments as a paged grid that snaps
 * between pages, and opens a tapped entry as an H5 page in CommonWebViewActivity. initView reads
 * the "url" and "my_list" arguments, copies the list into datas and only then calls initReView.
 * Without "my_list", the RecyclerView gets no adapter, layout manager or click handling. The
 * layout manager's page listener drives the indicator in the binding. Each click builds its web
 * address from the login state, the user id and the current location.
 */
package com.valriren.smarttravel.ui.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentHomeTabBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.HomeTabAdapter
import com.valriren.smarttravel.ui.bean.HomeTabBean
import com.valriren.smarttravel.ui.viewmodel.HomeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.view.pagetab.PagerGridLayoutManager
import com.valriren.smarttravel.view.pagetab.PagerGridSnapHelper

class HomeCategoryFragment : BaseMvvmFragment<HomeViewModel, FragmentHomeTabBinding>(R.layout.fragment_home_tab) {
    private lateinit var tabAdapter: HomeTabAdapter
    private lateinit var mLayoutManager: PagerGridLayoutManager
    private var pageCount: Int = 0
    val datas: MutableList<HomeTabBean.BusinessArticleBean> = mutableListOf()
    var url = ""
    var city = "广州市"
    var region = "番禺区"

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initView() {
        // Calling toString on a null result gives the text "null", so url becomes "null" when
        // there are no arguments or no "url" key.
        url = arguments?.getString("url").toString()
        arguments?.let {
            if (arguments?.containsKey("my_list") == true) {
                // If "my_list" holds null, datas stays empty, yet initReView still runs and shows
                // an empty grid.
                val receivedList = arguments?.getSerializable("my_list") as MutableList<HomeTabBean.BusinessArticleBean>?
                receivedList?.let { it1 -> datas.addAll(it1) }
                initReView()
            }
        }
    }

    private fun initReView() {
        // The adapter receives datas itself, so a click position indexes the same list that the
        // click handler reads.
        tabAdapter = HomeTabAdapter(datas, url)
        mLayoutManager = PagerGridLayoutManager(2, 2, 1)
        mLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
                // The delayed call reads pageCount when it runs, so it uses the latest page count
                // reported within that second. A single page gets no indicator.
                pageCount = pageSize
                if (pageCount > 1) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.indicator.initIndicator(pageCount)
                    }, 1000)
                }
            }

            override fun onPageSelect(posSelected: Int) {
                binding.indicator.setSelectedPage(posSelected)
            }
        })
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = tabAdapter
        // Turning off nested scrolling keeps the grid's scrolling out of any nested-scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            var token = ""
            if (UserInfoCache.isLogin) {
                token = UserInfoCache.token
            }
            val id = datas[position].articleId
            // 跳转逻辑
            val url = HostConstants.BASE_HOST_H5 + "#/src/pagesB/business/subjectDetail?id=${id}&token=${token}&is_indexPge=1&user_id=${UserInfoCache.userId}" +
                    "&longitude=${AppLocUtils.longitude}&latitude=${AppLocUtils.latitude}&isApp=1&paddingTop=28&appName=ad&city=${AppLocUtils.city}"
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "")
            intent.putExtra("app_web_url", url)
            startActivity(intent)
        }
    }
}
