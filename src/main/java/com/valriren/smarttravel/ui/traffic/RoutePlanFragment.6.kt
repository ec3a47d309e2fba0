package com.valriren.smarttravel.ui.traffic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNRouteDetail
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.ui.dialog.CommonBottomListDialog
import com.valriren.smarttravel.ui.dialog.LimitCarDialog
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import java.io.Serializable

class RoutePlanFragment :
    BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {
    // 限行车辆弹窗
    private var limitCarDialog: LimitCarDialog?=null
    // 路径规划返回结果数据
    private var naviDifferentBean: NaviDifferentBean? = null
    // 当前展示的导航信息
    private val mRouteList = arrayListOf<BNRouteDetail>()

    // 记录不同方案导航路段信息
    private var mRouteDetails: ArrayList<ArrayList<BNRouteDetail>> = arrayListOf()

    // 路径规划相关参数
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    // 路径规划节点集合
    private val listNode: List<BNRoutePlanNode> = ArrayList()
    // 车辆信息选择数据
    private val carData: MutableList<CarBean> = ArrayList()
    //选择车辆
    private fun onCarLimitClick(view:View){
        // The dialog is built on the first click only and reused afterwards, so the car list and
        // listener are attached once.
        if(limitCarDialog==null){
            limitCarDialog=LimitCarDialog(requireActivity(),carData)
            limitCarDialog?.setListener(object :LimitCarDialog.DialogListener{
                override fun onClickListener(carBean: CarBean?) {
                    // 车辆选择回调
                }

            })
        }
        limitCarDialog?.show()
    }

    /**
     * onActivityResult only handles results that come back with this code, which addAddressView
     * uses to open PathwaySortActivity.
     */
    private val REQUEST_CODE = 0


    private fun onRouteWebClick(view: View) {
        //点击路线web
        val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("startDotName", binding.tvStartNode.text.toString())
        intent.putExtra("endDotName", binding.tvEndNode.text.toString())
        // Only the first node is sent as origin and the last as destination, so waypoints in
        // between are not part of the URL.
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
        // Users who are not logged in are sent to LoginActivity, and the dialog is not shown
        // afterwards.
        if (UserInfoCache.isLogin()){
            showListDialog()
        }else{
            startActivity(Intent(requireActivity(),LoginActivity::class.java))
        }
    }

    // 时间查询点击
    private fun onTimeInquiryClick(view: View){
        // Same login gate as the list click; the query page opens only for logged-in users.
        if (UserInfoCache.isLogin()){
            gotoH5Mermber("#/src/pagesA/travelTimeInquiry/index?")
        }else{
            startActivity(Intent(requireActivity(),LoginActivity::class.java))
        }
    }

    //切换限行提示
    private fun onLimitTipClick(view: View){
        // Hides the first tip and shows the second; nothing here switches back.
        binding.clLimitTip.visibility=View.GONE
        binding.clLimitTip2.visibility=View.VISIBLE
    }

    // 显示列表弹窗
    private fun showListDialog(){
        val list = mutableListOf<String>().apply {
            add("路况上报")
            add("服务区评价")
            add("收费站评价")
            add("取消")
        }
        val dialog = CommonBottomListDialog(requireContext(), list)
        // The selected index follows the order of the list above, so onListDialogItemSelected must
        // change along with it.
        dialog.setListener { index ->
            onListDialogItemSelected(dialog,index)
        }
        dialog.show()
    }

    private fun onListDialogItemSelected(commonListDialog: CommonBottomListDialog, index: Int) {
        // Indexes 0 to 2 open an H5 page and close the dialog; 3 is the cancel entry and only
        // closes it.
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
     * Only the first route card is marked selected; the other two are cleared.
     */
    private fun selectRoute0() {
        binding.route0.root.isSelected = true
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = false
        //切换到第一条路线
        BaiduNaviManagerFactory.getRouteResultManager().selectRoute(0)
        //全览当前路线
        BaiduNaviManagerFactory.getRouteResultManager().fullView()
        // The shown details are replaced with the selected plan's segments.
        mRouteList.clear()
        mRouteList.addAll(mRouteDetails[0])
        val routes: List<NaviDifferentBean.Route?>? = naviDifferentBean?.routes
        // The map is cleared before drawing so markers from the previous route do not remain.
        BaiduNaviManagerFactory.getMapManager().getMapView().getMap().clear();
        naviDifferentBean?.let {
            // Without route data the map stays cleared and no markers are drawn.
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
        // With fewer than three plans there is no third route, so nothing changes.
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
        routes?.let {

            // Markers are drawn only when a third entry exists and is not null.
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

            // Markers are drawn only when a second entry exists and is not null.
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
     * When flow is false the discount panel is left as it is and only the label is set.
     */
    @SuppressLint("SetTextI18n")//路线信息显示
    private fun flowView(route: NaviDifferentBean.Route?, prefer: TextView, flow: Boolean, pos: Int) {
        if (flow) {
            //路线详情
            if ((route?.discounts_content?.size ?: 0) > 0) {
                // For tags ["粤通行"] and discounts ["a","b"] the text is "粤通行：(1) a;(2) b;".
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

        // The label uses the first tag, or the plan item's pusLabelName at pos when there are no
        // tags.
        if ((route?.tags?.size ?: 0) > 0) {
            //路线类型标志
            prefer.text = route?.tags!![0]
            // Tags containing "粤通行" get one color and all other tags another.
            if (route?.tags!![0]?.contains("粤通行") == true) {
                prefer.setTextColor(Color.parseColor("#1E93D6"))
            } else {
                prefer.setTextColor(Color.parseColor("#FF7E06"))
            }
        } else {
            prefer.text = mRoutePlanItems!![pos]?.pusLabelName
        }
    }

    private fun addAddressView(pos: Int) {
        // listNode is created as an ArrayList, so this cast holds, and the list is sent as a
        // Serializable extra.
        val bnRoutePlanNodes = listNode as ArrayList<BNRoutePlanNode>
        val intent = Intent(requireActivity(), PathwaySortActivity::class.java)
        intent.putExtra("nodeList", bnRoutePlanNodes as Serializable)
        intent.putExtra("pos", pos)
        startActivityForResult(intent, REQUEST_CODE)

    }
    @SuppressLint("MissingSuperCall")//添加点页面返回数据后操作
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results for other request codes, do not trigger a new plan.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                //根据返回的途经点重新规划
                val pathList = it.getSerializableExtra("result")
                // The "result" extra is read as a list of PathwayBean and used to plan the route
                // again.
                reversePathwayPlan(pathList as MutableList<PathwayBean>)

            }
        }
    }

}
