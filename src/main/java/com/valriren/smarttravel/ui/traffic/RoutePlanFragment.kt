/*
 * Plans a drive on the navigation map and shows what lies along it. An ordered node list (start,
 * optional waypoints, end) can come from the launch intent, the waypoint screen, the search screen
 * or a tapped service area. It goes with currentPrefer to the SDK planner, and the planner's
 * handler message leads to setPlanData. setPlanData fills up to three route tabs and the plate
 * tip, then requests extra route data. That data returns through flowRateLiveData and sets tab
 * tags, the discount tip and the service, event and gantry markers. Marker taps open panels that
 * share poiInfo, serviceAreaId and headerView, which initService inflates first in initView.
 */
package com.valriren.smarttravel.ui.traffic

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.Marker
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNRouteDetail
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.dialog.MMLoading
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.ChoicenessAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSubAdapter
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.adapter.RouteVideoAdapter
import com.valriren.smarttravel.ui.bdmap.RouteSortModel
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.dialog.LimitCarDialog
import com.valriren.smarttravel.ui.dialog.ServiceAreaIconDialog
import com.valriren.smarttravel.ui.home.service.CommonListAdapter
import com.valriren.smarttravel.ui.home.service.NewCameraListAdapter
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.view.ChartView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.baidu.adu.dotf.RoadSection
import com.baidu.adu.dotf.TrafficFlowSDK
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.IBNRouteResultManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.thread.EasyThreadPool
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.dialog.CommonBottomListDialog
import com.valriren.smarttravel.ui.home.service.ServiceFeedbackActivity
import com.valriren.smarttravel.ui.home.service.VideoPlayerActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.ui.mine.mileage.NaviEndActivity
import com.valriren.smarttravel.ui.trace.CommonUtil
import com.valriren.smarttravel.utils.BNMapUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.valriren.smarttravel.utils.WeChatShareUtils
import java.io.Serializable
import java.util.ArrayList

/**
 * Preference key holding "<flag>,<prefer code>". initIconClick and the remember checkbox write it,
 * and initIconEvent reads it once to restore the selected option and tactics.
 */
private const val KEY_ROUTE_PREFER: String = "key_select_rote"

/**
 * Registers itself with PreferItemsAdapter through ClickPreferListener, so a tap in the preference
 * pop window arrives at onClickPrefer, which replans with the tapped code.
 */
