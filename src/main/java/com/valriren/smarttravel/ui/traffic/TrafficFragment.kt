/*
 * Shows a map with live traffic and user-reported traffic layers, draws speed readings from the
 * view model's flow-rate list as markers, and turns taps on map POIs into a nearby search whose
 * first hit fills a details panel. collectVM must be set by initViewModel before initView calls
 * onEventBus, because that lateinit is read there. onMapLoaded finishes setup by centring on the
 * device location and attaching the marker and touch listeners. poiInfoCurrent, collectStatus and
 * the last touch point x, y are shared between callbacks, and the panel's phone, route and collect
 * buttons all read poiInfoCurrent only when tapped.
 */
package com.valriren.smarttravel.ui.traffic

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentTrafficBinding
import com.valriren.smarttravel.thread.EasyThreadPool
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.FlowRateBean
import com.valriren.smarttravel.ui.dialog.CommonBottomListDialog
import com.valriren.smarttravel.ui.dialog.PhoneListBottomDialog
import com.valriren.smarttravel.ui.dialog.TrafficEventDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.TrafficViewModel
import com.valriren.smarttravel.ui.viewmodel.TrafficeDetailsCollectViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils
import com.valriren.smarttravel.utils.PoiUtils
import android.content.Intent
import kotlin.math.abs

/**
 * Acts as the map's click and load listener. Only POI taps do work: onMapPoiClick starts the
 * search, while plain map clicks are ignored.
 */
