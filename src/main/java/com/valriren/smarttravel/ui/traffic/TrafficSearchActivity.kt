/*
 * Runs the destination search screen: typed text is trimmed and sent to TrafficSearchViewModel for
 * suggestions, and when the field is empty a paged list of saved search history is shown instead.
 * LiveData observers in initData fill the two backing lists, historyList and adapterList, which
 * the click handlers then index by position. Taps either open TrafficDetailsActivity, start route
 * planning in NaviPlanActivity or NaviPlanActivity2, or, when launched with a selectAddress extra,
 * return the picked place as an activity result. Home and company shortcuts, a clear-history
 * dialog and a location-permission banner round out the screen, and a dynamically registered
 * broadcast receiver can push new text into the search field.
 */
package com.valriren.smarttravel.ui.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.databinding.ActivitySearchTrafficBinding
import com.valriren.smarttravel.databinding.LayoutSearchFootBinding
import com.valriren.smarttravel.databinding.LayoutSearchHistoryFootBinding
import com.valriren.smarttravel.ui.adapter.HistoryPoiAdapter
import com.valriren.smarttravel.ui.adapter.SearchAdapter
import com.valriren.smarttravel.ui.bean.NavigationAddressBean
import com.valriren.smarttravel.ui.dialog.BottomSelectDialog
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.TrafficSearchViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.view.MyDividerItemDecoration
import java.util.Locale

/**
 * 关键字搜索页
 */
