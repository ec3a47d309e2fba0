/*
 * Drives a map screen of highway service areas: a Baidu map with markers and popups, a
 * bottom-sheet result list that pages in rows of ten, and a detail sheet whose header shows
 * pictures, a VR entry, a banner, a status image, a trend chart, live cameras and facility icons
 * above a tabbed merchant list. The "type" launch extra picks the start: 0 centres on the device
 * location, 1 shows a passed ServiceAreaBean at once, and any other value loads one area by its
 * "uid". Requests go out through ServiceAreaAViewModel, CateAViewModel and CollectViewModel, and
 * their answers come back through LiveData observers that fill the shared lists and views. The
 * options and infoWindows lists keep one marker and popup per loaded area so the map can be
 * cleared for a detail and redrawn for the list. ExoPlayer plays camera streams; it is rebuilt for
 * each new stream and released on destroy.
 */
package com.valriren.smarttravel.ui.home.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.ChoicenessAdapter
import com.valriren.smarttravel.ui.adapter.ServiceAreaAdapter
import com.valriren.smarttravel.ui.adapter.ServiceSubAdapter
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.dialog.ServiceAreaIconDialog
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.view.ChartView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import android.content.Intent
import android.graphics.Color
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.gyf.immersionbar.ImmersionBar
import android.text.TextUtils
import coil.Coil
import coil.request.ImageRequest
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.ui.bean.ScreenshotBean
import com.valriren.smarttravel.ui.bean.SpyCameraBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable
import android.graphics.Point
import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLngBounds
import android.content.Context
import coil.ImageLoader
import coil.load
import com.baidu.mapapi.map.BitmapDescriptor
import com.valriren.smarttravel.utils.H5ClickUtils
import com.google.android.material.tabs.TabLayout
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.WeChatShareUtils
import android.content.pm.PackageManager
import android.net.Uri
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.utils.LngLonUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes

