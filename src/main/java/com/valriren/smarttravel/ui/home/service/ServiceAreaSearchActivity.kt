/*
 * Runs a service area keyword search screen that also shows a paged list of past searches. Typed
 * text, the search button and the keyboard search action all call serviceAreaVM.refresh, and its
 * searchLiveData fills the result list in rv, which is shown only while the keyword field has
 * text. History pages come from uiVM.getHistoryData by the page index sqlPageNum, and tapping a
 * result saves it to history through uiVM.insert. Both lists append pages and stop loading more
 * once a page holds fewer than ten items. The back key first hides the results and reloads history
 * from page zero, and only then finishes the activity.
 */
package com.valriren.smarttravel.ui.home.service

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.service.ServiceEntity
import com.valriren.smarttravel.databinding.ActivityServiceAreaSearchBinding
import com.valriren.smarttravel.ui.adapter.SearchPoiAdapter
import com.valriren.smarttravel.ui.adapter.ServiceAreaSearchAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.dialog.BottomSelectDialog
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceSearchViewModel
import java.io.Serializable
import java.util.Locale

class ServiceAreaSearchActivity : BaseMvvmActivity<ServiceSearchViewModel, ActivityServiceAreaSearchBinding>(R.layout.activity_service_area_search) {
    /**
     * Zero-based history page index; the history observer treats 0 as a fresh load that replaces
     * the list rather than appending to it.
     */
    private var sqlPageNum = 0
    private var isSearchClick = false
    private lateinit var serviceAreaVM: ServiceAreaAViewModel
    /**
     * Backing list shared with searchAdapter; it is changed in place and then the adapter is told
     * to refresh, so the two must stay the same instance.
     */
    private val adapterList: ArrayList<ServiceAreaBean> = ArrayList()
    private val searchAdapter: ServiceAreaSearchAdapter = ServiceAreaSearchAdapter(adapterList)
    private val historyList: ArrayList<ServiceEntity> = ArrayList()
    private val historyPoiAdapter: SearchPoiAdapter = SearchPoiAdapter(historyList)
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(ServiceSearchViewModel::class.java)
        // uiVM serves the stored history and serviceAreaVM serves the remote keyword search; the
        // two lists below are fed by separate observers.
        serviceAreaVM = ViewModelProvider(this)[ServiceAreaAViewModel::class.java]
    }

    override fun initUI() {
        //历史记录
        binding.rvHistory.layoutManager=LinearLayoutManager(this)
        binding.rvHistory.adapter=historyPoiAdapter
        //搜索adapter
        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.adapter=searchAdapter
        // Opens the login screen for a user who is not logged in, and the collection screen
        // otherwise.
        binding.tvCollect.setOnClickListener {
            //我的收藏

            if (!UserInfoCache.isLogin){
                startActivity(Intent(this,LoginActivity::class.java))
            }else{
                startActivity(Intent(this,CollectActivity::class.java))
            }

        }
        binding.tvSearch.setOnClickListener {
            // Blank input only shows a prompt; a search runs only when ClickUtils.showEnable()
            // also returns true.
            if(!binding.etKeyword.text.toString().isBlank()){
                if(ClickUtils.showEnable()){
                    serviceAreaVM.refresh(binding.etKeyword.text.toString())
                }
            }else{
                ToastUtils.getInstance().show("请输入名称或地址搜索")
            }

        }
        binding.tvDetect.setOnClickListener {
            showDialog()
        }
        binding.etKeyword.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if(!binding.etKeyword.text.toString().isBlank()){
                        if(ClickUtils.showEnable()){
                            serviceAreaVM.refresh(binding.etKeyword.text.toString())
                        }
                    }else{
                        ToastUtils.getInstance().show("请输入名称或地址搜索")
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false so the default handling still runs.
                    return true
                }
                return false
            }
        })
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trims spaces and control characters and lowercases before searching, so typing "
                // Abc " searches for "abc", while the search button sends the raw field text.
                val text = binding.etKeyword.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())

                // Clearing the field switches back to history: the page index resets, page 0 is
                // reloaded and the result list is hidden.
                if(TextUtils.isEmpty(text)){
                    sqlPageNum = 0
                    uiVM.getHistoryData(0)
                    binding.rv.visibility=View.GONE
                }else{
                    if(ClickUtils.showEnable()){
                        serviceAreaVM.refresh(text)
                    }
                }
            }
        })

        historyPoiAdapter.addChildClickViewIds(R.id.ll_content,R.id.iv_nav)
        // Position indexes historyList directly. The nav icon starts route planning; other taps
        // open the stored area if it has a positive latitude, or else rerun the search with the
        // saved name and place the cursor after it.
        historyPoiAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = historyList[position]
            if (view.id==R.id.iv_nav){
                goRoutePlanActivity(bean)
            }else{
                if (bean.latitude>0){
                    val intent=Intent(this,ServiceAreaActivity::class.java)
                    intent.putExtra("uid",bean.uid)
                    Log.e("qqq", "initUI: 搜索历史地方启动"+bean.serviceAreaBean )
                    intent.putExtra("PoiEntity", bean.serviceAreaBean as Serializable)

                    intent.putExtra("type",1)
                    startActivity(intent)
                }else{
                    val name = bean.name
                    serviceAreaVM.refresh(name)
                    binding.etKeyword.setText(bean.name)
                    binding.etKeyword.setSelection(bean.name.length)
                }
            }

        }


        searchAdapter.setEmptyView(R.layout.layout_search_empty)
        // Opening a result also records it in history, so it appears there on the next history
        // load.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ServiceAreaActivity::class.java)
            intent.putExtra("id", adapterList[position].id)
            Log.e("qqq", "initUI:搜索地方启动非历史 " + adapterList[position].toString())
            intent.putExtra("PoiEntity", adapterList[position])
            intent.putExtra("type",1)
            startActivity(intent)
            uiVM.insert(adapterList[position])
        }

        //历史记录的加载
        historyPoiAdapter.loadMoreModule.setOnLoadMoreListener {
            // The index is raised before the request, so the observer sees a non-zero page and
            // appends instead of replacing.
            sqlPageNum++
            uiVM.getHistoryData(sqlPageNum)
        }
    }

    /**
     * Does nothing unless UserInfoCache.showLocation is true; the name and coordinates become the
     * route's end point.
     */
    private fun goRoutePlanActivity(historyPoiEntity: ServiceEntity) {
        if (UserInfoCache.showLocation) {
            val routePlan = Intent(this, NaviPlanActivity::class.java)
            routePlan.putExtra("endDotName", historyPoiEntity.name)
            routePlan.putExtra("endDotLat", historyPoiEntity.latitude)
            routePlan.putExtra("endDotLon", historyPoiEntity.longitude)
            startActivity(routePlan)
        }
    }

    override fun initData() {
        // Initial history load at page 0; results arrive through the observer registered just
        // below.
        uiVM.getHistoryData(sqlPageNum)
        uiVM.historyLiveData.observe(this, Observer {
            // A page-0 delivery clears old entries, and the clear-history button tvDetect is
            // visible only when that first page is not empty.
            if (sqlPageNum==0){
                historyList.clear()
                val view = layoutInflater.inflate(R.layout.layout_history_empty, null)
                historyPoiAdapter.setEmptyView(view)
                if(it.size==0){
                    binding.tvDetect.visibility=View.GONE
                }else{
                    binding.tvDetect.visibility=View.VISIBLE
                }
            }
            historyPoiAdapter.loadMoreModule.isEnableLoadMore=true
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)
            // Page size is taken as ten: a page of 10 allows another load, while a page of 7 marks
            // the end of history.
            if (it.size < 10){
                historyPoiAdapter.loadMoreModule.loadMoreEnd()
            }else{
                historyPoiAdapter.loadMoreModule.loadMoreComplete()
            }
        })

        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            serviceAreaVM.loadMore()
        }
        serviceAreaVM.searchLiveData.observe(this, Observer {
            // poiParams is refilled for each delivered page with the current keyword and whether
            // anything was found, then sent by reqPointEvent.
            poiParams.clear()
            poiParams.put("search_keyname",binding.etKeyword.text.toString())
            // Results that arrive after the field was emptied are dropped and the list hidden, so
            // a late response cannot show results over the history.
            if(binding.etKeyword.text.toString().length==0){
                adapterList.clear()
                binding.rv.visibility=View.GONE
                return@Observer
            }
            binding.rv.visibility=View.VISIBLE
            searchAdapter.loadMoreModule.isEnableLoadMore = true
            // pageNum 1 means a new search, which replaces the list and resets the empty view;
            // later pages are appended.
            if(serviceAreaVM.pageNum==1){
                adapterList.clear()
                adapterList.addAll(it)
                val view = layoutInflater.inflate(R.layout.layout_search_empty, null)
                searchAdapter.setEmptyView(view)
                searchAdapter.setList(adapterList)
            }else{
                adapterList.addAll(it)
                searchAdapter.notifyDataSetChanged()
            }
            if (it.size < 10){
                searchAdapter.loadMoreModule.loadMoreEnd()
            }else{
                searchAdapter.loadMoreModule.loadMoreComplete()
            }
            //loadMoreComplete 加载完成

            if (it.isNotEmpty()){
                poiParams.put("search_result","有")
            }else{
                poiParams.put("search_result","无")
            }
            // An event is sent for every delivered page, including load-more pages, not only for
            // the first search.
            commonViewModel.reqPointEvent("service_search_click","服务区","服务区搜索","home_service",null,poiParams)
        })
    }

    //关闭键盘
    private fun toggleKeyboard() {
        //关闭输入键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
    }

    private fun showDialog() {
        val dialog = BottomSelectDialog(this)
        dialog.setListener(object : BottomSelectDialog.DialogListener {
            // The index is ignored, so any choice in the dialog clears history both in memory and
            // through uiVM.deleteAll, and hides tvDetect even when the list was already empty.
            override fun onClick(index: Int) {
                binding.tvDetect.visibility=View.GONE
                if(historyList.size>0){
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                }
            }
        })
        dialog.show()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While results are visible, back returns to the history view with a reload from page 0;
        // otherwise it closes the screen. Both cases consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if(binding.rv.visibility==View.VISIBLE){
                sqlPageNum = 0
                uiVM.getHistoryData(0)
                binding.rv.visibility=View.GONE
            }else{
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
