package com.valriren.smarttravel.ui.traffic

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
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

class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(R.layout.fragment_route_plan),
    PreferItemsAdapter.ClickPreferListener {
    lateinit var cameraBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var carViewModel: CarViewModel
    private var mServerMessenger: Messenger? = null
    lateinit var cateAdapter: ChoicenessAdapter
    private var checkSelect = false
    private var collectStatus = 0
    lateinit var commonListAdapter: CommonListAdapter
    private var currentCameraLoading: MMLoading? = null
    private var currentM3u8Url: String? = null
    private var currentPicurl: String? = null
    private var currentPreferView: View? = null
    private var endDotLat = 0.0
    private var endDotLon = 0.0
    private var expand = false
    private var headerView: LayoutServiceAreaHeaderBinding? = null
    private var mExoPlayer: ExoPlayer? = null
    private var mItemsAdapter: PreferItemsAdapter? = null
    private var mPopWindow: PopupWindow? = null
    private var mPreferRecyclerView: RecyclerView? = null
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    private var mRouteSortList: ArrayList<RouteSortModel>? = null
    private var navEnd = 0
    private var navType = 0
    private var naviDifferentBean: NaviDifferentBean? = null
    lateinit var newCameraListAdapter: NewCameraListAdapter
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var poiInfo: ServiceAreaBean? = null
    private var routePlaneInfos: BNRoutePlanInfos? = null
    private var serviceAreaIconDialog: ServiceAreaIconDialog? = null
    private var startTime = 0L
    private var tactics = 0
    private val mRouteList = ArrayList<BNRouteDetail>()
    private var mRouteDetails = ArrayList<ArrayList<BNRouteDetail>>()
    private val listNode: MutableList<BNRoutePlanNode> = ArrayList()
    private val listNodeTemp: MutableList<PathwayBean> = ArrayList()

    private var currentPrefer = 1


    private var startDotName = ""
    private var endDotName = ""
    private val carData: List<CarBean> = ArrayList()
    val REQUEST_CODE = 100
    var limitCarDialog: LimitCarDialog? = null
    private var adData: AdConfiBean = AdConfiBean()
    var carBean = CarBean()
    var videoList: List<DevicesTypeBean> = ArrayList()

    /**
     * Only the value 201 reacts. It hides both player views and the camera sheet, then pauses the
     * player and drops its queued media.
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

    private var current3Dparmas = ""

    override fun initViewModel() {
        // Every ViewModel is scoped to the host activity, so state is shared with the activity and
        // any other fragment that asks for the same class.
        uiVM = ViewModelProvider(requireActivity())[RoutePlanViewModel::class.java]
        carViewModel = ViewModelProvider(requireActivity())[CarViewModel::class.java]
        collectVM = ViewModelProvider(requireActivity())[CollectViewModel::class.java]
        cateAViewModel = ViewModelProvider(requireActivity())[CateAViewModel::class.java]
        serviceAreaAViewModel = ViewModelProvider(requireActivity())[ServiceAreaAViewModel::class.java]
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                999 -> {
                    setPlanData()
                }

                // 1002 does no work itself; it posts 999 after 100 ms, so setPlanData runs later
                // on the main looper.
                1002 -> {
                    sendEmptyMessageDelayed(999, 100)
                }
            }
        }
    }
    private lateinit var collectVM: CollectViewModel
    private lateinit var cateAViewModel: CateAViewModel
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel
    private var cameraIdList: List<String>? = ArrayList()
    private val picAdapter = OilChargeSubAdapter(ArrayList())
    private var merchantdatas: ArrayList<ServiceMerchantBean> = arrayListOf()
    private var vrUrl: String = ""
    private val tabs: ArrayList<ServiceAreaTypeBean> = arrayListOf()

    private var typeSub = ""

    private var serviceAreaId: String = ""
    var isReverse: Boolean = false
    private val routeVideoAdapter = RouteVideoAdapter(arrayListOf())
    var isReIn: Boolean = false
    lateinit var chartView: ChartView
    var isLimit: Boolean = true
    var vidoePos = 1000

    /**
     * mServerMessenger stays null until the bind in initView completes and again after a
     * disconnect, so every use must handle null.
     */
    private val mMessengerConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mServerMessenger = Messenger(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mServerMessenger = null
        }
    }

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
            commonListAdapter.selectedPosition = selectedPosition
            cameraIdList?.let {
                serviceAreaAViewModel.querySpyCameraUrl(it[selectedPosition])
            }
            commonListAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {

        // Removing before observing keeps a repeated initView from leaving the same observer
        // registered twice on the bus.
        LiveDataBus.with("exitFullScreen").removeObserver(exitFullScreenObserver)
        LiveDataBus.with("exitFullScreen").observe(this, exitFullScreenObserver)

        initService()

        initCameraListUI()

        updateExpandView()
        uiVM.queryAdConfig("1")

        BaiduNaviManagerFactory.getMapManager().getMapView().getMap()
            .setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(requireActivity())

        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().run {
            switchOverlayLayerAndNavigationLayer(true)
        }
        //路线偏好
        val carlimitData = SPUtils.getInstance().getString("key_car_limit_data")
        // Plate restrictions apply only when a car was saved. isLimit defaults to true, so a saved
        // car without a stored flag is still passed to setCarNum.
        if (!(carlimitData.isNullOrBlank())) {
            carBean = Gson().fromJson(carlimitData, CarBean::class.java)
            isLimit = SPUtils.getInstance().getBoolean("key_car_limit", true)
            if (isLimit) {
                BaiduNaviManagerFactory.getCommonSettingManager()
                    .setCarNum(carBean.carNumber, 0)
            }
        }
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(100,100,100,500)
        // NaVEnd of 1 skips the route-calculation loading dialog.
        if (NaviPlanActivity2.NaVEnd != 1) {
            showLoading("正在算路中，请稍后...")
        }
        initPreferPopWindow()
        initListener()
        initIconEvent()
        //发起算路

        if (listNode.size > 2) {
            reversePathwayPlan(listNodeTemp)
        } else {
            routePlan()
        }
        // 绘制路段
        drawRoadSectionsOutline()
        drawRoadSections()
        // 放置路段icon
        drawRoadSectionMarkers()

        onViewClick()

        BaiduNaviManagerFactory.getRouteResultManager().showTruckLimitIcon(true)
        // Plan items that already exist are shown at once instead of waiting for a new
        // calculation.
        if (mRoutePlanItems != null) setPlanData(1)

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvStartNode.setOnClickListener {
            addAddressView(0)
        }
        // BIND_AUTO_CREATE starts MessengerService if needed. The connection callback arrives
        // asynchronously, so the messenger is not usable right after this call.
        val serIntent = Intent(requireActivity(), MessengerService::class.java)
        requireActivity().bindService(serIntent, mMessengerConnection, Context.BIND_AUTO_CREATE)

        // registerForActivityResult must run before the fragment reaches STARTED, so the launcher
        // is created here in initView rather than inside a click handler. The tvEndNode click
        // launches it.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK the returned Intent is required: the !! calls throw if it is
                    // null. A missing latitude or longitude arrives as 0.0.
                    val endDotName = result.data!!.getStringExtra("endDotName")
                    val endDotLat = result.data!!.getDoubleExtra("endDotLat", 0.0)
                    val endDotLon = result.data!!.getDoubleExtra("endDotLon", 0.0)
                    val winUid = result.data!!.getStringExtra("routeUid")
                    // The picked place is stored in startDot and the current location in endDot,
                    // but endDot is added first. The list therefore runs from the current location
                    // to the picked place, and both points carry the same routeUid.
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
                    pathwayBeanList.add(endDot)
                    pathwayBeanList.add(startDot)
                    reversePathwayPlan(pathwayBeanList)
                }
            }

        binding.tvEndNode.setOnClickListener {
            onAddBookToListByMessenger()
            // navType 1 simply closes this screen. Type 2 also closes TrafficDetailsActivity. Any
            // other value opens the search screen, and its result comes back through
            // activityResultLauncher.
            if (navType == 1) {
                requireActivity().finish()
            } else if (navType == 2) {
                ActivityCollector.finishThisActivity(TrafficDetailsActivity::class.java)
                requireActivity().finish()
            } else {
                val intent = Intent(requireActivity(), TrafficSearchActivity::class.java)
                    .putExtra("selectAddress", binding.tvEndNode.text.toString())
                activityResultLauncher.launch(intent)
            }
        }
        binding.ivAddAddress.setOnClickListener {
            addAddressView(666)
        }
        binding.ivSort.setOnClickListener {
            // Only the first tap acts while isReIn stays true. It sets the reverse flags before
            // setPlanData(0) and routePlan read them.
            if (isReIn) return@setOnClickListener
            isReIn = true
            isReverse = true
            NaviPlanActivity2.isClickSort  = true
            binding.sortLayout.ivEndGone.visibility = View.GONE
            binding.sortLayout.ivEndVisible.visibility = View.VISIBLE
            setPlanData(0)
            routePlan()
        }
        binding.ivGoHome.setOnClickListener {
            // NavStart 2 asks for confirmation first. The dialog cannot be dismissed by tapping
            // outside, and confirming finishes every activity held by ActivityCollector.
            if (NavStart == 2) {
                BeeSpiritEditDialog(
                    title = "系统提示",
                    sureText = "确定",
                    cancelText = "取消",
                    cancelListener = { dia ->
                        dia.dismiss()
                    },
                    sureListener = {
                        ActivityCollector.finishActivitys()
                        requireActivity().finish()
                    }
                ).apply {
                    isCancelable = false
                    shouldFitFullScreen = false
                }.show(childFragmentManager)
            } else {
                // This branch assumes the host activity is MainActivity; any other host makes the
                // cast throw.
                val viewModel = (requireActivity() as MainActivity).viewModel
                viewModel.setCurrentApp(ActivitiesType.SMART_NAVIGATION)
                requireActivity().finish()
            }
        }
        serviceAreaAViewModel.showCameraLoading.observe(this@RoutePlanFragment) {
            // Each true value creates a new MMLoading, and false dismisses only the most recent
            // one.
            if (it) {
                currentCameraLoading = MMLoading(requireActivity(), "加载中...")
                currentCameraLoading?.show()
            } else {
                currentCameraLoading?.dismiss()
            }
        }
    }
}