class TrafficFragment : BaseMvvmFragment<TrafficViewModel, FragmentTrafficBinding>(R.layout.fragment_traffic),
    BaiduMap.OnMapClickListener,  BaiduMap.OnMapLoadedCallback {
     /**
      * Assigned in initView. Any listener that fires before that would hit an uninitialised
      * lateinit.
      */
     lateinit var mBaiduMap: BaiduMap
    /**
     * Holds the position of the previous map touch event. The touch listener compares the next
     * event with it to detect a movement of more than 60 pixels.
     */
    var x = 0f
    var y = 0f
    /**
     * Created with the fragment and given its result listener in onEventBus. It is destroyed in
     * onDestroy, so searches after that point are not supported.
     */
    private val poiSearch: PoiSearch = PoiSearch.newInstance()
    /**
     * Holds "lat,lng" of the last tapped map POI, for example "30.5,114.3", and is sent with
     * uploadPoi in dealPoi.
     */
    var currentPoiLocation = ""
    /**
     * Holds the keyword used for the last nearby search, which is the tapped POI's name. It is
     * reused as "q" in the upload.
     */
    var currentPoiq = ""
    /**
     * Tracks whether the SDK layer is shown. It starts false and addMarkerList hides the layer, so
     * the first tap on tip icon 1 shows it.
     */
    var showPlay = false
    /**
     * Holds the first result of the latest nearby search. dealPoi and its click handlers
     * dereference it with !!, which relies on them being set up only after this field is assigned.
     */
    private var poiInfoCurrent: PoiInfo? = null

    //收藏的状态 1收藏 2 不收藏
    private var collectStatus = 0

    /**
     * Answers collect checks and collect requests for the current POI. Its LiveData drives the
     * star icon and collectStatus.
     */
    private lateinit var collectVM: TrafficeDetailsCollectViewModel
    override fun initViewModel() {
        // uiVM comes from the base class. This assignment must happen before initData uses it.
        uiVM = ViewModelProvider(this).get(TrafficViewModel::class.java)
        collectVM = ViewModelProvider(this).get(TrafficeDetailsCollectViewModel::class.java)
    }

    override fun initView() {
        onEventBus()
        // The map view's child at index 1 is made invisible only if it is an ImageView. getChildAt
        // returns null past the end, and the is-check then skips it.
        val childAt1: View? = binding.bmapView.getChildAt(1)
        if (childAt1 is ImageView) {
            childAt1.visibility = View.INVISIBLE
        }
        //初始化地图
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL //地图类型
        mBaiduMap.isMyLocationEnabled = true //允许地图定位

        // 隐藏比例尺控件
        binding.bmapView.showScaleControl(false)
        // 隐藏缩放控件
        binding.bmapView.showZoomControls(false)
        // Turns on both the live traffic layer and the user-reported traffic layer. POI taps on
        // the second layer can carry a trafficUGCType that onMapPoiClick checks.
        mBaiduMap.setTrafficEnabled(true)
        mBaiduMap.showTrafficUGCMap(true)

        // Map loading finishes setup in onMapLoaded, because location data and marker listeners
        // are applied only once the map is ready.
        mBaiduMap.setOnMapClickListener(this)
        mBaiduMap.setOnMapLoadedCallback(this)

        //重新定位
        binding.ivLoc.setOnClickListener {
            // Only posts 666 on the "reLocation" channel. Whatever observes that channel does the
            // actual relocation.
            LiveDataBus.with("reLocation").value = 666
        }
        // Each logo is shown only when its stored string is exactly "1". Any other value,
        // including a missing key, hides it.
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

    override fun initData() {
        super.initData()
        // The query starts before the observer is attached. LiveData hands the latest value to a
        // new observer, so an early result is still drawn.
        uiVM.queryDataFlowRateList()
        //获取实时流量数据
        uiVM.flowRateLiveData.observe(this) {
            //绘制ICON
            addMarkerList(it)
        }


        binding.clSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), TrafficSearchActivity::class.java))
        }
        // Toggles the SDK layer. Hiding it also closes any open info window, and showPlay is
        // flipped after the branch so it reflects the new state.
        binding.includeTrafficTips.ivTrafficTipsIcon1.setOnClickListener {
            if (showPlay) {
                mBaiduMap.hideSDKLayer()
                mBaiduMap.hideInfoWindow()
                binding.includeTrafficTips.ivTrafficTipsIcon1.setImageResource(R.drawable.icon_traffic_tips_1)
            } else {
                mBaiduMap.showSDKLayer()
                binding.includeTrafficTips.ivTrafficTipsIcon1.setImageResource(R.drawable.ic_traffic_rate)
            }
            showPlay = !showPlay
        }
        binding.includeTrafficTips.ivTrafficTipsIcon2.setOnClickListener {
            // Logged-out users are sent to login instead of the list dialog. Icon 3 below uses the
            // same gate.
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }
            showListDialog()
        }
        binding.includeTrafficTips.ivTrafficTipsIcon3.setOnClickListener {
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                return@setOnClickListener
            }
            //H5 出行时间查询
            val url = "#/src/pagesA/travelTimeInquiry/index?"
            // Opens the travel-time H5 page with the user's location, token and city appended by
            // gotoH5Mermber.
            gotoH5Mermber(url)
        }

        binding.ivDelete.setOnClickListener {
            // Closing the no-location banner only hides it. checkNotPermission shows it again.
            binding.llNotLocation.visibility = View.GONE
        }
        binding.tvOpenAddress.setOnClickListener {
            // Posts 666 on "showLocation" for another component to handle.
            LiveDataBus.with("showLocation").value = 666
        }
    }

    //加油
    private fun openRefuelPage(view: View?) {
        val it = Intent(context, CommonWebViewActivity::class.java)
        it.putExtra("app_web_title", "加油")
        it.putExtra("app_web_url", "url")
        startActivity(it)
    }

    /**
     * The dialog positions follow the order of pointList. Positions 0 to 2 open an H5 route and
     * then dismiss, while position 3 only dismisses.
     */
    private fun showListDialog() {

        val pointList: MutableList<String> = ArrayList()
        pointList.add("路况上报")
        pointList.add("服务区评价")
        pointList.add("收费站评价")
        pointList.add("取消")
        val mBottomListDialog = CommonBottomListDialog(requireContext(), pointList)
        mBottomListDialog.setListener { position ->
            when (position) {
                0 ->
                {
                    val url = "#/src/pagesA/line/index?"
                    gotoH5Mermber(url)
                    mBottomListDialog.dismiss()
                }

                1 -> {
                    val url = "#/src/pagesD/dangerType/index?"
                    gotoH5Mermber(url)
                    mBottomListDialog.dismiss()
                }

                2 ->{
                    val url = "#/src/pagesD/tollStationEvaluation/index?"
                    gotoH5Mermber(url)
                    mBottomListDialog.dismiss()
                }

                3 -> {
                    mBottomListDialog.dismiss()
                }

            }
        }
        mBottomListDialog.show()

    }


    /**
     * Each reading gets its own inflated view turned into a bitmap icon. The speed is truncated
     * with toInt, so 87.9 is shown as "87". The bean travels in the marker's extraInfo so a marker
     * click can show its details.
     */
    private fun addMarkerList(poiResult: List<FlowRateBean>) {
        poiResult.forEach {
            val latLng = LatLng(it.gantryLat, it.gantryLng)
            val inflate = LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_traffic_rate_pop, null)
            inflate.findViewById<TextView>(R.id.title_text)!!.text =
                it.speedPerHour.toInt().toString()

            val bitmap = BitmapDescriptorFactory.fromView(inflate)
            val bundle = Bundle()
            bundle.putSerializable("flowRateBean", it)
            val options = MarkerOptions()
                .position(latLng)
                .extraInfo(bundle)
                .icon(bitmap)
                .isJoinCollision(true)
                .isForceDisPlay(false)
                .priority(9)
            val marker = mBaiduMap.addOverlay(options) as Marker
        }
        // An empty list hides the layer toggle and its divider. A non-empty list never makes them
        // visible again here.
        if (poiResult.isEmpty()) {
            binding.includeTrafficTips.ivTrafficTipsIcon1.visibility = View.GONE
            binding.includeTrafficTips.vTrafficTipsLine.visibility = View.GONE
        }
        // Hides the SDK layer after every batch, which matches showPlay starting false.
        mBaiduMap.hideSDKLayer()
    }

    /**
     * Location observers are bound to viewLifecycleOwner and the collect observers to the fragment
     * itself. This must run after the view exists and after collectVM is set.
     */
    fun onEventBus() {
        LiveDataBus.with<Int>("Location")
            .observe(viewLifecycleOwner) { i: Int? ->
                if (i == 666) {
                    initLocationOption()
                }
            }
        // Any location-received event, whatever its value, hides the no-location banner and
        // recentres the map.
        LiveDataBus.with("onReceiveLocation")
            .observe(viewLifecycleOwner) {
                binding.llNotLocation.visibility = View.GONE
                initLocationOption()
            }

        // Of the four callbacks, only onGetPoiResult changes the UI. It feeds dealPoi through
        // poiInfoCurrent.
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                if (poiResult != null) {
                    // Only the first POI is used. A null or empty result leaves the previous
                    // poiInfoCurrent and panel untouched.
                    if (!poiResult.allPoi.isNullOrEmpty()) {
                        poiInfoCurrent = poiResult.allPoi[0]
                        if (poiInfoCurrent != null) {
                            if (poiInfoCurrent!!.location != null) {
                                dealPoi()
                            }
                        }
                    }
                }
            }

            // Only logs the detail list.
            override fun onGetPoiDetailResult(allPoi: PoiDetailSearchResult?) {
                NetLog.e("TAG", "allPoi: " + allPoi?.poiDetailInfoList)
                if (allPoi != null) {
                    allPoi.poiDetailInfoList
                }
            }

            override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
            }

            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

            }

        })
        // The answer to checkCollect maps true to status 1 with a selected star, and false to
        // status 2 with an unselected star.
        collectVM.isCollectLiveData.observe(this, Observer { it: Boolean ->
            if (it) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
                collectStatus = 1
            } else {
                collectStatus = 2
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        })


        // This value carries the status directly. Any value other than 1 shows the unselected star
        // but is still stored as is.
        collectVM.collectStatusLiveData.observe(this) {
            //1 收藏 ， 2不收藏
            collectStatus = it
            if (it == 1) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
            } else {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }
    }


    /**
     * The whole body runs inside a try. An exception is only logged, so the panel can be left
     * partly filled.
     */
    private fun dealPoi() {
        try {
            // The device location, used only for the distance text.
            val latLng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())

            binding.clDetails.visibility = View.VISIBLE
            // An empty listener makes the panel clickable, so taps on it are handled by the panel
            // rather than by views beneath it.
            binding.clDetails.setOnClickListener {
            }
            // Runs after 100 ms and reads clDetails.top. Before the newly visible panel is laid
            // out, top would still be 0.
            EasyThreadPool.runOnUiDelay(100) {
                val locationLat = PoiUtils.getLat(poiInfoCurrent!!)
                val locationLng = PoiUtils.getLng(poiInfoCurrent!!)
                val poiPill = LatLng(locationLat, locationLng)

                // The screen target is half the screen width and half the panel's top. For
                // example, width 1080 and top 1200 give (540, 600), which centres the POI in the
                // map area above the panel.
                val x: Int = DisplayUtil.getDisplayWidthInPx(requireContext()) / 2
                val y: Int = binding.clDetails.top / 2
                val point = Point(x, y);

                val build = MapStatus.Builder().targetScreen(point).build();
                // Moves the focus point first, so the following animation places the POI at that
                // point with zoom 18.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(build));

                val mMapStatusBuilder = MapStatus.Builder()
                mMapStatusBuilder.target(poiPill).zoom(18f)
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatusBuilder.build()))
            }
            // The phone row is shown only when phoneNum is non-null and non-empty.
            binding.tvPhone.visibility =
                if (poiInfoCurrent!!.phoneNum == null || poiInfoCurrent!!.phoneNum?.length == 0)
                    View.GONE else View.VISIBLE
            // With a phone shown, the time row stays INVISIBLE and keeps its space. Otherwise it
            // is GONE.
            binding.tvTime.visibility =
                if (binding.tvPhone.visibility == View.VISIBLE) View.INVISIBLE else View.GONE

            binding.tvPhone.setOnClickListener {
                // A comma-separated field such as "a,b" becomes two entries in the phone dialog.
                val telephone: String = poiInfoCurrent!!.phoneNum
                if (telephone.isEmpty()) {
                    ToastUtils.getInstance().show("电话为空")
                } else {
                    showPhoneListBottomDialog(telephone.split(","))
                }
            }
            binding.tvName.text = poiInfoCurrent?.name
            binding.tvDistance.text =
                FormatUtils.formatDistance(DistanceUtil.getDistance(latLng, poiInfoCurrent?.location))
            binding.tvAddr.text = poiInfoCurrent?.address
            // Routes to whichever POI is current when tapped. The touch listener replaces this
            // with a no-op once the panel is hidden.
            binding.tvOk.setOnClickListener {
                goRoutePlan(poiInfoCurrent?.name,
                    PoiUtils.getLat(poiInfoCurrent!!),
                    PoiUtils.getLng(poiInfoCurrent!!)
                )
            }
            // The star and status are reset to 0 before the asynchronous check. A logged-out user
            // stays at 0, and tapping the star then sends them to login.
            binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            collectStatus = 0
            if (UserInfoCache.isLogin()) {
                val locName = poiInfoCurrent!!.name
                collectVM.checkCollect("1", locName, poiInfoCurrent!!.address)
            }
            binding.ivCollect.setOnClickListener {
                if (!UserInfoCache.isLogin()) {
                    startActivity(Intent(context, LoginActivity::class.java))
                    return@setOnClickListener
                }

                val poi = poiInfoCurrent!!
                val uid = poi.uid
                val locName = poi.name
                val locAddress = poi.address
                val locationLat = PoiUtils.getLat(poi)
                val locationLng = PoiUtils.getLng(poi)
                // Status 1 asks to remove. Status 2, or the initial 0 before any check returns,
                // asks to collect.
                val reqCollect: Boolean = this.collectStatus != 1
                collectVM.reqCollect(
                    reqCollect,
                    "1",
                    locName,
                    locAddress,
                    locationLat,
                    locationLng,
                    uid,
                    "出行"
                )
                // Records a collection click event with the page id looked up for the travel page.
                poiParams.clear()
                poiParams.put("page_id", PoiEventConstants.map.get("出行").toString())
                poiParams.put("page_name", "出行")
                commonViewModel.reqPointEvent(
                    "collection_click", null, "出行", "travel_search", null, poiParams
                )
            }
            // Uploads the query that produced this POI. A null tag is sent as "", and radius 1000
            // matches the search radius in onMapPoiClick.
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["province"] = poiInfoCurrent!!.province
            hashMap["city"] = poiInfoCurrent!!.city
            hashMap["location"] = currentPoiLocation
            hashMap["outputCrs"] = "BD09LL"
            val tag = poiInfoCurrent!!.tag
            if (tag == null) {
                hashMap["tag"] = ""
            } else {
                hashMap["tag"] = tag
            }
            hashMap["radius"] = 1000
            hashMap["q"] = currentPoiq
            commonViewModel.uploadPoi(hashMap)
        } catch (e: Exception) {
            NetLog.e(e.message)
        }
    }


    /**
     * 初始化定位参数配置
     */
    private fun initLocationOption() {
        // Sets the my-location dot with the location's accuracy radius, then animates the camera
        // to the same point at zoom 18.
        val locationBuilder = MyLocationData.Builder()
        locationBuilder.accuracy(AppLocUtils.getRadius())
            .latitude(AppLocUtils.getLatitude()) // 这里需要设置定位图标当前的经纬度
            .longitude(AppLocUtils.getLongitude())
        val data = locationBuilder.build()
        mBaiduMap.setMyLocationData(data) //设置定位数据
        val latLng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val mMapStatusBuilder = MapStatus.Builder()
        mMapStatusBuilder.target(latLng).zoom(18f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatusBuilder.build()))
    }


    /**
     * When permission is missing, the no-location banner is shown, and onReceiveLocation hides it
     * again.
     */
    override fun checkNotPermission() {
        super.checkNotPermission()
        binding.llNotLocation.visibility = View.VISIBLE
    }

    /**
     * Forwards fragment lifecycle calls to the map view. onDestroy also releases poiSearch.
     */
    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
        poiSearch.destroy()
    }

    /**
     * Location display and the marker and touch listeners are attached only after the map has
     * loaded.
     */
    override fun onMapLoaded() {
        initLocationOption()
        onMarkerClick()

    }

    fun onMarkerClick() {
        //添加地图Marker覆盖物点击事件监听事件
        mBaiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            // Returning true marks the click as handled. Every marker added by addMarkerList
            // carries a FlowRateBean under "flowRateBean", which the cast relies on.
            override fun onMarkerClick(marker: Marker): Boolean {

                marker.extraInfo.getSerializable("flowRateBean")
                    .also {
                        showPpop(it as FlowRateBean)
                    }
                return true
            }
        })
        // A move of more than 60 pixels on either axis since the previous event hides the info
        // window and the details panel. For example, going from (100,100) to (100,170) is 70 and
        // hides them, while going to (130,140) does not.
        mBaiduMap.setOnMapTouchListener { event ->
            if (abs(x - event!!.x) > 60 || abs(y - event.y) > 60) {
                mBaiduMap.hideInfoWindow()
                //隐藏poi 详情界面
                binding.clDetails.visibility = View.GONE
                binding.tvOk.setOnClickListener {
                }
            }

            // Stores the current point after the check, so each event is compared only with the
            // one before it.
            x = event.x
            y = event.y
        }
    }

    /**
     * Shows a gantry's details in an info window. A missing road code or pile number is shown as
     * "-". Directions 1 to 4 get labels, and any other non-null value makes the row visible with
     * the layout's own text.
     */
    fun showPpop(flowRateBean: FlowRateBean) {
        val latLng = LatLng(flowRateBean.gantryLat, flowRateBean.gantryLng)
        val inflate = LayoutInflater.from(requireActivity())
            .inflate(R.layout.popup_layout_traffice, null)
        val tvNum = inflate.findViewById<TextView>(R.id.tv_num)!!
        val tvCode = inflate.findViewById<TextView>(R.id.tv_code)!!
        val tvDirection = inflate.findViewById<TextView>(R.id.tv_direction)!!
        tvCode.text = "路段编号：" + (flowRateBean.nationalRoadCode ?: "-")
        tvNum.text = "桩　　号：" + (flowRateBean.tollGantryPileNumber ?: "-")
        if (flowRateBean.direction != null)
            tvDirection.visibility = View.VISIBLE
        when (flowRateBean.direction) {
            1 -> {
                tvDirection.text = "方　　向：上行"
            }

            2 -> {
                tvDirection.text = "方　　向：下行"
            }

            3 -> {
                tvDirection.text = "方　　向：双向"
            }

            4 -> {
                tvDirection.text = "方　　向：匝道"
            }
        }


        val infoWindow = InfoWindow(inflate, latLng, -114)
        mBaiduMap.showInfoWindow(infoWindow)

    }


    /**
     * The start name falls back to "" when there is no last location. key_flow_switch picks which
     * planning activity opens and is also passed along, and navType is always 2 here.
     */
    private fun goRoutePlan(endDotName: String?, endDotLat: Double, endDotLon: Double) {
        val startDotName: String =
            AppLocUtils.getBdLocation()?.address?.address ?: ""
        val key_flow_switch = SPUtils.getInstance().getBoolean("key_flow_switch", false)
        val intent = if (key_flow_switch) Intent(context, NaviPlanActivity::class.java)
        else Intent(context, NaviPlanActivity2::class.java)
        intent.putExtra("key_flow_switch", key_flow_switch)
        intent.putExtra("startDotName", startDotName)
        intent.putExtra("endDotName", endDotName)
        intent.putExtra("endDotLat", endDotLat)
        intent.putExtra("endDotLon", endDotLon)
        intent.putExtra("navType", 2)
        startActivity(intent)
    }


    /**
     * Shows the tapped POI's name in an info window at its position with offset 0, before the
     * search result arrives.
     */
    private fun showMapPoiClickPop(mapPoi: MapPoi) {

        val pointList: MutableList<String> = ArrayList()
        val labelInfoList: MutableList<Any> = ArrayList()
        val location: LatLng = mapPoi.position
        val latLng = LatLng(location.latitude, location.longitude)
        val inflate = LayoutInflater.from(requireActivity())
            .inflate(R.layout.popup_layout_onmappoiclick, null)
        inflate.findViewById<TextView>(R.id.tv_address_poi)!!.text = mapPoi.name

        val infoWindow = InfoWindow(inflate, latLng, 0)
        mBaiduMap.showInfoWindow(infoWindow)
    }

    /**
     * POIs that are null or have no position are ignored. The keyword and location are stored
     * before the asynchronous search so that dealPoi can upload them. POIs from the traffic report
     * layer also open a TrafficEventDialog.
     */
    override fun onMapPoiClick(mapPoi: MapPoi?) {
        if (mapPoi == null) return
        if (mapPoi.position == null) return
        showMapPoiClickPop(mapPoi)
        val filterEmpty = mapPoi.name
        val location = mapPoi.position
        val poiOption: PoiNearbySearchOption =
            PoiNearbySearchOption().location(location).keyword(filterEmpty).radius(1000)

        currentPoiq = filterEmpty
        currentPoiLocation = location.latitude.toString() + "," + location.longitude.toString()
        poiSearch.searchNearby(poiOption)
        if (mapPoi.trafficUGCType != MapPoi.TrafficUGCType.NoTrafficUGC) {
            TrafficEventDialog(requireActivity(), mapPoi)
                .show()
        }
    }

    override fun onMapClick(p0: LatLng?) {

    }


    /**
     * Appends location, token, user id and city to the given hash route as query parameters and
     * prefixes the H5 host. Every route passed in here ends with "?", so the appended string
     * starts with "&". The title defaults to "".
     */
    private fun gotoH5Mermber(url: String, title: String = "") {
        var url = url + "&latitude=" + AppLocUtils.getLatitude() + "&longitude=" +
                AppLocUtils.getLongitude() + "&paddingTop=28&is_h5_app=true&appName=ad&is_indexPge=1&token=" +
                UserInfoCache.getToken() + "&user_id=" + UserInfoCache.getUserId() + "&isApp=1&appSource=h5&city=" +
                AppLocUtils.getSelectCity()

        val it = Intent(requireActivity(), CommonWebViewActivity::class.java)
        it.putExtra("app_web_title", title)
        it.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + url)
        startActivity(it)
    }

    /**
     * Tapping an entry opens the dialer with that number through ACTION_VIEW and a tel: URI. It
     * does not place the call.
     */
    private fun showPhoneListBottomDialog(split: List<String>) {

        val mBottomListDialog = PhoneListBottomDialog(requireContext(), split)
        mBottomListDialog.setListener { position ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:" + split[position])
            startActivity(intent)
        }
        mBottomListDialog.show()

    }
}