class ServiceAreaActivity :
    BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>(R.layout.activity_service_area) {
    /**
     * Collect state of the shown area as set by the collect observers: 1 means collected and 2
     * means not collected. The starting 0 means no answer has arrived yet, and onCollectClick
     * treats 0 the same as 2.
     */
    var collectStatus = 0
    /**
     * Whether the live-camera grid shows every camera or only the first three. onExpandClick flips
     * it and updateExpandView applies it.
     */
    private var expand = false
    private lateinit var collectVM: CollectViewModel
    private lateinit var cateAViewModel: CateAViewModel

    /**
     * Screen size in pixels, read once in initUI. mWidth / 2 is the horizontal screen point that
     * setAnimateMapStatus pins the map target to, and mHeigh sets the bottom margin of the filter
     * controls.
     */
    private var mWidth = 0
    private var mHeigh = 0

    private lateinit var mBaiduMap: BaiduMap
    /**
     * Built on demand. showIcon reuses one instance and fills it, while the filter title click
     * builds a fresh one each time.
     */
    var serviceAreaIconDialog: ServiceAreaIconDialog? = null //地图服务区图标点击弹框
    /**
     * Main-thread handler for the 100 ms delayed layout changes and map moves. Those steps read
     * view tops and layout params, which hold their laid-out values only after a layout pass.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    lateinit var chartView: ChartView

    private lateinit var headerView: LayoutServiceAreaHeaderBinding //头部布局
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Half the top of the list sheet, computed once by addMarkerList and cached, so later first
     * pages centre their first result at the same screen y.
     */
    private var mHeightList = 0

    /**
     * Launch mode from the "type" extra. Besides choosing the start in initUI, it changes several
     * later steps: type 0 makes each first page wipe and redraw the map, type 1 shifts marker
     * indexes by one, and type 2 sends fetched details to setPoiDataShoucang.
     */
    private var type = 0

    //适配
    lateinit var myAdapter: ServiceAreaAdapter
    lateinit var cateAdapter: ChoicenessAdapter

    /**
     * Backing list of myAdapter. The adapter is built on this same list object, so search results
     * are written here and the adapter is then told to refresh.
     */
    private var datas: ArrayList<ServiceAreaBean> = ArrayList()
    /**
     * Backing list of cateAdapter, holding the merchants of the selected tab. Page one replaces
     * its contents and later pages append to it.
     */
    private var merchantdatas: ArrayList<ServiceMerchantBean> = ArrayList() // List<商家数据>

    /**
     * Grid adapter of the header's live cameras, created only when a non-empty camera list
     * arrives. updateExpandView touches it only when videoList has more than three entries, which
     * can only happen after it exists.
     */
    lateinit var newCameraListAdapter: NewCameraListAdapter
    lateinit var commonListAdapter: CommonListAdapter//视频播放列表
    lateinit var cameraBehavior: BottomSheetBehavior<ConstraintLayout>//视频弹框

    /**
     * Full camera list of the shown area. The grid may show only the first three, and since that
     * is a prefix, grid positions still match indexes here.
     */
    var videoList: MutableList<DevicesTypeBean> = ArrayList()//视频列表list

    private var commonListData: ArrayList<String> = ArrayList()//视频列表list

    // 创建覆盖物集合
    private val infoWindows: MutableList<InfoWindow> = ArrayList()
    /**
     * Marker options for each loaded area in load order, kept beside infoWindows so the map can be
     * cleared and both lists redrawn by onListShowClick. With type 1 the first entry is the
     * launched area's marker.
     */
    private val options: MutableList<OverlayOptions> = ArrayList()
    /**
     * Overlays returned by the last addOverlays call in addMarkerList.
     */
    private var addOverlays: MutableList<Overlay> = ArrayList()

    //  传输过来的覆盖物数据 PoiEntity
    private lateinit var poiInfo: ServiceAreaBean
    /**
     * Id of the area whose details were last requested.
     */
    private var targetId = ""
    /**
     * Type of the selected merchant tab. The merchant observer stamps it on every row of the next
     * result pages.
     */
    private var typeSub = ""
    /**
     * VR link of the shown area, set whenever its picture list is filled. While it is non-blank, a
     * tap on the first picture opens it in a web view instead of the image preview.
     */
    private var vrUrl: String? = "" //VR链接
    private var mExoPlayer: ExoPlayer? = null //视频播放器
    /**
     * Merchant category tabs from typeLiveData, in the same order as the tabs of
     * headerView.tabLayout, so a tab position indexes this list directly.
     */
    val tabs: ArrayList<ServiceAreaTypeBean> = arrayListOf()//小类tabs
    /**
     * Image URL of the last camera screenshot, kept for the full-screen picture button.
     */
    private var currentPicurl: String? = null
    /**
     * Stream URL the player was last given, kept for the full-screen video button.
     */
    private var currentM3u8Url: String? = null
    /**
     * Banner of the shown area. The banner click routes on its type and target fields.
     */
    var bannerInfo: ServiceAreaBean.BannerInfo? = null
    /**
     * Camera ids behind the camera list sheet. A row tap asks for the stream of the id at that
     * position.
     */
    var cameraIdList: List<String>? = mutableListOf()
    /**
     * Facility codes "1" to "11" currently chosen in the filter bar. Every refresh sends the whole
     * list, and the reset button empties it.
     */
    private var itemTypeList: MutableList<String> = mutableListOf()
    /**
     * Picture strip adapter. It is built with the activity, so it already exists when initHeaderUI
     * attaches it and when initEvent sets its click listener.
     */
    val picAdapter = ServiceSubAdapter(arrayListOf())
    /**
     * All three view models are scoped to this activity, so each observer here shares the same
     * instances and they outlive configuration changes.
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(ServiceAreaAViewModel::class.java)
        collectVM = ViewModelProvider(this).get(CollectViewModel::class.java)
        cateAViewModel = ViewModelProvider(this).get(CateAViewModel::class.java)
    }


    /**
     * Order matters here. initHeaderUI creates headerView and cateAdapter, and updateExpandView,
     * initListView and initEvent all use them.
     */
    override fun initUI() {
        Log.e("qqq", "initUI: ")
        // Removing the observer before observing means that a repeated call does not leave the
        // same observer registered twice.
        LiveDataBus.with<Int>("exitFullScreen").removeObserver(exitFullScreenObserver)
        LiveDataBus.with<Int>("exitFullScreen").observe(this, exitFullScreenObserver)
        initHeaderUI()
        // 初始化展开状态
        updateExpandView()

        mWidth = DisplayUtil.getDisplayWidthInPx(this)
        mHeigh = DisplayUtil.getDisplayHeightInPx(this)

        // 初始化百度地图
        mBaiduMap = binding.bmapView.map
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL)
        // 开启定位图层
        mBaiduMap.isMyLocationEnabled = true
        //去除缩放按钮
        binding.bmapView.showZoomControls(false)

        // After 100 ms the filter toggle and the filter panel get a left margin of 24 and a bottom
        // margin of half the screen height plus 80 px. For example, a 2400 px tall screen gives
        // margins of 24, 0, 0 and 1280.
        handler.postDelayed({
            val diffLayoutParams =
                binding.llSelect.layoutParams as ConstraintLayout.LayoutParams
            val diffLayoutParams2 =
                binding.includeSelect.root.layoutParams as ConstraintLayout.LayoutParams // 需要调整的控件
            // 设置 margin 边距
            val margins = (24 to 0 to 0 to (mHeigh / 2 + 80))
            diffLayoutParams.setMargins(
                margins.first.first.first,
                margins.first.first.second,
                margins.first.second,
                margins.second
            )
            diffLayoutParams2.setMargins(
                margins.first.first.first,
                margins.first.first.second,
                margins.first.second,
                margins.second
            )
            binding.llSelect.layoutParams = diffLayoutParams
            binding.includeSelect.root.layoutParams = diffLayoutParams2
        }, 100)
        //底部recyclerview初始化
        initListView()
        // 初始化事件
        initEvent()
        //地图标记点击
        initMapClick()
        //初始化底部Icon分类点击事件
        initIconEvent()
        // 获取类型
        type = intent.getIntExtra("type", 0)
        // The extra is cast only for type 1. The other modes ignore it.
        val serializableExtra = intent.getSerializableExtra("PoiEntity")
        Log.e("qqq", "initUI:type=== $type")
        // Type 0 has no area yet and centres on the device. Type 1 already holds the whole area
        // and shows it at once. Any other value only has an id, so the tabs and details are
        // fetched and onPoiInfoLoaded fills the sheet.
        when (type) {
            0 -> {
               // Waits 100 ms for clList to be laid out. Half of its top becomes the screen y
               // where the device location is drawn.
               Handler(Looper.getMainLooper()) .postDelayed( {
                    initMyLocationData(binding.clList.top)

                },100)

            }

            1 -> {
                // isList 1 stores the passed area's marker as options[0] without drawing it.
                // onPoiInfoLoaded draws it once the details for that id arrive.
                setPoiData(
                    serializableExtra as ServiceAreaBean,
                    1,
                    0
                )
            }

            else -> {
                targetId = intent.getStringExtra("uid").toString()
                // 请求分类信息
                uiVM.getRimTypeList(targetId)
                //查询服务区基础信息
                uiVM.queryServiceInfo(targetId)
            }

        }
        // Requests the first result page in every mode. Its rows come back through searchLiveData.
        uiVM.refresh()
        //视频列表
        initCameraListUI()
        // The two map logos are shown only when their stored flag equals "1". A missing value
        // reads as an empty string and hides them.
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





    //视频播放器退出全屏刷新
    private val exitFullScreenObserver = Observer<Int> {
        // Only code 201 is handled. Both player panels close, the camera sheet hides, and the
        // player is paused and emptied but not released, so showExoPlayer still finds it to
        // release later.
        if (it == 201) {
            binding.llPlayerView.visibility = View.GONE
            binding.llNewPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
    }
    /**
     * 3D query string from highListNameResult. It is empty while the 3D button is hidden,
     * onThreeDClick does nothing while it is empty, and every new selection clears it.
     */
    private var current3Dparmas: String = ""
    /**
     * Sets up the camera id list in a bottom sheet that starts hidden. A tap on an unselected row
     * marks it and requests that camera's stream, whose answer arrives through m3u8LiveData and
     * onSpyCameraLoaded. Tapping the selected row again returns early, so the same stream is not
     * requested twice.
     */
    private fun initCameraListUI() {
        commonListAdapter =CommonListAdapter(cameraIdList)
        binding.rvCameraList.apply {
            layoutManager = LinearLayoutManager(this@ServiceAreaActivity)
            adapter = commonListAdapter
        }
        //底部弹框实例
        cameraBehavior = BottomSheetBehavior.from(binding.clCameraList)
        //底部弹框状态为关闭
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        //adapter事件监听
        commonListAdapter.setOnItemClickListener { adapter, view, position ->

            if (commonListAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            commonListAdapter.selectedPosition = position
            cameraIdList?.let { list -> uiVM.querySpyCameraUrl(list[position]) }

            commonListAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Binds each facility icon of the filter bar to its code, "1" to "11", then wires the title,
     * the fold toggle and the reset button.
     */
    private fun initIconEvent() {
        binding.includeSelect.llCate.setOnClickListener { initIconClick(it, "1") }
        binding.includeSelect.llShop.setOnClickListener {initIconClick(it, "2") }
        binding.includeSelect.llWc.setOnClickListener { initIconClick(it, "3") }
        binding.includeSelect.llQx.setOnClickListener { initIconClick(it, "4") }
        binding.includeSelect.llOil.setOnClickListener { initIconClick(it, "5") }
        binding.includeSelect.llPark.setOnClickListener { initIconClick(it, "6") }
        binding.includeSelect.llBabyRoom.setOnClickListener {initIconClick(it, "7") }
        binding.includeSelect.llSjzj.setOnClickListener { initIconClick(it, "8") }
        binding.includeSelect.llFreeRestRoom.setOnClickListener { initIconClick(it, "9") }
        binding.includeSelect.llCdz.setOnClickListener { initIconClick(it, "10") }
        binding.includeSelect.llSelfPickUp.setOnClickListener { initIconClick(it, "11") }

        //标题点击弹出服务区图标弹框
        binding.includeSelect.tvTitle.setOnClickListener {

            // A new dialog is built on every title tap and no icons are set on it. showIcon, by
            // contrast, reuses one dialog and fills it from the shown area.
            serviceAreaIconDialog = ServiceAreaIconDialog(this)
            serviceAreaIconDialog?.show()
        }

        //顶部收纳按钮点击事件
        binding.llSelect.setOnClickListener {
            // When the toggle is selected the panel is folded. ivSelect always takes the same
            // selected state as the toggle.
            if (binding.llSelect.isSelected) {
                //展开
                binding.llSelect.isSelected = false
                binding.includeSelect.root.visibility = View.VISIBLE
                binding.ivSelect.isSelected = false
            } else {
                //收起
                binding.llSelect.isSelected = true
                binding.includeSelect.root.visibility = View.GONE
                binding.ivSelect.isSelected = true
            }
        }

        //重置服务设施筛选
        binding.includeSelect.tvRest.setOnClickListener {
            // the chosen codes and the icons' states are cleared too, or the next icon tap would send them again
            itemTypeList.clear()
            binding.includeSelect.run { listOf(llCate, llShop, llWc, llQx, llOil, llPark, llBabyRoom, llSjzj, llFreeRestRoom, llCdz, llSelfPickUp) }
                .forEach { it.isSelected = false }
            uiVM.restServiceFacility()
        }
    }




    /**
     * Flips the tapped icon, keeps itemTypeList in step with it and refreshes with the full list.
     * Tapping codes "3" then "5" sends ["3", "5"], and tapping "3" again sends ["5"]. A code is
     * added only when its icon turns on, and reset clears both, so no code is ever listed twice.
     */
    private fun initIconClick(view: View, type: String) {
        //是否选中 反向
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            itemTypeList.add(type)
        } else {
            itemTypeList.remove(type)
        }
        uiVM.refresh(itemTypeList = itemTypeList)
    }


    /**
     * Puts the AppLocUtils position on the map's location layer and animates to it, drawing it at
     * half the given height from the top of the screen. For example, a list top of 1200 px places
     * it at y 600.
     */
    private fun initMyLocationData(height: Int) {
        val data = MyLocationData.Builder().accuracy(AppLocUtils.radius)
            .latitude(AppLocUtils.latitude).longitude(AppLocUtils.longitude).build()
        mBaiduMap.setMyLocationData(data)
        setAnimateMapStatus(LatLng(AppLocUtils.latitude, AppLocUtils.longitude), height / 2)
    }

    /**
     * Needs cateAdapter, so initHeaderUI must run first. Row taps either start navigation to that
     * row's area or open its details. Load more asks the view model for the next page, which
     * returns through searchLiveData.
     */
    private fun initListView() {
        myAdapter = ServiceAreaAdapter(datas)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = myAdapter
        myAdapter.loadMoreModule.setOnLoadMoreListener {
            uiVM.loadMore()
        }
        myAdapter.addChildClickViewIds(R.id.clDetails, R.id.tv_nav)
        myAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_nav) {
                val intent = Intent(this, NaviPlanActivity::class.java)
                intent.putExtra(
                    "key_flow_switch",
                    SPUtils.getInstance().getBoolean("key_flow_switch", false)
                )
                // The endDot extras give NaviPlanActivity the destination's name, latitude and
                // longitude. key_flow_switch passes on the stored switch, which defaults to false.
                intent.putExtra("endDotName", datas[position].serviceareaName)
                intent.putExtra("endDotLat", datas[position].lat)
                intent.putExtra("endDotLon", datas[position].lng)
                startActivity(intent)
                reqPoiEvent()
            } else {
                // ivNear is shown only when the first row is opened and hidden for any other row.
                if (position == 0) {
                    binding.ivNear.visibility = View.VISIBLE
                } else {
                    binding.ivNear.visibility = View.GONE
                }
                // isList 0 clears the map and draws only this row's marker and popup.
                setPoiData(datas[position], 0, position)
            }
        }
        // Merchant row buttons: the store card opens the store's web page, and tv_ok asks for a
        // token whose answer opens the payment page through h5RSALiveData in initData.
        // tv_ok_change asks before opening a mini program for the shown area.
        cateAdapter.addChildClickViewIds(R.id.tv_ok, R.id.cl_store, R.id.tv_ok_change)
        cateAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_store -> {
                    val bean: ServiceMerchantBean = cateAdapter.data[position]
                    // The store page receives the tenant and store ids, the device location, and
                    // the user's token and id as query parameters.
                    val url =
                        HostConstants.BASE_HOST_H5 + "#/pages/index/index?tenantId=" + bean.tenantId +
                                "&storeId=" + bean.storeId + "&longitude=" + AppLocUtils.longitude +
                                "&latitude=" + AppLocUtils.latitude + "&token=" + UserInfoCache.token +
                                "&user_id=" + UserInfoCache.userId +
                                "&appSource=h5&paddingTop=42&paddingTop2=75&isApp=1&province="
                    val intent = Intent(this, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "")
                    intent.putExtra("app_web_url", url)
                    startActivity(intent)
                }
                R.id.tv_ok -> uiVM.getH5RSA()
                R.id.tv_ok_change -> showCompanyDialog2()
                else -> {}
            }
        }
    }

    /**
     * poiParams is shared by every event sent here, so it is cleared before being filled for the
     * navigation-click event.
     */
    private fun reqPoiEvent() {
        poiParams.clear()
        poiParams["page_id"] = PoiEventConstants.map["服务区"].toString()
        poiParams["page_name"] = "服务区"
        commonViewModel.reqPointEvent(
            "navigation_go_click",
            pageName = "服务区",
            pagePath = PoiEventConstants.map["服务区"],
            params = poiParams
        )
    }

    override fun initData() {
        super.initData()
        // The token from getH5RSA goes into the payment page URL together with the current
        // location.
        uiVM.h5RSALiveData.observe(this) {
            val url =
                "https://pay.example/quickPay/index?token=" + it + "&longitude=" + AppLocUtils.longitude + "&latitude=" + AppLocUtils.latitude
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).putExtra("app_web_title", "一键加油")
                    .putExtra("app_web_url", url)
            )
        }
        // Answer of checkCollect: true gives 1 and false gives 2. The header's collect button is
        // selected only for 1.
        collectVM.isCollectLiveData.observe(this) {
            if (it) {
                collectStatus = 1
                headerView.tvCollect.isSelected = true
            } else {
                collectStatus = 2
                headerView.tvCollect.isSelected = false
            }
        }
        // Status after reqCollect, stored as it arrives. The button is selected only when it is 1.
        collectVM.collectStatusLiveData.observe(this) {
            collectStatus = it
            headerView.tvCollect.isSelected = collectStatus == 1
        }
        uiVM.searchLiveData.observe(this, Observer { list ->
            myAdapter.loadMoreModule.isEnableLoadMore = true
            // Page one replaces the rows, and for type 0 it also clears the map, options and
            // infoWindows, so marker index i matches row i again. Later pages append to the same
            // list and only refresh the adapter.
            if (uiVM.pageNum == 1) {
                datas.clear()
                if (type == 0) {
                    mBaiduMap.clear()//先移除覆盖物
                    options.clear()
                    infoWindows.clear()
                }
                datas.addAll(list)
                // A fresh empty view is set on each first page, so an empty result shows the empty
                // layout.
                val emptyView: View =
                    layoutInflater.inflate(R.layout.layout_content_empty, null) // 空布局
                myAdapter.setEmptyView(emptyView)
                myAdapter.setList(datas)
            } else {
                datas.addAll(list)
                myAdapter.notifyDataSetChanged()
            }
            // Markers are added only for non-empty pages. isRefresh is true only for page one.
            if (list.size > 0) {
                addMarkerList(list as MutableList<ServiceAreaBean>, uiVM.pageNum == 1)
            }
            // loadMoreEnd,设置触底后,显示RecyclerView已经全部加载完毕,
            if (list.size < 10) {
                // A full page has ten rows. For example, 7 rows end paging, while 10 leave it open
                // for one more request, which may come back short and end it then.
                myAdapter.loadMoreModule.loadMoreEnd()
            } else {
                myAdapter.loadMoreModule.loadMoreComplete()
            }
        })
        // The tab strip is rebuilt from the new list. Adding the first tab selects it, and that
        // loads its merchants once an area is set.
        uiVM.typeLiveData.observe(this) {
            tabs.clear()
            tabs.addAll(it)
            initDetailsView()
        }
        // The four results are shown by the handlers written for this layout (onPoiInfoLoaded ...).
        uiVM.serviceInfoLiveData.observe(this) { it?.let { onPoiInfoLoaded(this, it) } }
        // Null entries are dropped before the camera list is shown.
        uiVM.videoList.observe(this) { onVideoListLoaded(this, it?.filterNotNull()?.toMutableList()) }
        // Stream answers from both the camera list sheet and the header grid reach
        // onSpyCameraLoaded. A null answer is ignored here.
        uiVM.m3u8LiveData.observe(this) { it?.let { onSpyCameraLoaded(this, it) } }
        // The screenshot answer may be null. onScreenshotLoaded shows a failure toast in that
        // case.
        uiVM.newPicBean.observe(this) { onScreenshotLoaded(this, it) }
    }




    /**
     * Both sheets start half expanded.
     */
    override fun initEvent() {
        picAdapter.setOnItemClickListener { adapter, view, position ->
            onPicItemClick(adapter, view, position)
        }
        behavior = BottomSheetBehavior.from(binding.clList)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        val behavior2 = BottomSheetBehavior.from(
            binding.clDetails
        )
        behavior2.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // On every state change the list sheet hides the filter panel and its toggle, and it shows
        // the toggle again only when half expanded. The callback never reshows the panel itself.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                binding.includeSelect.root.visibility = View.GONE
                binding.llSelect.visibility = View.GONE
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.llSelect.visibility = View.VISIBLE
                        NetLog.e("top" + binding.ivDrawIndicator.bottom)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.llSelect.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding.ivList.setOnClickListener { onListShowClick(it) }
        binding.clSearch.setOnClickListener { onSearchClick(it) }
        headerView.tvCollect.setOnClickListener { onCollectClick(it) }
        headerView.tvNav.setOnClickListener { onNaviClick(it) }

        // highListNameResult answers the highwayList call made on each selection and decides
        // whether the 3D button shows.
        uiVM.highListNameResult.observe(this) { onThreeDParamsChanged(it) }
        headerView.tv3d.setOnClickListener { onThreeDClick(it) }

        headerView.tvFeedback.setOnClickListener { onFeedbackClick(it) }

        binding.ivClose.setOnClickListener { onPlayerCloseClick(it) }
        binding.ivLand.setOnClickListener { onVideoM3u8Click(it) }
        binding.ivNewclose.setOnClickListener { onPlayerCloseAllClick(it) }
        binding.ivNewland.setOnClickListener { onVideoPicClick(it) }
        headerView.llExpand.setOnClickListener { onExpandClick(it) }
    }

    // 服务区详情加载完成
    private fun onPoiInfoLoaded(activity: ServiceAreaActivity, poiInfo: ServiceAreaBean) {
        // Fills the header from fetched details. Type 2 hands the whole bean to
        // setPoiDataShoucang. Otherwise the status image, pictures, banner and chart are set and a
        // load event is logged. The activity argument is this activity at the only call site.
        Log.e("qqq", "initData: " + poiInfo.getserviceAreaStatusString())
        Log.e("qqq", "initData: " + poiInfo.serviceAreaStatus)
        if (activity.type == 2) {
            activity.setPoiDataShoucang(poiInfo)
            return
        }
        // The status image URL comes from getserviceAreaStatusString. The image is hidden when
        // that URL is null or empty.
        if (poiInfo.getserviceAreaStatusString().isNullOrEmpty()) {
            activity.headerView.ivAerastatus.visibility = View.GONE
        } else {
            activity.headerView.ivAerastatus.visibility = View.VISIBLE
            val ivAerastatus = activity.headerView.ivAerastatus
            Coil.imageLoader(ivAerastatus.context).enqueue(
                ImageRequest.Builder(ivAerastatus.context)
                    .data(poiInfo.getserviceAreaStatusString())
                    .target(ivAerastatus)
                    .build()
            )
        }
        if (poiInfo.picList.isNullOrEmpty()) {
            activity.headerView.rvHeaderDetails.visibility = View.GONE
        } else {
            // With a VR image and two photos the strip gets three items, the VR image at position
            // 0. That is the position onPicItemClick checks.
            activity.headerView.rvHeaderDetails.visibility = View.VISIBLE
            // VR图放在图片列表首位
            val list = ArrayList<String>()
            if (!TextUtils.isEmpty(poiInfo.vrImg)) {
                list.add(poiInfo.vrImg)
            }
            activity.vrUrl = poiInfo.vrUrl
            list.addAll(poiInfo.picList!!)
            activity.picAdapter.setList(list)
        }
        activity.bannerInfo = poiInfo.bannerInfo
        // The banner is shown only when it has a non-empty image URL, but bannerInfo is replaced
        // either way.
        if (poiInfo.bannerInfo != null && !TextUtils.isEmpty(poiInfo.bannerInfo?.imgUrl)) {
            poiInfo.bannerInfo?.let {
                activity.headerView.ivBanner.visibility = View.VISIBLE
                val ivBanner = activity.headerView.ivBanner
                Coil.imageLoader(ivBanner.context).enqueue(
                    ImageRequest.Builder(ivBanner.context)
                        .data(it.imgUrl)
                        .target(ivBanner)
                        .build()
                )
            }
        } else {
            activity.headerView.ivBanner.visibility = View.GONE
        }
        // The event carries the id and name of the loaded area.
        activity.poiParams.clear()
        activity.poiParams["site_id"] = poiInfo.id
        activity.poiParams["site_name"] = poiInfo.serviceareaName
        activity.commonViewModel.reqPointEvent(
            "service_load_success",
            null,
            "服务区",
            PoiEventConstants.map["服务区"],
            null,
            activity.poiParams,
            null
        )
        activity.initLineView(poiInfo)
        activity.poiInfo = poiInfo
        // Runs only for type 1 and only for the area passed at launch. Its facility icons are
        // drawn, its marker options[0] is put on the map, a popup for it is appended to
        // infoWindows, and infoWindows[0] is shown. Later selections load other ids and skip this
        // block.
        if (activity.type == 1 && poiInfo.id == (activity.intent.getSerializableExtra("PoiEntity") as? ServiceAreaBean)?.id) {
            activity.showDetailsIcon()
            activity.initPop(activity.poiInfo, activity.infoWindows)
            activity.mBaiduMap.addOverlay(activity.options[0])
            activity.mBaiduMap.showInfoWindow(activity.infoWindows[0])
        }
    }

    // 实时视频列表加载完成
    private fun onVideoListLoaded(activity: ServiceAreaActivity, videoList: MutableList<DevicesTypeBean>?) {
        // A non-empty list rebuilds the camera grid with a new adapter over videoList, in evenly
        // spaced rows. Null or empty hides the section. A tap on the selected camera does nothing.
        // updateExpandView then trims the grid to three cameras when the grid is folded.
        if (videoList != null && videoList.size != 0) {
            activity.headerView.llShishiContent.visibility = View.VISIBLE
            activity.videoList = videoList
            val manager = FlexboxLayoutManager(activity)
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.SPACE_EVENLY
            activity.headerView.rcvVideoData.layoutManager = manager
            activity.newCameraListAdapter = NewCameraListAdapter(activity.videoList)
            activity.headerView.rcvVideoData.adapter = activity.newCameraListAdapter
            activity.newCameraListAdapter.setOnItemClickListener { _, _, position ->
                if (activity.newCameraListAdapter.selectedPosition == position) {
                    return@setOnItemClickListener
                }
                activity.newCameraListAdapter.selectedPosition = position
                val bean = activity.videoList[position]
                // 旧设备直接取播放地址，新设备取截图
                if (bean.isOld) {
                    activity.uiVM.querySpyCameraUrl(bean.oldUrl)
                } else {
                    activity.uiVM.getScreenshotByid(bean.deviceAutoId)
                }
            }
            activity.newCameraListAdapter.notifyDataSetChanged()
            activity.updateExpandView()
        } else {
            activity.headerView.llShishiContent.visibility = View.GONE
        }
    }

    /**
     * A null URL shows the video panel with an emptied player and a failure toast. Otherwise the
     * video panel replaces the screenshot panel, and the URL is passed through
     * UserInfoCache.isjieMiValue and handed to showExoPlayer.
     */
    private fun onSpyCameraLoaded(activity: ServiceAreaActivity, bean: SpyCameraBean) {
        if (bean.hlsVideoUrl == null) {
            activity.binding.llPlayerView.visibility = View.VISIBLE
            activity.mExoPlayer?.pause()
            activity.mExoPlayer?.clearMediaItems()
            ToastUtils.getInstance().show("加载失败")
        }
        bean.hlsVideoUrl?.let {
            activity.binding.llPlayerView.visibility = View.VISIBLE
            activity.binding.llNewPlayerView.visibility = View.GONE
            val s = UserInfoCache.isjieMiValue(it)
            Log.e("qqq", "initData: isjieMiValue")
            activity.showExoPlayer(s)
        }
    }

    /**
     * A null answer gives a failure toast. The blurred screenshot is preferred, and the original
     * is used only when the blurred one is null or empty. Either URL passes through
     * UserInfoCache.isjieMiValue, and the result is kept in currentPicurl for the full-screen
     * button.
     */
    private fun onScreenshotLoaded(activity: ServiceAreaActivity, bean: ScreenshotBean?) {
        if (bean == null) {
            ToastUtils.getInstance().show("加载失败")
            return
        }
        activity.currentPicurl = if (bean.blurringScreenshotUrl.isNullOrEmpty()) {
            UserInfoCache.isjieMiValue(bean.originalScreenshotUrl)
        } else {
            UserInfoCache.isjieMiValue(bean.blurringScreenshotUrl)
        }
        activity.binding.llNewPlayerView.visibility = View.VISIBLE
        activity.binding.llPlayerView.visibility = View.GONE
        val newPlayerView = activity.binding.newPlayerView
        Coil.imageLoader(newPlayerView.context).enqueue(
            ImageRequest.Builder(newPlayerView.context)
                .data(activity.currentPicurl)
                .target(newPlayerView)
                .build()
        )
    }

    /**
     * The chart row is hidden first, so an area with no trend points never keeps the previous
     * area's chart.
     */
    private fun initLineView(serviceAreaBean: ServiceAreaBean) {
        headerView.llZheLine.visibility = View.GONE
        serviceAreaBean.trendList?.let {
            if (it.isNotEmpty()) {
                headerView.llZheLine.visibility = View.VISIBLE
                chartView.setChartPoints(it)
            }
        }
    }
















    /**
     * Position 0 opens vrUrl in a web view whenever vrUrl is non-blank. Any other tap previews
     * every strip image, the VR image included, starting at the tapped one and using CoilEngine to
     * load them.
     */
    private fun onPicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (position == 0 && !vrUrl.isNullOrBlank()) {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", " ")
            intent.putExtra("app_web_url", vrUrl)
            startActivity(intent)
            return
        }
        val selectList = ArrayList<LocalMedia>()
        for (i in 0 until picAdapter.data.size) {
            val localMedia = LocalMedia()
            localMedia.path = picAdapter.data.get(i)
            selectList.add(localMedia)
        }
        if (selectList.size > 0) {
            PictureSelector.create(this).openPreview()
                .setImageEngine(CoilEngine()).startActivityPreview(position, false, selectList)
        }
    }



    /**
     * 搜索
     */
    private fun onSearchClick(view: View) {
        startActivity(Intent(this, ServiceAreaSearchActivity::class.java))
    }

    /**
     * 收藏
     */
    private fun onCollectClick(view: View) {
        // Guests are sent to login instead of collecting.
        if (!UserInfoCache.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The first argument is true unless collectStatus is 1.
        collectVM.reqCollect(
            collectStatus != 1,
            "1", poiInfo.serviceareaName,
            poiInfo.serviceareaAddr,
            poiInfo.lat,
            poiInfo.lng,
            poiInfo.id, "fwq"
        )

        // The event uses the shared poiParams, cleared first so keys left by earlier events are
        // not sent.
        poiParams.clear()
        poiParams["page_id"] = PoiEventConstants.map["服务区"].toString()
        poiParams["page_name"] = "服务区"
        commonViewModel.reqPointEvent(
            "collection_click", null, "服务区",
            PoiEventConstants.map["服务区"], null, poiParams
        )
    }

    /**
     * 导航
     */
    private fun onNaviClick(view: View) {
        // Sends the same destination extras as the list's navigation button, built from the shown
        // area.
        val mPoiInfoName = poiInfo.serviceareaName
        val mPoiInfoLat = poiInfo.lat
        val mPoiInfoLng = poiInfo.lng
        val naviIntent = Intent(this, NaviPlanActivity::class.java)
        naviIntent.putExtra(
            "key_flow_switch",
            SPUtils.getInstance().getBoolean("key_flow_switch", false)
        )
        naviIntent.putExtra("endDotName", mPoiInfoName)
        naviIntent.putExtra("endDotLat", mPoiInfoLat)
        naviIntent.putExtra("endDotLon", mPoiInfoLng)
        startActivity(naviIntent)
        reqPoiEvent()
    }




    /**
     * The button shows only when the name result is non-empty and the stored "key_threed_map" flag
     * is "1". Hiding it also clears current3Dparmas, so onThreeDClick does nothing.
     */
    private fun onThreeDParamsChanged(params: String) {
        if (!TextUtils.isEmpty(params) && SPUtils.getInstance().getString("key_threed_map").equals("1")) {
            /**显示3D**/
            current3Dparmas = params
            headerView.tv3d.visibility = View.VISIBLE
        } else {
            /**隐藏3D**/
            current3Dparmas = ""
            headerView.tv3d.visibility = View.GONE
        }
    }

    private fun onThreeDClick(view: View) {
        // The checks run in a fixed order: MapSettingsUtils.isNei() first, then the stored
        // all-data flag, then a logged-in OA user. The first match opens ThirdDWebViewActivity
        // with the encoded name and the outer URL. Anyone else gets FilamentActivity, with null
        // values passed as empty strings.
        if (!TextUtils.isEmpty(current3Dparmas)) {
            Log.e(
                "qqq",
                "initEvent: 1$current3Dparmas" + MapSettingsUtils.isNei()
            )
            Log.e(
                "qqq",
                "initEvent: 2" + uiVM.waiUrlResult.value
            )
            Log.e(
                "qqq",
                "initEvent: 3" + uiVM.neiNameResult.value
            )
            Log.e(
                "qqq", "initEvent: 4" + SPUtils.getInstance()
                    .getString("three_map_all_data，")
            )
            Log.e(
                "qqq", "initEvent: 5" + SPUtils.getInstance()
                    .getBoolean("checkLoginUserWhetherOaUser，")
            )

            if (MapSettingsUtils.isNei()) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + Uri.encode(uiVM.neiNameResult.value)
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else if (SPUtils.getInstance().getString("three_map_all_data，")
                    .equals("1")
            ) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + Uri.encode(uiVM.neiNameResult.value)
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else if (
                SPUtils.getInstance()
                    .getBoolean("checkLoginUserWhetherOaUser，") && UserInfoCache.isLogin()
            ) {
                val intent = Intent(this, ThirdDWebViewActivity::class.java)
                intent.putExtra("app_web_title", uiVM.neiNameResult.value)
                intent.putExtra(
                    "app_web_url",
                    "https://twin.example/twin/web/model-query/?name=" + Uri.encode(uiVM.neiNameResult.value)
                )
                intent.putExtra("wai_url", uiVM.waiUrlResult.value)
                startActivity(intent)
            } else {
                FilamentActivity.start(
                    this,
                    uiVM.waiUrlResult.value ?: "",
                    uiVM.neiNameResult.value ?: ""
                )
            }
        }
    }


    /**
     * 列表展示
     */
    private fun onListShowClick(view: View) {
        // Returns to the list: the details sheet hides, the list sheet goes to half expanded, and
        // every stored marker and popup is redrawn, because a list or marker selection clears the
        // map.
        binding.ivList.visibility = View.GONE
        binding.clList.visibility = View.VISIBLE
        binding.clDetails.visibility = View.GONE
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        binding.llSelect.visibility = View.VISIBLE
        mBaiduMap.addOverlays(options)
        mBaiduMap.showInfoWindows(infoWindows)
    }

    /**
     * 反馈
     */
    private fun onFeedbackClick(view: View) {
        if (!UserInfoCache.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // Login is required. The whole area goes to the feedback screen as a Serializable extra.
        startActivity(Intent(this, ServiceFeedbackActivity::class.java).apply {
            putExtra(
                "poiInfo",
                poiInfo as Serializable
            )
        })
        reqPoiEvent()
    }



    /**
     * Closes both the video panel and the screenshot panel. The player is paused and emptied but
     * not released; it is released when the next stream starts or when the activity is destroyed.
     */
    private fun onPlayerCloseAllClick(view: View) {
        binding.llPlayerView.visibility = View.GONE
        binding.llNewPlayerView.visibility = View.GONE
        // 收起 BottomSheet
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
    }

    /**
     * Closes only the video panel and leaves the screenshot panel as it is.
     */
    private fun onPlayerCloseClick(view: View) {
        binding.llPlayerView.visibility = View.GONE
        // 收起 BottomSheet
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
    }

    /**
     * Opens the last stream full screen, and the tap does nothing if no stream has been loaded.
     * overridePendingTransition(0, 0) turns off the transition animation.
     */
    private fun onVideoM3u8Click(view: View) {
        if (!TextUtils.isEmpty(currentM3u8Url)) {
            VideoPlayerActivity.start(this, currentM3u8Url!!)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Opens the last screenshot full screen. The true flag marks it as a picture.
     */
    private fun onVideoPicClick(view: View) {
        if (!TextUtils.isEmpty(currentPicurl)) {
            VideoPlayerActivity.start(this, currentPicurl!!, true)
            overridePendingTransition(0, 0)
        }
    }

    private fun onExpandClick(view: View) {
        expand = !expand
        updateExpandView()

    }

    /**
     * Only lists longer than three are trimmed. With five cameras, the folded grid shows the first
     * three and the unfolded grid all five. Three or fewer stay as onVideoListLoaded set them.
     */
    private fun updateExpandView() {
        if (expand) {
            headerView.tvExpand.text = "收起"
            headerView.ivExpand.rotation = 0.0f // 箭头向上
        } else {
            headerView.tvExpand.text = "展开"
            headerView.ivExpand.rotation = 180.0f // 箭头向下
        }
        // 获取当前data
        if (videoList.size > 3) {
            if (expand) {
                newCameraListAdapter.setNewData(videoList.toMutableList())
            } else {
                val subList = videoList.subList(0, 3)
                newCameraListAdapter.setNewData(subList.toMutableList())
            }

        }
    }



    /**
     * 添加服务区标注点
     * @param poiList 服务区列表
     * @param isRefresh 是否为刷新
     */
    private fun addMarkerList(poiList: List<ServiceAreaBean>, isRefresh: Boolean) {
        // Hides the list button, then appends a marker and a popup for each area. Each marker
        // carries its area under "poi" for the marker click listener. On the first page of type 0,
        // with the list sheet half expanded, the first area becomes poiInfo and the map centres on
        // it. Markers are drawn now only for type 0 or for later pages; otherwise they wait for
        // onListShowClick.
        binding.ivList.visibility = View.GONE
        val builder = LatLngBounds.Builder()
        for (i in poiList.indices) {
            val poi = poiList[i]
            //列表和地图联动展示
            if (type == 0 && isRefresh && i == 0 && behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // Computed once from the laid-out list sheet. For example, a top of 1000 px caches
                // 500.
                if (mHeightList == 0) {
                    var top = binding.clList.top
                    mHeightList = top / 2
                }
                poiInfo = poi
                setAnimateMapStatus(poi.latLng, mHeightList)
            }
            val extraInfo = Bundle()
            extraInfo.putSerializable("poi", poi)
            builder.include(poi.latLng)
            val bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_marker_fwq)
            val option: OverlayOptions = MarkerOptions()
                .position(poi.latLng)
                .extraInfo(extraInfo)
                .icon(bitmap)
            options.add(option)
            initPop(poi, infoWindows)
        }
        // options keeps entries from earlier pages too, so this returns only when no marker has
        // ever been added.
        if (options.size == 0) {
            return
        }
        if (type == 0 || !isRefresh) {
            addOverlays = mBaiduMap.addOverlays(options)
            mBaiduMap.showInfoWindows(infoWindows)
        }
    }


    /**
     * Pins the map target to screen point (mWidth / 2, height), then animates to latLng at zoom
     * 18, so the area ends up horizontally centred at that y. For example, a width of 1080 and a
     * height of 600 put it at (540, 600).
     */
    private fun setAnimateMapStatus(latLng: LatLng?, height: Int) {
        val point = Point(mWidth / 2, height)
        val mapStatus = MapStatus.Builder().targetScreen(point).build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        val builder: MapStatus.Builder = MapStatus.Builder()
        builder.target(latLng).zoom(18f)
        mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                builder.build()
            )
        )
    }

    /**
     * 显示选中服务区的详情
     */

    private fun setPoiData(poi: ServiceAreaBean, isList: Int, position: Int) {
        // Shows a chosen area. It starts the collect check for logged-in users, resets the 3D
        // button, switches to the details sheet, and requests the details and merchant tabs, which
        // arrive through serviceInfoLiveData and typeLiveData. isList 0 is a pick from the list or
        // a marker; isList 1 is the launch with a passed area.
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("1", poi.serviceareaName, poi.serviceareaAddr)
        }
        current3Dparmas = ""
        headerView.tv3d.visibility = View.GONE
        binding.ivList.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        binding.includeSelect.root.visibility = View.GONE

        targetId = poi.id
        uiVM.queryServiceInfo(poi.id)
        uiVM.getRimTypeList(poi.id)
        poiInfo = poi
        headerView.tvName.text = poi.serviceareaName

        if (!TextUtils.isEmpty(poi.serviceareaName)) {
            uiVM.highwayList(poi.serviceareaName)
        }

        headerView.tvDistance.text = "${poi.raDistance}${poi.unit}"
        headerView.tvAddr.text = poi.serviceareaAddr
        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE
        showDetailsIcon()

        // count starts at 1, so the charge check alone can bring it to zero. Charge missing with
        // one other item present gives 1 - 1 + 1 = 1 and shows the block. All three missing gives
        // 0 and hides it. Charge alone stays at 1.
        var count = 1
        when (isList) {
            0 -> { // list选取
                // Centring waits 100 ms so the tops of clDetails and clSearch are read after the
                // sheet switch is laid out. The area lands halfway between those two tops.
                handler.postDelayed(
                    { setAnimateMapStatus(poi.latLng, (binding.clDetails.top + binding.clSearch.top) / 2) },
                    100
                )
                // Clearing leaves only this marker and popup on the map. onListShowClick restores
                // the rest.
                mBaiduMap!!.clear()
                var position = position
                if (type == 1) {
                    // When type is 1, options is one ahead of the list position.
                    position += 1
                }
                val pops: MutableList<InfoWindow> = ArrayList()
                initPop(poi, pops)
                // When the index has no entry, for example -1 from a marker missing from datas,
                // getOrNull gives null and a fresh marker is built from the area.
                mBaiduMap.addOverlay(
                    options.getOrNull(position) ?: MarkerOptions().position(poi.latLng)
                        .extraInfo(Bundle().apply { putSerializable("poi", poi) })
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_fwq))
                )
                mBaiduMap.showInfoWindow(pops[0])
            }
            // isList 1 only stores the marker option. onPoiInfoLoaded draws it when the details
            // for this id arrive.
            1 ->{ // 滑动结束
                handler.postDelayed(
                    { setAnimateMapStatus(poi.latLng, (binding.clDetails.top + binding.clSearch.top) / 2) },
                    100
                )
                val builder = LatLngBounds.Builder()
                val extraInfo = Bundle()
                extraInfo.putSerializable("poi", poi)
                builder.include(poi.latLng)
                val bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_marker_fwq)
                val option: OverlayOptions = MarkerOptions()
                    .position(poi.latLng)
                    .extraInfo(extraInfo)
                    .icon(bitmap)
                options.add(option)
            }
        }

        if (TextUtils.isEmpty(poi.serviceareaChargePileNum) || poi.serviceareaChargePileNum == "0") {
            headerView.tvCharge.visibility = View.GONE
            headerView.tvCharge1.visibility = View.GONE
            count--
        } else {
            headerView.tvCharge.visibility = View.VISIBLE
            headerView.tvCharge1.visibility = View.VISIBLE
            headerView.tvCharge.text = poi.serviceareaChargePileNum
        }
        if (TextUtils.isEmpty(poi.serviceareaParkLotSpace) || poi.serviceareaParkLotSpace == "0") {
            headerView.tvPark.visibility = View.GONE
            headerView.tvParking1.visibility = View.GONE
        } else {
            count++
            headerView.tvPark.visibility = View.VISIBLE
            headerView.tvParking1.visibility = View.VISIBLE
            headerView.tvPark.text = poi.serviceareaParkLotSpace
        }
        if (TextUtils.isEmpty(poi.serviceareaChemVehParkSpace) || poi.serviceareaChemVehParkSpace == "0") {
            headerView.tvRisk.visibility = View.GONE
            headerView.tvRisk1.visibility = View.GONE
        } else {
            count++
            headerView.tvRisk.visibility = View.VISIBLE
            headerView.tvRisk1.visibility = View.VISIBLE
            headerView.tvRisk.text = poi.serviceareaChemVehParkSpace
        }
        Log.e("qqq", "setPoiData:count===== $count")
        if (count > 0) {
            headerView.clCarDetails.visibility = View.VISIBLE
        } else {
            headerView.clCarDetails.visibility = View.GONE
        }
    }







    /**
     * Used when type is 2, once the details have arrived, so everything is filled from that bean
     * without another details request. The visibility rules match setPoiData, but count starts
     * from 0 here. The marker option is stored but not drawn.
     */
    private fun setPoiDataShoucang(poiInfo: ServiceAreaBean) {
        if (UserInfoCache.isLogin()) {
            // 收藏
            collectVM.checkCollect("1", poiInfo.serviceareaName, poiInfo.serviceareaAddr)
        }

        current3Dparmas = "" //清空3D标识
        headerView.tv3d.visibility = View.GONE
        binding.ivList.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        binding.includeSelect.root.visibility = View.GONE

        targetId = poiInfo.id
        this.poiInfo = poiInfo

        headerView.tvName.text = poiInfo.serviceareaName
        if (!TextUtils.isEmpty(poiInfo.serviceareaName)) {
            uiVM.highwayList(poiInfo.serviceareaName)
        }
        headerView.tvDistance.text = poiInfo.raDistance + poiInfo.unit
        headerView.tvAddr.text = poiInfo.serviceareaAddr

        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE
        showDetailsIcon()
        handler.postDelayed({
            setAnimateMapStatus(
                poiInfo.latLng,
                (binding.clDetails.top + binding.clSearch.top) / 2
            )
        }, 100)

        val builder = LatLngBounds.Builder()
        val bundle = Bundle()
        bundle.putSerializable("poi", poiInfo as Serializable?)
        builder.include(poiInfo.latLng)
        val markBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_fwq)

        val optionMark: OverlayOptions = MarkerOptions().position(poiInfo.latLng).extraInfo(bundle).icon(markBitmap)
        options.add(optionMark)

        // Each present item adds one. For example, only parking gives 1, which shows the block.
        var count = 0
        //充电
        if (!TextUtils.isEmpty(poiInfo.serviceareaChargePileNum) && poiInfo.serviceareaChargePileNum != "0") {
            headerView.tvCharge1.visibility = View.VISIBLE
            headerView.tvCharge.visibility = View.VISIBLE
            headerView.tvCharge.text = poiInfo.serviceareaChargePileNum
            count++
        } else {
            headerView.tvCharge.visibility = View.GONE
            headerView.tvCharge1.visibility = View.GONE
        }
        //停车场
        if (!TextUtils.isEmpty(poiInfo.serviceareaParkLotSpace) && poiInfo.serviceareaParkLotSpace != "0") {
            headerView.tvPark.visibility = View.VISIBLE
            headerView.tvParking1.visibility = View.VISIBLE
            headerView.tvPark.text = poiInfo.serviceareaParkLotSpace
            count++
        } else {
            headerView.tvPark.visibility = View.GONE
            headerView.tvParking1.visibility = View.GONE
        }
        //危化车
        if (!TextUtils.isEmpty(poiInfo.serviceareaChemVehParkSpace) && poiInfo.serviceareaChemVehParkSpace != "0") {
            headerView.tvRisk.visibility = View.VISIBLE
            headerView.tvRisk1.visibility = View.VISIBLE
            headerView.tvRisk.text = poiInfo.serviceareaChemVehParkSpace
            count++
        } else {
            headerView.tvRisk.visibility = View.GONE
            headerView.tvRisk1.visibility = View.GONE
        }
        Log.e("qqq", "setPoiDataShoucang:count===== $count")
        if (count > 0) {
            headerView.clCarDetails.visibility = View.VISIBLE
        } else {
            headerView.clCarDetails.visibility = View.GONE
        }

        initLineView(poiInfo)

        if (poiInfo.getserviceAreaStatusString().isNullOrEmpty()) {
            headerView.ivAerastatus.visibility = View.GONE
        } else {
            headerView.ivAerastatus.visibility = View.VISIBLE
            headerView.ivAerastatus.load(poiInfo.getserviceAreaStatusString())
        }

        val picList = poiInfo.picList
        if (picList.isNullOrEmpty()) {
            headerView.rvHeaderDetails.visibility = View.GONE
        } else {
            headerView.rvHeaderDetails.visibility = View.VISIBLE
            val imgurls: ArrayList<String> = ArrayList()
            if (!TextUtils.isEmpty(poiInfo.vrImg)) {
                imgurls.add(poiInfo.vrImg)
            }
            vrUrl = poiInfo.vrUrl
            imgurls.addAll(poiInfo.picList!!)
            picAdapter.setList(imgurls)
        }

        bannerInfo = poiInfo.bannerInfo
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo!!.imgUrl)) {
            headerView.ivBanner.visibility = View.VISIBLE
            val context: Context = headerView.ivBanner.getContext()
            val imageLoader: ImageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(bannerInfo!!.imgUrl)
                .target(headerView.ivBanner)
            imageLoader.enqueue(request.build())
        } else {
            headerView.ivBanner.visibility = View.GONE
        }

        // Tabs may have arrived before poiInfo was set, in which case onTabSelected skipped the
        // load. This loads the first tab's merchants in that case.
        if (tabs.isNotEmpty()) {
            typeSub = tabs[0].type
            cateAViewModel.refresh(tabs[0].type, poiInfo.id)
        }
    }
    
    /**
     * A tap on the shown area's marker is ignored. Any other marker opens its area with that
     * area's index in datas, or -1 if it is absent, which setPoiData handles with getOrNull. The
     * listener returns false in every case.
     */
    private fun initMapClick() {
        // poi点击
        val onMarkerClickListener = BaiduMap.OnMarkerClickListener { marker ->
            val bundle = marker.extraInfo //在此处直接用getExtraInfo就可以拿到了
            val poiInfo1 = bundle.getSerializable("poi") as ServiceAreaBean?
            if (poiInfo1 != null) {
                if (poiInfo.id == poiInfo1.id) {
                    // 点击的是当前的，
                    return@OnMarkerClickListener false
                }
                binding.ivNear.visibility = View.GONE
                val position = datas.indexOfFirst { it.id == poiInfo1.id }
                setPoiData(poiInfo1, 0, position)
                this.poiInfo = poiInfo1
            }
            false
        }
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener)
    }







    /**
     * Creates the merchant adapter and the header, then adds the header to the merchant list, so
     * the whole detail sheet scrolls as one list. It also sets up the picture strip, chart, tabs,
     * merchant paging and banner routing. It must run before initListView and updateExpandView.
     */
    fun initHeaderUI() {
        cateAdapter = ChoicenessAdapter(merchantdatas)
        headerView = LayoutServiceAreaHeaderBinding.inflate(layoutInflater)
        headerView.rvHeaderDetails.run {
            layoutManager = LinearLayoutManager(this@ServiceAreaActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = picAdapter
        }
        chartView = headerView.graphBendView
        // The chart's y axis tops out at 100.
        chartView.setMaxY(100)
        headerView.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab changes before any area is set are skipped. setPoiDataShoucang covers that
                // case for the first tab.
                if (this@ServiceAreaActivity::poiInfo.isInitialized) {
                    typeSub = tabs[tab.position].type
                    cateAViewModel.refresh(tabs[tab.position].type, poiInfo.id)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })


        cateAdapter.loadMoreModule.setOnLoadMoreListener {
            cateAViewModel.loadMore()
        }

        cateAdapter.addHeaderView(headerView.root)
        binding.rvDetails.run {
            layoutManager = LinearLayoutManager(this@ServiceAreaActivity)
            adapter = cateAdapter
        }


        // Each merchant is stamped with the current tab type before it is stored. A short page of
        // fewer than ten rows ends paging.
        cateAViewModel.searchLiveData.observe(this) {
            cateAdapter.loadMoreModule.isEnableLoadMore = true
            if (cateAViewModel.pageNum == 1) {
                merchantdatas.clear()
                for (item in it) {
                    item.serviceType = typeSub
                    merchantdatas.add(item)
                }
                cateAdapter.setList(merchantdatas)
            } else {
                for (item in it) {
                    item.serviceType = typeSub
                    merchantdatas.add(item)
                }
                cateAdapter.notifyDataSetChanged()
            }
            // Fewer than 10 items means the last page was reached
            if (it.size < 10) {
                cateAdapter.loadMoreModule.loadMoreEnd()
            } else {
                cateAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        headerView.tvIconDetails.setOnClickListener {
            showIcon()
        }

        headerView.ivBanner.setOnClickListener {
            bannerInfo?.let {
                // Banner type "1" opens the shop page for dataId, "2" opens the road news page for
                // dataId, and "3" follows skipUrlBean. Other types do nothing.
                when (it.type) {
                    "1" -> {
                        H5ClickUtils.toShopH5(this, bannerInfo?.dataId.toString())
                    }

                    "2" -> {
                        val url =
                            HostConstants.BASE_HOST_H5 +
                                    "#/src/pagesA/roadConditions/roadDetail/index?id=" +
                                    it.dataId



                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "路况资讯")
                        intent.putExtra("app_web_url", url)
                        startActivity(intent)
                    }

                    "3" -> {
                        val skipUrlBean = bannerInfo!!.skipUrlBean

                        if (skipUrlBean != null) {
                            // Without an app entry the skip bean goes to skipUrl, which logs its
                            // own event, and the lambda returns there.
                            val appBean =
                                skipUrlBean.app ?: return@setOnClickListener skipUrl(skipUrlBean)
                            // appSourch 0 opens urlPath in a web view, 1 asks before opening
                            // another app, and 2 asks through showCompanyDialog2(appBean). Other
                            // values only log the event.
                            when (appBean.appSourch) {
                                0 -> {
                                    val intent = Intent(this, CommonWebViewActivity::class.java)
                                    intent.putExtra("app_web_title", appBean.urlName)
                                    intent.putExtra("app_web_url", appBean.urlPath)
                                    startActivity(intent)
                                }

                                1 -> {

                                    showOtherAppDialog(appBean)
                                }

                                2 -> {
                                    showCompanyDialog2(appBean)
                                }
                            }
                            // The event is logged for every app entry, with its name and the route
                            // looked up in PoiEventConstants.
                            poiParams.clear()

                            poiParams.put("configure_page", "服务区详情页")
                            poiParams.put("after_page_name", appBean.urlName)
                            poiParams.put("after_page_route", PoiEventConstants.map[appBean.urlName].toString())
                            poiParams.put("banner_name", "有")

                            commonViewModel.reqPointEvent(
                                "Mileage",
                                null,
                                "服务区详情页",
                                "Mileage", null, poiParams
                            )
                        }
                    }
                }


            }


        }


    }



    /**
     * Rebuilds the tabs in list order, so a tab's position indexes tabs.
     */
    private fun initDetailsView() {
        headerView.tabLayout.removeAllTabs()
        tabs.forEach {
            headerView.tabLayout.addTab(headerView.tabLayout.newTab().setText(it.typeName))
        }
    }






    // 退出全屏通知


    /**
     * 构建服务区弹窗并加入 infoWindows
     */

    private fun initPop(poi: ServiceAreaBean, infoWindows: MutableList<InfoWindow>?) {
        // Builds the popup view for one area and appends an InfoWindow for it, offset -100 on the
        // y axis, to the given list. Nothing is added when the list is null. Service status 1, 2
        // or 3 sets the label text and colour; any other value hides the label.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_bdmap_service_pop, null)
        val titleText: TextView = view.requireViewById(R.id.title_text)

        val tvBusy: UIShapeTextView = view.requireViewById(R.id.tv_busy)

        val ivCharge: ImageView = view.requireViewById(R.id.iv_serviceareaChargePileFlag)
        val ivStore: ImageView = view.requireViewById(R.id.iv_serviceareaStoreFlag)
        val ivPark: ImageView = view.requireViewById(R.id.iv_serviceareaRestaurantFlag)
        val ivCharge1: ImageView = view.requireViewById(R.id.iv_serviceareaParkingFlag)
        val ivRepair: ImageView = view.requireViewById(R.id.iv_serviceareaRepairFlag)
        val ivCharge2: ImageView = view.requireViewById(R.id.iv_charge)
        val ivColl: ImageView = view.requireViewById(R.id.iv_coll)

        val ivBabyRoom: ImageView = view.requireViewById(R.id.iv_babyRoom)
        val ivDriverHome: ImageView = view.requireViewById(R.id.iv_driverHome)
        val ivFreeRestRoom: ImageView = view.requireViewById(R.id.iv_freeRestRoom)
        val ivSelfPick: ImageView = view.requireViewById(R.id.iv_self_pick)
        titleText.text = poi.name
        tvBusy.visibility = View.VISIBLE
        when (poi.serviceStatus) {
            1 -> {
                tvBusy.text = "空闲"
                tvBusy.setColorNormal(resources.getColor(R.color.color_34B12B))
            }

            3 -> {
                tvBusy.text = "繁忙"
                tvBusy.setColorNormal(resources.getColor(R.color.red))
            }

            2 -> {
                tvBusy.setColorNormal(resources.getColor(R.color.yeloo))
                tvBusy.text = "正常"
            }

            else -> {
                tvBusy.visibility = View.GONE
            }
        }

        // At most eight icons for codes "1" to "10" are shown, in the order the items appear. Code
        // "11" has no cap but still counts. For example, with nine available items of codes 1 to
        // 9, the ninth stays hidden. Icons whose code is missing from the list keep the layout's
        // visibility.
        var count = 0

        poi.serviceItemList?.forEach {
            when (it.serviceItemType) {
                "1" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivPark.visibility = View.VISIBLE
                        count++
                    } else {
                        ivPark.visibility = View.GONE
                    }
                }

                "2" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivStore.visibility = View.VISIBLE
                        count++
                    } else {
                        ivStore.visibility = View.GONE
                    }
                }

                "3" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivColl.visibility = View.VISIBLE
                        count++
                    } else {
                        ivColl.visibility = View.GONE
                    }
                }

                "4" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivRepair.visibility = View.VISIBLE
                        count++
                    } else {
                        ivRepair.visibility = View.GONE
                    }
                }

                "5" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge.visibility = View.GONE
                    }
                }

                "6" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge1.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge1.visibility = View.GONE
                    }
                }

                "7" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivBabyRoom.visibility = View.VISIBLE
                        count++
                    } else {
                        ivBabyRoom.visibility = View.GONE
                    }
                }

                "8" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivDriverHome.visibility = View.VISIBLE
                        count++
                    } else {
                        ivDriverHome.visibility = View.GONE
                    }
                }

                "9" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivFreeRestRoom.visibility = View.VISIBLE
                        count++
                    } else {
                        ivFreeRestRoom.visibility = View.GONE
                    }
                }

                "10" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        ivCharge2.visibility = View.VISIBLE
                        count++
                    } else {
                        ivCharge2.visibility = View.GONE
                    }
                }

                "11" -> {
                    if (it.serviceItemHave == "1") {
                        ivSelfPick.visibility = View.VISIBLE
                        count++
                    } else {
                        ivSelfPick.visibility = View.GONE
                    }
                }
            }
        }

        infoWindows?.add(InfoWindow(view, poi.latLng, -100))
    }

    /**
     * Every icon is hidden first, then shown only when its item is available and under the cap.
     */
    private fun showDetailsIcon() {
        // Reads poiInfo, so callers assign it first. The cap works as in initPop: with codes 1 to
        // 10 all available, codes 9 and 10 stay hidden, while code 11 still shows.
        var count = 0
        headerView.run { listOf(ivCy, ivServiceareaStoreFlag, ivWc, ivServiceareaRepairFlag, ivServiceareaChargePileFlag, ivPark, ivBabyRoom, ivDriverHome, ivFreeRestRoom, ivCharge, ivSelfPick) }
            .forEach { it.visibility = View.GONE }
        poiInfo.serviceItemList?.forEach {
            when (it.serviceItemType) {
                "1" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        headerView.ivCy.visibility = View.VISIBLE
                        count++
                    } else {
                        headerView.ivCy.visibility = View.GONE
                    }
                }

                "2" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaStoreFlag.visibility = View.VISIBLE
                    }
                }

                "3" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivWc.visibility = View.VISIBLE
                    }
                }

                "4" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaRepairFlag.visibility = View.VISIBLE
                    }
                }

                "5" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                    }
                }

                "6" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivPark.visibility = View.VISIBLE
                    }
                }

                "7" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivBabyRoom.visibility = View.VISIBLE
                    }
                }

                "8" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivDriverHome.visibility = View.VISIBLE
                    }
                }

                "9" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivFreeRestRoom.visibility = View.VISIBLE
                    }
                }

                "10" -> {
                    if (it.serviceItemHave == "1" && count < 8) {
                        count++
                        headerView.ivCharge.visibility = View.VISIBLE
                    }
                }

                "11" -> {
                    if (it.serviceItemHave == "1") {
                        count++
                        headerView.ivSelfPick.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * One dialog is reused. It is filled with the shown area's service items after it is shown.
     */
    private fun showIcon() {
        if (serviceAreaIconDialog == null) {
            serviceAreaIconDialog = ServiceAreaIconDialog(this)
        }
        serviceAreaIconDialog?.show()
        serviceAreaIconDialog?.setIcon(poiInfo.serviceItemList as MutableList<ServiceAreaBean.ServiceItem>?)
    }


    /**
     * The map view follows the activity's resume, pause and destroy.
     */
    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
        // Records this page's name in PointEvent when the screen is left.
        PointEvent.prd_page_name = "服务区"
    }

    /**
     * Releases the map, the player and the bus observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        LiveDataBus.with<Int>("exitFullScreen").removeObserver(exitFullScreenObserver)
    }


    /**
     * Builds a mini-program path with the area's id and coordinates and the charge tab. Confirming
     * opens it through WeChatShareUtils when an instance is returned, and the dialog closes either
     * way.
     */
    private fun showCompanyDialog2() {
        val url =
            "src/pagesD/ServiceArea/index?serviceAreaId=" + poiInfo.id + "&serviceAreaLat=" + poiInfo.lat + "&serviceAreaLng=" + poiInfo.lng + "&tab=charge"
        val dialog = CommonDialog(
            this,
            "提示",
            "即将前往【粤通行】微信小程序",
            "取消",
            "立即前往"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                val instance = WeChatShareUtils.getInstance(this@ServiceAreaActivity)
                if (instance != null) {
                    instance.goH5IMiniApp("YOUR_MINI_PROGRAM_ID", url)
                }
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Each call releases the previous player and builds a new one for the HLS URL. The player
     * stays paused until the user starts it, loops, and shows the spinner while buffering.
     */
    private fun showExoPlayer(m3u8Url: String) {
        currentM3u8Url = m3u8Url

//        关闭的时候，释放下
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        mExoPlayer = null

        // A new player per stream means no media item or listener is left over from the previous
        // camera.
        mExoPlayer = ExoPlayer.Builder(this).build()
        mExoPlayer?.playWhenReady = false  //是否自动播放

        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        // 视频加载
        binding.playerView.setPlayer(mExoPlayer)
        // 设置媒体源
        val mediaItem = MediaItem.Builder().setUri(m3u8Url).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        mExoPlayer?.setMediaItem(mediaItem)

        // 准备播放
        mExoPlayer?.prepare()

        binding.progressBar.visibility=View.VISIBLE
        binding.playerView.visibility=View.VISIBLE

        // Each playback state drives the spinner. An error shows a toast and hides both the
        // spinner and the player view.
        mExoPlayer?.addListener(object :Player.Listener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        // 空闲状态，通常用于初始化
                        binding.progressBar.visibility=View.GONE
                        Log.e("qqq","STATE_IDLE: ")
                    }
                    Player.STATE_BUFFERING -> {
                        Log.e("qqq","STATE_BUFFERING: ")
                        binding.progressBar.visibility=View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        Log.e("qqq","onPlayerStateChanged: ")
                        binding.progressBar.visibility=View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // 播放结束
                        Log.e("qqq","STATE_ENDED: ")
                        binding.progressBar.visibility=View.GONE
                    }
                }

            }

            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.getInstance().show("加载失败")
                // 当发生播放错误时，会调用这个方法
                Log.e("qqq","onPlayerError: ")
                binding.progressBar.visibility=View.GONE
                binding.playerView.visibility=View.GONE
            }
        })

    }

    /**
     * Logs a Mileage event, then opens a screen chosen by the entry's title. Unknown titles only
     * log.
     */
    fun skipUrl(app: AdConfiBean.AskipUrlBean) {
        poiParams.clear()
        poiParams["configure_page"] = "服务区详情页"
        poiParams["after_page_name"] = app.title
        poiParams["after_page_route"] = PoiEventConstants.map[app.title].toString()
        poiParams["banner_name"] = "有"

        commonViewModel.reqPointEvent(
            eventCode = "Mileage",
            pageName = "服务区详情页",
            pagePath = "Mileage",
            params = poiParams
        )

      // Two titles post 2 or 1 to the "HostTabPos" bus and close this screen. The others start an
      // activity or a web page.
      when(app.title){
          "加油" -> {
              val intent=Intent(this, OilChargeActivity::class.java)
              intent.putExtra("type",0)
              intent.putExtra("tag",0)
              startActivity(intent)
          }
          "充电" -> {
              val intent=Intent(this, OilChargeActivity::class.java)
              intent.putExtra("type",0)
              intent.putExtra("tag",1)
              startActivity(intent)
          }
          "加油充电" -> {
              startActivity(Intent(this, OilChargeActivity::class.java))
          }
          "移动支付开票" -> {
              val intent=Intent(this,CommonWebViewActivity::class.java)
              intent.putExtra("app_web_title","移动支付开票")
              intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesA/travelService/travelService?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}")
              startActivity(intent)
          }
          "服务区门店" -> {
              gotoH5Mermber("#/src/pagesA/shop/index?ss=0&title=沿线商圈&parentId=serviceArea&")
          }
          "商圈首页"-> {
              LiveDataBus.with("HostTabPos").setValue(2)
              finish()
          }
          "优惠券列表" -> {
              gotoH5Mermber("#/pages_tool/member/coupon?sss=x&")
          }
          "高速开票" -> {
              gotoH5Mermber("/#/src/pagesA/travelService/travelService?aa=aa&","高速开票")
          }
          "粤通卡服务"-> {
              startActivity(Intent(this, YueTongCardActivity::class.java))
          }
            "通行记录" -> {
                val intent = Intent(this, CarListActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)
            }
          "攻略" -> {
              gotoH5Mermber("#/src/pagesB/business/findGuide?")
          }
          "会员权益" -> {
              startActivity(Intent(this, GradeActivity::class.java))
          }
          "路况资讯" -> {
              H5ClickUtils.toDlzx(this)
          }
          "道路救援" -> {
              startActivity(Intent(this, RescueActivity::class.java))
          }
          "服务区列表"-> {
              startActivity(Intent(this, ServiceAreaActivity::class.java))
          }
          "客运服务" ->{
              val intent=Intent(this,CommonWebViewActivity::class.java)
              intent.putExtra("app_web_title","客运服务")
              intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesD/PassengerService/index?id=app")
              startActivity(intent)
          }
            "客服" -> {
                val intent=Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","在线客服")
                intent.putExtra("app_web_url","https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_APP_ID?isFloat=false&robotName=ServiceBot")
                startActivity(intent)
            }
            "出行" -> {
                LiveDataBus.with("HostTabPos").setValue(1)
                finish()
            }


      }
    }
    /**
     * Passes the location through LngLonUtil.bd09_To_Gcj02 and uses ds[0] as latitude and ds[1] as
     * longitude.
     */
    private fun gotoH5Mermber(url: String, title: String = "") {
        val ds = LngLonUtil.bd09_To_Gcj02(
            AppLocUtils.getLatitude(),
            AppLocUtils.getLongitude()
        )
        // Each path passed in already ends with "?" or "&", so the token, user id, coordinates and
        // layout flags append directly.
        val urlH = HostConstants.BASE_HOST_H5+url+
                "token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}" +
                "&longitude=${ds[1]}&latitude=${ds[0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", title)
        intent.putExtra("app_web_url", urlH)

        startActivity(intent)
    }
    /**
     * Confirm dismisses the dialog and then opens the mini program (OtherAppOkClickListener);
     * cancel only dismisses. A null bean gives null title and content.
     */
    private fun showOtherAppDialog(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this@ServiceAreaActivity, title, content, "拒绝", "允许")
        dialog.setOKClickListener(OtherAppOkClickListener(dialog, this, bean))
        dialog.show()
    }
    /**
     * 温馨提示
     */
    private fun showCompanyDialog2(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        // Works like showOtherAppDialog, but confirm is handled by CompanyDialogOkClickListener.
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this@ServiceAreaActivity, title, content, "拒绝", "允许")
        dialog.setOKClickListener(CompanyDialogOkClickListener(dialog, this, bean))
        dialog.show()
    }
    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, and that exception
     * is turned into false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.getPackageManager()
        return try {
            pm.getApplicationInfo(packageName, 0)  // 获取包信息
            true  // 应用已安装
        } catch (e: PackageManager.NameNotFoundException) {
            false  // 应用未安装
        }
    }

    /**
     * 跳转到指定的app
     */
    fun goOtherActivity(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        // Opens bean.androidPath as a view intent in a new task and also passes it under
        // "pageCode".
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(bean?.androidPath)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("pageCode", bean?.androidPath)
        startActivity(intent)
    }

}
