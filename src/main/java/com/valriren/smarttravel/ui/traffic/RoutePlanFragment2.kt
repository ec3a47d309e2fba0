/*
 * Plans driving routes with the Baidu navigation SDK and shows up to three alternatives, each with
 * time, distance, traffic lights, tolls, plate-restriction notices and traffic-flow tags. Start,
 * end and via points are kept in listNode. routePlan, reversePlan and reversePathwayPlan each pass
 * that list and the preference code in currentPrefer to the SDK. Results come back through the
 * handler or the via-route listener, and both lead to setPlanData, which fills the route tabs. A
 * flow-rate LiveData from the view model can later relabel those tabs and the discount banner. The
 * chosen preference, the plate number and the restriction switch are saved in SPUtils and applied
 * again on the next initView.
 */
package com.valriren.smarttravel.ui.traffic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.adu.dotf.TrafficFlowSDK
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRouteResultManager
import com.baidu.navisdk.adapter.struct.BNRouteDetail
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentRoutePlan2Binding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bdmap.LongDistanceController
import com.valriren.smarttravel.ui.bdmap.RouteSortModel
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.dialog.LimitCarDialog
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.BNMapUtils
import com.google.gson.Gson

import java.util.ArrayList

/**
 * Route-planning screen that expects to be hosted by NaviPlanActivity, because the
 * start-navigation button casts its activity to that type. It also receives preference clicks from
 * the popup grid's adapter.
 */
