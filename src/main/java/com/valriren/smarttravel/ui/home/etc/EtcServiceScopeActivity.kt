/*
 * Shows ETC service outlets of one group at a time on a Baidu map, with a bottom sheet that
 * switches between a scrollable list and a detail card for one outlet. The intent decides how the
 * screen starts: opened from a collection, from search, or with one outlet already chosen. That
 * choice sets the tab and the first request to EtcServiceViewModel. Pages come back through
 * listLiveData, whose observer fills the adapter, picks currentPoi and draws markers. List taps,
 * marker taps, the collect star and the navigation button all read or replace currentPoi and
 * currentMarker.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityEtcServiceScopeBinding
import com.valriren.smarttravel.ui.adapter.EtcServiceAdapter
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.etc.EtcServiceViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.view.pagetab.SelectPageTabView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * ETC服务网点
 */
class EtcServiceScopeActivity :
    BaseMvvmActivity<EtcServiceViewModel, ActivityEtcServiceScopeBinding>(R.layout.activity_etc_service_scope) {

    /**
     * The marker currently drawn with the selected icon; addMarkerList sets it to the first marker
     * of a first page, and updatePoiData resets it to the normal icon before replacing it.
     */
    lateinit var currentMarker: Marker
    /**
     * Assigned in initEvent from binding.clList; the list observer and the list button reset it to
     * half expanded.
     */
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * The outlet that the detail card, the collect star and the navigation button act on; replaced
     * by setPoiData, setPoiClickData, marker taps and the first-page branch of the list observer.
     */
    lateinit var currentPoi: ETCServiceBean

    /**
     * Set by the sheet callback: true on half expanded, false on collapsed or hidden; other states
     * leave it as it was.
     */
    private var stateHalfExpanded = true
    /**
     * Half the display width in pixels, used as the x of targetScreen so the map centre sits
     * mid-screen; a 1080 px wide display gives 540.
     */
    private var mWidth = 0
    /**
     * Half of clList.top, captured once by addMarkerList while it is still 0.
     */
    private var mHeightList = 0

    /**
     * Mirrors the adapter rows: replaced on page 1 and appended to on later pages, so row position
     * p reads the same outlet here.
     */
    private var adapterList = ArrayList<ETCServiceBean>()
    lateinit var serviceAdapter: EtcServiceAdapter

    /**
     * Created on first use and bound to the main looper; setPoiData posts its delayed map move
     * through it.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private lateinit var mBaiduMap: BaiduMap
    private lateinit var collectVM: CollectViewModel;//查询收藏状态和收藏逻辑

    /**
     * Written by both collect observers; the collect star reads it to decide which request to
     * send.
     */
    var collectStatus :Int = 0 //    0: 默认，1收藏了，2没收藏(初始默认没收藏)

    private var formHistory = false //  true: 展示指定的poi，false: 展示列表结果
    private var formHistoryPoiResult = mutableListOf<ETCServiceBean>()//指定展示的poi

    private var fromCollect = false //是否来自收藏(终点跳转)
    private var collectId = "" //来自收藏的ID
    private var collectType = "" //来自收藏的类型

    /**
     * 业务厅 “1”；
    高速网点 “2” ；
    代码（自助终端）        “8”；
     */

     val GROUPID_TYPE_YYT  = "1"
     /**
      * These strings are the groupId values passed to getEtcServiceNet and refresh, and compared
      * with each outlet's groupId to choose the tab and the marker drawables.
      */
     val GROUPID_TYPE_GS = "2"
     val GROUPID_TYPE_ZZ = "8"

    /**
     * Filled by addMarkerList from getMarkersInBounds; cleared only when a first page is drawn.
     */
    private var markersList = ArrayList<Marker>()  //地图上已添加的marker
    var selectPos = 0             //列表选中索引,默认第一条

    private var type = 0 // 0.搜索入口，1，周边入口，2，收藏入口
    private var tabPos = 0 // 0: 营业厅，1高速网点，2自助终端
    /**
     * Also passed to reqCollect and used as the key into PoiEventConstants.map for the tab_id
     * event parameter.
     */
    var tabName = "营业厅" // tabPos中文字符

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this).
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(EtcServiceViewModel::class.java)
        collectVM = ViewModelProvider(this).get(CollectViewModel::class.java)
    }

    override fun initUI() {
        // Reads clList.top after 100 ms, once a layout pass has had time to run; read at once,
        // before layout, the top would still be 0.
        Handler(Looper.getMainLooper()).postDelayed({
            initMyLocationData(binding.clList.top)
        }, 100)
        // The map reference and the marker listener are set up before any request is sent, so
        // markers drawn from the results can be clicked.
        mWidth = DisplayUtil.getDisplayWidthInPx(this) / 2
        //获取地图控件引用
        mBaiduMap = binding.bmapView.map
        //设置地图图层模式-普通图模式
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        //开启定位图层
        mBaiduMap.isMyLocationEnabled = true
        initMapClick()

        //通过getIntent()的来判断是否有周边进来的
        type = intent.getIntExtra("type",0)
        // Missing extras become empty strings, so the isNotEmpty checks below decide whether this
        // is a collection entry.
        collectId = intent.getStringExtra("collectId") ?: ""
        collectType = intent.getStringExtra("collectType")?:""

        // A collection entry needs both extras. It overrides the type extra with 2 and opens the
        // tab that matches collectType. A collectType other than the three group ids still sets
        // fromCollect but sends no request.
        if(collectId.isNotEmpty()&&collectType.isNotEmpty()){
            fromCollect = true
            type = 2
            //来自收藏
            if(collectType == GROUPID_TYPE_YYT){
                tabPos = 0
                tabName = "营业厅"
                // Called with 3, the number of tabs on this screen.
                binding.selectPageTabView.initIndicator(3)
                uiVM.getEtcServiceNet(GROUPID_TYPE_YYT)
            }else if(collectType == GROUPID_TYPE_GS){
                tabPos = 1
                tabName = "高速网点"
                binding.selectPageTabView.initIndicator(3)
                setTabSelection(1)
                uiVM.getEtcServiceNet(GROUPID_TYPE_GS)
            }else if(collectType == GROUPID_TYPE_ZZ){
                tabPos = 2
                tabName = "自助终端"
                binding.selectPageTabView.initIndicator(3)
                setTabSelection(2)
                uiVM.getEtcServiceNet(GROUPID_TYPE_ZZ)
            }
        }else if(type==0){
            //来自搜索
            Log.e("qqq","initUI: getEtcServiceNetgetEtcServiceNetgetEtcServiceNetgetEtcServiceNet")
            // A search entry starts on the first tab and loads group "1".
            uiVM.getEtcServiceNet(GROUPID_TYPE_YYT)
        }else if(type==1){
            //来自周边服务的聚合结果
            initDetailsView()
        }

        // Builds the adapter that the list observer in initData writes into.
        initListView()

        // SPUtils returns an empty string for a missing key, so a logo is shown only when its
        // stored flag is exactly "1".
        if (SPUtils.getInstance().getString("key_map_bd_logo").equals("1")) {
            binding.incLogo.llBd.visibility = View.VISIBLE
        } else {
            binding.incLogo.llBd.visibility = View.GONE
        }

        if (SPUtils.getInstance().getString("key_map_jt_logo").equals("1")) {
            binding.incLogo.ivJt.visibility = View.VISIBLE
        } else {
            binding.incLogo.ivJt.visibility = View.GONE
        }

    }

    // 定位到周边服务的数据（详情页面）
    private fun initDetailsView() {
        // The as cast throws if the ETCBean extra is missing or of another type, so a type 1 entry
        // must supply it.
        val serviceBean = intent.getSerializableExtra("ETCBean") as ETCServiceBean
        Log.e("qqq1","initDetailsView: ")
        // History mode makes the list observer keep this outlet as currentPoi and draw only its
        // marker instead of the whole page.
        formHistory = true
        formHistoryPoiResult.add(serviceBean)
        //通过groupId判断
        if (serviceBean.groupId.equals(GROUPID_TYPE_YYT)) { //业务厅
            tabPos = 0
            tabName = "营业厅"
            binding.selectPageTabView.initIndicator(3)
            setTabSelection(0)
            uiVM.refresh(GROUPID_TYPE_YYT)
        } else if (serviceBean.groupId.equals(GROUPID_TYPE_GS)) { //高速
            tabPos = 1
            tabName = "高速网点"
            binding.selectPageTabView.initIndicator(3)
            setTabSelection(1)
            uiVM.refresh(GROUPID_TYPE_GS)
        } else if (serviceBean.groupId.equals(GROUPID_TYPE_ZZ)) {//自助终端
            tabPos = 2
            tabName = "自助终端"
            binding.selectPageTabView.initIndicator(3)
            setTabSelection(2)
            uiVM.refresh(GROUPID_TYPE_ZZ)
        }
        // Fills the detail card straight away, before the refreshed list arrives.
        setPoiData(serviceBean)
    }

    //初始化列表
    private fun initListView() {
        // Starts empty; the inflated empty view appears while the adapter has no rows. Load more
        // calls uiVM.loadMore, and its page arrives in the non-first-page branch of the list
        // observer.
        serviceAdapter = EtcServiceAdapter(ArrayList())
        val emptyView = layoutInflater.inflate(R.layout.layout_search_empty_hald, null)
        serviceAdapter.setEmptyView(emptyView)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = serviceAdapter
        serviceAdapter.loadMoreModule.setOnLoadMoreListener { uiVM.loadMore() }

        serviceAdapter.setOnItemClickListener{ _,_,position ->
            if (position == 0) {
                binding.ivNear.visibility =View.VISIBLE
            } else {
                binding.ivNear.visibility =View.GONE
            }

            // A tapped row at position p reads index p from both markersList and adapterList.
            // Both lists must therefore stay in the same order.
            NetLog.e(" adapterList：${adapterList.size} ${"position："+position}" +
                        "${"  markersList："+markersList.size}"+"${"  selectPos："+selectPos}")
            // Markers exist only for first-page outlets, or for the single history outlet. A tap
            // on a row without a marker, such as row 12 after a second page, gets null here and
            // updates only the card.
            val newMarker = markersList.getOrNull(position)
            val newPoi = adapterList[position]
            if (newMarker != null) updatePoiData(newMarker,newPoi)
            Log.e("qqq2","initDetailsView: ")
            setPoiData(newPoi)
            selectPos = position

        }

    }

    override fun initData() {
        // Maps the boolean result of checkCollect onto collectStatus, 1 for collected and 2 for
        // not, and sets the star icon.
        collectVM.isCollectLiveData.observe(this) {
            if (it){
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
                collectStatus = 1
            }else{
                collectStatus = 2
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }
        // Takes the status as an int; any value other than 1 shows the empty star.
        collectVM.collectStatusLiveData.observe(this){
            collectStatus = it
            if (it==1){ //已收藏
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
            }else{
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }

        uiVM.listLiveData.observe(this) {
            serviceAdapter.loadMoreModule.isEnableLoadMore = true
            Log.e("qqq6","initData: ${uiVM.pageNum}")
            // A first page replaces the adapter rows and removes every overlay from the map. It
            // then picks currentPoi in this order: the collected outlet if its id is in the page,
            // else the history outlet, else the first item. With an empty page and no history,
            // currentPoi is left as it was.
            if (uiVM.pageNum == 1) {
                serviceAdapter.setList(it)
                mBaiduMap.clear()
                if (fromCollect && collectId.isNotEmpty()) {
                    val poibean = it.find { it.id == collectId }
                    // A found collected outlet becomes the single history outlet, so the marker
                    // step below draws only that outlet.
                    if(poibean != null){
                        currentPoi = poibean
                        formHistory = true
                        formHistoryPoiResult.clear()
                        formHistoryPoiResult.add(poibean)
                    }else if (it.isNotEmpty()){
                        currentPoi = it[0]
                    }
                }else if(formHistory && formHistoryPoiResult.isNotEmpty()){
                    currentPoi = formHistoryPoiResult[0]
                }else if (it.isNotEmpty()){
                    currentPoi = it[0]  //默认结果第一项
                }

                adapterList.clear()
                adapterList.addAll(it)
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                if (fromCollect && collectId.isNotEmpty()){
                    // If the collected id was not in the page, formHistoryPoiResult is empty,
                    // addMarkerList returns before adding anything, and no marker is drawn.
                    addMarkerList(formHistoryPoiResult, uiVM.pageNum == 1)
                    // Cleared after one use so later pages and refreshes follow the normal path.
                    fromCollect = false//收藏使用一次失效
                }else if(formHistory && formHistoryPoiResult.isNotEmpty()){
                    addMarkerList(formHistoryPoiResult, uiVM.pageNum == 1)
                }else{
                    addMarkerList(it as MutableList<ETCServiceBean>, uiVM.pageNum == 1)
                }
            } else {

                // Later pages extend the list only; no markers are added for them.
                serviceAdapter.addData(it)
                adapterList.addAll(it)
            }
            // Fewer than 10 items ends paging: 7 items calls loadMoreEnd, while exactly 10 allows
            // one more request, which may come back empty and then end paging.
            if (it.size < 10) {
                serviceAdapter.loadMoreModule.loadMoreEnd()
            } else {
                serviceAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initEvent() {
        //初始化 BottomSheetBehavior
        behavior = BottomSheetBehavior.from(binding.clList)
        // Only collapsed, hidden and half expanded change stateHalfExpanded; dragging, settling
        // and expanded leave it unchanged.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateHalfExpanded = false
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        stateHalfExpanded = false
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        stateHalfExpanded = true
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        //收藏查询、收藏
        binding.ivCollect.setOnClickListener {
            // Without a login the tap opens LoginActivity and sends no collect request.
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            }
            // The first argument is true unless collectStatus is 1 (collected), so 2, or 0 before
            // any check result, passes true.
            collectVM.reqCollect(collectStatus != 1,"2",
                currentPoi.siteName, currentPoi.siteAddress, currentPoi.latitude, currentPoi.longitude,currentPoi.id,tabName)

            // Sends a click event. The map lookup is turned into text with toString, so a missing
            // key becomes the string "null".
            poiParams.clear()
            poiParams.put("page_id", PoiEventConstants.map.get("ETC网点服务").toString())
            poiParams.put("page_name","ETC网点服务")
            commonViewModel.reqPointEvent("collection_click",null,
                "ETC网点服务",
                PoiEventConstants.map.get("ETC网点服务"),null, poiParams,null)
        }

        //导航
        binding.tvOk.setOnClickListener {
            // The stored switch chooses between the two route planning screens and is forwarded to
            // the one chosen; the destination is always currentPoi.
            val split = SPUtils.getInstance().getBoolean("key_flow_switch",false)
            val intent: Intent = if (split) Intent(this@EtcServiceScopeActivity,
                NaviPlanActivity::class.java) else Intent(this@EtcServiceScopeActivity, NaviPlanActivity2::class.java)
            intent.putExtra("key_flow_switch",split)
            intent.putExtra("endDotName", currentPoi.siteName)
            intent.putExtra("endDotLat", currentPoi.latitude)
            intent.putExtra("endDotLon", currentPoi.longitude)

            startActivity(intent)
            poiParams.clear()
            poiParams.put("page_id", PoiEventConstants.map.get("ETC网点服务").toString())
            poiParams.put("page_name","ETC网点服务")
            commonViewModel.reqPointEvent("navigation_go_click",null,
                "ETC网点服务","travel_search",null, poiParams,null)
        }

        //搜索
        binding.ivSearch.setOnClickListener {
            val multiSearchIntent = Intent(this, EtcSearchActivity::class.java)
            // The search screen receives the current tab index.
            multiSearchIntent.putExtra("tabPos",tabPos)
            startActivity(multiSearchIntent)
        }

        // tab 切换点击事件
        binding.selectPageTabView.setListener(object : SelectPageTabView.TabListListener{
            override fun onClick(pos: Int) {
                // A tab change leaves history mode, so the refreshed page draws every marker
                // instead of one chosen outlet.
                tabPos = pos

                formHistory = false
                formHistoryPoiResult.clear()
                when (pos) {
                    0 -> {
                        uiVM.refresh(GROUPID_TYPE_YYT)
                    }
                    1 -> {
                        uiVM.refresh(GROUPID_TYPE_GS)
                    }
                    2 -> {
                        uiVM.refresh(GROUPID_TYPE_ZZ)
                    }
                }

                // Reset first so a position outside 0 to 2 falls back to the first tab name; such
                // a position sends no refresh.
                tabName = "营业厅"
                when (tabPos) {
                    0 -> {
                        tabName = "营业厅"
                    }
                    1 -> {
                        tabName = "高速网点"
                    }
                    2 -> {
                        tabName = "自助终端"
                    }
                }
                poiParams.clear()
                poiParams.put("tab_id", PoiEventConstants.map.get(tabName).toString())
                poiParams.put("tab_name",tabName)
                commonViewModel.reqPointEvent("etc_service_outlets_tab_click",null,
                    "ETC服务网点",
                    PoiEventConstants.map.get("ETC服务网点"),null, poiParams,null)

            }
        })

        // 列表
        binding.ivList.setOnClickListener{
            // Returns from the detail card to the list and half-expands the sheet.
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        // 定位
        binding.ivLoc.setOnClickListener{
            // Centres on the user above the detail card, whose top is used here instead of the
            // list's top used at start-up.
            initMyLocationData(binding.clDetails.top)
        }



    }

    /**
     * 我的位置
     */
    private fun initMyLocationData(heighDetails  : Int) {
        // Uses the last fix cached in AppLocUtils; no new location request is made.
        val data = MyLocationData.Builder().accuracy(AppLocUtils.radius)
                       .latitude(AppLocUtils.latitude).longitude(AppLocUtils.longitude).build()
        mBaiduMap.setMyLocationData(data)
        // 切换到自己位置
        setAnimateMapStatus(AppLocUtils.latitude, AppLocUtils.longitude, heighDetails / 2)
    }

    private fun initMapClick() {
        // Each marker carries its outlet in extraInfo under "poi", put there by addMarkerList.
        mBaiduMap.setOnMarkerClickListener { marker ->
            NetLog.e("setOnMarkerClickListener" + marker.extraInfo)
            val newPoi = marker.extraInfo.getSerializable("poi") as ETCServiceBean

            //获取currentPoi的id，和newPoi的id对比。
            if (currentPoi.id == newPoi.id){
                return@setOnMarkerClickListener false
            }
            currentPoi = newPoi
            Log.e("qqq4","initDetailsView: ")
            // Updates the card through setPoiClickData, so a marker tap neither moves the map nor
            // sends the detail event.
            setPoiClickData(newPoi)
            updatePoiData(marker,newPoi)

            false
        }
    }
    /**
     * 设置地图覆盖物
     *
     * @param poiResult  poi
     * @param needAnima  是否为第一页刷新（清空旧marker并选中第一项）
     */
    private fun addMarkerList(poiResult: MutableList<ETCServiceBean>, needAnima: Boolean) {
        // Each drawn outlet adds its position to bcBuilder; the bounds are later used to fetch the
        // added Marker objects from the map.
        val overlayList: MutableList<OverlayOptions> = ArrayList()
        val bcBuilder = LatLngBounds.Builder()
        if (!needAnima) {
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
        }

        var marker = R.drawable.ic_marker_nor
        for (i in poiResult.indices) {
            val item = poiResult[i]
            // The first item switches the sheet to the detail card. In history mode the caller has
            // already filled the card, so it is not filled again here.
            if (i == 0) {
                binding.clList.visibility = View.GONE
                binding.clDetails.visibility = View.VISIBLE
                if (mHeightList == 0) {
                    mHeightList = binding.clList.top / 2
                }
                binding.ivNear.visibility =View.VISIBLE

                Log.e("qqq3","addMarkerList: ")

                if(!formHistory || formHistoryPoiResult.isEmpty()){//直接搜索，更新底部list的数据
                    setPoiData(item)
                }

            }

            // The marker variable carries over between iterations, so an item whose groupId
            // matches none of the three reuses the previous item's drawable, or ic_marker_nor for
            // the first item. Only the first item of a first page gets a selected drawable.
            if (item.groupId.equals(GROUPID_TYPE_YYT)) { //业务厅
                marker =
                    if (i == 0 && needAnima) R.drawable.ic_marker_yyt_sel else R.drawable.ic_marker_yyt_nor

            } else if (item.groupId.equals(GROUPID_TYPE_GS)) { //高速
                marker =
                    if (i == 0 && needAnima) R.drawable.ic_marker_gswd_sel else R.drawable.ic_marker_gswd_nor
            } else if (item.groupId.equals(GROUPID_TYPE_ZZ)) { //自助
                marker =
                    if (i == 0 && needAnima) R.drawable.ic_marker_zz_sel else R.drawable.ic_marker_zz_nor
            }
            // The outlet travels in the marker's bundle so a marker tap can recover it.
            val bundle = Bundle()
            bundle.putSerializable("poi", item)
            val ll = LatLng(item.latitude, item.longitude)
            bcBuilder.include(ll)
            val descriptor = BitmapDescriptorFactory.fromResource(marker)
            val option: OverlayOptions = MarkerOptions().position(ll).extraInfo(bundle).icon(descriptor)
            overlayList.add(option)
        }
        // An empty input adds no overlay and leaves markersList and currentMarker unchanged.
        if (overlayList.size == 0) {
            return
        }
        mBaiduMap.addOverlays(overlayList)
        //纳入屏幕
        val mapBounds = mBaiduMap.getMarkersInBounds(bcBuilder.build())
        // A first page drops the previous Marker objects, which mBaiduMap.clear in the observer
        // has already removed from the map.
        if (needAnima) {
            markersList.clear()
        }
        markersList.addAll(mapBounds)

        if (needAnima) {
            // Matches the selected drawable given to the first item above, so updatePoiData knows
            // which marker to reset on the next selection.
            currentMarker = mapBounds[0] //取第一条数据的marker
        }

    }

    /**
     * First sets, without animation, the screen point where the map centre is drawn, (mWidth,
     * baseHeight). It then animates the centre to the given coordinates at zoom 18. With mWidth
     * 540 and baseHeight 600, the outlet ends up at pixel (540, 600).
     */
    private fun setAnimateMapStatus(latitude: Double, longitude: Double, baseHeight: Int) {
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().targetScreen(
            Point(mWidth, baseHeight)).build())
        mBaiduMap.setMapStatus(mapStatusUpdate)
        val center = LatLng(latitude, longitude)
        val newMapStatus = MapStatus.Builder()
        newMapStatus.target(center).zoom(18f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(newMapStatus.build()))
    }



     fun setPoiData(bean: ETCServiceBean) {

         Log.e("qqqsetPoiData","setPoiData: ")


         // The collect state is checked only for a logged-in user; otherwise the star keeps its
         // last icon and collectStatus its last value.
         if (UserInfoCache.isLogin()) {
             collectVM.checkCollect("2",bean.siteName, bean.siteAddress)
         }
        currentPoi = bean
        binding.tvName.text = bean.siteName
        binding.tvDistance.text = bean.distance.toString()
        binding.tvAddr.text = bean.siteAddress
        binding.tvTime.text = "营业时间：${bean.operateTime}"

        //显示详情
        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE

        //移动地图到该网点
        handler.postDelayed({
            setAnimateMapStatus(bean.latitude, bean.longitude, binding.clDetails.top / 2)
        }, 100)

        // Reports a detail view event for every outlet shown, whether it came from a list tap, a
        // first page or an entry intent.
        poiParams.clear()
        poiParams.put("tab_id", PoiEventConstants.map.get(tabName).toString())
        poiParams.put("tab_name",tabName)
        poiParams.put("site_id",bean.id)
        poiParams.put("site_name",bean.siteName)
        commonViewModel.reqPointEvent("etc_service_detail_load_success",null,
            "浏览ETC服务网点详情",
            PoiEventConstants.map.get("ETC服务网点"),null, poiParams,null)

    }






    /**
     * Does the same card update as setPoiData, without the delayed map move or the analytics
     * event; used for marker taps.
     */
    fun setPoiClickData(bean: ETCServiceBean) {
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("2",bean.siteName, bean.siteAddress)
        }
        currentPoi = bean
        binding.tvName.text = bean.siteName
        binding.tvDistance.text = bean.distance.toString()
        binding.tvAddr.text = bean.siteAddress
        binding.tvTime.text = "营业时间：${bean.operateTime}"

        //显示详情
        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE


    }
    /**
     * 更换POI点数据
     * @param marker 新的mark
     * @param poiItem 新poi
     */
    private fun updatePoiData(marker: Marker, poiItem: ETCServiceBean) {
        //原来的
        var ivOldOverResId =  R.drawable.ic_marker_nor
         // Both the old and the new icons are chosen from poiItem's groupId, so the old marker
         // receives the normal icon of the newly selected outlet's group. A groupId outside the
         // three ids gives ic_marker_nor for both icons.
         when {
             poiItem.groupId.equals(GROUPID_TYPE_YYT) -> {
                 ivOldOverResId = R.drawable.ic_marker_yyt_nor
             }
             poiItem.groupId.equals(GROUPID_TYPE_GS) -> {
                 ivOldOverResId = R.drawable.ic_marker_gswd_nor
             }
             poiItem.groupId.equals(GROUPID_TYPE_ZZ) -> {
                 ivOldOverResId = R.drawable.ic_marker_zz_nor
             }
         }
        //被选中

        var ivNewOverResId =  R.drawable.ic_marker_nor
        when {
            poiItem.groupId.equals(GROUPID_TYPE_YYT) -> {
                ivNewOverResId = R.drawable.ic_marker_yyt_sel
            }
            poiItem.groupId.equals(GROUPID_TYPE_GS) -> {
                ivNewOverResId = R.drawable.ic_marker_gswd_sel
            }
            poiItem.groupId.equals(GROUPID_TYPE_ZZ) -> {
                ivNewOverResId = R.drawable.ic_marker_zz_sel
            }
        }
        // The outgoing marker is reset before the new one is highlighted, then the new marker
        // becomes currentMarker, so only one marker shows a selected icon.
        val descriptorOld = BitmapDescriptorFactory.fromResource(ivOldOverResId)
        val descriptorNew = BitmapDescriptorFactory.fromResource(ivNewOverResId)
        //原来的恢复未选中图标
        currentMarker.setIcon(descriptorOld)
        //新的设为选中图标
        marker.setIcon(descriptorNew)
        //更换
        currentMarker = marker
    }

    override fun onResume() {
        super.onResume()
        // The Baidu MapView is given the activity's resume, pause and destroy calls.
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
        // Records this screen's name for the analytics events when the screen is paused.
        PointEvent.prd_page_name = "ETC网点服务"
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
        // Also forwards destruction to the list view model.
        uiVM.onDestroy()
    }

    // 选中 tab
    private fun setTabSelection(index: Int) {
        // Posted 100 ms later, after the initIndicator call that each caller makes just before
        // this.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.selectPageTabView.setSelectedTab(index)
        }, 100)
    }

}