class TrafficSearchActivity :
    BaseMvvmActivity<TrafficSearchViewModel, ActivitySearchTrafficBinding>(R.layout.activity_search_traffic) {

    /**
     * Footer of the history list; its tvMore loads the next page of history and is relabelled once
     * a short page shows there is nothing more.
     */
    private lateinit var historyFooterView: LayoutSearchHistoryFootBinding
    /**
     * Footer of the suggestion list; its tvMore opens the full results page for the current text.
     */
    private lateinit var bindingFooterView: LayoutSearchFootBinding
    /**
     * Value of the homeSearch extra; when it is 1, every suggestion result is also reported
     * through commonViewModel.reqPointEvent.
     */
    private var homeSearch = 0

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[TrafficSearchViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Requests types 1 and 2, which the navigationAddressLiveData observer routes into the
        // home and company slots.
        if (UserInfoCache.isLogin) {
            uiVM.getNavigationAddress(1)
            uiVM.getNavigationAddress(2)
        }

        // Resetting the page makes the history observer replace the list instead of appending, so
        // history shown after returning to this screen is current.
        sqlPageNum = 0
        uiVM.getHistoryData(0)

        // Location options are set up again on every resume, but only when hasBasePhoneAuth()
        // returns true.
        if (hasBasePhoneAuth()) {
            AppLocUtils.initLocationOption(this, null)
        }
    }

    override fun initUI() {
        // Shows the llNotLocation banner when permissions[0] is not granted; it can be closed with
        // ivDelete or hidden by a location arriving on LiveDataBus.
        checkPermission()
        homeSearch = intent.getIntExtra("homeSearch", 0)


        val searchStr = intent.getStringExtra("keyword")
        val selectAddressExtra = intent.getStringExtra("selectAddress")


        // A keyword extra prefills the field and starts a suggestion search at once.
        if (!searchStr.isNullOrBlank()) {
            uiVM.searchOption(searchStr)
            binding.etKeyword.setText(searchStr)
        }

        // The selectAddress extra also turns both lists into pickers: their item handlers test it
        // and return the choice through selectAddressBack instead of navigating.
        if (!selectAddressExtra.isNullOrBlank()) {
            uiVM.searchOption(selectAddressExtra)
            binding.etKeyword.setText(selectAddressExtra)
            binding.etKeyword.setSelection(selectAddressExtra.length)
            binding.etKeyword.requestFocus()
        }

        // 创建一个FooterView，使用DataBinding
        val layoutFootInflater = LayoutSearchFootBinding.inflate(layoutInflater)
        bindingFooterView = layoutFootInflater
        searchAdapter.addFooterView(layoutFootInflater.root) // 将视图添加到适配器的底部


        val layoutHistoryFooter = LayoutSearchHistoryFootBinding.inflate(layoutInflater)
        historyFooterView = layoutHistoryFooter
        historyPoiAdapter.addFooterView(historyFooterView.root)
        // Each click asks for the next history page, but only while loadMoreEnd is still true.
        historyFooterView.tvMore.setOnClickListener {
            if (loadMoreEnd) {
                sqlPageNum += 1
                uiVM.getHistoryData(sqlPageNum)
            }
        }

        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyPoiAdapter

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = searchAdapter
        binding.rv.addItemDecoration(MyDividerItemDecoration(this, true))

        bindingFooterView.tvMore.setOnClickListener {
            goTrafficDetails()
        }

        binding.llCollect.setOnClickListener {
            if (!UserInfoCache.isLogin) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, CollectActivity::class.java))
            }
        }

        binding.llGoHome.setOnClickListener {
            if (!UserInfoCache.isLogin) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // If the label still reads "回家", no home address has been delivered yet, so the
                // user goes to SearchAddressActivity with type 1 to set one; otherwise the stored
                // bean is used for routing.
                if (binding.tvHome.text.toString() == "回家") {
                    startActivity(
                        Intent(this, SearchAddressActivity::class.java)
                            .putExtra("type", 1)
                    )
                } else {
                    goRoutePlanActivity(
                        homeAddressBean.locationName,
                        homeAddressBean.baiduLatitude,
                        homeAddressBean.baiduLongitude
                    )
                }
            }

        }

        binding.llGoCompany.setOnClickListener {
            if (!UserInfoCache.isLogin) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // Same pattern as home: the label "去公司" means no company address yet, and type 2
                // opens its setup.
                if (binding.tvCompany.text.toString() == "去公司") {
                    startActivity(
                        Intent(this, SearchAddressActivity::class.java)
                            .putExtra("type", 2)
                    )
                } else {
                    goRoutePlanActivity(
                        companyAddressBean.locationName,
                        companyAddressBean.baiduLatitude,
                        companyAddressBean.baiduLongitude
                    )
                }
            }
        }

        // This button refuses to search unless UserInfoCache.showLocation is set; the keyboard
        // search action below skips that check.
        binding.tvSearch.setOnClickListener {
            if (!UserInfoCache.showLocation) {
                ToastUtils.getInstance().show("您没授权定位权限")
            } else if (binding.etKeyword.text.toString().isNotBlank()) {
                goTrafficDetails()
                // The typed keyword is stored as a history entry after the results page is opened.
                uiVM.insert(binding.etKeyword.text.toString())
            } else {
                ToastUtils.getInstance().show("请输入名称或地址搜索")
            }
        }

        binding.tvDetect.setOnClickListener {
            showDialog()
        }

        binding.tvManger.setOnClickListener {
            startActivity(Intent(this, NavRecordActivity::class.java))
        }

        binding.ivDelete.setOnClickListener {
            binding.llNotLocation.visibility = View.GONE
        }

        binding.tvOpenAddress.setOnClickListener {
            showPermissionTips()
        }


        binding.etKeyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed; returning false for other actions lets
                // the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    if (binding.etKeyword.text.toString().isNotBlank()) {
                        goTrafficDetails()
                        uiVM.insert(binding.etKeyword.text.toString())
                    } else {
                        ToastUtils.getInstance().show("请输入名称或地址搜索")
                    }
                    return true
                }
                return false
            }
        })

        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // Trims characters with code 0x20 or below from both ends: the loop walks st
                // forward until a visible character, then walks end backward. Example: "  Abc "
                // gives st 2, end 4, so key becomes "abc" after lowercasing; an empty or all-blank
                // string yields an empty key.
                val str: String = binding.etKeyword.text.toString()
                var st = 0
                var end = str.length - 1
                var head = true
                //去除一些空格等符号
                while (st <= end) {
                    val value = if (head) str[st] else str[end]
                    if (value.code <= 0x20) {
                        if (head) {
                            st++
                        } else {
                            end--
                        }
                    } else {
                        if (head) {
                            head = false
                        } else {
                            break
                        }
                    }
                }

                val key = str.subSequence(st, end + 1).toString().lowercase(Locale.getDefault())

                // An empty key switches back to history: page 0 is reloaded and the suggestion
                // list hidden.
                if (TextUtils.isEmpty(key)) {
                    sqlPageNum = 0
                    uiVM.getHistoryData(0)
                    binding.rv.visibility = View.GONE
                    return
                } else if (!UserInfoCache.showLocation) {
                    return
                }
                // A suggestion search runs only when ClickUtils.showEnable() returns true, so some
                // keystrokes trigger no request.
                if (ClickUtils.showEnable()) {
                    uiVM.searchOption(key)
                }
            }
        })

        historyPoiAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        // Both the content row and the navigation icon of a history item come here, told apart by
        // view.id.
        historyPoiAdapter.setOnItemChildClickListener { _, view, position ->
            val historyPoiEntity = historyList[position]

            if (!selectAddressExtra.isNullOrBlank()) {
                selectAddressBack(
                    historyPoiEntity.name,
                    historyPoiEntity.latitude,
                    historyPoiEntity.longitude
                )
                return@setOnItemChildClickListener
            }

            if (view.id == R.id.iv_nav) {
                goRoutePlanActivity(
                    historyPoiEntity.name,
                    historyPoiEntity.latitude,
                    historyPoiEntity.longitude
                )
            } else {
                // An entry with a positive latitude opens the details page by its uid with type 1;
                // any other entry is searched again by name, and setting the text also fires the
                // TextWatcher above.
                if (historyPoiEntity.latitude > 0) {
                    startActivity(
                        Intent(this, TrafficDetailsActivity::class.java)
                            .putExtra("uid", historyPoiEntity.uid)
                            .putExtra("keyword", historyPoiEntity.name)
                            .putExtra("type", 1)
                    )
                } else {
                    uiVM.searchOption(historyPoiEntity.name)
                    binding.etKeyword.setText(historyPoiEntity.name)
                    binding.etKeyword.setSelection(historyPoiEntity.name.length)
                }
            }

        }

        searchAdapter.addChildClickViewIds(R.id.ll_content, R.id.iv_nav)
        searchAdapter.setEmptyView(R.layout.layout_search_empty)
        // position indexes adapterList, which the searchLiveData observer keeps identical to the
        // list given to searchAdapter.
        searchAdapter.setOnItemChildClickListener { _, view, position ->
            if (!selectAddressExtra.isNullOrBlank()) {
                val endDotName = adapterList.get(position).key
                val endDotLat = adapterList.get(position).pt.latitude
                val endDotLon = adapterList.get(position).pt.longitude
                selectAddressBack(endDotName, endDotLat, endDotLon)
                return@setOnItemChildClickListener
            }

            if (view.id == R.id.iv_nav) {
                // The stored key_flow_switch flag chooses NaviPlanActivity or NaviPlanActivity2
                // and is passed on to it. Unlike goRoutePlanActivity, this path neither checks
                // showLocation nor adds navType.
                val flow =
                    SPUtils.getInstance().getBoolean("key_flow_switch", false)
                val navIntent = if (flow)
                    Intent(
                        this,
                        NaviPlanActivity::class.java
                    )
                else
                    Intent(this, NaviPlanActivity2::class.java)

                // The start name is the last known location address, or empty when no location or
                // address exists.
                val startDotName =
                    AppLocUtils.bdLocation?.address?.address ?: ""
                navIntent.putExtra("key_flow_switch", flow)
                navIntent.putExtra("startDotName", startDotName)
                navIntent.putExtra("endDotName", adapterList.get(position).key)
                navIntent.putExtra("endDotLat", adapterList.get(position).pt.latitude)
                navIntent.putExtra("endDotLon", adapterList.get(position).pt.longitude)
                startActivity(navIntent)
            } else {
                startActivity(
                    Intent(this, TrafficDetailsActivity::class.java)
                        .putExtra("uid", adapterList[position].uid)
                        .putExtra("keyword", adapterList[position].key)
                        .putExtra("type", 1)
                )
                // Tapping a suggestion row saves that suggestion to history.
                uiVM.insert(adapterList[position])
            }
        }
    }

    /*选择地址给返回上页*/
    private fun selectAddressBack(endDotName: String, endDotLat: Double, endDotLon: Double) {
        // The caller receives endDotName, endDotLat and endDotLon with RESULT_OK, and this screen
        // closes.
        val intent = Intent()
        intent.putExtra("endDotName", endDotName)
        intent.putExtra("endDotLat", endDotLat)
        intent.putExtra("endDotLon", endDotLon)
        setResult(RESULT_OK, intent)
        finish()
    }

    /*跳转到导航规划界面*/
    private fun goRoutePlanActivity(endDotName: String, endDotLat: Double, endDotLon: Double) {
        // Without UserInfoCache.showLocation this silently does nothing; with it, the route starts
        // from the last located address and carries navType 1.
        if (UserInfoCache.showLocation) {
            val startDotName =
                AppLocUtils.bdLocation?.address?.address ?: ""
            val flow =
                SPUtils.getInstance().getBoolean("key_flow_switch", false)
            val navIntent = if (flow) Intent(this, NaviPlanActivity::class.java) else Intent(
                this,
                NaviPlanActivity2::class.java
            )

            navIntent.putExtra("key_flow_switch", flow)
            navIntent.putExtra("startDotName", startDotName)
            navIntent.putExtra("endDotName", endDotName)
            navIntent.putExtra("endDotLat", endDotLat)
            navIntent.putExtra("endDotLon", endDotLon)
            navIntent.putExtra("navType", 1)
            startActivity(navIntent)
        }
    }

    /*跳转到结果详情页*/
    private fun goTrafficDetails() {
        // Type 0 asks the details page to search by the untrimmed field text; the other launches
        // use type 1 with a uid.
        val intent = Intent(this, TrafficDetailsActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("keyword", binding.etKeyword.text.toString())
        startActivity(intent)
    }


    override fun initData() {

        // Any location delivered on the bus shows permission is working, so the banner is hidden.
        LiveDataBus.with<BDLocation>("onReceiveLocation")
            .observe(this) {
                binding.llNotLocation.visibility = View.GONE
            }

        // The receiver is registered only if permission is granted at this point, which is why
        // onDestroy unregisters it only when it is non-null.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            NetLog.e(" traffic 权限已开启，执行相关操作")
            initMyReceiver()
        }

        uiVM.getHistoryData(sqlPageNum)

        uiVM.historyLiveData.observe(this) {
            // Page 0 replaces the history and shows the clear-history row llDetect only when
            // results exist; later pages are appended.
            if (sqlPageNum == 0) {
                historyList.clear()
                if (it.size == 0) {
                    binding.llDetect.visibility = View.GONE
                } else {
                    binding.llDetect.visibility = View.VISIBLE
                }
            }
            historyList.addAll(it)
            historyPoiAdapter.setList(historyList)

            // A page of fewer than 10 rows is taken as the last one: the more button is disabled
            // and its text changed.
            if (it.size < 10) {
                loadMoreEnd = false
                historyPoiAdapter.loadMoreModule.loadMoreEnd()
                historyFooterView.tvMore.text = "无更多记录"
            } else {
                historyPoiAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        uiVM.searchLiveData.observe(this) {
            // Results that arrive after the field was cleared are dropped so the history view
            // stays visible.
            if (binding.etKeyword.text.toString().length == 0) {
                adapterList.clear()
                binding.rv.visibility = View.GONE
            } else {
                adapterList.clear()
                if (it.size > 0) {
                    adapterList.addAll(it)
                }
                binding.rv.visibility = View.VISIBLE
                searchAdapter.searchContent = binding.etKeyword.text.toString()
                searchAdapter.setList(adapterList)
                // For launches from the home search, the keyword and whether it found anything
                // ("有" or "无") are sent as a tracking event.
                if (homeSearch == 1) {
                    poiParams.clear()
                    poiParams["page_id"] = PoiEventConstants.map["出行"].toString()
                    poiParams["page_name"] = "出行"
                    poiParams["module_name"] = "地图组件"
                    poiParams["search_keyname"] = binding.etKeyword.text.toString()
                    if (it.size > 0) {
                        poiParams["search_result"] = "有"
                    } else {
                        poiParams["search_result"] = "无"
                    }
                    commonViewModel.reqPointEvent(
                        "module_atlas_search",
                        null, "地图组件", "homeSearch", null, poiParams, null
                    )
                }

            }
        }
        uiVM.navigationAddressLiveData.observe(this) {
            //判断地址由谁返回的
            if (it.type == null) {
                return@observe
            }

            val type: Int? = it.type

            if (null != type) {
                if (type == 1) {
                    binding.tvHome.text = it.locationName
                    homeAddressBean = it
                } else {
                    binding.tvCompany.text = it.locationName
                    companyAddressBean = it
                }
            }
        }
    }

    /**
     * Confirming in the dialog hides the clear-history row and, if history is loaded, empties the
     * list and deletes every stored record; the name argument is not used.
     */
    private fun showDialog() {
        val dialog = BottomSelectDialog(this)
        dialog.setListener(object : BottomSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                binding.llDetect.visibility = View.GONE
                if (historyList.size > 0) {
                    historyList.clear()
                    historyPoiAdapter.notifyDataSetChanged()
                    uiVM.deleteAll()
                }
            }
        })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiVM.onDestroy()
        mMyReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Back first closes the suggestion list and reloads history page 0; only when suggestions are
     * hidden does it close the screen. Both cases consume the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.rv.visibility == View.VISIBLE) {
                sqlPageNum = 0
                uiVM.getHistoryData(0)
                binding.rv.visibility = View.GONE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Zero-based history page; page 0 replaces historyList, higher pages append to it.
     */
    private var sqlPageNum = 0
    /**
     * Enables the history more button; set false once a short page arrives.
     */
    private var loadMoreEnd = true
    /**
     * searchAdapter is built on this list and click handlers read it by position, so it must match
     * what the adapter shows.
     */
    private val adapterList = ArrayList<SuggestionResult.SuggestionInfo>()
    private var searchAdapter = SearchAdapter(adapterList)
    private var mMyReceiver: MyReceiver? = null
    /**
     * Backing list for historyPoiAdapter, indexed by position in its click handler and emptied by
     * the clear dialog.
     */
    private val historyList = ArrayList<HistoryPoiEntity>()
    private var historyPoiAdapter = HistoryPoiAdapter(historyList)

    /**
     * Filled by the navigationAddressLiveData observer; until then these default beans are not
     * read, because the labels still show their placeholder text.
     */
    private var homeAddressBean = NavigationAddressBean()
    private var companyAddressBean = NavigationAddressBean()

    /**
     * Last text received by MyReceiver, copied into the search field.
     */
    private var selectAddress: String = ""

    /**
     * On broadcast it closes TrafficDetailsActivity through ActivityCollector and puts the "key"
     * extra into the search field, which fires the TextWatcher and so a new suggestion search.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val value = intent.getStringExtra("key")
            selectAddress = value.toString()
            NetLog.e("value  $value")
            ActivityCollector.finishThisActivity(TrafficDetailsActivity::class.java)
            binding.etKeyword.setText(selectAddress)
            binding.etKeyword.setSelection(selectAddress.length)
            binding.etKeyword.requestFocus()
        }
    }

    fun initMyReceiver() {
        // Registers for an explicit custom action only; the instance is kept so onDestroy can
        // unregister it.
        mMyReceiver = MyReceiver()
        val filter = IntentFilter()
        // 指定 BroadcastReceiver 要监听的广播 Action
        filter.addAction("com.valriren.smarttravel.ui.traffic.TrafficSearchActivity.MyReceiver")
        // 将 BroadcastReceiver 动态注册到系统中
        registerReceiver(mMyReceiver, filter)
    }

    /**
     * Only logs and toggles the banner; it does not request the permission itself.
     */
    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED
        ) {// 说明未开启该权限
            NetLog.e("main   权限未开启")
            binding.llNotLocation.visibility = View.VISIBLE
            return
        }
        // 说明权限已经开启
        NetLog.e(" main 权限已开启，执行相关操作")
    }
}