class RoutePlanFragment2 : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlan2Binding>(R.layout.fragment_route_plan2),
    PreferItemsAdapter.ClickPreferListener {
    /**
     * Shared at activity scope. Its uiLiveData supplies the car list that the plate-restriction
     * dialog shows.
     */
    lateinit var carViewModel: CarViewModel
    private var mPopWindow: PopupWindow? = null
    /**
     * Six label/code pairs built by initRouteSortList for the popup grid. The codes match those in
     * updateBtnText.
     */
    private var mRouteSortList: ArrayList<RouteSortModel>? = null
    private var mPreferRecyclerView: RecyclerView? = null
    private var mItemsAdapter: PreferItemsAdapter? = null
    /**
     * Tab data from the latest plan result. Index i feeds route tab i and is also the fallback
     * label used when no flow tag exists for that route.
     */
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    private var isReverse = false
    /**
     * Assigned together with currentPrefer by the preference icons (1→0, 4→3, 8→6, 16→5, 256→13,
     * 512→4). The planning calls in this class pass currentPrefer, not this value.
     */
    private var tactics = 0 // 推荐
    /**
     * Icon that is currently highlighted. initIconClick clears it before highlighting the new
     * icon, so initIconEvent must assign it before any icon can be clicked.
     */
    private lateinit var currentPreferView: View
    /**
     * Detail list of the route currently selected. It is replaced in setPlanData with route 0 and
     * on each tab click with the chosen route.
     */
    private val mRouteList: MutableList<BNRouteDetail> = ArrayList()
    /**
     * Per-route detail lists from the SDK, indexed the same way as the three tabs.
     */
    private var mRouteDetails: ArrayList<ArrayList<BNRouteDetail>>? = ArrayList<ArrayList<BNRouteDetail>>()
    /**
     * Last value posted on the "nav_end" bus. A value of 1 suppresses the loading dialog in
     * initView; routePlan resets it to 0.
     */
    private var navEnd = 0

    override fun initViewModel() {
        // Both view models are scoped to the activity, so they outlive this fragment's view and
        // are shared with other fragments of that activity.
        uiVM = ViewModelProvider(requireActivity())[RoutePlanViewModel::class.java]
        carViewModel = ViewModelProvider(requireActivity())[CarViewModel::class.java]
    }

    override fun initView() {
        // Creates the result manager with the activity before overlays and listeners are set up.
        // It is paired with the onResume, onPause and onDestroy calls further down.
        BaiduNaviManagerFactory.getRouteResultManager().onCreate(requireActivity())
        // The saved plate is CarBean JSON. The restriction switch defaults to true when it was
        // never saved, so a stored plate is applied unless the user turned the switch off.
        val strCar = SPUtils.getInstance().getString("key_car_limit_data")
        if (strCar != null && strCar.isNotBlank()) {
            carBean = Gson().fromJson(strCar, CarBean::class.java)
            isLimit = SPUtils.getInstance().getBoolean("key_car_limit", true)
            if (isLimit) {
                //限行配置
                BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(carBean.carNumber, 0)
            }
        }

        //设置地图全览状态的边距
        BaiduNaviManagerFactory.getRouteResultSettingManager().setRouteMargin(100, 100, 100, 500)

        // When returning with navEnd == 1 the plan is redone without showing the loading dialog.
        if (navEnd != 1) {
            showLoading("正在算路中，请稍后...")
        }
        // Traffic-flow overlays from TrafficFlowSDK are added in this order: section outlines,
        // then section lines, then midpoint markers.
        drawRoadSectionsOutline()
        drawRoadSections()//车流
        drawRoadSectionMarkers()
        initPreferPopWindow()

        initListener()
        initIconEvent()
        // listNode is a field, so it survives view recreation. It holds more than two nodes only
        // after via points were added, and then listNodeTemp holds the same stops and the plan is
        // rebuilt from it. Otherwise routePlan either builds the two-point list or reuses the
        // existing one.
        if (listNode.size > 2) {
            reversePathwayPlan(listNodeTemp)
        } else {
            routePlan()
        }
        //节点
        onViewClick()
        //开启限高显示
        BaiduNaviManagerFactory.getRouteResultManager().showTruckLimitIcon(true)
        //长途模式显示其他气泡样式
        LongDistanceController(binding.root)

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The start label, end label and add button pass 0, 999 and 666 unchanged as the "pos"
        // extra to PathwaySortActivity.
        binding.tvStartNode.setOnClickListener {
            addAddressView(0)
        }
        binding.tvEndNode.setOnClickListener {
            addAddressView(999)
        }
        binding.ivAddAddress.setOnClickListener {
            addAddressView(666)
        }
        // Swaps start and end and plans again with the same preference.
        binding.ivSort.setOnClickListener {
            reversePlan()
        }
    }

    /**
     * Mirrors the "remember" checkbox. It decides the 999/888 prefix written to "key_select_rote".
     */
    private var checkSelect = false
    private var currentPrefer = 1 // 默认
    /**
     * Restores and wires the preference panel. The saved value has the form "prefix,code", and
     * only the prefix "999" restores the code. For example, "999,256" sets currentPrefer to 256,
     * highlights tvTime, sets tactics to 13 and checks the box. Any other prefix highlights tvAuto
     * and keeps the default code 1.
     */
    private fun initIconEvent() {
        val sp = SPUtils.getInstance().getString("key_select_rote")
        if (sp != null) {
            val spInfo = sp.split(",")
            if (spInfo[0] == "999") {
                currentPrefer = spInfo[1].toInt()
                checkSelect = true
                binding.includeSelect.checkBox.isChecked = true
                if (currentPrefer == 1) {
                    tactics = 0
                    binding.includeSelect.tvAuto.isSelected = true
                    currentPreferView = binding.includeSelect.tvAuto
                } else if (currentPrefer == 4) {
                    binding.includeSelect.tvNotGs.isSelected = true
                    currentPreferView = binding.includeSelect.tvNotGs
                    tactics = 3
                } else if (currentPrefer == 8) {
                    binding.includeSelect.tvSq.isSelected = true
                    currentPreferView = binding.includeSelect.tvSq
                    tactics = 6
                } else if (currentPrefer == 16) {
                    binding.includeSelect.tvYd.isSelected = true
                    currentPreferView = binding.includeSelect.tvYd
                    tactics = 5
                } else if (currentPrefer == 256) {
                    binding.includeSelect.tvTime.isSelected = true
                    currentPreferView = binding.includeSelect.tvTime
                    tactics = 13
                } else if (currentPrefer == 512) {
                    binding.includeSelect.tvGs.isSelected = true
                    currentPreferView = binding.includeSelect.tvGs
                    tactics = 4
                }
            } else {
                //默认取推荐
                currentPreferView = binding.includeSelect.tvAuto
                binding.includeSelect.tvAuto.isSelected = true
            }
        }
        // The select row opens the preference panel; the close icon and the title hide it again.
        binding.llRouteSelect.setOnClickListener {
            binding.includeSelect.root.visibility = View.VISIBLE
        }
        binding.includeSelect.tvAuto.setOnClickListener {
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
        // Saves as soon as the box changes, together with the current code, so "remember" takes
        // effect without another icon click.
        binding.includeSelect.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkSelect = isChecked
            val sp = if (isChecked) {
                "999,$currentPrefer"
            } else {
                "888,$currentPrefer"
            }
            SPUtils.getInstance().put("key_select_rote", sp)
        }
    }

    /**
     * Moves the highlight, stores the code, replans and saves. When the already-highlighted icon
     * is clicked again, the first line clears it and the toggle sets it back to true, so it stays
     * highlighted and the route is still replanned.
     */
    private fun initIconClick(view: View, tag: Int) {
        currentPreferView.isSelected = false
        view.isSelected = !view.isSelected
        currentPrefer = tag
        currentPreferView = view
        // Replans before saving. The prefix follows the checkbox, so with the box unchecked the
        // code is saved as "888,code" and is not restored next time.
        routePlan()
        val sp = if (checkSelect) {
            "999,$currentPrefer"
        } else {
            "888,$currentPrefer"
        }
        SPUtils.getInstance().put("key_select_rote", sp)
    }

    override fun initData() {
        super.initData()
        // Observed with the fragment as owner rather than its view lifecycle, so navEnd keeps
        // updating while the fragment object lives.
        LiveDataBus.with<Int>("nav_end").observe(this) {
            navEnd = it
        }
        // For each of the three tabs, a flow route at that index replaces the tab label through
        // flowView; otherwise the SDK's pusLabelName is shown. Only route 0 passes hint=true, so
        // the discount banner starts with route 0.
        uiVM.flowRateLiveData.observe(this) {
            naviDifferentBean = it
            //这里获取 流量机制描述和拥堵
            if (naviDifferentBean?.routes?.getOrNull(0) != null) {
                flowView(naviDifferentBean?.routes?.getOrNull(0), binding.route0.prefer, true, 0)
            } else {
                binding.route0.prefer.text = mRoutePlanItems?.getOrNull(0)?.pusLabelName
            }
            if (naviDifferentBean?.routes?.getOrNull(1) != null) {
                flowView(naviDifferentBean?.routes?.getOrNull(1), binding.route1.prefer, false, 1)
            } else {
                binding.route1.prefer.text = mRoutePlanItems?.getOrNull(1)?.pusLabelName
            }
            if (naviDifferentBean?.routes?.getOrNull(2) != null) {
                flowView(naviDifferentBean?.routes?.getOrNull(2), binding.route2.prefer, false, 2)
            } else {
                binding.route2.prefer.text = mRoutePlanItems?.getOrNull(2)?.pusLabelName
            }
        }
        // Replaces the whole car list. carData is the same list the dialog was built with, and an
        // open dialog is refreshed with it immediately.
        carViewModel.uiLiveData.observe(this) {
            carData.clear()
            carData.addAll(it)
            limitCarDialog?.let { dia ->
                if (dia.isShowing) {
                    dia.updata(carData)
                }
            }
        }
    }

    private fun initListener() {
        // Result path used for via-point planning. Like handler message 999, it ends in
        // setPlanData, after the preference button text is updated.
        BaiduNaviManagerFactory.getRouteResultManager().setCalcRouteByViaListener(object : IBNRouteResultManager.ICalcRouteByViaListener {
            override fun onStart() {
                NetLog.e("initListener", "开始算路")
            }

            override fun onSuccess() {
                updateBtnText(currentPrefer)
                setPlanData()
            }

            // On failure the loading dialog is hidden and a new plan is requested at once, with
            // the same nodes and preference.
            override fun onFailed(errorCode: Int) {
                hideLoading()
                NetLog.e("initListener", "算路失败")
                routePlan()
            }

        })
        // A tap on a route line on the map forwards that route's index to the guide manager.
        BaiduNaviManagerFactory.getRouteResultManager().setRouteClickedListener { index -> BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index) }
    }

    /**
     * The popup is built once in initView, spans the full width, and closes on outside touches.
     * btnPrefer shows it.
     */
    private fun initPreferPopWindow() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_pop_prefer, null, false)
        mPreferRecyclerView = view.findViewById(R.id.nsdk_route_sort_gv)
        initPreferView()
        mPopWindow = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.isTouchable = true
    }

    /**
     * The adapter is created only on the first call, so the click listener is registered once and
     * later calls reuse the same adapter.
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

    /**
     * Labels are in display order for the three-column grid. Each code is one that updateBtnText
     * recognises.
     */
    private fun initRouteSortList() {
        mRouteSortList = ArrayList()
        mRouteSortList!!.add(RouteSortModel("智能推荐", 1))
        mRouteSortList!!.add(RouteSortModel("时间优先", 256))
        mRouteSortList!!.add(RouteSortModel("少收费", 8))
        mRouteSortList!!.add(RouteSortModel("躲避拥堵", 16))
        mRouteSortList!!.add(RouteSortModel("不走高速", 4))
        mRouteSortList!!.add(RouteSortModel("高速优先", 512))
    }

    /**
     * Reads the latest plan from the route plan manager and returns quietly if none exists. It
     * updates the plate-restriction area, fills the visible route tabs, highlights tab 0 and loads
     * route 0's details before hiding the loading dialog.
     */
    fun setPlanData() {
        val routePlanInfo = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo
        if (routePlanInfo == null) {
            return
        }
        //限行
        if (isLimit) {
            // With restriction on but a blank plate, the restriction icons and tips are left as
            // they were.
            if (carBean.carNumber.isNotBlank()) {
                // Each entry has the form "routeIndex,message". All entries are logged, but only
                // the first one (i == 0) fills the tip. For example, "0,message" shows "message"
                // with the restricted icon.
                val limitInfo: ArrayList<String>? = routePlanInfo.getLimitInfo()
                if (limitInfo != null && limitInfo.size > 0) {
                    for (i in 0 until limitInfo.size) {
                        val resultData = limitInfo[i]
                        val limitInfo = resultData.split(",".toRegex()).toTypedArray()
                        NetLog.e("限行消息 第" + limitInfo[0] + "条路线限行消息：" + limitInfo[1])
                        if (i == 0) {
                            binding.tvLimitTips.text = limitInfo[1]
                            binding.clLimitTip.visibility = View.VISIBLE
                            binding.tvCarNum.text = carBean.carNumber
                            binding.ivLimit.setImageResource(R.drawable.ic_car_limit03)
                        }
                    }
                } else {
                    binding.ivLimit.setImageResource(R.drawable.ic_car_limit02)
                    binding.tvCarNum.text = carBean.carNumber
                    binding.clLimitTip.visibility = View.GONE
                    binding.clLimitTip2.visibility = View.GONE
                }
            }
        } else {
            binding.ivLimit.setImageResource(R.drawable.ic_car_limit)
            binding.tvCarNum.text = "限行"
            binding.clLimitTip.visibility = View.GONE
            binding.clLimitTip2.visibility = View.GONE
        }
        //路径方案页签item
        mRoutePlanItems = routePlanInfo.routeTabInfos
        // Tab 0 is always visible. Tabs 1 and 2 are hidden when the plan returned fewer items, so
        // stale values in hidden tabs are never shown.
        if (mRoutePlanItems != null) {
            if (mRoutePlanItems!!.size > 0 && mRoutePlanItems!![0] != null) {
                initTabView(binding.route0.root, mRoutePlanItems!![0])
            }
            if (mRoutePlanItems!!.size > 1 && mRoutePlanItems!![1] != null) {
                initTabView(binding.route1.root, mRoutePlanItems!![1])
                binding.route1.root.visibility = View.VISIBLE
            } else {
                binding.route1.root.visibility = View.GONE
            }
            if (mRoutePlanItems!!.size > 2 && mRoutePlanItems!![2] != null) {
                initTabView(binding.route2.root, mRoutePlanItems!![2])
                binding.route2.root.visibility = View.VISIBLE
            } else {
                binding.route2.root.visibility = View.GONE
            }
        }
        // Every new result starts with route 0 highlighted, which matches mRouteList being loaded
        // from index 0 below.
        binding.route0.root.isSelected = true
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = false
        // Index 0 is read without a size check, so this code relies on the SDK returning at least
        // one detail list.
        mRouteDetails = routePlanInfo.routeDetailLists as ArrayList<ArrayList<BNRouteDetail>>?
        mRouteList.clear()
        mRouteList.addAll(mRouteDetails!![0])
        hideLoading()
    }

    /**
     * passTime is in seconds and is integer-divided to minutes. For example, 5430 s gives 90
     * minutes, shown as "1小时30分钟". Exactly 60 minutes stays "60分钟" because the test is > 60.
     */
    private fun initTabView(layoutTab: LinearLayout?, bnRoutePlanItem: BNRoutePlanItem?) {
        val timeView = layoutTab!!.findViewById<TextView>(R.id.time)!!
        val distanceView = layoutTab.findViewById<TextView>(R.id.distance)!!
        val time = bnRoutePlanItem!!.passTime.toInt() / 60
        if (time > 60) {
            timeView.text = (time / 60).toString() + "小时" + (time % 60) + "分钟"
        } else {
            timeView.text = "${time}分钟"
        }
        // Length is in metres. Below 1000 it is shown as metres, otherwise as truncated
        // kilometres: 800 gives "800米" and 1999 gives "1公里".
        if (bnRoutePlanItem.length.toInt() < 1000) {
            distanceView.text = bnRoutePlanItem.length.toInt().toString() + "米"
        } else {
            distanceView.text = (bnRoutePlanItem.length.toInt() / 1000).toString() + "公里"
        }
        val trafficView = layoutTab.findViewById<TextView>(R.id.traffic_light)!!
        val moneyView = layoutTab.findViewById<TextView>(R.id.tv_money)!!
        trafficView.text = bnRoutePlanItem.lights.toString()
        // The toll value is appended as-is after the ￥ sign, with no formatting.
        moneyView.text = "￥" + bnRoutePlanItem.toll
    }

    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getRouteResultManager().onResume()
        // Requests the car list again on every resume, so the uiLiveData observer keeps carData
        // and any open dialog current.
        carViewModel.refresh(100)
    }

    override fun onPause() {
        super.onPause()
        BaiduNaviManagerFactory.getRouteResultManager().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter always exists here because initView builds it through initPreferPopWindow.
        mItemsAdapter!!.onDestroy()
        BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
    }

    /**
     * Selection path from the popup grid. The button label is updated later, when the new plan
     * result arrives, through updateBtnText.
     */
    override fun onClickPrefer(clickPrefer: Int) {
        currentPrefer = clickPrefer
        mItemsAdapter!!.updatePrefer(clickPrefer)
        mItemsAdapter!!.notifyDataSetChanged()
        mPopWindow!!.dismiss()
        routePlan()
    }

    /**
     * Codes outside the six known values leave the button text unchanged.
     */
    private fun updateBtnText(clickPrefer: Int) {
        when (clickPrefer) {
            1 -> binding.btnPrefer.text = "智能推荐"
            4 -> binding.btnPrefer.text = "不走高速"
            8 -> binding.btnPrefer.text = "少收费"
            16 -> binding.btnPrefer.text = "躲避拥堵"
            256 -> binding.btnPrefer.text = "时间优先"
            512 -> binding.btnPrefer.text = "高速优先"
        }
    }

    /**
     * Builds or reuses the node list and requests a plan. On the first call, with listNode empty,
     * it creates two nodes: the device's current location as the start and the destination from
     * the intent extras, whose coordinates default to 0.0 when missing. Later calls keep listNode,
     * including any via points, and only refresh the labels.
     */
    @SuppressLint("SetTextI18n")
    fun routePlan() {
        //初始开始坐标点显示当前位置
        startDotName = requireActivity().intent.getStringExtra("startDotName") ?: ""
        if (listNode.size == 0) {
            endDotName = requireActivity().intent.getStringExtra("endDotName")!!
            endDotLat = requireActivity().intent.getDoubleExtra("endDotLat", 0.0)
            endDotLon = requireActivity().intent.getDoubleExtra("endDotLon", 0.0)
            val routeUid = requireActivity().intent.getStringExtra("routeUid")
            listNode.add(BNMapUtils.getNewNode(AppLocUtils.longitude, AppLocUtils.latitude, "我的位置", ""))
            listNode.add(BNMapUtils.getNewNode(endDotLon, endDotLat, endDotName, routeUid))

            binding.tvEndNode.text = endDotName
        } else {
            binding.tvStartNode.text = listNode[0].name
            binding.tvEndNode.text = listNode[listNode.size - 1].name
        }

        val bundle = Bundle()
        // Vehicle type 1 is sent with every planning request in this class.
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
        // After the first replan that follows a return from navigation, the flag is cleared so
        // later plans behave normally.
        if (navEnd == 1) {
            navEnd = 0
        }
    }

    /**
     * Reverses listNode in place, so via points are also visited in reverse. listNodeTemp is not
     * reversed.
     */
    private fun reversePlan() {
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
     * Rebuilds listNode from a stop list and plans it. For example, with names [A, B, blank, C,
     * D], listNode becomes A, B, C, D; the middle label counts the non-blank stops between the
     * first and last index (B and C) and shows "途径2地:B、C、". With only one middle stop, the name is
     * shown without the count prefix.
     */
    @SuppressLint("SetTextI18n")
    private fun reversePathwayPlan(pathList: List<PathwayBean>) {
        showLoading("正在算路中，请稍后...")
        val listData: MutableList<PathwayBean> = ArrayList()
        listData.addAll(pathList)
        // Keeps a copy of the stops so that a later initView with more than two nodes can rebuild
        // the same plan.
        listNodeTemp.clear()
        listNodeTemp.addAll(listData)
        listNode.clear()
        // Stops with blank names are skipped, so listNode can be shorter than pathList. The start
        // and end labels read listNode.
        for (bean in pathList) {
            if (bean.name.isNotBlank()) {
                listNode.add(BNMapUtils.getNewNode(bean.longitude, bean.latitude, bean.name, bean.uid))
            }
        }
        val size = pathList.size
        var pathName = ""
        var spotNum = 0
        // Only indices 1 to size-2 count, so the start and end stops never appear in the via
        // label.
        for (i in 0 until size) {
            if (i > 0 && i < size - 1) {
                if (pathList[i].name.isNotBlank()) {
                    pathName = pathName + pathList[i].name + "、"
                    spotNum++
                }
            }
        }
        binding.tvStartNode.text = listNode[0].name
        binding.tvEndNode.text = listNode[listNode.size - 1].name
        if (spotNum > 0) {
            binding.tvMiddleNode.visibility = View.VISIBLE
            binding.tvMiddleNode.visibility = View.VISIBLE
            binding.tvMiddleNode.text = pathName
            if (spotNum > 1) {
                binding.tvMiddleNode.text = "途径${spotNum}地:$pathName"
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
     * Wires the route tabs and map buttons. Each tab click highlights that tab, selects the route
     * in the SDK, fits it in view, loads its details into mRouteList and refreshes the banner from
     * the matching flow route.
     */
    fun onViewClick() {
        binding.route0.root.setOnClickListener {
            binding.route0.root.isSelected = true
            binding.route1.root.isSelected = false
            binding.route2.root.isSelected = false
            BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0)
            BaiduNaviManagerFactory.getRouteResultManager().fullView()
            mRouteList.clear()
            mRouteList.addAll(mRouteDetails!![0])
            // Route 0 reads the flow list with get(0), so this relies on that list being non-empty
            // whenever it is non-null.
            if (naviDifferentBean?.routes?.get(0) != null) {
                flowView(naviDifferentBean?.routes?.get(0), binding.route0.prefer, true, 0)
            }
        }
        binding.route1.root.setOnClickListener {
            binding.route0.root.isSelected = false
            binding.route1.root.isSelected = true
            binding.route2.root.isSelected = false
            BaiduNaviManagerFactory.getRouteResultManager().selectRoute(1)
            BaiduNaviManagerFactory.getRouteResultManager().fullView()
            mRouteList.clear()
            mRouteList.addAll(
                mRouteDetails!![1]
            )
            val size = naviDifferentBean?.routes?.size
            if (size != null && size > 1 && naviDifferentBean?.routes?.get(1) != null) {
                flowView(naviDifferentBean?.routes?.get(1), binding.route1.prefer, true, 1)
            }
        }
        binding.route2.root.setOnClickListener {
            // Route 2 ignores clicks when the plan has fewer than three items. This check also
            // guards the detail index below.
            if (mRoutePlanItems!!.size < 3) {
                return@setOnClickListener
            }
            binding.route0.root.isSelected = false
            binding.route1.root.isSelected = false
            binding.route2.root.isSelected = true
            BaiduNaviManagerFactory.getRouteResultManager().selectRoute(2)
            BaiduNaviManagerFactory.getRouteResultManager().fullView()
            mRouteList.clear()
            mRouteList.addAll(
                mRouteDetails!![2]
            )
            val size = naviDifferentBean?.routes?.size
            if (size != null && size > 2 && naviDifferentBean?.routes?.get(2) != null) {
                flowView(naviDifferentBean?.routes?.get(2), binding.route2.prefer, true, 2)
            }
        }

        binding.btnFullView.setOnClickListener { BaiduNaviManagerFactory.getRouteResultManager().fullView() }
        // Each press flips the SDK's real-time road condition display.
        binding.btnRoad.setOnClickListener {
            BaiduNaviManagerFactory.getRouteResultSettingManager().setRealRoadCondition(
                activity,
                !BaiduNaviManagerFactory.getRouteResultSettingManager().isRealRoadConditionOpen
            )
        }
        // Shows the preference grid anchored to the bottom of the screen.
        binding.btnPrefer.setOnClickListener { mPopWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0) }

        binding.btnStartNavi.setOnClickListener {
            // Switches to the navigation fragment only when the SDK reports that navigation
            // started.
            if (BaiduNaviManagerFactory.getRouteResultManager().startNavi()) {
                (this.activity as NaviPlanActivity).toNaviFragment()
            }
        }
        binding.ivLimit.setOnClickListener {
            // The dialog is built once and reused. It shares the carData list, which the car
            // observer keeps updated.
            if (limitCarDialog == null) {
                limitCarDialog = LimitCarDialog(requireActivity(), carData)
                limitCarDialog?.setListener(object : LimitCarDialog.DialogListener {
                    override fun onClick(carNumber: String) {
                        // The switch value is re-read from preferences instead of being passed by
                        // the dialog. A blank plate keeps the previous number. When restriction is
                        // off, setCarNum(null, 0) clears the plate. Both paths replan.
                        val limit = SPUtils.getInstance().getBoolean("key_car_limit", true)
                        if (!TextUtils.isEmpty(carNumber)) {
                            carBean.carNumber = carNumber
                        }
                        isLimit = limit
                        if (isLimit) {
                            //限行配置
                            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(carBean.carNumber, 0)
                        } else {
                            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(null, 0)
                        }
                        routePlan()
                    }
                })
            }
            limitCarDialog?.show()
        }
        binding.ivFutureTime.setOnClickListener {
            val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "")
            intent.putExtra("startDotName", binding.tvStartNode.text.toString())
            intent.putExtra("endDotName", binding.tvEndNode.text.toString())
            // Sends the first node as the origin and the last node as the destination to the H5
            // page.
            intent.putExtra(
                "app_web_url",
                HostConstants.BASE_HOST_H5 + "time/?originLat=" + listNode[0].latitude + "&originLng=" + listNode[0].longitude + "&destinationLat=" + listNode[listNode.size - 1].latitude + "&destinationLng=" + listNode[listNode.size - 1].longitude
            )
            startActivity(intent)
        }
        // Closing the full restriction tip shows the compact tip instead.
        binding.tvClose.setOnClickListener {
            binding.clLimitTip.visibility = View.GONE
            binding.clLimitTip2.visibility = View.VISIBLE
        }
    }

    /**
     * Sets a tab label from a flow route. When hint is true it also fills the shared banner with
     * the first tag and numbered discounts. For example, tags ["粤通行"] and discounts [a, b] give
     * "粤通行：(1) a;(2) b;". Without discounts the banner is hidden. Without tags the label falls
     * back to the SDK's pusLabelName for that position.
     */
    private fun flowView(route: NaviDifferentBean.Route?, prefer: TextView, hint: Boolean, pos: Int) {
        if (hint) {
            var flowInfo = ""
            val discountsContent = route?.discounts_content
            if (discountsContent != null && discountsContent.size > 0) {
                if (route?.tags != null && route.tags?.size!! > 0) {
                    flowInfo = route.tags!![0] + "："
                }

                for (i in 0 until discountsContent.size) {
                    flowInfo += "(" + (i + 1) + ")" + " " + discountsContent[i] + ";"
                }
                if (!flowInfo.isNullOrBlank()) {
                    binding.llFlow.visibility = View.VISIBLE
                    binding.tvRouteTips.text = flowInfo
                } else {
                    binding.llFlow.visibility = View.GONE
                }
            } else {
                binding.llFlow.visibility = View.GONE
            }
        }
        // A first tag containing "粤通行" is coloured blue; any other tag is coloured orange.
        if (null != route?.tags && route.tags!!.size > 0) {
            prefer.text = route.tags!![0]
            if (route.tags!![0]?.contains("粤通行") == true) {
                prefer.setTextColor(Color.parseColor("#1E93D6"))
            } else {
                prefer.setTextColor(Color.parseColor("#FF7E06"))
            }
        } else {
            prefer.text = mRoutePlanItems?.getOrNull(pos)?.pusLabelName
        }
    }

    /**
     * listNode is cast to ArrayList so it can go into the intent as a serializable extra. The
     * edited stops come back in onActivityResult.
     */
    private fun addAddressView(pos: Int) {
        val dataList = listNode as ArrayList<BNRoutePlanNode>
        val intent = Intent(requireActivity(), PathwaySortActivity::class.java)
        intent.putExtra("nodeList", dataList)
        intent.putExtra("pos", pos)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> if (null != data && resultCode == Activity.RESULT_OK) {
                // The returned "result" is treated as a list of PathwayBean and replanned in full
                // through reversePathwayPlan.
                val result = data.getSerializableExtra("result")
                reversePathwayPlan(result as MutableList<PathwayBean>)
            }
            else -> {}
        }
    }

    /**
     * Opens FullActivity centred on the tapped marker in "free" view mode. It returns false, so
     * the click is not reported as consumed.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val marLatLng = marker.position
        val intent = Intent(requireActivity(), FullActivity::class.java)
        intent.putExtra("origin_lon", marLatLng.longitude)
        intent.putExtra("origin_lat", marLatLng.latitude)
        intent.putExtra("view_mode", "free")
        startActivity(intent)
        return false
    }

    /*  车流******************************************************* */
    private fun drawRoadSections() {
        // The listener covers the whole map, so taps on every marker on it go to onMarkerClick.
        BaiduNaviManagerFactory.getMapManager().mapView.map
            .setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        for (roadSection in TrafficFlowSDK.getRoadSections()) {
            val points: MutableList<LatLng> = ArrayList()
            for (position in roadSection.path) {
                // Section points keep longitude in x and latitude in y, which is why they are
                // swapped into LatLng.
                points.add(LatLng(position.y, position.x))
            }
            val polylineOptions = PolylineOptions().width(10).color(Color.RED).points(points)
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(polylineOptions)
        }
    }

    private fun drawRoadSectionsOutline() {
        for (roadSection in TrafficFlowSDK.getRoadSections()) {
            val points: MutableList<LatLng> = ArrayList()
            for (position in roadSection.polygon) {
                points.add(LatLng(position.y, position.x))
            }
            // Outlines use a 5 px blue stroke and a mostly transparent ARGB blue fill.
            val polygonOptions = PolygonOptions().stroke(Stroke(5, Color.BLUE)).fillColor(0x220000FF).points(points)
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(polygonOptions)
        }
    }

    private fun drawRoadSectionMarkers() {
        for (roadSection in TrafficFlowSDK.getRoadSections()) {
            // The marker goes on the middle path point, index size/2: 5 points give index 2, and 4
            // points also give index 2.
            val markerPosition = roadSection.path[roadSection.path.size / 2]
            val latLng = LatLng(markerPosition.y, markerPosition.x)
            val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_car_flow)
            val markerOptions = MarkerOptions().position(latLng).clickable(true).icon(bitmap)
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(markerOptions)
        }
    }

    /*  车流******************************************************* */

    val REQUEST_CODE = 100
    /**
     * Planning nodes shared by every planning path. The first node is the start and the last is
     * the end, and the labels and the H5 URL rely on that order.
     */
    private var listNode: MutableList<BNRoutePlanNode> = ArrayList()
    /**
     * Stop list from the last via-point edit, including blank-named entries that listNode skips.
     */
    private var listNodeTemp: MutableList<PathwayBean> = ArrayList()
    private var startDotName: String = ""
    private var endDotName: String = ""
    private var endDotLat = 0.0
    private var endDotLon = 0.0
    /**
     * Car list shared with LimitCarDialog by reference.
     */
    private var carData = mutableListOf<CarBean>()
    var limitCarDialog: LimitCarDialog? = null
    /**
     * Current plate. It is restored from preferences in initView and changed by the dialog.
     */
    var carBean = CarBean()
    /**
     * Restriction switch. It decides whether setPlanData shows restriction info or the plain "限行"
     * state.
     */
    var isLimit = true
    /**
     * Passed to every routePlan call and runs on the main thread. Message 1002 updates the button
     * text and schedules message 999 after 100 ms; message 999 runs setPlanData. Other codes are
     * ignored.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                999 -> {
                    setPlanData()
                }
                1002 -> {
                    sendEmptyMessageDelayed(999, 100)
                    updateBtnText(currentPrefer)
                }
                else -> {}
            }
        }
    }
    /**
     * Latest flow-rate result. The tab clicks read it to refresh the labels and the banner for the
     * chosen route.
     */
    var naviDifferentBean: NaviDifferentBean? = null
    private var startTime: Long = 0
}
