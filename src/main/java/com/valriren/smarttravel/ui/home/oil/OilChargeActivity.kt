/*
 * Shows gas stations or charging stations as a paged list in a bottom sheet and as markers on a
 * Baidu map, with a details panel for the chosen station. Each tab switch or page request goes
 * through OilChargeViewModel. Its list result fills the adapter and adds one marker per row, and
 * its details result adds a separate marker and fills the panel. markersList is kept in
 * adapter-row order so a row click can find its marker by index, with one extra detail marker at
 * index 0 while a station opened from an order (type 1) is not yet matched in the list. Choosing a
 * row, tapping a marker, or loading the first row of a fresh page all end in setPoiData, which
 * stores the station in poiInfo for the collect, navigate and pay buttons.
 */
package com.valriren.smarttravel.ui.home.oil

import android.content.Intent
import android.graphics.Point
import android.icu.util.Calendar
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityOilChargeBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.OilChargeAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSubAdapter
import com.valriren.smarttravel.ui.adapter.TluChargeAdapter
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.ui.dialog.PhoneListBottomDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.oil.OilChargeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.valriren.smarttravel.utils.FormatUtils
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.valriren.smarttravel.view.pagetab.SelectOilTabView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Map and list state lives in the fields below and is shared by the LiveData observers and the
 * click listeners. uiVM and binding are inherited from BaseMvvmActivity.
 */
class OilChargeActivity : BaseMvvmActivity<OilChargeViewModel, ActivityOilChargeBinding>(R.layout.activity_oil_charge) {

    lateinit var chargeAdapter: OilChargeAdapter
    private lateinit var collectVM: CollectViewModel
    /**
     * Marker currently drawn with a selected icon; updatePoiData resets it to the normal icon
     * before it selects another marker.
     */
    private lateinit var currentMarker: Marker
    private lateinit var mBaiduMap: BaiduMap
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout> //列表

    /**
     * The same list object is passed to OilChargeAdapter, and the click handlers read rows from it
     * by adapter position.
     */
    private var adapterList = arrayListOf<OilChargeBean>()
    /**
     * Only the value 2 makes the next collect click ask to add the station; 0 and 1 both send
     * false.
     */
    var collectStatus = 0 //收藏站点 0初始值  1已收藏 2未收藏
    /**
     * Stays false until the first tab click; from the second tab click on, the listener drops
     * order mode by setting type to 0.
     */
    private var isRefresh = false
    private var isSelf = false
    private var mWidth = 0
    private var mHeigh = 0
    /**
     * addMarkerList also sets this back to 0 once the order's station turns up in the list, which
     * ends the one-row offset between list rows and marker indices.
     */
    private var type = 0 //0 列表 1 订单 app地图页跳转

    private var tag = 0 //0油站 1充电站 订单app地图页跳转
    /**
     * Index into markersList, not a list row; in order mode it is one more than the row it belongs
     * to.
     */
    var selectPos = 0 //选中位置

    /**
     * Half of the list sheet's top edge in pixels, taken once when the first page is drawn in list
     * mode.
     */
    private var mHeightList = 0 //列表一半位置高度
    private lateinit var poiInfo: OilChargeBean //底部详情

    /**
     * Posts the delayed map recentring and marker selection back onto the main thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * These two names also serve as the group key sent to the view model, the adapter and collect
     * requests, and as keys into PoiEventConstants.map.
     */
    private val GROUPID_TYPE_OIL = "加油站"
    private val GROUPID_TYPE_CHARGE = "充电站"

    private var groupType = GROUPID_TYPE_OIL //加油站 默认列表 / 充电站