class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(R.layout.fragment_route_plan),
    PreferItemsAdapter.ClickPreferListener {
    /**
     * Bottom sheet holding the camera id list. initCameraListUI creates it hidden, and the player
     * close buttons and the full-screen exit event hide it again.
     */
    lateinit var cameraBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var carViewModel: CarViewModel
    /**
     * Set only while the bound service is connected. onAddBookToListByMessenger sends nothing
     * while it is null, so a tap before the connection completes is dropped.
     */
    private var mServerMessenger: Messenger? = null
    lateinit var cateAdapter: ChoicenessAdapter
    /**
     * Mirrors the remember checkbox. initIconClick and the checkbox listener use it to choose the
     * "999" prefix, which brings the stored preference back on the next start, or "888", which
     * does not.
     */
    private var checkSelect = false
    /**
     * 1 when the shown service area is collected, 2 when not. The collect tap sends the opposite
     * request, and both collect observers overwrite the value.
     */
    private var collectStatus = 0
    lateinit var commonListAdapter: CommonListAdapter
    /**
     * Only the latest loading dialog is kept, so a false from showCameraLoading dismisses the one
     * created by the most recent true.
     */
    private var currentCameraLoading: MMLoading? = null
    /**
     * Last HLS url handed to showExoPlayer. The landscape button opens it full screen and does
     * nothing while it is null or empty.
     */
    private var currentM3u8Url: String? = null
    /**
     * Screenshot url last shown in the picture view, chosen by the newPicBean observer. The second
     * landscape button opens it full screen.
     */
    private var currentPicurl: String? = null
    /**
     * Option view drawn as selected in the preference panel. initIconClick clears its selection
     * before marking the tapped view, then replaces it.
     */
    private lateinit var currentPreferView: View
    /**
     * Destination coordinates read from the launch intent on the first routePlan. setPlanData
     * passes them with each new plan to reqNaviDifferent.
     */
    private var endDotLat = 0.0
    private var endDotLon = 0.0
    /**
     * Whether the camera grid shows every entry or only the first three. The expand row toggles it
     * and updateExpandView applies it.
     */
    private var expand = false
    /*休息区a相关*/
    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    /**
     * Player for the current live stream. showExoPlayer releases and rebuilds it for each stream,
     * and onDestroy releases the last one.
     */
    private var mExoPlayer: ExoPlayer? = null
    /**
     * Created once by initPreferView with this fragment as click listener. onDestroy and
     * onClickPrefer rely on it being set, which initPreferPopWindow in initView does.
     */
    private var mItemsAdapter: PreferItemsAdapter? = null
    /**
     * Pop window holding the preference grid, built in initPreferPopWindow. onClickPrefer
     * dismisses it after a pick.
     */
    private var mPopWindow: PopupWindow? = null
    /**
     * Grid inside the pop window, found by id in initPreferPopWindow and given three columns by
     * initPreferView.
     */
    private var mPreferRecyclerView: RecyclerView? = null
    // 路径规划相关参数
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    /**
     * The six preference options shown in the pop window, rebuilt by initRouteSortList each time
     * initPreferView runs.
     */
    private var mRouteSortList: ArrayList<RouteSortModel>? = null
    /**
     * Copy of the "nav_end" bus value. When it is 1, the next routePlan opens the trip summary and
     * resets it to 0, so the summary opens once.
     */
    private var navEnd = 0
    /**
     * Read from the "navType" intent extra. Values 1 and 2 make a tap on the end label close this
     * screen instead of opening the search screen; 2 also closes TrafficDetailsActivity.
     */
    private var navType = 0
    // 路径规划返回结果数据
    private var naviDifferentBean: NaviDifferentBean? = null
    /**
     * Grid adapter for the service area's cameras, created only when the videoList observer
     * receives a non-empty list. updateExpandView touches it only when videoList has more than
     * three entries, which in this class happens only after the adapter is created.
     */
    lateinit var newCameraListAdapter: NewCameraListAdapter
    /**
     * Launcher for the search screen. Its callback replans from the current location to the place
     * the search returns.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Service area whose details the header shows. setPoiData assigns it, and collect, feedback,
     * navigation, the icon dialog and the mini program dialog read it.
     */
    private lateinit var poiInfo: ServiceAreaBean
    /**
     * Plan infos of the last plan. setPlanData(0) reads them from the SDK, and setPlanData(1)
     * reuses them unchanged.
     */
    private var routePlaneInfos: BNRoutePlanInfos? = null
    /**
     * Created on first use by showIcon and reused afterwards.
     */
    private var serviceAreaIconDialog: ServiceAreaIconDialog? = null
    /**
     * Time of the last start-navigation tap, taken before startNavi is called.
     */
    private var startTime = 0L
    /**
     * Second code paired with each preference: 1→0, 16→5, 8→6, 256→13, 512→4 and 4→3. It is
     * written both when a saved choice is restored and when an option is tapped.
     */
    private var tactics = 0
    // 当前展示的导航信息
    private val mRouteList = ArrayList<BNRouteDetail>()

    // 记录不同方案导航路段信息
    private var mRouteDetails = ArrayList<ArrayList<BNRouteDetail>>()

    /**
     * Route nodes passed to the planner. The first node is the start and the last is the end. An empty
     * list means the next routePlan() rebuilds it from the launch intent.
     */
    // 路径规划节点集合
    private val listNode: MutableList<BNRoutePlanNode> = ArrayList()

    /**
     * Copy of the last waypoint list given to reversePathwayPlan, with blank-named entries
     * included. initView replans from it when listNode already holds more than two nodes.
     */
    private val listNodeTemp: MutableList<PathwayBean> = ArrayList()

    /**
     * Preference value passed to every routePlan call. onClickPrefer replaces it.
     * The default of 1 matches the auto option and tactics 0.
     */
    private var currentPrefer = 1


    /**
     * Start label for the trip summary. routePlan reloads it from the "startDotName" extra on
     * every call and uses an empty string when the extra is absent.
     */
    private var startDotName = ""
    /**
     * Destination name from the intent, shown in the end label and passed to the trip summary.
     */
    private var endDotName = ""
    // 车辆信息选择数据
    private val carData: MutableList<CarBean> = ArrayList()

    /**
     * Request code for the waypoint sorting screen. onActivityResult acts only on results that
     * carry it.
     */
    val REQUEST_CODE = 100
    // 限行车辆弹窗
    var limitCarDialog: LimitCarDialog? = null
    /**
     * Ad configuration from adLiveData. A null result keeps the previous value.
     */
    private var adData: AdConfiBean = AdConfiBean()
    /**
     * Vehicle loaded from the saved "key_car_limit_data" JSON. A non-blank carNumber turns on the
     * restriction tip in setPlanData.
     */
    var carBean = CarBean()
    /**
     * Non-null cameras of the current service area, kept so updateExpandView can switch between
     * the full list and its first three entries.
     */
    var videoList: List<DevicesTypeBean> = ArrayList()

    /**
     * Kept as one instance so initView can remove it before observing and onDestroy can remove it
     * too. Value 201 closes both players and the camera sheet and empties the player; other values
     * are ignored.
     */
    private val exitFullScreenObserver = Observer<Int> { integer ->
        if (integer != null && integer == 201) {
            binding.apply {
                llPlayerView.visibility = View.GONE
                llNewPlayerView.visibility = View.GONE
            }
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
    }

    /**
     * Parameters for the 3D page. An empty value hides the 3D button, and setPoiData clears it
     * until highListNameResult supplies a new one.
     */
    private var current3Dparmas: String? = ""

    /**
     * Every view model comes from the activity's store, so any other fragment of the same activity
     * that asks for these classes shares their state and live data.
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(requireActivity())[RoutePlanViewModel::class.java]
        carViewModel = ViewModelProvider(requireActivity())[CarViewModel::class.java]
        collectVM = ViewModelProvider(requireActivity())[CollectViewModel::class.java]
        cateAViewModel = ViewModelProvider(requireActivity())[CateAViewModel::class.java]
        serviceAreaAViewModel = ViewModelProvider(requireActivity())[ServiceAreaAViewModel::class.java]
    }

    /**
     * Main-looper handler given to each routePlan call. Message 1002 schedules 999 one hundred
     * milliseconds later, and 999 runs setPlanData() on the main thread; other message codes are
     * ignored.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                999 -> {
                    setPlanData()
                }

                1002 -> {
                    sendEmptyMessageDelayed(999, 100)
                }
            }
        }
    }
    /**
     * Assigned in initViewModel together with cateAViewModel and serviceAreaAViewModel. These
     * lateinit fields throw if used before then.
     */
    private lateinit var collectVM: CollectViewModel
    private lateinit var cateAViewModel: CateAViewModel
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel
    /**
     * Camera ids behind the bottom sheet list. A tapped row requests the stream url for the id at
     * the same position.
     */
    private var cameraIdList: List<String>? = ArrayList()
    /**
     * Pictures of the current service area in a three-column grid. Position 0 opens the VR page
     * when vrUrl is set.
     */
    private val picAdapter = OilChargeSubAdapter(ArrayList())
    /**
     * Backing list of cateAdapter. initStoreData clears it for page 1 and appends to it for later
     * pages.
     */
    private var merchantdatas: ArrayList<ServiceMerchantBean> = arrayListOf()
    /**
     * VR page of the current service area, taken from poiInfo in setPoiData.
     */
    private var vrUrl: String? = ""
    /**
     * Service type tabs in the same order as the TabLayout, so a tab's position indexes its type
     * here.
     */
    private val tabs: ArrayList<ServiceAreaTypeBean> = arrayListOf()

    /**
     * Type of the selected tab. It is set before each merchant refresh so initStoreData stamps it
     * onto every merchant it receives.
     */
    private var typeSub: String? = ""

    /**
     * Id from the last tapped service-area marker, used for the type list, the details and the
     * per-tab merchant queries.
     */
    private var serviceAreaId: String = ""
    /**
     * Set by the sort button and by reversePlan.
     */
    var isReverse: Boolean = false
    private val routeVideoAdapter = RouteVideoAdapter(arrayListOf())
    /**
     * Guard that lets serviceInfoLiveData fill the header once per marker tap. onMarkerClick
     * resets it to false, and the first non-null details set it to true.
     */
    var isReIn: Boolean = false
    /**
     * Passenger trend chart inside the header; initHeaderUI caps its Y axis at 100.
     */
    lateinit var chartView: ChartView
    /**
     * Restriction switch from "key_car_limit", default true, loaded only when saved car data
     * exists. When true, the plate goes to the SDK and setPlanData shows limit tips.
     */
    var isLimit: Boolean = true
    /**
     * Position of the last tapped event video. It is reset to 1000 on each event marker tap, so
     * the first video tap loads a stream instead of hiding the player.
     */
    var vidoePos = 1000

    /**
     * Holds the messenger service binding. onServiceConnected wraps the binder in a Messenger,
     * onServiceDisconnected drops it, and onAddBookToListByMessenger sends through it.
     */
    private val mMessengerConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mServerMessenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mServerMessenger = null
        }
    }

    /**
     * Builds the camera id list in a bottom sheet that starts hidden. A tap on a different row
     * marks it, requests that camera's stream and redraws the list so the previous mark clears.
     */
    private fun initCameraListUI() {
        commonListAdapter = CommonListAdapter(cameraIdList)
        binding.rvCameraList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = commonListAdapter
        }
        cameraBehavior = BottomSheetBehavior.from(binding.clCameraList)
        cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Selecting another camera requests that camera's stream url
        commonListAdapter.setOnItemClickListener { _, _, selectedPosition ->
            if (commonListAdapter.selectedPosition == selectedPosition) return@setOnItemClickListener
            // Storing the position first makes a second tap on the same row return early without
            // another request.
            commonListAdapter.selectedPosition = selectedPosition
            cameraIdList?.let {
                serviceAreaAViewModel.querySpyCameraUrl(it[selectedPosition])
            }
            commonListAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {

        // Removing before observing keeps a repeated initView from adding a second registration of
        // the same observer.
        LiveDataBus.with<Int>("exitFullScreen").removeObserver(exitFullScreenObserver)
        LiveDataBus.with<Int>("exitFullScreen").observe(this, exitFullScreenObserver)

        // Must run before updateExpandView and initIconEvent, because initService inflates
        // headerView through initHeaderUI.
        initService()

        initCameraListUI()

        // videoList is still empty here, so only the expand label and arrow are set.
        updateExpandView()
        // The answer arrives through adLiveData, which initData observes.
        uiVM.queryAdConfig("1")

        // The listener returns onMarkerClick's result, which is always false.
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap()
            .setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        // Starts the route result view's lifecycle. onResume, onPause and onDestroy forward the
        // matching calls.
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(requireActivity())

        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().run {
            switchOverlayLayerAndNavigationLayer(true)
        }
        //路线偏好
        val carlimitData = SPUtils.getInstance().getString("key_car_limit_data")
        // The plate goes to the SDK only when saved car data exists and the restriction switch is
        // on.
        if (!(carlimitData.isNullOrBlank())) {
            carBean = Gson().fromJson(carlimitData, CarBean::class.java)
            isLimit = SPUtils.getInstance().getBoolean("key_car_limit", true)
            if (isLimit) {
                BaiduNaviManagerFactory.getCommonSettingManager()
                    .setCarNum(carBean.carNumber, 0)
            }
        }
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(100,100,100,500)
        // A pending navigation end skips the loading dialog, because routePlan then opens the trip
        // summary.
        if (NaviPlanActivity2.naVEnd != 1) {
            showLoading("正在算路中，请稍后...")
        }
        // These must come before planning. onClickPrefer and onDestroy use the adapter built here,
        // and initListener registers the via-point callbacks before a plan can finish.
        initPreferPopWindow()
        initListener()
        initIconEvent()
        //发起算路

        if (listNode.size > 2) {
            // More than two nodes means there are waypoints, so the saved waypoint list is
            // replanned; otherwise routePlan builds or reuses the start and end.
            reversePathwayPlan(listNodeTemp)
        } else {
            routePlan()
        }
        // 绘制路段
        drawRoadSectionsOutline()
        // For every section TrafficFlowSDK returns, outlines, lines and midpoint markers are added
        // in that order, after routePlan has already cleared the map.
        drawRoadSections()
        // 放置路段icon
        drawRoadSectionMarkers()

        onViewClick()

        BaiduNaviManagerFactory.getRouteResultManager().showTruckLimitIcon(true)
        // When plan items already exist, the tabs are refilled from the kept routePlaneInfos
        // without a new SDK read or data request.
        if (mRoutePlanItems != null) setPlanData(1)

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvStartNode.setOnClickListener {
            addAddressView(0)
        }
        // Bound with BIND_AUTO_CREATE so the service is created if needed; onDestroy unbinds it.
        val serIntent = Intent(requireActivity(), MessengerService::class.java)
        requireActivity().bindService(serIntent, mMessengerConnection, Context.BIND_AUTO_CREATE)

        // The result replans from the current location to the picked place, and both pathway
        // entries get the returned routeUid.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val endDotName = result.data!!.getStringExtra("endDotName")
                    val endDotLat = result.data!!.getDoubleExtra("endDotLat", 0.0)
                    val endDotLon = result.data!!.getDoubleExtra("endDotLon", 0.0)
                    val winUid = result.data!!.getStringExtra("routeUid")
                    val pathwayBeanList = ArrayList<PathwayBean>()
                    val startDot = PathwayBean()
                    val endDot = PathwayBean()
                    endDot.name = "我的位置"
                    endDot.latitude = AppLocUtils.latitude
                    endDot.longitude = AppLocUtils.longitude
                    endDot.uid = winUid

                    startDot.name = endDotName.toString()
                    startDot.latitude = endDotLat
                    startDot.longitude = endDotLon
                    startDot.uid = winUid
                    // endDot holds the current location and goes first, and startDot holds the
                    // picked place and goes last, so the new plan runs from here to the selection.
                    pathwayBeanList.add(endDot)
                    pathwayBeanList.add(startDot)
                    reversePathwayPlan(pathwayBeanList)
                }
            }

        binding.tvEndNode.setOnClickListener {
            // The service is notified with the current end label before any branch runs.
            onAddBookToListByMessenger()
            if (navType == 1) {
                requireActivity().finish()
            } else if (navType == 2) {
                // navType 2 also closes TrafficDetailsActivity before finishing this screen.
                ActivityCollector.finishThisActivity(TrafficDetailsActivity::class.java)
                requireActivity().finish()
            } else {
                val intent = Intent(requireActivity(), TrafficSearchActivity::class.java)
                    .putExtra("selectAddress", binding.tvEndNode.text.toString())
                // The result comes back through the activityResultLauncher callback registered
                // above.
                activityResultLauncher.launch(intent)
            }
        }
        binding.ivAddAddress.setOnClickListener {
            // 666 and 0 are the positions PathwaySortActivity receives from the add button and
            // from the start label.
            addAddressView(666)
        }
        binding.ivSort.setOnClickListener {
            // Every tap reverses the current route.
            isReverse = true
            // Besides reversing the nodes through reversePlan, this raises the shared
            // NaviPlanActivity2.isClickSort flag.
            NaviPlanActivity2.isClickSort  = true
            reversePlan()
        }
        binding.ivGoHome.setOnClickListener {
            // Going home closes the plan screen.
            requireActivity().finish()
        }
        // A true value opens a new loading dialog; false dismisses the latest one.
        serviceAreaAViewModel.showCameraLoading.observe(this@RoutePlanFragment) {
            if (it) {
                currentCameraLoading = MMLoading(requireActivity(), "加载中...")
                currentCameraLoading?.show()
            } else {
                currentCameraLoading?.dismiss()
            }
        }
    }

    /**
     * Restores the saved preference and wires the preference panel, the player buttons and the
     * camera expand row. Each option pairs a planner code with a tactics value and replans through
     * initIconClick.
     */
    private fun initIconEvent() {

        // Stored as "999,<prefer>" when the preference is remembered, otherwise "888,<prefer>"
        val naviSpType = SPUtils.getInstance().getString(KEY_ROUTE_PREFER)
        if (naviSpType != null) {
            val split = naviSpType.split(",")
            // Example: "999,256" gives currentPrefer 256 and tactics 13 and selects tvTime. A
            // value whose first part is not 999 leaves currentPrefer at 1 and selects the auto
            // option.
            if (split[0] == "999") {
                currentPrefer = split[1].toInt()
                checkSelect = true

                binding.includeSelect.checkBox.isChecked = true
                when (currentPrefer) {
                    1 -> {
                        tactics = 0
                        binding.includeSelect.tvAuto.isSelected = true
                        currentPreferView = binding.includeSelect.tvAuto
                    }

                    16 -> {
                        binding.includeSelect.tvYd.isSelected = true
                        currentPreferView = binding.includeSelect.tvYd
                        tactics = 5
                    }

                    8 -> {
                        binding.includeSelect.tvSq.isSelected = true
                        currentPreferView = binding.includeSelect.tvSq
                        tactics = 6
                    }

                    256 -> {
                        binding.includeSelect.tvTime.isSelected = true
                        currentPreferView = binding.includeSelect.tvTime
                        tactics = 13
                    }

                    512 -> {
                        binding.includeSelect.tvGs.isSelected = true
                        currentPreferView = binding.includeSelect.tvGs
                        tactics = 4
                    }

                    4 -> {
                        binding.includeSelect.tvNotGs.isSelected = true
                        currentPreferView = binding.includeSelect.tvNotGs
                        tactics = 3
                    }
                }
            } else {
                currentPreferView = binding.includeSelect.tvAuto
                binding.includeSelect.tvAuto.isSelected = true
            }
        }
        // The route select row only shows the panel; the close icon and the title hide it again.
        binding.llRouteSelect.setOnClickListener {
            binding.includeSelect.root.visibility = View.VISIBLE
        }
        binding.includeSelect.tvAuto.setOnClickListener {
            // tactics is set before initIconClick so it matches the code passed to the planner.
            tactics = 0
            initIconClick(it, 1)
        }

        binding.includeSelect.tvYd.setOnClickListener {
            tactics = 5
            initIconClick(it, 16)
        }
        binding.includeSelect.tvSq.setOnClickListener {

            tactics = 6
            initIconClick(it, 8)
        }
        binding.includeSelect.tvTime.setOnClickListener {
            tactics = 13
            initIconClick(it, 256)
        }
        binding.includeSelect.tvGs.setOnClickListener {
            tactics = 4
            initIconClick(it, 512)
        }
        binding.includeSelect.tvNotGs.setOnClickListener {
            tactics = 3
            initIconClick(it, 4)
        }
        binding.includeSelect.ivSelect.setOnClickListener {
            binding.includeSelect.root.visibility = View.GONE
        }
        binding.includeSelect.tvTitle.setOnClickListener {
            binding.includeSelect.root.visibility = View.GONE
        }
        // Saves at once with the current prefer code, so the stored choice follows the checkbox
        // even before another option is tapped.
        binding.includeSelect.checkBox.setOnCheckedChangeListener { button, b ->
            checkSelect = b
            val spType = if (b)
                "999,$currentPrefer"
            else
                "888,$currentPrefer"
            SPUtils.getInstance().put(KEY_ROUTE_PREFER, spType)
        }
        // Closing the stream view pauses and empties the player but keeps the instance until the
        // next stream or onDestroy.
        binding.ivClose.setOnClickListener {
            binding.llPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
        binding.ivLand.setOnClickListener {
            // Opens the live stream full screen with no transition animation.
            if (!TextUtils.isEmpty(currentM3u8Url)) {
                VideoPlayerActivity.start(requireContext(), currentM3u8Url!!)
                getActivity()?.overridePendingTransition(0, 0)
            }
        }
        binding.ivNewclose.setOnClickListener {
            binding.llPlayerView.visibility = View.GONE
            binding.llNewPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
        binding.ivNewland.setOnClickListener {
            // Passes the screenshot url with an extra true flag, where ivLand passes a stream url
            // without it.
            if (!TextUtils.isEmpty(currentPicurl)) {
                VideoPlayerActivity.start(requireContext(), currentPicurl!!, true)
                getActivity()?.overridePendingTransition(0, 0)
            }
        }

        // Toggles between the first three cameras and the full list.
        headerView.llExpand.setOnClickListener {
            expand = !expand
            updateExpandView()
        }
    }

    /**
     * Example: with five cameras, the collapsed view shows entries 0 to 2 and the expanded view
     * all five. With three or fewer, the adapter keeps the list it was created with, and only the
     * label and arrow change.
     */
    private fun updateExpandView() {
        if (expand) {
            headerView.tvExpand.text = "收起"
            headerView.ivExpand.rotation = 0f
        } else {
            headerView.tvExpand.text = "展开"
            headerView.ivExpand.rotation = 180f
        }
        // Only the first three cameras are shown while collapsed
        if (videoList.size > 3) {
            if (expand) {
                newCameraListAdapter.setNewData(videoList.toMutableList())
            } else {
                // subList is a view of videoList; toMutableList gives the adapter its own copy.
                val subList = videoList.subList(0, 3)
                newCameraListAdapter.setNewData(subList.toMutableList())
            }
        }

    }

    /**
     * Moves the selection mark, stores the code, replans, then saves the code under the flag from
     * checkSelect. Example: tapping the option already selected clears it on the first line and
     * the toggle sets it again, so it stays marked.
     */
    private fun initIconClick(view: View, int: Int) {
        currentPreferView.isSelected = false
        view.isSelected = !view.isSelected
        currentPrefer = int

        currentPreferView = view

        routePlan()
        // Built after currentPrefer changes, so the stored string names the code just sent to the
        // planner.
        val spType = if (checkSelect)
            "999,$currentPrefer"
        else
            "888,$currentPrefer"

        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        SPUtils.getInstance().put(KEY_ROUTE_PREFER, spType)
    }

    /**
     * Connects live data to views: route extras, cars, camera streams and screenshots, ads, the
     * payment token and the 3D parameters.
     */
    override fun initData() {
        super.initData()
        // Both logos follow their saved flags; any value other than "1" hides them.
        if (SPUtils.getInstance().getString("key_map_bd_logo")=="1"){
            binding.incLogo.llBd.visibility = View.VISIBLE
        }else{
            binding.incLogo.llBd.visibility = View.GONE

        }
        if (SPUtils.getInstance().getString("key_map_jt_logo")=="1"){
            binding.incLogo.ivJt.visibility = View.VISIBLE
        }else{
            binding.incLogo.ivJt.visibility = View.GONE

        }
        navType = requireActivity().intent.getIntExtra("navType", 0)

        val activity = requireActivity()
        // Observed with the activity as owner, so navEnd keeps updating while the activity lives.
        LiveDataBus.with<Int>("nav_end")
            .observe(activity) { navEnd = it }
        // Route 0 gets the discount tip and its markers; routes 1 and 2 only get their tab label.
        // An absent route falls back to the planner's label for that tab.
        uiVM.flowRateLiveData.observe(this) {
            naviDifferentBean = it
            val data: List<NaviDifferentBean.Route>? = it?.routes
            if (data != null && data.size >= 1 && data[0] != null) {
                flowView(data[0], binding.route0.prefer, true, 0)
                // ic marker
                val listServiceArea: List<NaviDifferentBean.ServiceArea>? = data[0].service_area_list
                drawServiceMarkers(listServiceArea)
                val eventsList: List<NaviDifferentBean.HighwayEvent>? = data[0].highway_events_list
                drawEventMarkers(eventsList)
                val gantry_list: List<NaviDifferentBean.GantryEvent>? = data[0].gantry_list
                drawGantryMarkers(gantry_list)
            } else {
                // Without extra data for route 0, tab 0 shows the planner's label for the first
                // item.
                if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 1) {
                    binding.route0.prefer.setText(mRoutePlanItems!!.get(0)?.getPusLabelName())
                }
            }
            if (data != null) {
                if (data.size >= 2 && data[1] != null) {
                    flowView(data[1], binding.route1.prefer, false, 1)
                } else {
                    if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 2) {
                        binding.route1.prefer.setText(mRoutePlanItems!!.get(1)?.getPusLabelName())
                    }
                }
                if (data.size >= 3 && data[2] != null) {
                    flowView(data[2], binding.route2.prefer, false, 2)
                } else {
                    if (mRoutePlanItems != null && mRoutePlanItems!!.size >= 3) {
                        binding.route2.prefer.setText(mRoutePlanItems!!.get(2)?.getPusLabelName())
                    }
                }
            }
        }

        // An open restriction dialog is updated in place with the refreshed car list.
        carViewModel.uiLiveData.observe(this) {
            carData.clear()
            carData.addAll(it)
            if (limitCarDialog != null && limitCarDialog!!.isShowing) {
                limitCarDialog!!.updata(carData)
            }
        }

        /*休息区A相关*/
        /*实时监控*/
        serviceAreaAViewModel.m3u8LiveData.observe(this) {
            // A null url still reveals the player area, empties the player and shows a failure
            // toast.
            if (it?.hlsVideoUrl == null) {
                binding.llPlayerView.visibility = View.VISIBLE
                mExoPlayer?.pause()
                mExoPlayer?.clearMediaItems()
                ToastUtils.getInstance().show("加载失败")
            }
            var m3u8Url: String? = it?.hlsVideoUrl
            // The url passes through UserInfoCache.isjieMiValue before playing, and the screenshot
            // view is hidden in favour of the stream view.
            if (m3u8Url != null) {
                binding.llPlayerView.visibility = View.VISIBLE
                binding.llNewPlayerView.visibility = View.GONE
                m3u8Url = UserInfoCache.isjieMiValue(m3u8Url)
                Log.e("qqq", "initData: isjieMiValue" + m3u8Url)
                showExoPlayer(m3u8Url)
            }
        }
        serviceAreaAViewModel.videoList.observe(this) { bean ->
            if (bean == null || bean.size == 0) {
                headerView.llShishiContent.visibility = View.GONE
             } else {
                headerView.llShishiContent.visibility = View.VISIBLE
                // Nulls are dropped so positions in videoList match the adapter rows.
                videoList = bean.filterNotNull()
                // Lays the camera entries out in a row with even spacing.
                val layoutManager = FlexboxLayoutManager(requireContext())
                layoutManager.flexDirection = FlexDirection.ROW // 横向排列
                layoutManager.justifyContent = JustifyContent.SPACE_EVENLY
                headerView.rcvVideoData.layoutManager = layoutManager
                newCameraListAdapter = NewCameraListAdapter(videoList)
                headerView.rcvVideoData.adapter = newCameraListAdapter
                // A repeat tap on the selected camera is ignored. Older cameras request a stream
                // by oldUrl, and others request a screenshot by deviceAutoId.
                newCameraListAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (newCameraListAdapter?.selectedPosition == position)
                        return@setOnItemClickListener
                    newCameraListAdapter?.selectedPosition= position
                    val bean = videoList!![position]
                    if (bean.isOld){
                        serviceAreaAViewModel.querySpyCameraUrl(bean.oldUrl)
                    }else{
                        serviceAreaAViewModel.getScreenshotByid(bean.deviceAutoId)
                    }
                }
                newCameraListAdapter?.notifyDataSetChanged()
                // Applies the collapsed or expanded view to the new list.
                updateExpandView()
            }

        }
        serviceAreaAViewModel.newPicBean.observe(this) {
            if (it == null) {
                ToastUtils.getInstance().show("加载失败")
                return@observe
            }
            // The blurred screenshot is preferred, and the original is used only when the blurred
            // url is null or empty. Both pass through isjieMiValue before Coil loads them into the
            // picture view.
            currentPicurl = if (it.blurringScreenshotUrl.isNullOrEmpty()) {
                UserInfoCache.isjieMiValue(it.originalScreenshotUrl)
            } else {
                UserInfoCache.isjieMiValue(it.blurringScreenshotUrl)
            }
            binding.llNewPlayerView.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.GONE
            val newPlayerView: ImageView = binding.newPlayerView
            Coil.imageLoader(newPlayerView.context).enqueue(
                ImageRequest.Builder(newPlayerView.context).data(currentPicurl).target(newPlayerView).build()
            )
        }
        uiVM.adLiveData.observe(this) { it: AdConfiBean? ->
            if (it == null) {
                return@observe
            }
            adData = it
        }
        // Answer to getH5RSA, which the merchant list's tv_ok button requests. The token and the
        // current coordinates form the payment page url.
        uiVM.h5RSALiveData.observe(this){it:String? ->
            val url = "https://quickpay.example/quickPay/index?token="+it+"&longitude="+ AppLocUtils.longitude +"&latitude="+AppLocUtils.latitude
            var intent= Intent(requireActivity() ,CommonWebViewActivity::class.java)
            intent?.putExtra("app_web_title","一键加油")
            intent?.putExtra("app_web_url",url)
            startActivity(intent)
        }
        // The 3D button shows only when a non-empty result arrives and "key_threed_map" is "1";
        // otherwise the parameters are cleared.
        serviceAreaAViewModel.highListNameResult.observe(this){it:String?->
            if (TextUtils.isEmpty(it) || SPUtils.getInstance().getString("key_threed_map")!="1"){
                current3Dparmas = ""
                headerView.tv3d.visibility = View.GONE
            }else{
                current3Dparmas = it
                headerView.tv3d.visibility = View.VISIBLE
            }
        }
        // Opens the 3D page with current3Dparmas as its props parameter. The button is visible
        // only when that value is set.
        headerView.tv3d.setOnClickListener {
            val iTSGISURL = "https://m-3d.autonavi.com/gl/vue/index.html?propsData=" +
                    current3Dparmas + "&login_flag=false&addr=&dumpTileWay=&version_flag=mapbox"
            var intent= Intent(requireActivity() ,CommonWebViewActivity::class.java)
            intent?.putExtra("app_web_title","高速低头族")
            intent?.putExtra("app_web_url",iTSGISURL)
            startActivity(intent)

        }

    }

    /**
     * Registers the SDK callbacks. A via-point plan success runs setPlanData, and a failure hides
     * loading and replans with the same nodes and preference. A route tapped on the map is
     * selected in the guide manager, and the tabs follow.
     */
    private fun initListener() {
        BaiduNaviManagerFactory.getRouteResultManager()
            .setCalcRouteByViaListener(object : IBNRouteResultManager.ICalcRouteByViaListener {
                override fun onStart() {
                    NetLog.e("initListener", "开始算路")
                }

                override fun onSuccess() {
                    setPlanData()
                }

                override fun onFailed(errorCode: Int) {
                    hideLoading()
                    NetLog.e("initListener", "算路失败")
                    routePlan()
                }
            })
        BaiduNaviManagerFactory.getRouteResultManager()
            .setRouteClickedListener { index ->
                BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index)
                // Indexes beyond 2 select the route in the SDK but leave the tabs unchanged.
                when (index) {
                    0 -> selectRoute0()
                    1 -> selectRoute1()
                    2 -> selectRoute2()
                    else -> {}
                }
            }
    }

    /**
     * Opens the 3D view of the service area, checking in order: isNei() first, then the
     * "three_map_all_data，" flag set to "1", then "checkLoginUserWhetherOaUser，" with a logged-in
     * user, and otherwise FilamentActivity. Nothing happens while current3Dparmas is empty.
     */
    fun onThreeDClick() {
        if (!TextUtils.isEmpty(current3Dparmas)) {
            Log.e("qqq", "initEvent: 1$current3Dparmas" + MapSettingsUtils.isNei())
            Log.e("qqq", "initEvent: 2" + serviceAreaAViewModel.waiUrlResult.value)
            Log.e("qqq", "initEvent: 3" + serviceAreaAViewModel.neiNameResult.value)

            // The first two branches open the same page: the name is URL-encoded and appended to
            // MapSettingsUtils.getTHREEDUrl().
            if (MapSettingsUtils.isNei()) {
                val intent =
                    Intent(requireActivity(), ThirdDWebViewActivity::class.java)
                intent.putExtra(
                    "app_web_title",
                    serviceAreaAViewModel.neiNameResult.value
                )
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + Uri.encode(serviceAreaAViewModel.neiNameResult.value)
                )
                intent.putExtra(
                    "wai_url",
                    serviceAreaAViewModel.waiUrlResult.value
                )
                startActivity(intent)
            } else if (SPUtils.getInstance().getString("three_map_all_data，").equals("1")) {
                val intent =
                    Intent(requireActivity(), ThirdDWebViewActivity::class.java)
                intent.putExtra(
                    "app_web_title",
                    serviceAreaAViewModel.neiNameResult.value
                )
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + Uri.encode(serviceAreaAViewModel.neiNameResult.value)
                )
                intent.putExtra(
                    "wai_url",
                    serviceAreaAViewModel.waiUrlResult.value
                )
                startActivity(intent)
            } else if (SPUtils.getInstance()
                    .getBoolean("checkLoginUserWhetherOaUser，") &&
                UserInfoCache.isLogin()
            ) {
                val intent =
                    Intent(requireActivity(), ThirdDWebViewActivity::class.java)
                intent.putExtra(
                    "app_web_title",
                    serviceAreaAViewModel.neiNameResult.value
                )
                intent.putExtra(
                    "app_web_url",
                    "https://travel.example/twin/web/model-query/?name=" + Uri.encode(serviceAreaAViewModel.neiNameResult.value)
                )
                intent.putExtra(
                    "wai_url",
                    serviceAreaAViewModel.waiUrlResult.value
                )
                startActivity(intent)
            } else {
                // Null names and urls are passed as empty strings.
                FilamentActivity.start(
                    requireActivity(),
                    serviceAreaAViewModel.waiUrlResult.value ?: "",
                    serviceAreaAViewModel.neiNameResult.value ?: ""
                )
            }

        }
    }

    private fun initPreferPopWindow() {
        val inflater = LayoutInflater.from(requireActivity())
        val sortView: View =
            inflater.inflate(R.layout.dialog_pop_prefer, null, false)
        mPreferRecyclerView = sortView.findViewById<RecyclerView>(R.id.nsdk_route_sort_gv)
        initPreferView()

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width and
        // fits the height of its content.
        mPopWindow = PopupWindow(sortView, -1, -2)
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.isTouchable = true
    }

    /**
     * The option list is rebuilt on each call, but the adapter is created only once and keeps the
     * list it was first given.
     */
    private fun initPreferView() {
        initRouteSortList()
        mPreferRecyclerView!!.layoutManager = GridLayoutManager(requireActivity(), 3)
        mPreferRecyclerView!!.overScrollMode = View.OVER_SCROLL_NEVER
        if (mItemsAdapter == null) {
            mItemsAdapter = PreferItemsAdapter(requireActivity(), mRouteSortList)
            mItemsAdapter!!.setClickPreferListener(this)
        }
        mPreferRecyclerView!!.adapter = mItemsAdapter
    }

    private fun initRouteSortList() {
        // These codes match those used by the panel options: 0x01 is 1, 0x100 is 256, 0x08 is 8,
        // 0x10 is 16, 0x04 is 4 and 0x200 is 512.
        mRouteSortList = ArrayList<RouteSortModel>().apply {
            add(RouteSortModel("智能推荐", 0x01))
            add(RouteSortModel("时间优先", 0x100))
            add(RouteSortModel("少收费", 0x08))
            add(RouteSortModel("躲避拥堵", 0x10))
            add(RouteSortModel("不走高速", 0x04))
            add(RouteSortModel("高速优先", 0x200))
        }
    }

    /**
     * 算路完成之后，获取整个算路结果，初始化算路tab和导航路径
     */
    fun setPlanData(type: Int = 0) {
        // Type 0 reads the newest plan from the SDK and requests extra route data for it; any
        // other type reuses routePlaneInfos, which must already be set. A null plan returns before
        // any view changes.
        if (type == 0) {
            routePlaneInfos = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo
            if (routePlaneInfos == null) {
                return
            }
            uiVM.reqNaviDifferent(routePlaneInfos!!, endDotLat, endDotLon)
        }
        // Only the first limitInfo entry is shown, using its second comma-separated field;
        // example: "a,b" shows "b". A blank plate leaves the tip views untouched. An empty or null
        // list shows the second icon with the plate and hides both tips.
        if (isLimit) {
            if (!carBean.carNumber.isBlank()) {
                val limitInfo = routePlaneInfos!!.limitInfo
                if (limitInfo != null && limitInfo.size > 0) {
                    for (i in 0 until limitInfo.size) {
                        val limitFields: Array<String> = limitInfo.get(i).split(",").toTypedArray()
                        if (i == 0) {
                            binding.tvLimitTips.setText(limitFields[1])
                            binding.clLimitTip.setVisibility(View.VISIBLE)
                            binding.tvCarNum.setText(carBean.carNumber)
                            binding.ivLimit.setImageResource(R.drawable.ic_car_limit03)

                        }
                    }
                } else {
                    binding.ivLimit.setImageResource(R.drawable.ic_car_limit02)
                    binding.tvCarNum.setText(carBean.carNumber)
                    binding.clLimitTip.setVisibility(View.GONE)
                    binding.clLimitTip2.setVisibility(View.GONE)
                }
            }
        } else {
            binding.ivLimit.setImageResource(R.drawable.ic_car_limit)
            binding.tvCarNum.setText("限行")
            binding.clLimitTip.setVisibility(View.GONE)
            binding.clLimitTip2.setVisibility(View.GONE)
        }
        // Tab 0 is not hidden here. Tabs 1 and 2 show only when their item exists and is non-null.
        mRoutePlanItems = routePlaneInfos!!.routeTabInfos
        if (mRoutePlanItems != null) {
            if (mRoutePlanItems!!.size > 0) {
                if (mRoutePlanItems!![0] != null) {
                    initTabView(binding.route0.root, mRoutePlanItems!![0])
                }
            }
            if (mRoutePlanItems!!.size > 1) {
                if (mRoutePlanItems!![1] != null) {
                    initTabView(binding.route1.root, mRoutePlanItems!![1])
                    binding.route1.root.visibility = View.VISIBLE
                } else {
                    binding.route1.root.visibility = View.GONE
                }
            } else {
                binding.route1.root.visibility = View.GONE
            }
            if (mRoutePlanItems!!.size > 2) {
                if (mRoutePlanItems!![2] != null) {
                    initTabView(binding.route2.root, mRoutePlanItems!![2])
                    binding.route2.root.visibility = View.VISIBLE
                } else {
                    binding.route2.root.visibility = View.GONE
                }
            } else {
                binding.route2.root.visibility = View.GONE
            }
        }
        // Every new plan resets the selection to the first route.
        binding.route0.root.isSelected = true
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = false
        mRouteDetails = routePlaneInfos!!.routeDetailLists
        // mRouteList takes route 0's details, matching the tab selected above.
        mRouteList.clear()
        // 算完路之后，tab会默认选中推荐路线，推荐路线的下标为0
        mRouteList.addAll(mRouteDetails!!.get(0))
        hideLoading()
    }

    /**
     * Example: a passTime of 5400 s gives 90 minutes, shown as 1 hour 30 minutes. Exactly 3600 s
     * gives 60 minutes, shown in minutes because the hour form needs more than 60. A length of 850
     * shows metres, and 12345 shows 12 km with the rest cut off. A toll of 0 shows nothing.
     */
    private fun initTabView(layoutTab: LinearLayout?, bnRoutePlanItem: BNRoutePlanItem?) {
        val time = layoutTab!!.findViewById<TextView>(R.id.time)!!
        val distance = layoutTab.findViewById<TextView>(R.id.distance)!!

        val mTimeMinute = bnRoutePlanItem!!.passTime.toInt() / 60
        if (mTimeMinute > 60) {
            time.text = "${mTimeMinute / 60}小时${mTimeMinute % 60}分钟"
        } else {
            time.text = "${mTimeMinute}分钟"
        }

        if (bnRoutePlanItem.length.toInt() < 1000) {
            distance.text = "${bnRoutePlanItem.length.toInt()}米"
        } else {
            distance.text = "${bnRoutePlanItem.length.toInt() / 1000}公里"
        }

        val trafficLight = layoutTab.findViewById<TextView>(R.id.traffic_light)!!
        val money = layoutTab.findViewById<TextView>(R.id.tv_money)!!

        trafficLight.text = bnRoutePlanItem.lights.toString()
        if (bnRoutePlanItem.toll == 0) {
            money.text = ""
        } else {
            money.text = "￥${bnRoutePlanItem.toll}"
        }

        // The width check runs through EasyThreadPool.runOnUi after the texts are set.
        EasyThreadPool.runOnUi {
            adjustTrafficLightVisibility(distance, money, trafficLight)
        }
    }

    /**
     * Hides the light count when the three texts together are wider than 110 dp minus 60 px.
     * Example: at density 3 the limit is 330 − 60 = 270 px, so widths of 120, 90 and 70 (280 in
     * all) hide it.
     */
    private fun adjustTrafficLightVisibility(
        distance: View, money: View, trafficLight: View) {
        if (distance.measuredWidth + money.measuredWidth + trafficLight.measuredWidth > (110 * resources.displayMetrics.density).toInt() - 60) {
            trafficLight.visibility = View.GONE
        } else {
            trafficLight.visibility = View.VISIBLE
        }
    }


    /**
     * Forwards resume to the route view. For logged-in users it also reloads the car list, which
     * reaches carData through uiLiveData.
     */
    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getRouteResultManager().onResume()
        if (UserInfoCache.isLogin()) {
            carViewModel.refresh(100)
        }
    }

    override fun onPause() {
        super.onPause()
        BaiduNaviManagerFactory.getRouteResultManager().onPause()
    }

    /**
     * Clears the map, unbinds the service, releases the adapter, the route view and the player,
     * and removes the full-screen observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        requireActivity().unbindService(mMessengerConnection)
        mItemsAdapter!!.onDestroy()
        BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        LiveDataBus.with<Int>("exitFullScreen").removeObserver(exitFullScreenObserver)
    }

    /**
     * Replans with the picked code; unlike initIconClick, it does not save the choice.
     */
    override fun onClickPrefer(clickPrefer: Int) {
        currentPrefer = clickPrefer
        mItemsAdapter!!.updatePrefer(currentPrefer)
        mItemsAdapter?.notifyDataSetChanged()
        mPopWindow!!.dismiss()
        routePlan()
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * planner results are delivered there. The routePlan calls pass [handler] (1002, then 999); this
     * one serves a planner that sends its RoutePlanResult as message 4.
     */
    private val resultHandler : Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Message 4 shows the result panel and fills three tabs from routeItemList. It reads
            // indexes 0 to 2, so the list must hold at least three routes.
            if (msg.what == 4) {
                hideLoading()
                binding.coordinatorLayout.visibility = View.VISIBLE
                if (msg.obj != null && msg.obj is RoutePlanResult) {
                    val routePlanResult: RoutePlanResult = msg.obj as RoutePlanResult

                    val listFullRoute = routePlanResult.routeItemList
                    mItemsAdapter!!.setmListRoutes(listFullRoute)
                    mItemsAdapter!!.notifyDataSetChanged()
                    // Distance is in whole kilometres; example: a length of 12345 with a toll of
                    // 20 shows "12公里 · 20元 · <lights>红绿灯".
                    binding.route0.tvTotalDistance.text = "${routePlanResult.routeItemList[0].length/1000}公里 · ${routePlanResult.routeItemList[0].toll}元 · ${routePlanResult.routeItemList[0].lights}红绿灯"
                    binding.route1.tvTotalDistance.text = "${routePlanResult.routeItemList[1].length/1000}公里 · ${routePlanResult.routeItemList[1].toll}元 · ${routePlanResult.routeItemList[1].lights}红绿灯"
                    binding.route2.tvTotalDistance.text = "${routePlanResult.routeItemList[2].length/1000}公里 · ${routePlanResult.routeItemList[2].toll}元 · ${routePlanResult.routeItemList[2].lights}红绿灯"

                    initTabView(binding.route0.layoutTabTop, routePlanResult.routeItemList[0])
                    initTabView(binding.route1.layoutTabTop, routePlanResult.routeItemList[1])
                    initTabView(binding.route2.layoutTabTop, routePlanResult.routeItemList[2])

                }
            } else {
                // Any other message that has a "noNetError" key asks for a network and hides
                // loading; other messages are ignored.
                val bundle = msg.data
                if (bundle != null && bundle.containsKey("noNetError")) {
                    Toast.makeText(requireActivity(), "请连接网络后再重试", Toast.LENGTH_SHORT).show()
                    hideLoading()
                }
            }
        }
    }

    /**
     * Requests a plan for listNode with currentPrefer, and the result comes back to handler. An
     * empty list is first rebuilt as current location then destination from the intent, which must
     * carry "endDotName". A non-empty list only refreshes the labels.
     */
    fun routePlan() {
        startDotName = requireActivity().intent.getStringExtra("startDotName") ?: ""
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        if (listNode.size == 0) {
            endDotName = requireActivity().intent.getStringExtra("endDotName")!!
            endDotLat = requireActivity().intent.getDoubleExtra("endDotLat", 0.0)
            endDotLon = requireActivity().intent.getDoubleExtra("endDotLon", 0.0)
            val routeUid = requireActivity().intent.getStringExtra("routeUid")
            // The arguments are latitude then longitude, so the location marker goes to the
            // destination while the camera centres on the current location.
            initLocation(endDotLat, endDotLon)
            // Start coordinates come from NaviPlanActivity2 when it is the host, otherwise from
            // AppLocUtils.
            val longitude = if (activity is NaviPlanActivity2) {
                (activity!! as NaviPlanActivity2).longitude
            } else {
                AppLocUtils.getLongitude()
            }
            val latitude = if (activity is NaviPlanActivity2) {
                (activity!! as NaviPlanActivity2).latitude
            } else {
                AppLocUtils.getLatitude()
            }
            // getNewNode takes longitude first, and the destination node also carries routeUid.
            listNode.add(BNMapUtils.getNewNode(longitude, latitude, "我的位置", ""))
            listNode.add(BNMapUtils.getNewNode(endDotLon, endDotLat, endDotName, routeUid))
            binding.tvEndNode.text = endDotName
        } else {
            binding.tvStartNode.text = listNode[0].name
            binding.tvEndNode.text = listNode[listNode.size - 1].name
        }
        val bundle = Bundle()
        // Every plan request in this class sends the same vehicle type 1 bundle.
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
        // Runs after the request is sent. Both flags are cleared first so the summary opens once;
        // it carries the names and, when NaviPlanActivity2 is the host, its trajectory.
        if (navEnd == 1 || NaviPlanActivity2.naVEnd == 1) {
            navEnd = 0
            NaviPlanActivity2.naVEnd = 0
            val intent = Intent(context, NaviEndActivity::class.java)
            val mMileageBean = MileageBean()
            mMileageBean.originAddress = startDotName
            mMileageBean.destinationAddress = endDotName
            if (activity is NaviPlanActivity2) {
                val it = (activity as NaviPlanActivity2).latLngs
                Log.e("qq", "routePlan: latLngs${it.size}$endDotName")
                mMileageBean.bdNavTrajectoryList = convertLatLngToMyLatLng(it)
            }
            intent.putExtra("mileageBean", mMileageBean as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Plans from the current location to the service area in poiInfo, replacing all nodes
     * including waypoints, and hides the service panel. listNode is cleared first, so the first
     * branch is always taken.
     */
    private fun routePlanHead() {

        val endPlace = poiInfo.serviceareaName
        val addressLat = poiInfo.lat
        val addressLng = poiInfo.lng
        binding.coordinatorLayout.visibility = View.GONE
        listNode.clear()

        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        if (listNode.size == 0) {

            listNode.add(
                BNMapUtils.getNewNode(
                    AppLocUtils.getLongitude(),
                    AppLocUtils.getLatitude(),
                    "我的位置", ""
                )
            )
            listNode.add(BNMapUtils.getNewNode(addressLng, addressLat, endPlace, ""))
            binding.tvEndNode.text = endPlace
        } else {
            binding.tvStartNode.text = listNode[0].name
            binding.tvEndNode.text = listNode[listNode.size - 1].name
        }
        val bundle = Bundle()
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
    }

    /**
     * Reverses the node list in place and replans. Example: [A, W, B] becomes [B, W, A], so
     * waypoints are visited in reverse order and the labels swap.
     */
    private fun reversePlan() {
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        showLoading("正在算路中，请稍后...")
        listNode.reverse()
        isReverse = true
        binding.tvStartNode.text = listNode[0].name
        binding.tvEndNode.text = listNode[listNode.size - 1].name
        val bundle = Bundle()
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
    }

    /**
     * Replaces listNode with nodes for every named entry of pathList, saves the full list to
     * listNodeTemp and replans. Only entries strictly between the first and last positions count
     * as waypoints for the middle label.
     */
    private fun reversePathwayPlan(pathList: MutableList<PathwayBean>) {
        showLoading("正在算路中，请稍后...")
        val newList = ArrayList<PathwayBean>()
        val size = pathList.size
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        newList.addAll(pathList)
        listNodeTemp.clear()
        listNodeTemp.addAll(newList)
        listNode.clear()
        pathList.forEach {
            if (it.name.isNotBlank()) {
                listNode.add(
                    BNMapUtils.getNewNode(
                        it.longitude,
                        it.latitude,
                        it.name,
                        it.uid
                    )
                )
            }
        }

        var pathName: String = ""
        var pathwayCount1 = 0
        for (i in 0 until size) {
            // Example: [Home, X, "", Y, Mall] gives four nodes and two waypoints, labelled
            // "途径2地:X、Y、". With one waypoint only "X、" is shown, and with none the label is
            // hidden.
            if (i > 0 && i < size - 1) {
                if (pathList[i].name.isNotBlank()) {
                    pathName += pathList[i].name + "、"
                    pathwayCount1++
                }
            }
        }

        binding.tvStartNode.text = listNode[0].name
        binding.tvEndNode.text = listNode[listNode.size - 1].name
        if (pathwayCount1 > 0) {
            binding.tvMiddleNode.visibility = View.VISIBLE
            binding.tvMiddleNode.visibility = View.VISIBLE
            binding.tvMiddleNode.text = pathName
            if (pathwayCount1 > 1) {
                val title = "途径${pathwayCount1}地:${pathName}"
                binding.tvMiddleNode.text = title
            } else {
                binding.tvMiddleNode.text = pathName
            }
        } else {
            binding.tvMiddleNode.visibility = View.GONE
        }
        val bundle = Bundle()
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
    }

    /**
     * Wires the route tabs, the start-navigation button and the event, flow and limit cards.
     */
    fun onViewClick() {
        binding.includeEvent.ivClose.setOnClickListener {
            binding.includeEvent.root.visibility = View.GONE
            binding.llPlayerView.visibility = View.GONE
        }
        binding.includeCheliuyunsu.ivClose.setOnClickListener {
            binding.includeCheliuyunsu.root.visibility = View.GONE
            binding.llPlayerView.visibility = View.GONE
        }
        binding.route0.root.setOnClickListener {
            selectRoute0()
        }
        binding.route1.root.setOnClickListener {
            selectRoute1()
        }
        binding.route2.root.setOnClickListener {
            selectRoute2()
        }

        binding.btnStartNavi.setOnClickListener {
            startTime = CommonUtil.getCurrentTime()
            // When startNavi returns true, control passes to the host's navigation fragment. The
            // host must be NaviPlanActivity2 or NaviPlanActivity for the cast to succeed.
            if (BaiduNaviManagerFactory.getRouteResultManager().startNavi()) {
                if (activity is NaviPlanActivity2) {

                    (activity!! as NaviPlanActivity2).toNaviFragment()

                } else {
                    (activity!! as NaviPlanActivity).toNaviFragment()

                }
            }
        }
        binding.ivLimit.setOnClickListener {
            binding.includeEvent.root.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.VISIBLE
        }
        binding.ivTrafficTips.setOnClickListener {
            binding.includeCheliuyunsu.root.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.VISIBLE
        }
        binding.ivTrafficTipsTime.setOnClickListener {
            binding.includeCheliuyunsu.root.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.VISIBLE
        }
        // A tap on the plate opens the vehicle dialog.
        binding.tvCarNum.setOnClickListener(::onCarLimitClick)
        binding.tvClose.setOnClickListener {
            binding.includeEvent.root.visibility = View.GONE
            binding.llPlayerView.visibility = View.GONE
        }
    }

    //选择车辆
    private fun onCarLimitClick(view:View){
        // The dialog is created once over carData, so later car refreshes reach it through updata.
        // The chosen name goes to a new RoutePlanCarListener bound to this fragment.
        if(limitCarDialog==null){
            limitCarDialog=LimitCarDialog(requireActivity(),carData)
            limitCarDialog?.setListener(object :LimitCarDialog.DialogListener{
                override fun onClick(name: String) {
                    // 车辆选择回调
                    RoutePlanCarListener(this@RoutePlanFragment).onClick(name)
                }

            })
        }
        limitCarDialog?.show()
    }


    /**
     * Opens the travel time page with the first and last node coordinates, so listNode must not be
     * empty.
     */
    private fun onRouteWebClick(view: View) {
        //点击路线web
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("startDotName", binding.tvStartNode.text.toString())
        intent.putExtra("endDotName", binding.tvEndNode.text.toString())
        intent.putExtra(
            "app_web_url",
            HostConstants.BASE_HOST_H5
                    + "time/#/" + "?"
                    + "originLat=" + listNode[0].latitude + "&" //起点lat
                    + "originLng=" + listNode[0].longitude + "&" //起点lng
                    + "destinationLat=" + listNode[listNode.size - 1].latitude + "&" //终点lat
                    + "destinationLng=" + listNode[listNode.size - 1].longitude//终点lng
        )
        startActivity(intent)

    }

    // 列表点击
    private fun onListClick(view: View){
        // Logged-out users are sent to login instead of the menu.
        if (UserInfoCache.isLogin()){
            showListDialog()
        }else{
            startActivity(Intent(requireActivity(),LoginActivity::class.java))
        }
    }

    // 时间查询点击
    private fun onTimeInquiryClick(view: View){
        if (UserInfoCache.isLogin()){
            // The page path ends in "?", so the parameters gotoH5Mermber adds follow it.
            gotoH5Mermber("#/src/pagesA/travelTimeInquiry/index?")
        }else{
            startActivity(Intent(requireActivity(),LoginActivity::class.java))
        }
    }

    //切换限行提示
    private fun onLimitTipClick(view: View){
        // Replaces the short restriction tip with the second tip view.
        binding.clLimitTip.visibility=View.GONE
        binding.clLimitTip2.visibility=View.VISIBLE
    }

    // 显示列表弹窗
    private fun showListDialog(){
        // Item order matters: onListDialogItemSelected maps indexes 0 to 2 to pages and 3 to
        // cancel.
        val list = mutableListOf<String>().apply {
            add("路况上报")
            add("服务区评价")
            add("收费站评价")
            add("取消")
        }
        val dialog = CommonBottomListDialog(requireContext(), list)
        dialog.setListener { index ->
            onListDialogItemSelected(dialog,index)
        }
        dialog.show()
    }

    /**
     * Every handled index dismisses the dialog; other indexes leave it open.
     */
    private fun onListDialogItemSelected(commonListDialog: CommonBottomListDialog, index: Int) {
        when (index) {
            0 -> {
                // 路况上报
                gotoH5Mermber("#/src/pagesA/line/index?")
                commonListDialog.dismiss()
            }
            1 -> {
                // 服务区评价
                gotoH5Mermber("#/src/pagesD/dangerType/index?")
                commonListDialog.dismiss()
            }

            2 -> {
                // 收费站评价
                gotoH5Mermber("#/src/pagesD/tollStationEvaluation/index?")
                commonListDialog.dismiss()
            }
            3 -> {
                commonListDialog.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Selects the first route in the SDK and in the tabs, shows its overview and swaps mRouteList.
     * It then clears the map and, when extra data exists, redraws route 0's tip and markers.
     */
    private fun selectRoute0() {
        binding.route0.root.isSelected = true
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = false
        //切换到第一条路线
        BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0)
        //全览当前路线
        BaiduNaviManagerFactory.getRouteResultManager().fullView()
        mRouteList.clear()
        mRouteList.addAll(mRouteDetails[0])
        val routes: List<NaviDifferentBean.Route?>? = naviDifferentBean?.routes
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().clear();
        naviDifferentBean?.let {
            // Without route data the map stays cleared with no markers.
            if (routes == null || routes[0] == null) {
                return@let
            }
            //第一条路线数据
            val routeInfo = routes[0]
            flowView(routeInfo, binding.route0.prefer, true, 0)
            drawServiceMarkers(routes[0]?.service_area_list)
            drawEventMarkers(routes[0]?.highway_events_list)
            drawGantryMarkers(routes[0]?.gantry_list)

        }
    }

    private fun selectRoute2() {
        // Returns with nothing changed when fewer than three routes were planned.
        if (mRoutePlanItems!!.size < 3) {
            return
        }

        binding.route0.root.isSelected = false
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = true
        BaiduNaviManagerFactory.getRouteResultManager().selectRoute(2)
        BaiduNaviManagerFactory.getRouteResultManager().fullView()
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().clear();
        mRouteList.clear()
        mRouteList.addAll(mRouteDetails[2])
        val routes: List<NaviDifferentBean.Route?>? = naviDifferentBean?.routes
        // Markers are redrawn only when the extra data has a third route.
        routes?.let {

            if (it.size > 2 && it[2] != null) {
                //第三条路线数据
                val routeInfo = routes[2]
                flowView(routeInfo, binding.route2.prefer, true, 2)
                drawServiceMarkers(routes[2]?.service_area_list)
                drawEventMarkers(routes[2]?.highway_events_list)
                drawGantryMarkers(routes[2]?.gantry_list)
            }

        }

    }

    /**
     * Same steps as selectRoute0 for route 1; markers are redrawn only when the extra data has a
     * second route.
     */
    private fun selectRoute1() {
        binding.route0.root.isSelected = false
        binding.route1.root.isSelected = true
        binding.route2.root.isSelected = false
        BaiduNaviManagerFactory.getRouteResultManager().selectRoute(1)

        BaiduNaviManagerFactory.getRouteResultManager().fullView()
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().clear();
        mRouteList.clear()
        mRouteList.addAll(mRouteDetails[1])
        val routes: List<NaviDifferentBean.Route?>? = naviDifferentBean?.routes
        routes?.let {

            if (it.size > 1 && it[1] != null) {
                //第二条路线数据
                val rouInfo = routes[1]
                flowView(rouInfo, binding.route1.prefer, true, 1)
                drawServiceMarkers(routes[1]?.service_area_list)
                drawEventMarkers(routes[1]?.highway_events_list)
                drawGantryMarkers(routes[1]?.gantry_list)
            }

        }

    }

    /**
     * With flow true, builds the discount tip as "<first tag>：(1) a;(2) b;"; example: tags ["T"]
     * with discounts ["a","b"] give "T：(1) a;(2) b;". The prefer label shows the first tag, blue
     * when it contains "粤通行" and orange otherwise. With no tags it shows the planner label at pos.
     */
    @SuppressLint("SetTextI18n")//路线信息显示
    private fun flowView(route: NaviDifferentBean.Route?, prefer: TextView, flow: Boolean, pos: Int) {
        if (flow) {
            //路线详情
            if ((route?.discounts_content?.size ?: 0) > 0) {
                var content = ""
                if ((route?.tags?.size ?: 0) > 0) {
                    content += route?.tags!![0] + "："
                }
            //折扣详细信息展示
                route?.discounts_content?.forEachIndexed { i, it ->
                    content += "(${i + 1}) $it;"
                }
                if (content.isNotBlank()) {
                    binding.llFlow.visibility = View.VISIBLE
                    binding.tvRouteTips.text = content
                } else {
                    binding.llFlow.visibility = View.GONE
                }
            } else {
                binding.llFlow.visibility = View.GONE
            }

        }

        if ((route?.tags?.size ?: 0) > 0) {
            //路线类型标志
            prefer.text = route?.tags!![0]
            if (route?.tags!![0]?.contains("粤通行") == true) {
                prefer.setTextColor(Color.parseColor("#1E93D6"))
            } else {
                prefer.setTextColor(Color.parseColor("#FF7E06"))
            }
        } else {
            prefer.text = mRoutePlanItems?.getOrNull(pos)?.pusLabelName
        }
    }

    /**
     * listNode is an ArrayList, so the cast lets it travel as a Serializable extra, and pos tells
     * the sorting screen which control opened it.
     */
    private fun addAddressView(pos: Int) {
        val bnRoutePlanNodes = listNode as ArrayList<BNRoutePlanNode>
        val intent = Intent(requireActivity(), PathwaySortActivity::class.java)
        intent.putExtra("nodeList", bnRoutePlanNodes as Serializable)
        intent.putExtra("pos", pos)
        startActivityForResult(intent, REQUEST_CODE)

    }
    /**
     * The returned "result" list goes through reversePathwayPlan, which rebuilds the nodes and
     * labels.
     */
    @SuppressLint("MissingSuperCall")//添加点页面返回数据后操作
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                //根据返回的途经点重新规划
                val pathList = it.getSerializableExtra("result")
                reversePathwayPlan(pathList as MutableList<PathwayBean>)

            }
        }
    }

    /**
     * Dispatches on the marker bundle's "type". 100 opens the service-area panel through two
     * queries, 200 opens the event card and 300 the gantry card. No bundle opens FullActivity at
     * the marker position, and other types do nothing.
     */
    private fun onMarkerClick(marker: Marker) : Boolean{
        val position = marker.position
        val bundle = marker.extraInfo
        isReIn = false
        if (bundle != null && bundle.getInt("type", -1) == 100) {
            // isReIn was reset above, so the coming details fill the header.
            serviceAreaId = bundle.get("servicearea_id") as String
            serviceAreaAViewModel.getRimTypeList(serviceAreaId)
            serviceAreaAViewModel.queryServiceInfo(serviceAreaId)
            binding.includeEvent.root.isVisible = false
            binding.includeCheliuyunsu.root.isVisible = false
        } else if (bundle != null && bundle.getInt("type", -1) == 200) {
            // Reset before the card shows, so the first video tap loads a stream instead of hiding
            // the player.
            vidoePos = 1000
            binding.coordinatorLayout.isVisible = false
            binding.includeCheliuyunsu.root.isVisible = false
            val roadBean = bundle.getSerializable("road") as NaviDifferentBean.HighwayEvent
            binding.includeEvent.root.isVisible = true
            binding.includeEvent.tvName.text = roadBean.event_type_name
            binding.includeEvent.tvAddress.text = roadBean.event_infomation
            when (roadBean.event_type_name) {
                "异常停车" -> {
                    binding.includeEvent.ivCar.setImageResource(R.drawable.ic_route_event_stop)
                }
                else -> {
                    binding.includeEvent.ivCar.setImageResource(R.drawable.ic_route_event)
                }
            }
            // Only events with videos show the video row.
            if(roadBean.video_address_list !=null && (roadBean.video_address_list?.size  ?: 0) >0){
                binding.includeEvent.rvVideo.visibility = View.VISIBLE
                routeVideoAdapter.setList(roadBean.video_address_list)
            }else{
                binding.includeEvent.rvVideo.visibility = View.GONE
            }
        } else if (bundle != null && bundle.getInt("type", -1) == 300) {
            binding.coordinatorLayout.isVisible = false
            binding.includeEvent.root.isVisible = false
            val roadBean = bundle.getSerializable("flowRateBean") as NaviDifferentBean.GantryEvent
            binding.includeCheliuyunsu.root.isVisible = true
            binding.includeCheliuyunsu.tv3.isVisible = false
            binding.includeCheliuyunsu.tv1.text = "路段编号：${roadBean.national_road_code ?: "-"}"
            binding.includeCheliuyunsu.tv2.text = "桩　　号：${roadBean.toll_gantry_pile_number ?: "-"}"
            // Speed is cut to an integer.
            binding.includeCheliuyunsu.tv4.text = roadBean.speed_per_hour.toInt().toString()
            binding.includeCheliuyunsu.tvName.text = roadBean.gantry_name
            val direction = roadBean.direction
            if (direction != null) {
                binding.includeCheliuyunsu.tv3.isVisible = true
                // Codes 1 to 4 map to up, down, both directions and ramp.
                when (direction) {
                    1 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：上行"
                    }
        
                    2 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：下行"
                    }
        
                    3 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：双向"
                    }
        
                    4 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：匝道"
                    }
                }
            }
        } else if (bundle == null) {
                // Markers without extra info, such as the road-section midpoints, land here.
                startActivity(Intent(requireActivity(),FullActivity::class.java).apply {
                    putExtra("origin_lon",position.longitude)
                    putExtra("origin_lat",position.latitude)
                    putExtra("view_mode","free")
                })
        }
        return false
    }
    
    /**
     * 绘制路段线上面的东西
     */
    private fun drawRoadSections() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section ->
            // 进行画图操作
            val latLngs = section.path.map { point ->
                LatLng(point.y, point.x)
            }
            // Each section path becomes a 10 px red polyline, with point y as latitude and x as
            // longitude.
            val options: OverlayOptions = PolylineOptions()
                .width(10)
                .color(0xFFFF0000.toInt())
                .points(latLngs)
    
            // 在地图上添加线
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options)
        }
    }
    
    /**
     * 绘制路段的范围轮廓
     */
    private fun drawRoadSectionsOutline() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section: RoadSection ->
            // 进行画图操作
            val latLngs = section.polygon.map { point ->
                LatLng(point.y, point.x)
            }
            // Each section polygon becomes a blue outline 5 px wide with a translucent blue fill,
            // with y as latitude and x as longitude.
            val options: OverlayOptions = PolygonOptions()
                .stroke(Stroke(5, 0xFF0000FF.toInt()))
                .fillColor(0x220000FF)
                .points(latLngs)
    
            // 在地图上添加多边形
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options)
        }
    }
    
    /**
     * 独立绘制点
     */
    private fun drawRoadSectionMarkers() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section ->
            // 获取中间位置的点并转换为百度地图LatLng
            val position = section.path[section.path.size / 2].let {
                // Uses the middle point of the path, at index size / 2; example: 5 points pick
                // index 2, and 4 points also pick index 2.
                LatLng(it.y, it.x)
            }
    
            // 创建Marker（使用自定义图标）
            val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_car_flow)
            // No extraInfo is set, so a tap on this marker opens FullActivity at its position.
            val marker: OverlayOptions = MarkerOptions()
                .position(position)
                .clickable(true)
                .icon(bitmap)
    
            // 添加到地图
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)
        }
    }

    /**
     * 展示服务区信息
     */
    private fun drawServiceMarkers(serviceAreaList: List<NaviDifferentBean.ServiceArea>?) {
        // location is "lng,lat"; example: "113.2,23.1" gives LatLng(23.1, 113.2). Each marker
        // carries type 100 and the service area id for onMarkerClick.
        serviceAreaList?.let {
            it.forEach {item ->
                val bundle = Bundle()
                bundle.putInt("type",100)
                bundle.putString("servicearea_id",item.servicearea_id)
                val latLng = item.location.split(",")
                val position = LatLng(
                    latLng[1].toDouble(), latLng[0].toDouble()
                )
                val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_service_route)
                val marker: OverlayOptions = MarkerOptions()
                    .position(position)
                    .extraInfo(bundle)
                    .clickable(true)
                    .icon(bitmap)

                // 添加到地图
                BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)            }
        }
        
    }

    /**
     * 展示事件信息
     */
    private fun drawEventMarkers(serviceAreaList: List<NaviDifferentBean.HighwayEvent>?) {
        serviceAreaList?.let {
            it.forEach {item ->
                val bundle = Bundle()
                bundle.putInt("type",200)
                bundle.putSerializable("road",item)
                // Uses the same "lng,lat" parsing, and the whole event travels in the bundle under
                // "road" for the event card.
                val latLng = item.location.split(",")
                val position = LatLng(
                    latLng[1].toDouble(), latLng[0].toDouble()
                )
                // Abnormal stop events get their own icon, matching the card image chosen in
                // onMarkerClick.
                val bitmap =if ( item.event_type_name=="异常停车") BitmapDescriptorFactory.fromResource(R.drawable.ic_evet_route_stop)
                else BitmapDescriptorFactory.fromResource(R.drawable.ic_evet_route)
                val marker: OverlayOptions = MarkerOptions()
                    .position(position)
                    .extraInfo(bundle)
                    .clickable(true)
                    .icon(bitmap)

                // 添加到地图
                BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)
            }
        }

    }
    
    /**
     * Each gantry marker is drawn from an inflated view showing its speed as an integer. It
     * carries the gantry under "flowRateBean" with type 300 and joins collision handling with
     * priority 9.
     */
    private fun drawGantryMarkers(serviceAreaList: List<NaviDifferentBean.GantryEvent>?) {
        if(serviceAreaList==null || serviceAreaList.count()==0) return

        val count = serviceAreaList.count()
        for(i in 0 until count){
            val item = serviceAreaList[i]
            val latLng = item.location!!.split(",")
            val position = LatLng(
                latLng[1].toDouble(), latLng[0].toDouble()
            )
            val contentView: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_traffic_rate_pop, null)
            val textView: TextView = contentView.findViewById<TextView>(R.id.title_text)!!
            textView.text = item.speed_per_hour.toInt().toString()

            val bitmapDescriptor = BitmapDescriptorFactory.fromView(contentView)
            val bundle = Bundle()
            bundle.putInt("type",300)
            bundle.putSerializable("flowRateBean",item)
            val options: OverlayOptions = MarkerOptions()
                .position(position)
                .extraInfo(bundle)
                .icon(bitmapDescriptor)
                .isJoinCollision(true)
                .isForceDisPlay(false)
                .priority(9)
            val marker = BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options) as Marker
        }
    }
    
    
    /**
     * 初始化服务区信息
     */
    fun initService(){
        // headerView is inflated here first. The collect observers keep collectStatus at 1 or 2,
        // type tabs are rebuilt for each list, and service details fill the header once per marker
        // tap.
        initHeaderUI()

        //收藏--------------
        collectVM.isCollectLiveData.observe(this) { isCollect ->
            if (isCollect) {
                collectStatus = 1
                headerView.tvCollect.isSelected=true
            } else {
                collectStatus = 2
                headerView.tvCollect.isSelected=false
            }
        }
        // Status from a collect request; 1 marks the collect button selected.
        collectVM.collectStatusLiveData.observe(this){status ->
            collectStatus = status
            headerView.tvCollect.isSelected = status == 1//收藏状态更改回调
        }

        serviceAreaAViewModel.typeLiveData.observe(this) {
            //更新头部tab标签数据
            tabs.clear()
            // A null list clears the tabs.
            tabs.addAll(it.orEmpty())
            initDetailsView()
        }
        serviceAreaAViewModel.serviceInfoLiveData.observe(this) {
            if(!isReIn && it != null){
                if(it.picList.isNullOrEmpty()){
                    headerView.rvHeaderDetails.isVisible=false
                }else{
                    headerView.rvHeaderDetails.isVisible=true
                    picAdapter.setList(it.picList)
                }
                setPoiData(it)
                initLineView(it)
                isReIn = true
            }
        }
    }

    private fun initDetailsView() {

        // When the tabs are rebuilt, TabLayout selects the first added tab, which fires
        // onTabSelected and loads that type's merchants.
        headerView.tabLayout.removeAllTabs()
        tabs.forEach {
            headerView.tabLayout.addTab(headerView.tabLayout.newTab().setText(it.typeName))
        }


    }

    /**
     * 初始化头布局
     */

    fun initHeaderUI() {

        // headerView becomes the header of cateAdapter in rvDetails, so the service details scroll
        // with the merchant list. cateAdapter is built over merchantdatas, which initStoreData
        // fills.
        cateAdapter = ChoicenessAdapter(merchantdatas)
        headerView = LayoutServiceAreaHeaderBinding.inflate(layoutInflater)
        headerView.ivClose.visibility = View.VISIBLE
        headerView.ivClose.setOnClickListener {
            binding.coordinatorLayout.visibility = View.GONE
        }
        cateAdapter.addChildClickViewIds(R.id.tv_ok, R.id.cl_store, R.id.tv_ok_change)
        // tv_ok requests a payment token, which h5RSALiveData answers; tv_ok_change opens the mini
        // program dialog, and cl_store opens the store page.
        cateAdapter.setOnItemChildClickListener { _, view: View, position: Int ->
            when (view.id) {
                R.id.tv_ok -> {
                    uiVM.getH5RSA()
                }
                R.id.tv_ok_change -> {
                    showCompanyDialog2()
                }
                R.id.cl_store -> {
                    val bean = cateAdapter.data[position]
                    // getGcj02 gives latitude at index 0 and longitude at index 1, so they are
                    // swapped into the query.
                    val storeUrl = "${HostConstants.BASE_HOST_H5}#/pages/index/index?tenantId=${bean.tenantId}&storeId=${bean.storeId}&longitude=${AppLocUtils.getGcj02()[1]}&latitude=${AppLocUtils.getGcj02()[0]}&token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}&appSource=h5&paddingTop=42&paddingTop2=75&isApp=1&province="

                    val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
                        putExtra("app_web_title", "")
                        putExtra("app_web_url", storeUrl)
                    }
                    startActivity(intent)
                }
            }
        }
        // Tapping the video that is playing hides the player, and any other tap queries its
        // stream; the position is always recorded.
        routeVideoAdapter.setOnItemClickListener { _, _, position ->

            // Tapping the playing camera again hides the player, otherwise load the selected camera
            if (vidoePos == position && binding.llPlayerView.visibility == View.VISIBLE) {
                binding.llPlayerView.visibility = View.GONE
            } else {
                serviceAreaAViewModel.querySpyCameraUrl(routeVideoAdapter.data.get(position))
            }
            vidoePos = position

        }
        val rvRecommendFood = headerView.rvHeaderDetails
        rvRecommendFood.layoutManager = GridLayoutManager(requireActivity(), 3)
        rvRecommendFood.adapter = picAdapter
        // Position 0 opens the VR page when vrUrl is set; otherwise all pictures open in a
        // previewer starting at the tapped one.
        picAdapter.setOnItemClickListener { _, _, position ->

            if (position == 0 && !vrUrl.isNullOrBlank()) {
                val intent = Intent(requireActivity(), CommonWebViewActivity::class.java).apply {
                    putExtra("app_web_title", " ")
                    putExtra("app_web_url", vrUrl)
                }
                startActivity(intent)
            } else {
                var pathList = ArrayList<LocalMedia>()
                for (i in 0..picAdapter.data.size - 1) {
                    val localMedia = LocalMedia()
                    localMedia.path = picAdapter.data[i]
                    pathList.add(localMedia)
                }
                if (pathList.size > 0) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(CoilEngine())
                        .startActivityPreview(position, false, pathList)
                }
            }
        }
        binding.includeEvent.rvVideo.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.includeEvent.rvVideo.adapter = routeVideoAdapter

        chartView = headerView.graphBendView
        chartView.setMaxY(100)

        headerView.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // typeSub is set before the refresh, so merchants returned for this tab carry its
                // type.
                typeSub = tabs[tab.position].type
                cateAViewModel.refresh(tabs[tab.position].type, serviceAreaId)


            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        /**
         * 上拉加载的时候
         */
        cateAdapter.loadMoreModule.setOnLoadMoreListener {
            cateAViewModel.loadMore()
        }

        cateAdapter.addHeaderView(headerView.root)
        binding.rvDetails.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvDetails.adapter = cateAdapter
  
        // A null result is treated as an empty page.
        cateAViewModel.searchLiveData.observe(this) { list ->
            initStoreData(list.orEmpty())
        }

        headerView.tvIconDetails.setOnClickListener {
           
               showIcon()
           
        }

        headerView.tvCollect.setOnClickListener {
            
            if (UserInfoCache.isLogin()) {
                // The first argument is true unless collectStatus is 1.
                collectVM.reqCollect(collectStatus != 1, "1", poiInfo.serviceareaName, poiInfo.serviceareaAddr, poiInfo.lat, poiInfo.lng, poiInfo.id, "fwq")
                poiParams.clear()
                poiParams["page_id"] = PoiEventConstants.map["服务区"]!!
                poiParams["page_name"] = "服务区"
                commonViewModel.reqPointEvent("collection_click", pageName = "服务区", pagePath = PoiEventConstants.map["服务区"], params = poiParams)
            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        headerView.tvNav.setOnClickListener {
            // Replans to this service area instead of the current destination.
            routePlanHead()
        }

        headerView.tvFeedback.setOnClickListener {
            // Login is required, and the service area travels as "poiInfo".
            if (UserInfoCache.isLogin()) {
                val intent = Intent(requireActivity(), ServiceFeedbackActivity::class.java).apply {
                    putExtra("poiInfo", poiInfo)
                }
                startActivity(intent)

            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

    }


    /**
     * 客流量表
     */
    private fun initLineView(bean: ServiceAreaBean) {
        // The trend chart shows only when trendList is non-empty; otherwise its row is hidden.
        headerView.llZheLine.visibility = View.GONE
        bean.trendList?.let {
            if (it.isNotEmpty()) {
                headerView.llZheLine.visibility = View.VISIBLE
                chartView.setChartPoints(it)
            }
        }

    }

    /**
     * Resets the 3D parameters, checks the collect state for logged-in users, then fills and shows
     * the header. It also asks highwayList for the name result that decides the 3D button.
     */
    private fun setPoiData(poiInfo: ServiceAreaBean) {
        current3Dparmas = ""
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("1", poiInfo.serviceareaName, poiInfo.serviceareaAddr)
        }
        vrUrl = poiInfo.vrUrl
        this.poiInfo = poiInfo
        headerView.tvName.setText(poiInfo.serviceareaName)
        headerView.tvDistance.setText(poiInfo.raDistance + poiInfo.unit)
        headerView.tvAddr.setText(poiInfo.serviceareaAddr)
        binding.coordinatorLayout.visibility = View.VISIBLE
        showDetailsIcon()
        if (!TextUtils.isEmpty(this.poiInfo.serviceareaName)) {
            serviceAreaAViewModel.highwayList(this.poiInfo.serviceareaName)
        }
    }

    /**
     * Shows one icon per available service item (serviceItemHave "1"), at most seven in all. Types
     * "5" and "10" both show the charging icon.
     */
    private fun showDetailsIcon() {
        var countM = 0
        poiInfo.serviceItemList?.forEach { item ->
            when (item.serviceItemType) {
                "1" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivCy.visibility = View.VISIBLE
                        countM++
                    }
                }

                "2" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaStoreFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "3" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivWc.visibility = View.VISIBLE
                        countM++
                    }
                }

                "4" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaRepairFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "5" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                        countM++
                    }
                }

                "6" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivPark.visibility = View.VISIBLE
                        countM++
                    }
                }

                "7" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivBabyRoom.visibility = View.VISIBLE
                        countM++
                    }
                }

                "8" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivDriverHome.visibility = View.VISIBLE
                        countM++
                    }
                }

                "9" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivFreeRestRoom.visibility = View.VISIBLE
                        countM++
                    }
                }

                "10" -> {
                    if (item.serviceItemHave == "1" && countM != 7) {
                        headerView.ivServiceareaChargePileFlag.visibility = View.VISIBLE
                        countM++
                    }
                }
            }
        }
    }

    /**
     * The dialog is reused, and its icons are set from the current poiInfo after show.
     */
    private fun showIcon() {
        if (serviceAreaIconDialog == null) {
            serviceAreaIconDialog = ServiceAreaIconDialog(requireActivity())
        }
        serviceAreaIconDialog?.show()
        serviceAreaIconDialog?.setIcon(poiInfo.serviceItemList?.toMutableList())
    }

    /**
     * Page 1 replaces the list and later pages append to it; fewer than 10 items ends loading
     * more. Example: a page of 10 allows another load, and a following page of 4 stops it.
     */
    private fun initStoreData(it: List<ServiceMerchantBean>) {
        cateAdapter.loadMoreModule.isEnableLoadMore = true
        if (cateAViewModel.pageNum == 1) {
            merchantdatas.clear()
            it.forEach { item ->
                item.serviceType = typeSub
                merchantdatas.add(item)
            }
            cateAdapter.setList(merchantdatas)
        } else {
            it.forEach { item ->
                item.serviceType = typeSub
                merchantdatas.add(item)
            }
            cateAdapter.notifyDataSetChanged()
        }
        if (it.size < 10) {
            //数据全部加载完毕
            cateAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            /**
             * 成功获取更多数据
             */
            cateAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Sends message what 2 with the end label under "add_book". Nothing is sent while the service
     * is not connected, and a RemoteException is only printed.
     */
    fun onAddBookToListByMessenger() {
        if (mServerMessenger != null) {
            val bundle = Bundle()
            bundle.putString("add_book", binding.tvEndNode.text.toString())
            val book = Message.obtain()
            book.what = 2
            book.data = bundle
            try {
                mServerMessenger!!.send(book)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call releases any previous player and builds a new one bound to playerView. The stream
     * is prepared as HLS, loops, and waits to play because playWhenReady is false. The listener
     * drives the progress bar and hides the view on error.
     */
    private fun showExoPlayer(m3u8Url: String) {
        currentM3u8Url = m3u8Url
        // 释放已有的播放器实例
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        mExoPlayer = null
        mExoPlayer = ExoPlayer.Builder(requireContext()).build()
        mExoPlayer?.playWhenReady = false
        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        binding.playerView.player = mExoPlayer
        binding.playerView.visibility = View.VISIBLE
        // 创建 MediaItem 并设置 MIME 类型
        val mediaItem = MediaItem.Builder()
            .setUri(m3u8Url)
            .setMimeType(MimeTypes.APPLICATION_M3U8)  // 设置 MIME 类型为 HLS
            .build()
        mExoPlayer?.setMediaItem(mediaItem)
        mExoPlayer?.prepare()
        binding.progressBar.visibility = View.VISIBLE
        // 添加监听器，根据播放状态显示或隐藏加载进度，出错时提示并隐藏播放器
        mExoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        binding.progressBar.visibility = View.GONE
                    }

                    Player.STATE_BUFFERING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                    }

                    Player.STATE_ENDED -> {
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.getInstance().show("加载失败")
                binding.progressBar.visibility = View.GONE
                binding.playerView.visibility = View.GONE
            }
        })
    }

    /**
     * Places the location marker at the given coordinates with AppLocUtils' accuracy, then
     * animates the camera to the current device location at zoom 18.
     */
    private fun initLocation(latitude: Double, longitude: Double) {
        val locData: MyLocationData = MyLocationData.Builder().accuracy(AppLocUtils.radius)
            .latitude(latitude)
            .longitude(longitude).build()
        BaiduNaviManagerFactory.getMapManager().mapView.map.setMyLocationData(locData)
        val current = LatLng(AppLocUtils.latitude, AppLocUtils.longitude)
        val builder = MapStatus.Builder()
        builder.target(current).zoom(18.0f)
        BaiduNaviManagerFactory.getMapManager().mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    private fun showCompanyDialog2() {
        var miniProgramPath: String = ""
        // The path carries the service area id and coordinates with tab=charge. The confirm button
        // opens it and closes the dialog.
        miniProgramPath = "src/pagesD/ServiceArea/index?serviceAreaId=" + poiInfo.id + "&serviceAreaLat=" + poiInfo.lat + "&serviceAreaLng=" + poiInfo.lng + "&tab=charge"
        val dialog =
            CommonDialog(requireActivity(), "提示", "即将前往【畅途】微信小程序", "取消", "立即前往")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                WeChatShareUtils.getInstance(requireActivity())?.goH5IMiniApp(
                    "YOUR_MINI_PROGRAM_ID", miniProgramPath
                )
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * url ends with "?", so the first appended parameter starts with "&". Location, token, user id
     * and city are added to every page.
     */
    private fun gotoH5Mermber(url: String, title: String = "") {
        val path = HostConstants.BASE_HOST_H5 + url + "&latitude=" + AppLocUtils.latitude + "&longitude=" + AppLocUtils.longitude + "&paddingTop=" + 28 + "&is_h5_app=true&appName=ad&is_indexPge=1" + "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId + "&isApp=1&appSource=h5&city=${AppLocUtils.selectCity}"
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", title)
        intent.putExtra("app_web_url", path)
        startActivity(intent)
    }

    /**
     * 将 LatLng 列表转换为 MyLatLng 列表
     */
    fun convertLatLngToMyLatLng(latLngList: List<LatLng>): List<MileageBean.MyLatLng> {
        // Keeps the list order and copies only latitude and longitude.
        return latLngList.map { latLng ->
            MileageBean.MyLatLng(latLng.latitude, latLng.longitude)
        }
    }
}
