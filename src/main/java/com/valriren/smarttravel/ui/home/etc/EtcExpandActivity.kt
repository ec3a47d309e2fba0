/*
 * Shows outlets of two groups, GROUPID_TYPE_OIL and GROUPID_TYPE_P, on a Baidu map with a
 * bottom-sheet list and a detail panel, and offers signing, invoicing, navigation, calling and
 * favourites for them. Results arrive through uiVM.listLiveData: the first page replaces the list,
 * clears the map and draws markers, and later pages only extend the list. Selecting an outlet from
 * the list or from a marker runs setOldPoiData to grey the previous marker, then setPoiData to
 * highlight the new one, fill the detail panel and move the camera. currentPoi holds that
 * selection, and the phone, favourite and navigation buttons act on it. Signing and invoicing
 * branch on whether an external package is installed, and lead through a consent dialog to a deep
 * link, a WeChat mini program or a web page.
 */
package com.valriren.smarttravel.ui.home.etc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityEtcExpandBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.EtcExpandAdapter
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.ui.dialog.PhoneListBottomDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.etc.EtcExpandViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.view.pagetab.SelectExpandTabView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The launch intent's type extra picks the start: 0 opens on the first result of the list, and any
 * other value opens on the outlet passed as ETCBean.
 */
class EtcExpandActivity :
    BaseMvvmActivity<EtcExpandViewModel, ActivityEtcExpandBinding>(R.layout.activity_etc_expand) {
    private lateinit var mBaiduMap: BaiduMap
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Half the screen width in pixels, used as the x of the screen point the map centres on; for
     * example, a 1080 px wide screen gives 540.
     */
    private var mWidth = 0
    /**
     * Half of the list panel's top edge. It is measured once, on the first delayed centring, and
     * reused after that; 0 means it has not been measured yet.
     */
    private var mHeightList = 0
    lateinit var serviceAdapter: EtcExpandAdapter
    /**
     * Reset to 0 inside addMarkerList's loop, so only the first non-empty load sees the value from
     * the intent.
     */
    private var type = 0

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var stateHalfExpanded = true
    /**
     * Mirrors the rows in serviceAdapter in the same order, so click positions from the adapter
     * index it. Page 1 replaces it and later pages append to it.
     */
    private val adapterList = mutableListOf<ETCExpandBean>()
    private val GROUPID_TYPE_P = "01"
    private val GROUPID_TYPE_OIL = "02"
    /**
     * Group of the selected tab, and toSign branches on it. It defaults to the oil group to match
     * the first request.
     */
    var reqType = GROUPID_TYPE_OIL
    var collectStatus = 0
    /**
     * Starts as the oil group code and is replaced by the tab's label on the first tab click. It
     * is sent with point events and favourite requests.
     */
    var tabName=GROUPID_TYPE_OIL
    private lateinit var collectVM : CollectViewModel
    /**
     * Both view models are scoped to this activity, so they survive configuration changes and are
     * shared by every observer here.
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(EtcExpandViewModel::class.java)
        collectVM = ViewModelProvider(this).get(CollectViewModel::class.java)
    }

    override fun initUI() {
        mWidth = DisplayUtil.getDisplayWidthInPx(this) / 2
        mWidth = DisplayUtil.getDisplayWidthInPx(this) / 2

        // The map must exist before initEvent, initMapClick and any load run, since they all draw
        // on mBaiduMap or listen to it.
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true;
        // Registers the WeChat API here so that api is set before showCompanyDialog can send a
        // request.
        regToWx()
        // initEvent creates behavior. It must run before results arrive, because the list observer
        // sets behavior.state.
        initEvent()
        initMapClick()
        type = intent.getIntExtra("type", 0)
        userToken = intent.getStringExtra("userToken").toString()
        partnerToken = intent.getStringExtra("partnerToken").toString()
        // type 0 loads the oil group straight away; otherwise the outlet from the intent is shown
        // first and the list loads behind it.
        if (type == 0) {
            uiVM.getEtcServiceNet(GROUPID_TYPE_OIL)
        } else {
            initDetailsView()
        }
        initListView()
        // A stored value of "1" shows each logo view; any other value, or no value, hides it.
        if (SPUtils.getInstance().getString("key_map_bd_logo") == "1") {
            binding.incLogo.llBd.visibility = View.VISIBLE
        } else {
            binding.incLogo.llBd.visibility = View.GONE
        }
        if (SPUtils.getInstance().getString("key_map_jt_logo") == "1") {
            binding.incLogo.ivJt.visibility = View.VISIBLE
        } else {
            binding.incLogo.ivJt.visibility = View.GONE
        }
    }
    private fun initDetailsView() {
        // The launcher must put an ETCExpandBean under ETCBean, or this cast throws.
        val  bean = intent.getSerializableExtra("ETCBean") as ETCExpandBean
        setPoiData(bean, true)
        // The oil list still loads. Because type is non-zero, addMarkerList does not replace this
        // selection with the first result.
        uiVM.getEtcServiceNet(GROUPID_TYPE_OIL)
    }
    private var userToken:String=""
    private fun initListView() {
        // Starts empty and is filled only by the listLiveData observer. The empty view covers a
        // first page with no results.
        serviceAdapter = EtcExpandAdapter(ArrayList())
        val view = layoutInflater.inflate(R.layout.layout_search_empty_hald, null)
        serviceAdapter.setEmptyView(view)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = serviceAdapter
        // Asks the view model for the next page. The listLiveData observer appends it and decides
        // whether paging continues.
        serviceAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        // Only the first result gets the ivNear badge. The old selection is greyed before the new
        // one is drawn.
        serviceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                binding.ivNear.visibility = View.VISIBLE
            } else {
                binding.ivNear.visibility = View.GONE
            }
            val bean = adapterList[position]
            setOldPoiData(currentPoi)
            setPoiData(bean, true)
        }
        // Only taps on tv_signing reach the child listener below.
        serviceAdapter.addChildClickViewIds(R.id.tv_signing)
        serviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean=adapterList.get(position);
            // An onlineInvoice of "2" goes to gotoYuetongApp when the package is installed, and to
            // a download page otherwise. Any other value opens the invoicing guide page with the
            // phone (empty when logged out), the user id and userToken.
            if(bean.onlineInvoice=="2"){
                if (isAppInstalled(this, "com.uroad.unitoll")) {
                    gotoYuetongApp("006")
                } else {
                    val intent = Intent(
                        this,
                        CommonWebViewActivity::class.java
                    )
                    intent.putExtra("app_web_title", "下载")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5+ "#/src/pagesC/download/index"

                    )
                    startActivity(intent)
                }
            }else {
                val intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "开票指引")
                val mobile =if(UserInfoCache.isLogin())UserInfoCache.getUserInfo()?.phone else ""
                intent.putExtra(
                    "app_web_url",
                    "https://invoice.example/xsbk-h5/#/parkinginvoiceList?mobilePhone="+mobile+"&userId="+ UserInfoCache.getUserId()+"&userNo=&token="+userToken+"&reqfrom=103&key="
                )
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Answer to checkCollect from setPoiData: true becomes collectStatus 1 and false becomes
        // 2, and the star icon is swapped to match.
        collectVM.isCollectLiveData.observe(this){
            if (it){
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
                collectStatus=1
            }else{
                collectStatus=2
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }
        // Result of reqCollect. The view model reports the new status directly, with 1 meaning
        // collected.
        collectVM.collectStatusLiveData.observe(this){//收藏状态
            collectStatus=it
            if(it==1){
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
            }else{
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }
        // Each emission is one page, and uiVM.pageNum tells a fresh load (1) from a load-more.
        uiVM.listLiveData.observe(this) {
            serviceAdapter.loadMoreModule.isEnableLoadMore = true
            if (uiVM.pageNum == 1) {
                serviceAdapter.setList(it)
                // Clearing the map removes every marker, including the grey and highlighted
                // overlays stacked by earlier selections, before the new set is drawn.
                mBaiduMap.clear()
                // An empty first page leaves currentPoi as it was, so the buttons keep acting on
                // the previous outlet.
                if (it.isNotEmpty()) currentPoi = it[0]
                adapterList.clear()
                adapterList.addAll(it)
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                addMarkerList(it, uiVM.pageNum == 1)

            } else {
                serviceAdapter.addData(it)
                adapterList.addAll(it)
            }
            // A page shorter than 10 rows ends paging. For example, 7 rows call loadMoreEnd, while
            // exactly 10 allow another request; if that one comes back empty, paging ends then.
            if (it.size < 10) {
                serviceAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                serviceAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun initEvent() {
        // behavior attaches to clList, so the list panel is the bottom sheet, and the detail panel
        // is swapped in by visibility.
        behavior = BottomSheetBehavior.from(binding.clList)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        stateHalfExpanded = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        stateHalfExpanded = false
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        stateHalfExpanded = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        binding.tvPhone.setOnClickListener {
            // telephone may hold several numbers separated by commas; two numbers give a two-row
            // chooser. A null or empty value does nothing.
            val telephone = currentPoi.telephone
            if (telephone.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val split = currentPoi.telephone?.split(",")
            if (split != null) {
                showPhoneListBottomDialog(split)
            }
        }

        //收藏
        binding.ivCollect.setOnClickListener {
            // When logged out, this opens login instead and sends neither the favourite request
            // nor the point event.
            if(!UserInfoCache.isLogin()){
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            }
            // collectStatus is 1 when collected and 2 when not, so true requests adding a
            // favourite. Before any check result arrives it is 0, and true is sent too.
            collectVM.reqCollect(
                collectStatus != 1, "2",
                currentPoi.storeName,
                currentPoi.address,
                currentPoi.latitude,
                currentPoi.longitude,
                currentPoi.id,tabName
            )
            poiParams.clear()
            poiParams.put("page_id", PoiEventConstants.map["ETC拓展应用"].toString())
            poiParams.put("page_name", "ETC拓展应用")
            commonViewModel.reqPointEvent(
                "collection_click",
                null,
                "ETC拓展应用",
                PoiEventConstants.map["ETC拓展应用"],
                null,
                poiParams
            )
        }

        //搜索
        binding.ivSearch.setOnClickListener {
            val intent = Intent(
                this,
                EtcExpandSearchActivity::class.java
            )
            val bundle=Bundle()
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.tvSigning.setOnClickListener {
            toSign()
        }
        binding.ivSign.setOnClickListener {
            toSign()
        }

        //开始导航
        binding.tvOk.setOnClickListener {
            // A true switch opens NaviPlanActivity and false opens NaviPlanActivity2. The flag is
            // also forwarded as an extra, with the name and coordinates of currentPoi.
            val flowSwitch = SPUtils.getInstance().getBoolean("key_flow_switch", false)

            val intent = if (flowSwitch) {
                Intent(this@EtcExpandActivity, NaviPlanActivity::class.java)
            } else {
                Intent(this@EtcExpandActivity, NaviPlanActivity2::class.java)
            }
            intent.putExtra("key_flow_switch", flowSwitch)
            intent.putExtra("endDotName", currentPoi.storeName)
            intent.putExtra("endDotLat", currentPoi.latitude)
            intent.putExtra("endDotLon", currentPoi.longitude)
            startActivity(intent)
            poiParams.clear()
            poiParams.put("page_id", PoiEventConstants.map["ETC拓展应用"].toString())
            poiParams.put("page_name", "ETC拓展应用")
            commonViewModel.reqPointEvent(
                "navigation_go_click",
                "ETC拓展应用",
                "ETC拓展应用",
                "travel_search",
                null,
                poiParams
            )
        }
        binding.selectPageTabView.setListener(object : SelectExpandTabView.TabListListener {
            override fun onClick(position: Int, tab: String) {
                // Position 0 selects the oil group and position 1 the P group, each resetting the
                // list through uiVM.refresh. Any other position leaves reqType and the list
                // unchanged, but still updates tabName and logs the click.
                when (position) {
                    0 -> {
                        reqType = GROUPID_TYPE_OIL
                        binding.tvSigning.text = "签约在线交易"
                        uiVM.refresh(GROUPID_TYPE_OIL)
                    }
                    1 -> {
                        reqType = GROUPID_TYPE_P
                        binding.tvSigning.text = "签约ETC停车"
                        uiVM.refresh(GROUPID_TYPE_P)
                    }

                }
                tabName=tab
                poiParams.clear()
                poiParams.put("tab_id", PoiEventConstants.map[tabName].toString())
                poiParams.put("tab_name", tabName)
                commonViewModel.reqPointEvent("etc_outlets_outlets_tab_click", null,
                    "ETC拓展应用", PoiEventConstants.map["ETC拓展应用"], null, poiParams)
            }

        })

        binding.ivList.setOnClickListener {
            // Going back from details to the list: setting the half-expanded state restores the
            // sheet's position.
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        binding.ivLoc.setOnClickListener {
            // The detail panel's top edge is used as the visible height, and half of it becomes
            // the screen y of the location.
            val height =binding.clDetails.top
            initMyLocationData(height)
        }
    }

    /**
     * The installed-package check decides the route for both groups. The oil group falls back to a
     * WeChat mini program and the P group to a download page, and both app routes require login
     * through gotoYuetongApp.
     */
    private fun toSign() {
        when (reqType) {
            GROUPID_TYPE_OIL -> {
                if (isAppInstalled(this, "com.uroad.unitoll")) {
                    gotoYuetongApp("008")
                } else {
                    gotoMiniApp("142")
                }
            }
            else -> {
                if (isAppInstalled(this, "com.uroad.unitoll")) {
                    gotoYuetongApp("007")
                } else {
                    val intent = Intent(
                        this,
                        CommonWebViewActivity::class.java
                    )
                    intent.putExtra("app_web_title", "下载")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5 + "#/src/pagesC/download/index"
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Pushes the last location from AppLocUtils to the map's location layer, then centres on it
     * with the same offset logic used for an outlet.
     */
    private fun initMyLocationData(height: Int) {
        val locData = MyLocationData.Builder().accuracy(AppLocUtils.getRadius().toFloat())
            .latitude(AppLocUtils.getLatitude()).longitude(AppLocUtils.getLongitude()).build()
        mBaiduMap.setMyLocationData(locData)
        setAnimateMapStatus(AppLocUtils.getLatitude(), AppLocUtils.getLongitude(), height / 2)
    }

    private fun initMapClick() {
        // Markers carry their ETCExpandBean under "poi" in extraInfo, as set by addMarkerList,
        // setPoiData and setOldPoiData. Tapping the outlet that is already selected changes
        // nothing.
        mBaiduMap.setOnMarkerClickListener {
            NetLog.e("setOnMarkerClickListener" + it.extraInfo)
            val bean = (it.extraInfo.getSerializable("poi")) as ETCExpandBean
            if (currentPoi.id == bean.id) {
                return@setOnMarkerClickListener false
            }
            setOldPoiData(currentPoi)
            currentPoi = bean
            setPoiData(bean, true)
            return@setOnMarkerClickListener false
        }
    }

    /**
     * Only the first item gets the highlighted icon and, when type is 0, becomes the selection.
     * Every other item gets the grey icon of its group.
     */
    private fun addMarkerList(poiResult: List<ETCExpandBean>, isRefresh: Boolean) {
        val overLayList = mutableListOf<OverlayOptions>()
        if (!isRefresh) {
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
        }
        for ((index, value) in poiResult.withIndex()) {
            val latLng = LatLng(value.latitude, value.longitude)
            if (index == 0) {
                if (type == 0) {
                    // The 100 ms delay reads the list panel's top after the pending layout pass,
                    // instead of the value from before layout.
                    handler.postDelayed({
                        if (mHeightList == 0) {
                            mHeightList = binding.clList.top / 2
                        }
                        setAnimateMapStatus(value.latitude, value.longitude, mHeightList)
                    }, 100)
                    binding.ivNear.visibility = View.VISIBLE
                    // setPoiData switches to the detail panel and draws a highlighted marker over
                    // this item's own marker.
                    setPoiData(value, true)
                }

            }
            // This runs for each item, so after the first non-empty load the first result is
            // always auto-selected.
            type = 0
            val  topic: Int = when (value.sceneId){
                GROUPID_TYPE_OIL -> {
                    if (index == 0)R.drawable.ic_marker_jyz else R.drawable.ic_marker_jyz_grey
                }
                GROUPID_TYPE_P -> {
                    if (index == 0) R.drawable.ic_marker_tcc_sel else R.drawable.ic_marker_tcc_grey
                }
                else ->{
                    0
                }
            }

            val bundle = Bundle()
            bundle.putSerializable("poi", value)
            val bitmap = BitmapDescriptorFactory.fromResource(topic)

            val option: OverlayOptions =
                MarkerOptions()
                    .position(latLng)
                    .extraInfo(bundle)
                    .icon(bitmap)
            overLayList.add(option)
        }
        // On an empty page nothing is drawn, but the caller has already cleared the map.
        if (overLayList.size == 0) {
            return
        }
        mBaiduMap.addOverlays(overLayList)
    }

    /**
     * Works in two steps: it first moves the map's anchor to the screen point (mWidth, height),
     * then animates the target to that anchor at zoom 18. For example, on a 1080 px wide screen
     * with a panel top of 1200, the outlet lands at (540, 600), midway down the area above the
     * panel.
     */
    private fun setAnimateMapStatus(lat: Double, lng: Double, height: Int) {
        val point: Point = Point(mWidth, height)
        val ms: MapStatus =
            MapStatus.Builder().targetScreen(point).build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms))
        //地图缩放到18级
        val latLng = LatLng(lat, lng)
        val mapStatus: MapStatus =
            MapStatus.Builder().apply {
                this.target(latLng).zoom(18f)
            }.build()
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }

    /**
     * The selected outlet. It is lateinit, so it may be read only after setPoiData or the first
     * non-empty page has assigned it.
     */
    lateinit var currentPoi: ETCExpandBean
    /**
     * Logs the detail load, asks for the favourite status when logged in, fills the detail panel,
     * and stacks a highlighted marker above the outlet's existing one. Groups other than oil and P
     * get ic_marker_nor.
     */
    fun setPoiData(bean: ETCExpandBean,goTo :Boolean){
        poiParams.clear()
        poiParams.put("tab_id", PoiEventConstants.map[tabName].toString())
        poiParams.put("tab_name", tabName)
        poiParams.put("site_id", bean.id)
        poiParams.put("site_name", bean.storeName)
        commonViewModel.reqPointEvent("etc_outlets_detail_load_success", null,
            "ETC拓展应用详情", PoiEventConstants.map["ETC拓展应用"], null, poiParams)

        val status =  UserInfoCache.isLogin()
        if(status){
            // When logged out no check is sent, so the star keeps showing the last status.
            collectVM.checkCollect("2",bean.storeName,bean.address)
        }
        currentPoi = bean
        binding.tvName.text = bean.storeName
        binding.tvDistance.text = bean.distance
        binding.tvAddr.text = bean.address
        binding.tvTime.text = "营业时间：${bean.openingHours}"
       val  phone= bean.telephone
        binding.tvPhone.visibility = View.VISIBLE
        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE
        var resId = R.drawable.ic_marker_nor
        when (bean.sceneId) {
            GROUPID_TYPE_OIL -> {
                resId = R.drawable.ic_marker_jyz
            }
            GROUPID_TYPE_P-> {
                resId = R.drawable.ic_marker_tcc_sel
            }

        }
        val latLng = LatLng(bean.latitude, bean.longitude)
        val bitmap = BitmapDescriptorFactory.fromResource(resId)
        val bundle = Bundle()
        bundle.putSerializable("poi", bean)
        val option: OverlayOptions =
            MarkerOptions()
                .position(latLng)
                .extraInfo(bundle)
                .icon(bitmap)
        mBaiduMap.addOverlay(option)

        // The detail panel was only just made visible. The 100 ms delay lets layout give it a real
        // top before half of that is used as the anchor's y.
        handler.postDelayed({
            val d=binding.clDetails.top
            setAnimateMapStatus(bean.latitude, bean.longitude, d/ 2)
        }, 100)
    }

    /**
     * Does not remove the highlighted marker. It draws a grey marker on top at the same spot,
     * carrying the same bean so that taps on it still resolve.
     */
    private fun setOldPoiData(bean: ETCExpandBean) {

        val resId: Int = when (bean.sceneId) {
            GROUPID_TYPE_OIL -> {
                R.drawable.ic_marker_jyz_grey
            }
            GROUPID_TYPE_P -> {
                R.drawable.ic_marker_tcc_grey
            }

            else -> {
                R.drawable.ic_marker_nor
            }
        }
        val latLng = LatLng(bean.latitude, bean.longitude)
        val bitmap = BitmapDescriptorFactory.fromResource(resId)
        val bundle = Bundle()
        bundle.putSerializable("poi", bean)
        val option: OverlayOptions =
            MarkerOptions()
                .position(latLng)
                .extraInfo(bundle)
                .icon(bitmap)
        mBaiduMap.addOverlay(option)
    }

    /**
     * Login is required before the consent dialog, and pageCode is passed through unchanged to the
     * deep link.
     */
    private fun gotoYuetongApp(pageCode: String) {
        if (UserInfoCache.isLogin()) {
            showYTKDialog(pageCode)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, and that is
     * turned into false.
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    var api: IWXAPI? = null
    private fun regToWx() {
        // api is built only here. showCompanyDialog uses it through ?., so no request is sent
        // while it is null.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }

    private var partnerToken = ""
    /**
     * scene goes into the mini program path. Logged-out users are sent to login instead.
     */
    private fun gotoMiniApp(scene: String) {
        if (UserInfoCache.isLogin()) {
            showCompanyDialog(scene)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * In this consent dialog, only the allow button opens the external app. It does so with an
     * ACTION_VIEW deep link carrying the NEW_TASK and CLEAR_TOP flags, pageCode and both tokens.
     */
    private fun showYTKDialog(pageCode: String) {
        val content =
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？（点击查看粤通卡隐私协议"
        // The closing bracket is appended after content so that it falls outside the clickable
        // span built below.
        val contentStr = content + ")"
        val spannableString = getSpannableString(
            contentStr,
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？（点击查看",
            content
        )
        val dialog = CommonDialog(
            this,
            "即将跳转至“粤通卡”",
            spannableString,
            "拒绝",
            "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri =
                    Uri.parse("unitoll://com.uroad.unitoll:10000/ExIndexActivity")
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("pageCode", pageCode)
                intent.putExtra("userToken", userToken)
                intent.putExtra("partnerToken", partnerToken)
                startActivity(intent)
            }
        })
        dialog.show()
    }

    private fun showCompanyDialog(scene: String) {
        val content =
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？（点击查看粤通卡隐私协议"
        val contentStr = content + ")"
        val spannableString = getSpannableString(
            contentStr,
            "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？（点击查看",
            content
        )
        val dialog = CommonDialog(
            this,
            "即将跳转“广东粤通卡ETC服务”小程序",
            spannableString,
            "拒绝",
            "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                val miniReq = WXLaunchMiniProgram.Req()
                miniReq.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
                miniReq.path =
                    "pages/other/qrCodePage/index?scene=${scene};$partnerToken;$userToken"
                miniReq.miniprogramType = 0 //0-正式版
                api?.sendReq(miniReq)
            }
        })
        dialog.show()
    }

    /**
     * Colours and makes clickable the range of tipStr3 from tipStr1.length up to tipStr2.length.
     * Callers pass the lead-in as tipStr1, the lead-in plus the link words as tipStr2, and that
     * plus ")" as tipStr3, so the span covers just the link words. The lengths must satisfy
     * tipStr1 ≤ tipStr2 ≤ tipStr3, or setSpan throws.
     */
    private fun getSpannableString(
        tipStr3: String,
        tipStr1: String,
        tipStr2: String
    ): SpannableString {
        val spannableString = SpannableString(tipStr3)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#1E93D6"))
        spannableString.setSpan(colorSpan, tipStr1.length, tipStr2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacy = object : ClickableSpan() {
            override fun onClick(v: View) {
                if (ClickUtils.clickEnable()) {
                    val intent = Intent(
                        this@EtcExpandActivity,
                        CommonWebViewActivity::class.java
                    )
                    intent.putExtra("app_web_title", "粤通卡客户隐私协议")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=6&=&source=2"
                    )
                    startActivity(intent)
                }
            }

            // Overriding without calling super drops the default underline and link colour; the
            // ForegroundColorSpan supplies the colour instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText=false
            }
        }
        spannableString.setSpan(
            privacy,
            tipStr1.length, tipStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun showPhoneListBottomDialog(split: List<String>) {
        val mListDialog = PhoneListBottomDialog(
            this, split
        )
        // The listener gets the index of the chosen number in split. ACTION_VIEW with a tel: URI
        // opens the dialer rather than placing the call.
        mListDialog.setListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:${split[it]}")
            startActivity(intent)

        }
        mListDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the activity's lifecycle forwarded to it, and onResume, onPause and
        // onDestroy each pass theirs on.
        binding.bmapView.onResume();
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause();
        // Records this page's name in PointEvent.prd_page_name each time the page pauses.
        PointEvent.prd_page_name = "ETC拓展应用"
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy();

    }
}
