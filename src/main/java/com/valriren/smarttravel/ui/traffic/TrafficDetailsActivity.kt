/*
 * Shows a map with either a bottom-sheet list of place search results or a detail card for one
 * place. The intent extra "type" picks the entry path. With 0, a keyword nearby search runs and
 * its pages arrive through searchLiveData, which fills adapterList and the map markers. With 1,
 * one place is looked up by uid and rendered when poiDetailInfoLiveData fires. Any other value
 * reads a FavoritesBean extra and renders it at once. Every detail view goes through
 * initDetailsPoi, which resets the 3D button and the favourite star, asks collectVM for favourite
 * status, recentres the map after 100 ms and requests highwayList; buttons then start routing,
 * dialing, favouriting or a 3D viewer, most also sending a tracking event.
 */
package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiDetailInfo
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityTrafficDetailsBinding
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.adapter.TrafficDetailsAdapter
import com.valriren.smarttravel.ui.bean.FavoritesBean
import com.valriren.smarttravel.ui.dialog.PhoneListBottomDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel
import com.valriren.smarttravel.ui.viewmodel.TrafficeDetailsCollectViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils
import com.valriren.smarttravel.utils.PoiUtils
import com.valriren.smarttravel.utils.PointEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TrafficDetailsActivity :
    BaseMvvmActivity<TrafficDetailsViewModel, ActivityTrafficDetailsBinding>(R.layout.activity_traffic_details) {
    private lateinit var mBaiduMap: BaiduMap
    lateinit var trafficDetailsAdapter: TrafficDetailsAdapter

    /**
     * Bound to the main looper so the delayed map moves run on the UI thread; onDestroy drops any
     * still pending.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds every loaded search page in arrival order; the adapter, item clicks and finishView all
     * read from this one list, and item clicks index it by adapter position.
     */
    private var adapterList: ArrayList<PoiInfo> = arrayListOf()
    /**
     * Any value other than 0 or 1 takes the favourites path in initUI, which builds the card from
     * a FavoritesBean extra.
     */
    private var type = 0//0搜索进来的，1点击详情进来的

    /**
     * Set only by setPoiData when a result row is opened, so it stays uninitialized until the
     * first row click; initDetailsPoi checks isInitialized before reading it.
     */
    lateinit var poiInfo: PoiInfo
    /**
     * Set only by the poiDetailInfoLiveData observer; the tvOk click checks isInitialized before
     * using it.
     */
    private lateinit var poiDetailInfo: PoiDetailInfo
    private lateinit var collectVM: TrafficeDetailsCollectViewModel
    /**
     * Reset to 0 by every initDetailsPoi, then overwritten by the isCollectLiveData and
     * collectStatusLiveData observers.
     */
    private var collectStatus: Int = 0 //0默认 1已收藏 2未收藏

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this).
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[TrafficDetailsViewModel::class.java]
        collectVM = ViewModelProvider(this)[TrafficeDetailsCollectViewModel::class.java]
    }

    override fun initUI() {
        showNetworkState = true
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true
        binding.bmapView.showZoomControls(false)

        // The adapter must exist before initEvent runs, because initEvent registers the load-more
        // listener on it.
        trafficDetailsAdapter = TrafficDetailsAdapter(adapterList)
        this.type = intent.getIntExtra("type", 0)
        // In search mode the keyword fills the search box and starts the first page; results come
        // back asynchronously to the searchLiveData observer in initData.
        if (type == 0) {
            binding.etKeyword.setText(intent?.getStringExtra("keyword"))
            uiVM.searchNearby(intent?.getStringExtra("keyword")!!)
        } else if (type == 1) {
            initDetailsView()
            // The detail modes have no result list, so the button that reopens the list is hidden.
            binding.ivList.visibility = View.GONE
        } else {
            binding.ivList.visibility = View.GONE
            initCollectView()
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = trafficDetailsAdapter
        // Item child clicks come from two views in each row: the row body opens its detail card,
        // and the nav icon starts routing straight away without opening the card.
        trafficDetailsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.clDetails -> {
                    // ivNear is shown only while the first row (position 0) is open; any other row
                    // hides it.
                    if (position == 0) {
                        binding.ivNear.visibility = View.VISIBLE
                    } else {
                        binding.ivNear.visibility = View.GONE
                    }
                    // Rows without a location are rejected before uiVM.insert and setPoiData, so
                    // they never reach the detail card or the map.
                    if (adapterList[position].location == null) {
                        ToastUtils.getInstance().show("暂无经纬度信息！")
                        return@setOnItemChildClickListener
                    }
                    uiVM.insert(adapterList[position])
                    setPoiData(adapterList[position])
                }

                R.id.iv_nav -> {
                    if (adapterList[position].location == null) {
                        ToastUtils.getInstance().show("暂无经纬度信息！")
                        return@setOnItemChildClickListener
                    }
                    goRoutePlan(
                        adapterList[position].name,
                        PoiUtils.getLat(adapterList[position]),
                        PoiUtils.getLng(adapterList[position]),
                        PoiUtils.getUid(adapterList[position])
                    )
                    reqPointEventNav()
                }
            }
        }

        // Listeners are wired last, after the adapter and the mode-specific views are ready.
        initEvent()
    }

    /**
     * Builds the card straight from the saved favourite without a network lookup; tel is null, so
     * the opening hours line is hidden.
     */
    private fun initCollectView() {
        binding.clList.visibility = View.GONE
        binding.clDetails.visibility = View.VISIBLE
        val bean = intent.getSerializableExtra("PoiEntity") as FavoritesBean
        binding.etKeyword.setText(bean.title)
        initDetailsPoi(bean.title, bean.address, null, bean.lat, bean.lng)
    }

    /**
     * Only the card is prepared here; the content arrives later through poiDetailInfoLiveData. A
     * missing uid becomes an empty string.
     */
    private fun initDetailsView() {
        binding.clList.visibility = View.GONE
        binding.clDetails.visibility = View.VISIBLE
        binding.etKeyword.setText(intent.getStringExtra("keyword"))
        uiVM.searchNearbyUId(intent.getStringExtra("uid") ?: "")
    }

    override fun initData() {
        // Both logo flags count as on only when the stored string is exactly "1".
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
        // Each emission is one page: it is appended to adapterList, and its markers are added. The
        // map moves only on the first page (pageNum 0). A page of 7 items calls loadMoreEnd and
        // stops paging. A page of exactly 10 calls loadMoreComplete, so another page may be
        // requested; if that page is empty, 0 < 10 ends paging.
        uiVM.searchLiveData.observe(this) {
            adapterList.addAll(it)
            addMarkerList(it, uiVM.pageNum == 0)

            if (it.size < 10) {
                //加载完成
                trafficDetailsAdapter.loadMoreModule.loadMoreEnd()
            } else {
                trafficDetailsAdapter.loadMoreModule.loadMoreComplete()
            }

            // The search event is sent only for the first page, so loading more pages does not
            // report the same search again. search_result depends on whether that page had any
            // items.
            if (uiVM.pageNum == 0) {
                poiParams.clear()
                poiParams["page_id"] = PoiEventConstants.map["出行"].toString()
                poiParams["page_name"] = "出行"
                poiParams["search_keyname"] = binding.etKeyword.text.toString()
                if (it.size > 0) {
                    poiParams["search_result"] = "有"
                } else {
                    poiParams["search_result"] = "无"
                }
                commonViewModel.reqPointEvent(
                    "travel_search",
                    null,
                    "出行",
                    PoiEventConstants.map["出行"],
                    null,
                    poiParams,
                    null
                )
            }
        }
        // The 3D button appears only when highwayList returned a non-empty name and key_threed_map
        // is "1". The name is kept in current3Dparmas, which the tv3d click requires to be
        // non-empty.
        uiVM.highListNameResult.observe(this, {
            if (!TextUtils.isEmpty(it) && SPUtils.getInstance().getString("key_threed_map")
                    .equals("1")
            ) {
                current3Dparmas = it
                binding.tv3d.visibility = View.VISIBLE
            } else {
                current3Dparmas = ""
                binding.tv3d.visibility = View.GONE
            }
        })
        uiVM.poiDetailInfoLiveData.observe(this) {
            // This assignment must come before initDetailsPoi, which reads poiDetailInfo.telephone
            // when type is 1.
            poiDetailInfo = it
            initDetailsPoi(
                it.name,
                it.address,
                it.shopHours,
                it.location.latitude,
                it.location.longitude
            )
            //上传百度地图出行关键字数据
            val parameter: HashMap<String, Any> = hashMapOf()
            parameter["province"] = it.province
            parameter["city"] = it.city
            // Device position as "lat,lng", for example "30.5,114.3".
            parameter["location"] =
                "${AppLocUtils.latitude}" + "," + "${AppLocUtils.longitude}"
            parameter["pageNum"] = uiVM.pageNum
            parameter["outputCrs"] = "BD09LL"
            parameter["tag"] = it.tag ?: ""
            parameter["q"] = uiVM.keyword
            commonViewModel.uploadPoi(parameter)
        }
        // Answer to checkCollect: true selects the star and sets status 1; false sets status 2.
        collectVM.isCollectLiveData.observe(this) { isCollect ->
            if (isCollect) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
                collectStatus = 1
            } else {
                collectStatus = 2
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }
        // Answer to reqCollect: the status is stored as received, and the star is selected only
        // when it equals 1.
        collectVM.collectStatusLiveData.observe(this) {
            collectStatus = it
            if (it == 1) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
            } else {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        }

    }

    override fun initEvent() {
        // The list sheet opens half expanded; dp_70 is the top offset for its fully expanded
        // state.
        val behavior = BottomSheetBehavior.from(binding.clList)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        behavior.expandedOffset = resources.getDimension(R.dimen.dp_70).toInt()

        // Checks in order: the intranet setting, then the "load all models" flag, then the OA flag
        // together with login. Each of the first three opens ThirdDWebViewActivity with the inner
        // name as title and an encoded URL. When none applies, FilamentActivity gets the outer URL
        // and the name, with empty strings in place of nulls.
        binding.tv3d.setOnClickListener {
            //1、先判断是否是内网
            if (!TextUtils.isEmpty(current3Dparmas)) {
                Log.e("qqq", "initEvent: 1" + current3Dparmas + MapSettingsUtils.isNei())
                Log.e("qqq", "initEvent: 2" + uiVM.waiUrlResult.value)
                Log.e("qqq", "initEvent: 3" + uiVM.neiNameResult.value)
                if (MapSettingsUtils.isNei()) {
                    var intent = Intent(this@TrafficDetailsActivity, ThirdDWebViewActivity::class.java)
                    intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                    intent.putExtra(
                        "app_web_url",
                        MapSettingsUtils.getTHREEDUrl() + Uri.encode(uiVM.neiNameResult.value)
                    )
                    intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                    startActivity(intent)
                } else {

                    if (SPUtils.getInstance()
                            .getString("three_map_all_data，")
                            .equals("1")
                    ) {
                        //模型全部加载
                        var intent = Intent(
                            this@TrafficDetailsActivity,
                            ThirdDWebViewActivity::class.java
                        )
                        intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                        intent.putExtra(
                            "app_web_url",
                            MapSettingsUtils.getTHREEDUrl() + Uri.encode(uiVM.neiNameResult.value)
                        )
                        intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                        startActivity(intent)
                        // Return so the OA and Filament branches below do not also run.
                        return@setOnClickListener
                    }

                    if (SPUtils.getInstance().getBoolean("checkLoginUserWhetherOaUser，") &&
                        UserInfoCache.isLogin()
                    ) {
                        //如果参数值为:true
                        //且登陆了
                        //认为是OA用户 且  拥有自己的模型访问权限
                        var intent = Intent(
                            this@TrafficDetailsActivity,
                            ThirdDWebViewActivity::class.java
                        )
                        intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                        intent.putExtra(
                            "app_web_url",
                            "https://travel.example/twin/web/model-query/?name=" + Uri.encode(uiVM.neiNameResult.value)
                        )
                        intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                        startActivity(intent)

                    } else {
                        // 如果参数值为：false
                        // 或者
                        // 没有登陆
                        // 认为没有自己的模型权限
                        FilamentActivity.start(
                            this@TrafficDetailsActivity,
                            uiVM.waiUrlResult.value ?: "",
                            uiVM.neiNameResult.value ?: ""
                        )
                    }
                }
            }


        }

        // Type 1 reads the number from poiDetailInfo, and other types read it from poiInfo. A
        // value such as "123,456" splits into two entries in the dialog.
        binding.tvPhone.setOnClickListener {
            val phoneStr: String =
                if (type == 1) poiDetailInfo.telephone else poiInfo.phoneNum
            if (phoneStr.isEmpty()) {
                ToastUtils.getInstance().show("电话为空")
                return@setOnClickListener
            }
            showPhoneListBottomDialog(phoneStr.split(","))
        }
        binding.clSearch.setOnClickListener {
            finish()
        }
        // Logged-out users go to LoginActivity instead. In search mode the fields come from the
        // opened row's poiInfo, and in other modes from poiDetailInfo.
        binding.ivCollect.setOnClickListener {
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            }
            val uid = if (type == 0) poiInfo.uid else poiDetailInfo.uid
            val name = if (type == 0) poiInfo.name else poiDetailInfo.name
            val address = if (type == 0) poiInfo.address else poiDetailInfo.address
            val lat = if (type == 0) PoiUtils.getLat(poiInfo) else poiDetailInfo.location.latitude
            val lng = if (type == 0) PoiUtils.getLng(poiInfo) else poiDetailInfo.location.longitude
            // The first flag is false only when collectStatus is 1. Status 2 and the unchecked
            // status 0 both pass true.
            collectVM.reqCollect(
                collectStatus != 1,
                "1",
                name,
                address,
                lat,
                lng,
                uid,
                "出行"
            )
            poiParams.clear()
            poiParams["page_id"] = PoiEventConstants.map["出行"].toString()
            poiParams["page_name"] = "出行"
            commonViewModel.reqPointEvent("collection_click", null, "出行","travel_search",null,poiParams,null)
        }

        // Routing runs only when a destination exists: poiDetailInfo is loaded, or the activity is
        // in search mode, where the card is shown only after a row set poiInfo.
        binding.tvOk.setOnClickListener {
            if (this::poiDetailInfo.isInitialized || type == 0) {
                val endDotName = if (type == 0) poiInfo.name else poiDetailInfo.name
                val endDotLat =
                    if (type == 0) PoiUtils.getLat(poiInfo) else poiDetailInfo.location.latitude
                val endDotLon =
                    if (type == 0) PoiUtils.getLng(poiInfo) else poiDetailInfo.location.longitude
                val routeUid = if (type == 0) PoiUtils.getUid(poiInfo) else poiDetailInfo.uid

                goRoutePlan(endDotName, endDotLat, endDotLon, routeUid)
                reqPointEventNav()
            }
        }
        // The view model fetches the next page, which returns through the same searchLiveData
        // observer as the first.
        trafficDetailsAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        // Shares finishView with the hardware back key, so in search mode back first returns from
        // the card to the list.
        binding.titleView.ivLeft.setOnClickListener {
            finishView()
        }
        // Switches from the card back to the list and resets the sheet to half expanded.
        binding.ivList.setOnClickListener {
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Navigation event with the literal page_id "travel"; it is sent from both the row nav icon
     * and the card's go button.
     */
    private fun reqPointEventNav() {
        poiParams.clear()
        poiParams["page_id"] = "travel"
        poiParams["page_name"] = "出行"
        commonViewModel.reqPointEvent("navigation_go_click", null, "出行","travel_search",null,poiParams,null)
    }

    /**
     * The start name is the last located address, or empty when none is known. key_flow_switch
     * chooses NaviPlanActivity when true and NaviPlanActivity2 otherwise, and is also passed on.
     * navType is always 2 here.
     */
    private fun goRoutePlan(
        endDotName: String?,
        endDotLat: Double,
        endDotLon: Double,
        uid: String?
    ) {
        val startDotName =
            AppLocUtils.bdLocation?.address?.address ?: ""
        //获取开关值
        val value = SPUtils.getInstance().getBoolean("key_flow_switch", false)
        var intent: Intent
        if (value) {
            intent = Intent(this, NaviPlanActivity::class.java)
        } else {
            intent = Intent(this, NaviPlanActivity2::class.java)
        }
        intent.putExtra("key_flow_switch", value)
        intent.putExtra("startDotName", startDotName)
        intent.putExtra("endDotName", endDotName)
        intent.putExtra("endDotLat", endDotLat)
        intent.putExtra("endDotLon", endDotLon)
        intent.putExtra("navType", 2)
        intent.putExtra("routeUid", uid)
        startActivity(intent)
    }

    private fun setPoiData(bean: PoiInfo) {
        // Must be set before initDetailsPoi, which reads poiInfo.phoneNum in non-detail modes.
        poiInfo = bean
        if (bean.poiDetailInfo != null) binding.tvDistance.text =
            FormatUtils.formatDistance(bean.poiDetailInfo.distance)
        initDetailsPoi(
            bean.name,
            bean.address,
            bean.poiDetailInfo?.shopHours,
            PoiUtils.getLat(bean),
            PoiUtils.getLng(bean)
        )
        val mapTarget = LatLng(PoiUtils.getLat(bean), PoiUtils.getLng(bean))

        // targetScreen puts the map focus at the screen centre horizontally and half of the card's
        // top vertically. For example, a width of 1080 and a card top of 1400 give the point (540,
        // 700), so the place lands in the middle of the area above the card. The 100 ms delay
        // gives the newly shown card time to be laid out before its top is read.
        handler.postDelayed({
            mBaiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().targetScreen(
                        Point(
                            DisplayUtil.getDisplayWidthInPx(this) / 2, binding.clDetails.top / 2
                        )
                    ).build()
                )
            )

            mBaiduMap.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(mapTarget).zoom(18f).build()
                )
            )
        }, 100)
        mBaiduMap.allInfoWindows.clear()
    }

    /**
     * Non-empty only while the highway lookup for the card currently shown produced a name; the
     * tv3d click does nothing when it is empty.
     */
    var current3Dparmas = ""
    private fun initDetailsPoi(
        name: String,
        address: String?,
        tel: String?,
        lat: Double,
        lng: Double
    ) {
        // Clears the previous place's 3D state before highwayList is asked again below.
        current3Dparmas = ""
        binding.tv3d.visibility = View.GONE

        binding.tvName.text = name
        // Distance is measured from the device position to the given point, so it is recomputed on
        // every render.
        binding.tvDistance.text =
            FormatUtils.formatDistance(
                DistanceUtil.getDistance(
                    LatLng(AppLocUtils.latitude, AppLocUtils.longitude),
                    LatLng(lat, lng)
                )
            )
        binding.tvAddr.text = address ?: ""
        // Type 1 takes the phone number from poiDetailInfo. Other types take it from poiInfo once
        // a row has set it, and get null otherwise, which hides the phone button.
        val phoneStr: String? = if (type == 1) poiDetailInfo.telephone else if (this::poiInfo.isInitialized) poiInfo.phoneNum else null
        binding.tvPhone.visibility = if (TextUtils.isEmpty(phoneStr)) View.GONE else View.VISIBLE

        // With no hours, the time line becomes INVISIBLE when the phone button shows, so it keeps
        // its space; it becomes GONE when the phone is hidden too. With hours, it is VISIBLE.
        binding.tvTime.visibility =
            if (TextUtils.isEmpty(tel)) if (binding.tvPhone.visibility == View.VISIBLE) View.INVISIBLE else View.GONE else View.VISIBLE
        tel?.let { binding.tvTime.text = "营业时间 $it" }
        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE

        // The star shows unselected and status 0 until checkCollect answers; logged-out users
        // never get an answer, so they keep status 0.
        binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
        collectStatus = 0
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("1", name, address!!)
        }
        handler.postDelayed({
            initMapCenterStatus(LatLng(lat, lng), name)
        }, 100)

        // Only a non-empty name triggers the highway lookup that can re-enable the 3D button.
        if (!TextUtils.isEmpty(name)) {
            uiVM.highwayList(name)
        }

    }

    /**
     * Places one marker and one info window for the place being shown. The view is first refocused
     * on the area above the card, then animated to the place at zoom 18.
     */
    private fun initMapCenterStatus(latLng: LatLng, address: String) {
        mBaiduMap.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().targetScreen(
                    Point(
                        DisplayUtil.getDisplayWidthInPx(this) / 2, binding.clDetails.top / 2
                    )
                ).build()
            )
        )

        mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(latLng).zoom(18f).build()
            )
        )
        // The icon comes from keywords in the name; the first match wins, and a name with none of
        // them gets the default marker.
        var res = R.drawable.ic_marker_nor
        if (address.contains("加油站")) {
            res = R.drawable.ic_marker_jyz
        } else if (address.contains("充电")) {
            res = R.drawable.ic_marker_cdz
        } else if (address.contains("服务区")) {
            res = R.drawable.ic_marker_fwq
        }
        val bitmap = BitmapDescriptorFactory.fromResource(res)
        val option = MarkerOptions().position(latLng).icon(bitmap)
        mBaiduMap.addOverlay(option)

        val viewCache = LayoutInflater.from(this)
            .inflate(R.layout.layout_bdmap_pop, null) // 自定义气泡形状
        val title = viewCache.findViewById<TextView>(R.id.title_text)!!
        title.text = address
        // The bubble shows the name at a fixed y offset of -114 from the marker position.
        val mInfoWindow = InfoWindow(viewCache, latLng, -114)
        mBaiduMap.showInfoWindow(mInfoWindow)

    }

    /**
     * Each result with a location or detail info gets a keyword-chosen marker; info windows are
     * built only when type is 1. Results with neither are skipped.
     */
    private fun addMarkerList(poiResult: List<PoiInfo>, isMapMove: Boolean) {
        val options: MutableList<OverlayOptions> = arrayListOf()
        val infos: MutableList<InfoWindow> = arrayListOf()
        var res = R.drawable.ic_marker_nor
        for (i in poiResult.indices) {
            res = R.drawable.ic_marker_nor
            val address = poiResult[i].name
            if (address.contains("加油站")) {
                res = R.drawable.ic_marker_jyz
            } else if (poiResult[i].name.contains("充电")) {
                res = R.drawable.ic_marker_cdz
            } else if (poiResult[i].name.contains("服务区")) {
                res = R.drawable.ic_marker_fwq
            }
            if (poiResult[i].location != null || poiResult[i].poiDetailInfo != null) {
                val latLng = LatLng(PoiUtils.getLat(poiResult[i]), PoiUtils.getLng(poiResult[i]))
                val bitmap = BitmapDescriptorFactory.fromResource(res)
                val option = MarkerOptions().position(latLng).icon(bitmap)
                options.add(option)
                if (type == 1) {
                    val viewCache =
                        LayoutInflater.from(this).inflate(R.layout.layout_bdmap_pop, null)
                    val title = viewCache.findViewById<TextView>(R.id.title_text)!!
                    title.text = poiResult[i].name
                    val info = InfoWindow(viewCache, latLng, -114)
                    infos.add(info)
                }
            }
            // Any single info window already on the map is hidden before the new batch is shown.
            mBaiduMap.hideInfoWindow()
        }
        // When no result had coordinates, no overlays are added and the camera stays put.
        if (options.size == 0) {
            return
        }
        mBaiduMap.addOverlays(options)
        mBaiduMap.showInfoWindows(infos)

        // On the first page, or when returning to the list, the focus moves to the area above the
        // list sheet and the map animates to the first result at zoom 18.
        if (isMapMove) {
            mBaiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().targetScreen(
                        Point(
                            DisplayUtil.getDisplayWidthInPx(this) / 2, binding.clList.top / 2
                        )
                    ).build()
                )
            )
            val mapTarget = LatLng(PoiUtils.getLat(poiResult[0]), PoiUtils.getLng(poiResult[0]))
            mBaiduMap.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(mapTarget).zoom(18f).build()
                )
            )

        }
    }

    /**
     * Tapping an entry opens the dialer with a tel: URI through ACTION_VIEW; it does not place the
     * call itself.
     */
    private fun showPhoneListBottomDialog(phones: List<String>) {
        val dialog = PhoneListBottomDialog(this@TrafficDetailsActivity, phones)
        dialog.setListener { position: Int ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:" + phones[position])
            startActivity(intent)
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The map view receives the activity's lifecycle calls through onResume, onPause and
        // onDestroy.
        binding.bmapView.onResume()
        if (type == 0) {
            handler.postDelayed({
            }, 100)

        }
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
        // Records this page name for tracking each time the activity is paused.
        PointEvent.prd_page_name = "出行"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed map moves are removed before the map view is destroyed.
        handler.removeCallbacksAndMessages(null)
        binding.bmapView.onDestroy()
        uiVM.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here, so it goes through finishView instead of closing the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 处理返回箭头点击事件
            finishView()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishView(){
        // In search mode with the card open, the whole map is cleared and markers for every loaded
        // result are redrawn, centred on the first, and the list returns. In all other cases the
        // activity finishes.
        if (type == 0 && binding.clList.visibility == View.GONE) {
            mBaiduMap.clear()
            addMarkerList(adapterList, true)
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
        } else {
            finish()
        }
    }

}
