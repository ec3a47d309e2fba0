package com.valriren.smarttravel.ui.traffic

import android.annotation.SuppressLint
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.thread.EasyThreadPool
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.mine.mileage.NaviEndActivity
import com.valriren.smarttravel.ui.trace.CommonUtil
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.BNMapUtils
import com.google.android.exoplayer2.ExoPlayer
import java.io.Serializable

/**
 * Route nodes passed to the planner. The first node is the start and the last is the end. An empty
 * list means the next routePlan() rebuilds it from the launch intent.
 */
class RoutePlanFragment :
    BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {

    private lateinit var carViewModel: CarViewModel
    private val listNode = mutableListOf<BNRoutePlanNode>()
    private var startDotName = ""
    private var endDotName = ""
    private var endDotLat = 0.0
    private var endDotLon = 0.0
    /**
     * Preference value passed to every routePlan call. onClickPrefer replaces it.
     */
    private var currentPrefer = 1

    private var mPopWindow: PopupWindow? = null

    private var mItemsAdapter: PreferItemsAdapter? = null

    private var mExoPlayer: ExoPlayer? = null

    private var navEnd = 0
    private var startTime: Long = 0

    private var isReverse = false
    private lateinit var poiInfo: ServiceAreaBean

    /**
     * Copy of the last pathway list given to reversePathwayPlan, kept apart from the caller's
     * list.
     */
    private val listNodeTemp: MutableList<PathwayBean> = ArrayList()

    private val exitFullScreenObserver: Observer<Int>
    private val mMessengerConnection: ServiceConnection

    /**
     * Fills one route tab. passTime is read as seconds and length as metres.
     */
    private fun initTabView(layoutTab: LinearLayout?, bnRoutePlanItem: BNRoutePlanItem?) {
        val time = layoutTab!!.findViewById<TextView>(R.id.time)
        val distance = layoutTab.findViewById<TextView>(R.id.distance)

        // Example: 3900 s is 65 min and shows "1小时5分钟". Exactly 60 min stays "60分钟" because the
        // test is strictly greater than 60.
        val mTimeMinute = bnRoutePlanItem!!.passTime.toInt() / 60
        if (mTimeMinute > 60) {
            time.text = "${mTimeMinute / 60}小时${mTimeMinute % 60}分钟"
        } else {
            time.text = "${mTimeMinute}分钟"
        }

        // Kilometres are truncated, not rounded: 2500 m shows "2公里", 999 m shows "999米".
        if (bnRoutePlanItem.length.toInt() < 1000) {
            distance.text = "${bnRoutePlanItem.length.toInt()}米"
        } else {
            distance.text = "${bnRoutePlanItem.length.toInt() / 1000}公里"
        }

        val trafficLight = layoutTab.findViewById<TextView>(R.id.traffic_light)
        val money = layoutTab.findViewById<TextView>(R.id.tv_money)

        trafficLight.text = bnRoutePlanItem.lights.toString()
        // A zero toll leaves the money text empty rather than showing "￥0".
        if (bnRoutePlanItem.toll == 0) {
            money.text = ""
        } else {
            money.text = "￥${bnRoutePlanItem.toll}"
        }

        EasyThreadPool.runOnUi {
            adjustTrafficLightVisibility(distance, money, trafficLight)
        }
    }

    private fun adjustTrafficLightVisibility(
        distance: View, money: View, trafficLight: View) {
        // Measured widths are pixels. The limit is 110 dp in pixels minus 60 px, so at density 3
        // it is 330 - 60 = 270 px. Wider than that and the traffic-light count is hidden.
        if (distance.measuredWidth + money.measuredWidth + trafficLight.measuredWidth > (110 * resources.displayMetrics.density).toInt() - 60) {
            trafficLight.visibility = View.GONE
        } else {
            trafficLight.visibility = View.VISIBLE
        }
    }


    override fun onResume() {
        super.onResume()
        BaiduNaviManagerFactory.getRouteResultManager().onResume()
        if (UserInfoCache.isLogin()) {
            // carViewModel is lateinit and must be assigned before the first onResume.
            carViewModel.refresh(100)
        }
    }

    override fun onPause() {
        super.onPause()
        BaiduNaviManagerFactory.getRouteResultManager().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        // The bus keeps its observers, so removing this one stops it calling into a destroyed
        // fragment. mItemsAdapter must be non-null here or the !! throws.
        requireActivity().unbindService(mMessengerConnection)
        mItemsAdapter!!.onDestroy()
        BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        LiveDataBus.with("exitFullScreen").removeObserver(exitFullScreenObserver)
    }

    override fun onClickPrefer(clickPrefer: Int) {
        currentPrefer = clickPrefer
        // The popup must still be open here. The whole route is then planned again with the new
        // preference.
        mItemsAdapter!!.updatePrefer(currentPrefer)
        mItemsAdapter?.notifyDataSetChanged()
        mPopWindow!!.dismiss()
        routePlan()
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * planner results are delivered there.
     */
    private val handler : Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Message 4 carries the planning result. Any other message only acts when its data
            // holds "noNetError".
            if (msg.what == 4) {
                hideLoading()
                binding.coordinatorLayout.visibility = View.VISIBLE
                if (msg.obj != null && msg.obj is RoutePlanResult) {
                    val routePlanResult: RoutePlanResult = msg.obj as RoutePlanResult

                    val listFullRoute = routePlanResult.routeItemList
                    mItemsAdapter!!.setmListRoutes(listFullRoute)
                    mItemsAdapter!!.notifyDataSetChanged()
                    // Indexes 0 to 2 require at least three routes in routeItemList. Fewer would
                    // throw.
                    binding.route0.tvTotalDistance.text = "${routePlanResult.routeItemList[0].length/1000}公里 · ${routePlanResult.routeItemList[0].toll}元 · ${routePlanResult.routeItemList[0].lights}红绿灯"
                    binding.route1.tvTotalDistance.text = "${routePlanResult.routeItemList[1].length/1000}公里 · ${routePlanResult.routeItemList[1].toll}元 · ${routePlanResult.routeItemList[1].lights}红绿灯"
                    binding.route2.tvTotalDistance.text = "${routePlanResult.routeItemList[2].length/1000}公里 · ${routePlanResult.routeItemList[2].toll}元 · ${routePlanResult.routeItemList[2].lights}红绿灯"

                    binding.includeEventTime.tvTime1.text = "${routePlanResult.routeItemList[0].passTime/60}分钟"
                    binding.includeEventTime.tvTime2.text = "${routePlanResult.routeItemList[1].passTime/60}分钟"
                    binding.includeEventTime.tvTime3.text = "${routePlanResult.routeItemList[2].passTime/60}分钟"

                    initTabView(binding.route0.layoutTabTop, routePlanResult.routeItemList[0])
                    initTabView(binding.route1.layoutTabTop, routePlanResult.routeItemList[1])
                    initTabView(binding.route2.layoutTabTop, routePlanResult.routeItemList[2])

                }
            } else {
                val bundle = msg.data
                if (bundle != null && bundle.containsKey("noNetError")) {
                    Toast.makeText(requireActivity(), "请连接网络后再重试", Toast.LENGTH_SHORT).show()
                    hideLoading()
                }
            }
        }
    }

    fun routePlan() {
        // If the extra is absent, toString() on null yields the text "null".
        startDotName = requireActivity().intent.getStringExtra("startDotName").toString()
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        // On the first call the two nodes are built from the intent. Later calls reuse listNode as
        // left by reversePlan or reversePathwayPlan.
        if (listNode.size == 0) {
            // The intent must carry endDotName, or !! throws.
            endDotName = requireActivity().intent.getStringExtra("endDotName")!!
            endDotLat = requireActivity().intent.getDoubleExtra("endDotLat", 0.0)
            endDotLon = requireActivity().intent.getDoubleExtra("endDotLon", 0.0)
            val routeUid = requireActivity().intent.getStringExtra("routeUid")
            initLocation(endDotLat, endDotLon)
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
            // getNewNode takes longitude before latitude.
            listNode.add(BNMapUtils.getNewNode(longitude, latitude, "我的位置", ""))
            listNode.add(BNMapUtils.getNewNode(endDotLon, endDotLat, endDotName, routeUid))
            binding.tvEndNode.text = endDotName
        } else {
            binding.tvStartNode.text = listNode[0].name
            binding.tvEndNode.text = listNode[listNode.size - 1].name
        }
        val bundle = Bundle()
        // All four planning calls pass the same vehicle type and must be changed together.
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
        // Both flags are cleared before the end screen starts, so it opens once per finished
        // navigation.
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
     * Always plans from the current location to poiInfo. poiInfo is lateinit and must be set
     * before this runs.
     */
    private fun routePlanHead() {

        val endPlace = poiInfo.serviceareaName
        val addressLat = poiInfo.lat
        val addressLng = poiInfo.lng
        binding.coordinatorLayout.visibility = View.GONE
        // Clearing here means the size check below always takes the first branch.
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

    private fun reversePlan() {
        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        showLoading("正在算路中，请稍后...")
        // Reverses in place. Later routePlan calls then keep the swapped start and end, because
        // listNode is no longer empty.
        listNode.reverse()
        isReverse = true
        binding.tvStartNode.text = listNode[0].name
        binding.tvEndNode.text = listNode[listNode.size - 1].name
        val bundle = Bundle()
        bundle.putInt("calc_route_vehicle_type", 1)
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(listNode, currentPrefer, bundle, handler)
    }

    /**
     * Entries with blank names are dropped from the nodes. At least one entry must have a name, or
     * listNode[0] below throws.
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
        // Only interior positions of pathList count as waypoints. For [A, B, "", C], the nodes are
        // A, B, C and pathName is "B、" with a count of 1.
        for (i in 0 until size) {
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
                // With several waypoints the text gets a count prefix, for example "途径2地:B、C、".
                // The separator also stays after the last name.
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
            // Fragments switch only when the navi manager accepts the start. Any activity that is
            // not NaviPlanActivity2 must be a NaviPlanActivity, or the cast throws.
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
        binding.ivFutureTime.setOnClickListener {
            binding.includeEventTime.root.visibility = View.VISIBLE
            binding.includeEventTime.ivClose.visibility = View.VISIBLE
        }
        binding.ivTrafficTips.setOnClickListener {
            binding.includeCheliuyunsu.root.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.VISIBLE
        }
        binding.ivTrafficTipsTime.setOnClickListener {
            binding.includeCheliuyunsu.root.visibility = View.VISIBLE
            binding.llPlayerView.visibility = View.VISIBLE
        }
        binding.tvClose.setOnClickListener {
            binding.includeEvent.root.visibility = View.GONE
            binding.llPlayerView.visibility = View.GONE
        }
    }

}
