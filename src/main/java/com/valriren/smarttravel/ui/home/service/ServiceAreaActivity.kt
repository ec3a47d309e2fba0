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

class ServiceAreaActivity :
    BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>(R.layout.activity_service_area) {
    var collectStatus = 0
    private var expand = false
    private lateinit var collectVM: CollectViewModel
    private lateinit var cateAViewModel: CateAViewModel

    private var mWidth = 0
    private var mHeigh = 0

    private lateinit var mBaiduMap: BaiduMap
    var serviceAreaIconDialog: ServiceAreaIconDialog? = null //地图服务区图标点击弹框
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    lateinit var chartView: ChartView

    private var headerView: LayoutServiceAreaHeaderBinding? = null //头部布局
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    private var mHeightList = 0

    private var type = 0

    //适配
    lateinit var myAdapter: ServiceAreaAdapter
    lateinit var cateAdapter: ChoicenessAdapter

    private var datas: ArrayList<ServiceAreaBean> = ArrayList()
    private var merchantdatas: ArrayList<ServiceMerchantBean> = ArrayList() // List<商家数据>

    lateinit var newCameraListAdapter: NewCameraListAdapter
    lateinit var commonListAdapter: CommonListAdapter//视频播放列表
    lateinit var cameraBehavior: BottomSheetBehavior<ConstraintLayout>//视频弹框

    var videoList: List<DevicesTypeBean> = ArrayList()//视频列表list

    private var commonListData: ArrayList<String> = ArrayList()//视频列表list

    // 创建覆盖物集合
    private val infoWindows: List<InfoWindow> = ArrayList()
    private val options: List<OverlayOptions> = ArrayList()
    private var addOverlays: List<Overlay> = ArrayList()

    //  传输过来的覆盖物数据 PoiEntity
    private var poiInfo: ServiceAreaBean? = null
    private var targetId = ""
    private var typeSub = ""
    private var vrUrl = "" //VR链接
    private var mExoPlayer: ExoPlayer? = null //视频播放器
    val tabs: ArrayList<ServiceAreaTypeBean> = arrayListOf()//小类tabs
    private var currentPicurl: String? = null
    private var currentM3u8Url: String? = null
    var bannerInfo: ServiceAreaBean.BannerInfo? = null
    var cameraIdList: List<String>? = mutableListOf()
    private var itemTypeList: List<String> = mutableListOf()
    val picAdapter = ServiceSubAdapter(arrayListOf())
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(ServiceAreaAViewModel::class.java)
        collectVM = ViewModelProvider(this).get(CollectViewModel::class.java)
        cateAViewModel = ViewModelProvider(this).get(CateAViewModel::class.java)
    }


    override fun initUI() {
        Log.e("qqq", "initUI: ")
        // Any earlier registration of this observer is dropped first, so a repeated initUI does
        // not add a second one that would run each exitFullScreen event twice.
        LiveDataBus.with("exitFullScreen").removeObserver(exitFullScreenObserver)
        LiveDataBus.with("exitFullScreen").observe(this, exitFullScreenObserver)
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

        // Runs on the main thread 100 ms after initUI, after mHeigh has been read.
        handler.postDelayed({
            // The cast holds only while llSelect and includeSelect sit directly in a
            // ConstraintLayout; any other parent makes it throw.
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
        val serializableExtra = intent.getSerializableExtra("PoiEntity")
        Log.e("qqq", "initUI:type=== $type")
        when (type) {
            0 -> {
               // Waits 100 ms so clList has been laid out; before layout its top is still 0.
               Handler(Looper.getMainLooper()) .postDelayed( {
                    initMyLocationData(binding.clList.top)

                },100)

            }

            1 -> {
                // Type 1 needs a ServiceAreaBean under "PoiEntity"; a missing or different extra
                // makes this cast throw.
                setPoiData(
                    serializableExtra as ServiceAreaBean,
                    1,
                    0
                )
            }

            else -> {
                // A missing "uid" turns into the text "null" here, and that text is what both
                // requests send.
                targetId = intent.getStringExtra("uid").toString()
                // 请求分类信息
                uiVM.getRimTypeList(targetId)
                //查询服务区基础信息
                uiVM.queryServiceInfo(targetId)
            }

        }
        uiVM.refresh()
        //视频列表
        initCameraListUI()
        // Only the stored value "1" shows the logo; any other or no stored value hides it.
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
        // Only event value 201 acts. Both player containers and the camera sheet are hidden, and
        // the player is paused and its queued items cleared, so nothing keeps playing behind the
        // map.
        if (it == 201) {
            binding.llPlayerView.visibility = View.GONE
            binding.llNewPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
    }
    private var current3Dparmas: String = ""
    private fun initCameraListUI() {
        // The adapter gets the same list that the click handler reads, so a row position is also
        // an index into cameraIdList.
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
                // Tapping the row that is already selected does nothing, so the same camera URL is
                // not requested again.
                return@setOnItemClickListener
            }
            commonListAdapter.selectedPosition = position
            // With a null cameraIdList the selection still moves but no URL is requested.
            cameraIdList?.let { list -> uiVM.querySpyCameraUrl(list[position]) }

            // A full refresh also redraws the row that was selected before, so its highlight goes
            // away.
            commonListAdapter.notifyDataSetChanged()
        }
    }
    private fun initIconEvent() {
        // Each facility row passes its own fixed code, "1" to "11", to the same handler.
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

            // Every tap makes a new dialog; the field holds only the most recent one.
            serviceAreaIconDialog = ServiceAreaIconDialog()
            serviceAreaIconDialog?.show(this.supportFragmentManager, "SIconData")
        }

        //顶部收纳按钮点击事件
        binding.llSelect.setOnClickListener {
            // isSelected set means the icon panel is collapsed; each tap toggles visibility and
            // arrow icon together.
            if (binding.llSelect.isSelected) {
                //展开
                binding.llSelect.isSelected = false
                binding.includeSelect.root.visibility = View.VISIBLE
                binding.iVIcon.setTextIcon(getString(R.string.icon_arr_top))
            } else {
                //收起
                binding.llSelect.isSelected = true
                binding.includeSelect.root.visibility = View.GONE
                binding.iVIcon.setTextIcon(getString(R.string.icon_arr_down))
            }
        }

        //重置服务设施筛选
        binding.includeSelect.tvRest.setOnClickListener {
            uiVM.restServiceFacility()
        }
    }

}