    /**
     * Markers in the order they were added; selectPos, row clicks and currentMarker all index into
     * this list.
     */
    private val markersList = mutableListOf<Marker>()
    /**
     * Marker added from the details result in order mode; addMarkerList takes it out of
     * markersList once the matching row arrives.
     */
    private var detailMarker: Marker? = null //订单详情Marker
    /**
     * uid of the station passed in with the intent, compared with each list row's uid to find that
     * station in the list.
     */
    private var keyUid = ""

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this).
     */
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(OilChargeViewModel::class.java)
        collectVM = ViewModelProvider(this).get(CollectViewModel::class.java)
    }

    override fun initUI() {
        // Half of mWidth becomes the x coordinate of the map's focus point in setAnimateMapStatus.
        mWidth = DisplayUtil.getDisplayWidthInPx(this)
        mHeigh = DisplayUtil.getDisplayHeightInPx(this)

        mBaiduMap = binding.bmapView.getMap()
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL)
        mBaiduMap.setMyLocationEnabled(true) //显示定位图层
        binding.bmapView.showZoomControls(false)
        // The marker listener is registered before any data arrives, so it also covers markers
        // that are added later.
        initMapClick()

        // type 1 arrives with a serialized station under "poi" and opens straight to its details;
        // tag picks the starting tab, 0 for gas and 1 for charging.
        type = intent.getIntExtra("type", 0)
        tag = intent.getIntExtra("tag", 0)
        if (type == 1) {
            //订单数据详情
            initDetailsView()
        }
        initListView()

        // Loads page 1 of the starting tab and marks the same tab in the tab view.
        getListData(tag)
        binding.selectPageTabView.selectView(tag)
        // Each logo shows only when its stored string is exactly "1"; any other stored value hides
        // it.
        if (SPUtils.getInstance().getString("key_map_bd_logo") == "1") {
            binding.incLogo.llBd.visibility = View.VISIBLE //控制百度地图logo显隐
        } else {
            binding.incLogo.llBd.visibility = View.GONE //控制百度地图logo显隐
        }

        if (SPUtils.getInstance().getString("key_map_jt_logo") == "1") {
            binding.incLogo.ivJt.visibility = View.VISIBLE //控制logo显隐
        } else {
            binding.incLogo.ivJt.visibility = View.GONE //控制logo显隐
        }
    }

    /**
     * 初始化详情view
     */
    private fun initDetailsView() {
        // In order mode the details panel replaces the list from the start.
        binding.clList.visibility = View.GONE
        binding.clDetails.visibility = View.VISIBLE

        // The station from the intent; getBaiduDetails fetches fuller details, which arrive later
        // on detailsLiveData.
        var poi = intent.getSerializableExtra("poi") as OilChargeBean

        isSelf = poi.isSelf

        uiVM.getBaiduDetails(poi) //站点详情
        keyUid = poi.uid
    }

    /**
     * 初始化列表数据
     */
    private fun initListView() {
        // Rows come from adapterList, so clearing that list on page 1 also empties the adapter's
        // rows.
        chargeAdapter = OilChargeAdapter(adapterList)
        var rv = binding.rv
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = chargeAdapter

    }

    override fun initData() {
        super.initData()
        // The emitted value is a token. It is put into the payment page URL together with the
        // current location and opened in CommonWebViewActivity.
        uiVM.h5RSALiveData.observe(this, Observer {
            //跳转H5
            val url =
                "https://quickpay.example/quickPay/index?token=$it&longitude=${AppLocUtils.getLongitude()}&latitude=${AppLocUtils.getLatitude()}"
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "一键加油")
            intent.putExtra("app_web_url", url)
            startActivity(intent)
        })


        //收藏
        collectVM.isCollectLiveData.observe(this, Observer { status ->
            if (status) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
                collectStatus = 1
            } else {
                collectStatus = 2
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }

        })
        // Carries the status as a number; any value other than 1 shows the unselected star.
        collectVM.collectStatusLiveData.observe(this, Observer { status ->
            collectStatus = status
            if (status == 1) {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_sel)
            } else {
                binding.ivCollect.setImageResource(R.drawable.ic_collect_star_nor)
            }
        })

        //列表数据
        uiVM.listLiveData.observe(this, Observer {
            // pageNum 1 marks a fresh load: the rows are cleared, and the map too in list mode. In
            // order mode the map keeps the detail marker.
            if (uiVM.pageNum == 1) {
                adapterList.clear()
                if (type == 0) {
                    mBaiduMap.clear()
                }
            }
            // Rows and markers are appended in the same order, so a marker's index equals its row
            // index, plus one while the detail marker leads the list in order mode.
            chargeAdapter.addData(it)
            addMarkerList(it, uiVM.pageNum == 1)

            // A page with fewer than 10 rows ends paging. Exactly 10 leaves load-more on, so a
            // last full page leads to one more request that comes back short, for example with 0
            // rows.
            if (it.size < 10) {
                chargeAdapter.loadMoreModule.loadMoreEnd() //没有数据了
            } else {
                chargeAdapter.loadMoreModule.loadMoreComplete() //加载完成
            }
        })

        //详情数据
        uiVM.detailsLiveData.observe(this, Observer {
            // The detail marker is added before the panel is filled, so in order mode it sits at
            // index 0 of markersList.
            initMapCenterStatus(it)

            setPoiData(it)
        })

    }

    override fun initEvent() {
        // The bottom sheet wraps the list container and starts half expanded.
        behavior = BottomSheetBehavior.from<ConstraintLayout>(binding.clList)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        //查看其他电话
        binding.tvPhone.setOnClickListener {
            // setPOIData stores the station's phone string in the view's tag. Each comma-separated
            // piece becomes one dialog entry, so "123,456" gives two entries.
            val phone = it?.tag.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.getInstance().show("电话为空")
                return@setOnClickListener
            }
            val phoneList = phone.split(",")
            showPhoneListBottomDialog(phoneList)

        }

        //点击收藏
        binding.ivCollect.setOnClickListener {
            //判断是否登录 没有则跳转登录
            if (!UserInfoCache.isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            }
            // Asks to add the station only when the star shows "not collected" (2), and asks to
            // remove it otherwise. The request also carries the fixed "1", the station's name,
            // address, coordinates and uid, and the current groupType.
            var isChecked = collectStatus == 2
            collectVM.reqCollect(
                isChecked, "1", poiInfo.name, poiInfo.address, poiInfo.bdLat, poiInfo.bdLng,
                poiInfo.uid, groupType
            )

            //埋点
            poiParams.clear()
            poiParams.put("page_id", PoiEventConstants.map["加油充电"].toString())
            poiParams.put("page_name", "加油充电")
            //事件ID  事件名称  触发参数 触发控件类型 当前页面参数
            commonViewModel.reqPointEvent(
                "collection_click",
                null,
                "加油充电", PoiEventConstants.map["加油充电"], null, poiParams
            )
        }

        //地图导航
        binding.tvOk.setOnClickListener {
            // Nothing happens until a station has been selected.
            if(!::poiInfo.isInitialized){
                return@setOnClickListener
            }
            val endDotName = poiInfo.name
            val endDotLat = poiInfo.bdLat
            val endDotLon = poiInfo.bdLng

            //跳转导航
            val intent: Intent
            // A stored flag chooses between the two route planning screens; both get the same
            // destination name and Baidu coordinates.
            if (SPUtils.getInstance().getBoolean("key_flow_switch", false))
            {
                intent = Intent(this, NaviPlanActivity::class.java)
            } else {
                intent = Intent(this, NaviPlanActivity2::class.java)
            }

            intent.putExtra("endDotName", endDotName)
            intent.putExtra("endDotLat", endDotLat)
            intent.putExtra("endDotLon", endDotLon)
            startActivity(intent)

            //出行计划 加油充电
            reqPoiEvent()
        }

        //搜索
        binding.ivSearch.setOnClickListener {
            // The search screen opens on the current tab.
            val intent = Intent(this, OilSearchActivity::class.java)
            intent.putExtra("tag", tag)
            startActivity(intent)
        }
        //展开列表
        binding.ivList.setOnClickListener {
            // The list button brings back the half-expanded list in place of the details panel.
            binding.clList.visibility = View.VISIBLE
            binding.clDetails.visibility = View.GONE
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        //回到中心点
        binding.ivLoc.setOnClickListener {
            //当前定位位置
            val locData = MyLocationData.Builder()
                .accuracy(AppLocUtils.getRadius()) // 设置定位数据的精度信息，单位：米
                .latitude(AppLocUtils.getLatitude()) // 设置定位数据的纬度
                .longitude(AppLocUtils.getLongitude()) // 设置定位数据的经度
                .build()
            mBaiduMap.setMyLocationData(locData)
            setAnimateMapStatus(
                LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude()),
                binding.clDetails.top / 2
            )
        }

        //加油付款/我要充电
        binding.tvToH5Oil.setOnClickListener {
            // setPoiData sets this button's text, and the text decides the action: the payment
            // text fetches a token for the web page, and any other text opens the charging dialog.
            if (binding.tvToH5Oil.text.toString() == "加油付款") {
                uiVM.getH5RSA()
            } else {
                showCompanyDialog2() //我要充电
            }
        }

        binding.selectPageTabView.setListener(object : SelectOilTabView.TabListListener {
            override fun onClick(position: Int) {
                // Clearing both the marker list and the map and resetting selectPos makes marker
                // indices start at 0 again for the new tab's page 1.
                markersList.clear()
                mBaiduMap.clear()
                selectPos = 0
                if (isRefresh) {
                    type = 0 //0列表 1 订单 app地图页跳转
                }
                isRefresh = true
                getListData(position)

            }
        })

        // Each load-more request fetches the next page, and the result arrives on listLiveData
        // with pageNum above 1.
        chargeAdapter.loadMoreModule.setOnLoadMoreListener { uiVM.loadMore() }

        chargeAdapter.setOnItemClickListener { adapter, view, position ->
            isSelf = adapterList[position].isSelf

            // The ivNear view shows only while row 0 is selected.
            if (position == 0) {
                binding.ivNear.visibility = View.VISIBLE
            } else {
                binding.ivNear.visibility = View.GONE
            }

            // In order mode markersList still starts with the detail marker, so row n maps to
            // marker n + 1; for example, row 2 selects markersList[3].
            var pos = if (type == 1) position + 1 else position
            var curMarker = markersList[pos]
            // The icons are swapped first, then the panel is filled, and selectPos keeps the
            // marker index.
            updatePoiData(curMarker)
            var poi = adapterList[position]
            setPoiData(poi)

            selectPos = pos
        }
    }

    /**
     * 当前tab埋点页面路径
     */
    var pagePath = ""

    /**
     * 获取列表数据
     */
    private fun getListData(position: Int) {

        // A position other than 0 or 1 leaves tag and groupType as they are and reloads the
        // current group.
        when (position) {
            0 -> { //加油站
                tag = 0
                groupType = GROUPID_TYPE_OIL
                uiVM.tag = GROUPID_TYPE_OIL
                chargeAdapter.type = GROUPID_TYPE_OIL
                pagePath = "home_refueling"
            }
            1 -> { //充电站
                tag = 1
                groupType = GROUPID_TYPE_CHARGE
                uiVM.tag = GROUPID_TYPE_CHARGE
                chargeAdapter.type = GROUPID_TYPE_CHARGE
                pagePath = "home_charging"
            }
        }

        // Loads page 1 for groupType; the rows come back through the listLiveData observer.
        uiVM.refresh(groupType)

        //埋点
        poiParams.clear()
        poiParams.put("tab_id", PoiEventConstants.map[groupType].toString())
        poiParams.put("tab_name", groupType)
        // 事件ID 事件名称 触发参数 触发控件类型 当前页面参数
        commonViewModel.reqPointEvent(
            "refuel_and_recharge_tab_click",
            null, "加油充电", pagePath, null, poiParams
        )
    }

    /**
     * 添加站点覆盖物
     *
     */
    private fun addMarkerList(poiResult: List<OilChargeBean>, block: Boolean) {
        // block is true only for a page-1 result. In list mode the first row of page 1 becomes the
        // selected station and gets the highlighted icon, and the other rows get the normal icon.
        // selPos records the row that matches the order station, if there is one.
        var markerResource = R.drawable.ic_marker_nor
        var selPos = -1
        for (i in poiResult.indices) {
            val poiInfo = poiResult[i]
            if (type == 0 && block && i == 0) {
                if (mHeightList == 0) {
                    mHeightList = binding.clList.top / 2
                }
                this@OilChargeActivity.poiInfo = poiInfo
                binding.ivNear.visibility = View.VISIBLE

                setPoiData(this@OilChargeActivity.poiInfo)
            }

            if (groupType == GROUPID_TYPE_OIL) {
                // Only the first row of a fresh list-mode page gets the highlighted gas icon.
                markerResource = if (i == 0 && block && type == 0)
                    R.drawable.ic_marker_jyz
                else
                    R.drawable.ic_marker_oil_jyz_nor

                //订单跳转的站点，替换详情Marker并设为选中
                if (type == 1 && keyUid == poiInfo.uid) {
                    type = 0
                    // Drops the detail marker from index 0 (when the details came first) before
                    // this station's marker is added, so marker indices line up with list rows
                    // again. Example: before item 4 the list is [detail, m0..m3]; after removing it
                    // it is [m0..m3], and m4 then lands at index 4, which matches selPos.
                    markersList.remove(detailMarker)
                    selPos = i
                    markerResource = R.drawable.ic_marker_jyz
                }
            } else if (groupType == GROUPID_TYPE_CHARGE) {
                markerResource = if (i == 0 && block && type == 0)
                    R.drawable.ic_marker_cdz
                else
                    R.drawable.ic_marker_czd_nor
                // Charging stations follow the same matching rule as the gas branch, using the
                // charging icons.
                if (type == 1 && keyUid == poiInfo.uid) {
                    type = 0
                    markersList.remove(detailMarker)
                    selPos = i
                    markerResource = R.drawable.ic_marker_cdz
                }
            }

            // The station travels in the marker's extra bundle, where the marker click listener
            // reads it back.
            val bundle = Bundle()
            bundle.putSerializable("poi", poiInfo)
            val ll = LatLng(poiInfo.bdLat, poiInfo.bdLng) //经纬度
            val option: OverlayOptions = MarkerOptions()
                .position(ll)
                .extraInfo(bundle)
                .icon(BitmapDescriptorFactory.fromResource(markerResource))
            val marker = mBaiduMap.addOverlay(option) as Marker
            markersList.add(marker)
        }
        // A matched order station takes priority. Otherwise a fresh page selects index 0, and a
        // later page keeps the previous selection.
        if (selPos != -1) {
            selectPos = selPos
        } else if (block) {
            selectPos = 0
        }

        // The marker at selectPos becomes the one that updatePoiData resets on the next selection.
        currentMarker = markersList[selectPos]

    }

    /**
     * 移动中心点 获取详情页使用
     *
     */
    private fun setAnimateMapStatus(ll: LatLng, heightList: Int) {
        // First pins the map's focus point at the horizontal centre, heightList pixels from the
        // top, then animates to ll at zoom 18, so the station lands at that point rather than at
        // the screen centre. For example, on a screen 1080 pixels wide with heightList 600, the
        // station ends at (540, 600).
        val targetPoint = Point(mWidth / 2, heightList)
        // 设置目标地图状态的目标点在屏幕上的位置
        val ms = MapStatus.Builder().targetScreen(targetPoint).build()
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms))

        val builder = MapStatus.Builder()
        builder.target(ll).zoom(18.0f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * 新老数据
     */
    fun isOld(item: OilChargeBean): Boolean {
        // True for rows without stationInfoVO, or whose stationInfoVO.dataSource is not "TL"; for
        // those rows setPoiData shows each period's own price instead of the station total.
        return item.stationInfoVO == null || item.stationInfoVO?.dataSource != "TL"
    }


    /**
     * 设置站点详情数据
     */
    private fun setPoiData(poiInfo: OilChargeBean) {
        // Logs a load event for the station, then stores it as poiInfo, which the collect,
        // navigation, charging dialog and marker listener all read.
        poiParams.clear()
        poiParams.put("tab_id", PoiEventConstants.map[groupType].toString())
        poiParams.put("tab_name", groupType)
        poiParams.put("site_id", poiInfo.uid)
        poiParams.put("site_name", poiInfo.name)
        commonViewModel.reqPointEvent(
            "refuel_and_recharge_load_success",
            null, "加油充电", pagePath, null, poiParams
        )
        this.poiInfo = poiInfo
        binding.tvName.text = this.poiInfo.name
        binding.tvDistance.text = poiInfo.distance
        binding.tvAddr.text = this.poiInfo.address

        //当前时间
        val c = android.icu.util.Calendar.getInstance()
        // The hour of day, from 0 to 23, picks the current price period below.
        val hour = c[Calendar.HOUR_OF_DAY]

        var timeDay = poiInfo.baiduPoiDateDetail?.shop_hours
        binding.tvTime.text = "营业时间: $timeDay"

        //电话号码
        val phone = poiInfo.telephone
        binding.tvPhone.visibility = View.VISIBLE
        binding.tvPhone.tag = phone

        //加油付款、充电按钮
        binding.tvToH5Oil.visibility = View.GONE
        // The payment button shows only on the gas tab, for stations whose dataSource contains
        // "YY"; a TL station below replaces it with the charging button.
        if (tag == 0 && poiInfo.dataSource?.contains("YY") == true) {
            binding.tvToH5Oil.visibility = View.VISIBLE
            binding.tvToH5Oil.text = "加油付款"
        } else {
            binding.tvToH5Oil.visibility = View.GONE
        }

        binding.llTl.visibility = View.GONE
        //TL新数据
        if (poiInfo.dataSource?.contains("TL") == true) {
            binding.llTl.visibility = View.VISIBLE
            binding.tvToH5Oil.visibility = View.VISIBLE
            binding.tvToH5Oil.text = "我要充电"

            //充电
            if (poiInfo.stationInfoVO != null) {
                // The counts are strings. A missing, empty or "0" total hides the pair; otherwise
                // the text reads idle/total, for example "3/8".
                if (!TextUtils.isEmpty(poiInfo.stationInfoVO?.fastChargingQuantity) //快充数量
                    && poiInfo.stationInfoVO?.fastChargingQuantity != "0"
                ) {
                    binding.tvCharge.visibility = View.VISIBLE
                    binding.tvCharge1.visibility = View.VISIBLE
                    binding.tvCharge.text =
                        poiInfo.stationInfoVO?.fastChargingIdleQuantity.toString() + "/" +
                                poiInfo.stationInfoVO?.fastChargingQuantity
                } else {
                    binding.tvCharge.visibility = View.GONE
                    binding.tvCharge1.visibility = View.GONE
                }
            } else {
                binding.tvCharge.visibility = View.GONE
                binding.tvCharge1.visibility = View.GONE
            }

            if (poiInfo.stationInfoVO != null) {
                if (!TextUtils.isEmpty(poiInfo.stationInfoVO?.slowChargingQuantity) //慢充
                    && poiInfo.stationInfoVO?.slowChargingQuantity != "0"
                ) {
                    binding.tvPark.visibility = View.VISIBLE
                    binding.tvParking1.visibility = View.VISIBLE
                    binding.tvPark.text =
                        poiInfo.stationInfoVO?.slowChargingIdleQuantity.toString() + "/" +
                                poiInfo.stationInfoVO?.slowChargingQuantity
                } else {
                    binding.tvPark.visibility = View.GONE
                    binding.tvParking1.visibility = View.GONE
                }

            } else {
                binding.tvPark.visibility = View.GONE
                binding.tvParking1.visibility = View.GONE
            }

            var isOld: Boolean = isOld(poiInfo) // 新老数据
            //准点计费 价格
            if (poiInfo.stationInfoVO?.costVOList != null) {
                for (item in poiInfo.stationInfoVO?.costVOList!!) {
                    var periodTime = item.periodTime
                    val endTime = periodTime.split("~")[1].replace(":00", "").toInt()
                    if (hour < endTime) {
                        binding.tvMoney.text =
                            if (isOld) item.totalPrice.toString() else poiInfo.stationInfoVO?.totalPrice
                        break
                    } else if (endTime == 0) {
                        binding.tvMoney.text =
                            if (isOld) item.totalPrice.toString() else poiInfo.stationInfoVO?.totalPrice
                    }
                }
            }
        } else {
            binding.llTl.visibility = View.GONE
        }

        // The collect star is refreshed only for logged-in users; otherwise collectStatus keeps
        // its earlier value.
        if (UserInfoCache.isLogin()) {
            collectVM.checkCollect("1", poiInfo.name, poiInfo.address)
        }

        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE

        // The map is recentred after 300 ms, and clDetails.top is read only then, after the panel
        // was made visible above.
        handler.postDelayed(Runnable {
            setAnimateMapStatus(
                LatLng(poiInfo.bdLat, poiInfo.bdLng),
                binding.clDetails.top / 2
            )
        }, 300)

        //TLview
        if (poiInfo.costVOList != null) {
            binding.includeView.root.visibility = View.VISIBLE
            var isSelect = false
            for (i in poiInfo.costVOList!!) {
                val ts = i.periodTime.split("~")[1]
                val endTime = ts.replace(":00", "").toInt()

                if (hour < endTime) {
                    i.select = true
                    binding.includeView.tvTluPrice.text = FormatUtils.format(i.totalPrice)
                    isSelect = true
                    break
                }
            }
            if (!isSelect) {
                //默认选中最后一个时段
                val tlCost = poiInfo.costVOList!![poiInfo.costVOList!!.size - 1]
                tlCost.select = true
                binding.includeView.tvTluPrice.text = FormatUtils.format(tlCost.totalPrice)
            }

            // A new horizontal adapter is built for the station's periods each time details are
            // shown.
            val tlAdapter = TluChargeAdapter(poiInfo.costVOList)
            var rv = binding.includeView.recyclerView
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv.adapter = tlAdapter

            //充电
            if (!TextUtils.isEmpty(poiInfo.fastChargingQuantity) //快充数量
                && poiInfo.fastChargingQuantity != "0"
            ) {
                binding.includeView.tvCharge1.visibility = View.VISIBLE
                binding.includeView.tvCharge.visibility = View.VISIBLE
                binding.includeView.tvCharge.text =
                    poiInfo.fastChargingIdleQuantity + "/" + poiInfo.fastChargingQuantity
            } else {
                binding.includeView.tvCharge1.visibility = View.GONE
                binding.includeView.tvCharge.visibility = View.GONE
            }
            //慢充
            if (!TextUtils.isEmpty(poiInfo.slowChargingQuantity) //慢充数量
                && poiInfo.slowChargingQuantity != "0"
            ) {
                binding.includeView.tvPark1.visibility = View.VISIBLE
                binding.includeView.tvPark.visibility = View.VISIBLE
                binding.includeView.tvPark.text =
                    poiInfo.slowChargingIdleQuantity + "/" + poiInfo.slowChargingQuantity
            } else {
                binding.includeView.tvPark1.visibility = View.GONE
                binding.includeView.tvPark.visibility = View.GONE
            }
        }

        //加油站详情
        binding.rvDetails.visibility = View.GONE
        val photos = poiInfo.baiduPoiDateDetail?.photos
        if (photos == null || photos.size == 0) {
            return
        }

        binding.rvDetails.visibility = View.VISIBLE
        // At most three thumbnails appear in a three-column grid, but a tap previews the full
        // photo list, opening at the tapped position.
        var mList = if (photos.size > 3) photos.subList(0, 3) else photos
        var oilChargeSubAdapter = OilChargeSubAdapter(mList)
        var rvDetails = binding.rvDetails
        rvDetails.layoutManager = GridLayoutManager(this, 3)
        rvDetails.adapter = oilChargeSubAdapter
        oilChargeSubAdapter.setOnItemClickListener { adapter, view, position ->
            val selectMedia: ArrayList<LocalMedia> = ArrayList()
            val localMedia: List<String> =
                poiInfo.baiduPoiDateDetail?.photos!!
            for (i in localMedia.indices) {
                val media = LocalMedia()
                media.path = localMedia[i]
                selectMedia.add(media)
            }
            if (selectMedia.size > 0) {
                //预览多图
                PictureSelector.create(this@OilChargeActivity)
                    .openPreview()
                    .setImageEngine(CoilEngine())
                    .startActivityPreview(position, false, selectMedia)
            }
        }


    }

    /**
     * 添加详情站点Marker
     */
    private fun initMapCenterStatus(poi: OilChargeBean) {
        // Names containing "加油" get the gas icon; every other name gets the charging icon.
        val ll = LatLng(poi.bdLat, poi.bdLng) //经纬度

        val name = poi.name
        val markerResource = if (name.contains("加油")) {
            R.drawable.ic_marker_jyz
        } else {
            R.drawable.ic_marker_cdz
        }

        //构建MarkerOption，用于在地图上添加Marker
        val bundle = Bundle()
        bundle.putSerializable("poi", poi)
        val option: OverlayOptions = MarkerOptions()
            .position(ll)
            .extraInfo(bundle)
            .icon(BitmapDescriptorFactory.fromResource(markerResource))
        //在地图上添加Marker，并显示
        val marker = mBaiduMap.addOverlay(option) as Marker
        // The details may come after the list: the detail marker goes in front of the rows' markers
        // while the order station is not matched yet, and stays out of the list once it is.
        if (type == 1) markersList.add(0, marker.also { detailMarker = it })
    }

    /**
     * 百度地图点击监听
     */
    private fun initMapClick() {
        // Reads the station from the marker's bundle, and a tap on the station already shown does
        // nothing. Otherwise, after 100 ms, the panel is filled and the selected icon moves to
        // this marker. The listener returns false in every case.
        mBaiduMap.setOnMarkerClickListener {
            //先判断数据是否一致
            val info = it.extraInfo.getSerializable("poi") as OilChargeBean?
            if (info != null) {
                //判断新旧数据 避免重新赋值
                if (poiInfo.uid == info.uid) {
                    return@setOnMarkerClickListener false
                }
                handler.postDelayed({
                    setPoiData(info)
                    poiInfo = info
                    updatePoiData(it)
                }, 100)
            }
            false
        }
    }

    /**
     * 修改站点信息
     */
    private fun updatePoiData(newMarker: Marker) {
        // Resets the previous marker to the tab's normal icon and gives newMarker the tab's
        // selected icon; both icons depend on groupType, not on the marker's own station.
        val markerResource = if (groupType == GROUPID_TYPE_OIL) R.drawable.ic_marker_oil_jyz_nor
        else R.drawable.ic_marker_czd_nor

        val markerResource2 = if (groupType == GROUPID_TYPE_OIL) R.drawable.ic_marker_oil_jyz_sel
        else R.drawable.ic_marker_czd_sel

        var descriptor1 = BitmapDescriptorFactory.fromResource(markerResource)
        var descriptor2 = BitmapDescriptorFactory.fromResource(markerResource2)

        currentMarker.setIcon(descriptor1) //普通Marker
        currentMarker = newMarker
        newMarker.setIcon(descriptor2) //选中Marker

    }

    /**
     * 拨打电话
     */
    private fun showPhoneListBottomDialog(phoneList: List<String>) {
        // The dialog reports the tapped index, and ACTION_VIEW with a tel: URI opens the dialer
        // for that number.
        val phoneDialog = PhoneListBottomDialog(this, phoneList)
        phoneDialog.setListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:" + phoneList[it])
            startActivity(intent)
        }
        phoneDialog.show()
    }

    /**
     * Sends the navigation click event with the page id and name for this screen.
     */
    private fun reqPoiEvent() {
        //出行计划 加油充电
        poiParams.clear()
        poiParams.put("page_id", PoiEventConstants.map["加油充电"].toString())
        poiParams.put("page_name", "加油充电")
        //事件ID  事件名称  触发参数 触发控件类型 当前页面参数
        commonViewModel.reqPointEvent(
            "navigation_go_click",
            null,
            "加油充电", pagePath, null, poiParams
        )
    }

    /**
     * The map view needs its lifecycle calls forwarded; each override does this after super.
     */
    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.bmapView.onPause()
        // Records this screen's name for point events when it leaves the foreground.
        PointEvent.prd_page_name = "加油充电"

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.bmapView.onDestroy()
        // Releases the map view, then lets the view model clean up.
        uiVM.onDestroy()
    }


    /**
     * 弹出 我要充电dialog
     */
    private fun showCompanyDialog2() {
        // The mini program path carries typeSelected=02 and the current station's uid. Only the
        // confirm button opens it, and if WeChatShareUtils returns null nothing opens.
        var miniProgramPath = "src/pagesB/refuelingAndCharging/index?typeSelected=02&uid=" + poiInfo.uid
        val dialog = CommonDialog(this, "提示", "即将前往【粤通行】微信小程序", "取消", "立即前往")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                WeChatShareUtils.getInstance(this@OilChargeActivity)
                    ?.goH5IMiniApp("YOUR_MINI_PROGRAM_ID", miniProgramPath)
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
