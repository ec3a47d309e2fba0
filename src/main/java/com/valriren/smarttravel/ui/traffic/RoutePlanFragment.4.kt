package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRouteResultManager
import com.baidu.navisdk.adapter.struct.BNRouteDetail
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bdmap.RouteSortModel
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import java.util.ArrayList

class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {
    private var mRoutePlanItems: ArrayList<BNRoutePlanItem>? = null
    private var mPreferRecyclerView: RecyclerView? = null
    private var mRouteSortList: ArrayList<RouteSortModel>? = null
    private var mItemsAdapter: PreferItemsAdapter? = null
    private var mRouteDetails: ArrayList<ArrayList<BNRouteDetail>> = ArrayList()
    lateinit var current3Dparmas: String
    private var mPopWindow: PopupWindow? = null
    private val mRouteList: ArrayList<BNRouteDetail?> = ArrayList<BNRouteDetail?>()
    var routePlaneInfos: BNRoutePlanInfos? = null
    private lateinit var carBean: CarBean
    var isLimit: Boolean = true
    private var endDotLat: Double = 0.0
    private var endDotLon: Double = 0.0
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel
    private fun initListener() {
        BaiduNaviManagerFactory.getRouteResultManager()
            .setCalcRouteByViaListener(object : IBNRouteResultManager.ICalcRouteByViaListener {
                override fun onStart() {
                    NetLog.e("initListener", "开始算路")
                }

                override fun onSuccess() {
                    // setPlanData() closes the loading view only after the whole result is
                    // applied.
                    setPlanData()
                }

                // On failure the loading view is closed and routePlan() is called to plan again.
                override fun onFailed(errorCode: Int) {
                    hideLoading()
                    NetLog.e("initListener", "算路失败")
                    routePlan()
                }
            })
        BaiduNaviManagerFactory.getRouteResultManager()
            .setRouteClickedListener { index ->
                BaiduNaviManagerFactory.getRouteGuideManager().selectRoute(index)
                // The SDK route is switched first, then the matching tab is highlighted; only
                // indexes 0 to 2 have tabs, so any other index changes the route without touching
                // the tabs.
                when (index) {
                    0 -> selectRoute0()
                    1 -> selectRoute1()
                    2 -> selectRoute2()
                    else -> {}
                }
            }
    }

    fun onThreeDClick() {
        // current3Dparmas is lateinit, so it must be assigned before this runs or the read throws.
        if (!TextUtils.isEmpty(current3Dparmas)) {
            Log.e("qqq", "initEvent: 1$current3Dparmas" + MapSettingsUtils.isNei())
            Log.e("qqq", "initEvent: 2" + serviceAreaAViewModel.waiUrlResult.value)
            Log.e("qqq", "initEvent: 3" + serviceAreaAViewModel.neiNameResult.value)

            // Branches are checked in order and the first match wins. The first three open the
            // same web activity with the same title and extras; only the third uses a fixed base
            // instead of getTHREEDUrl().
            if (MapSettingsUtils.isNei()) {
                val intent =
                    Intent(requireActivity(), ThirdDWebViewActivity::class.java)
                intent.putExtra(
                    "app_web_title",
                    serviceAreaAViewModel.neiNameResult.value
                )
                intent.putExtra(
                    "app_web_url",
                    MapSettingsUtils.getTHREEDUrl() + serviceAreaAViewModel.neiNameResult.value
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
                    MapSettingsUtils.getTHREEDUrl() + serviceAreaAViewModel.neiNameResult.value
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
                    "https://travel.example/twin/web/model-query/?name=" + serviceAreaAViewModel.neiNameResult.value
                )
                intent.putExtra(
                    "wai_url",
                    serviceAreaAViewModel.waiUrlResult.value
                )
                startActivity(intent)
            } else {
                // In the fallback, a null view model value becomes an empty string.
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

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mPopWindow = PopupWindow(sortView, -1, -2)
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.isTouchable = true
    }

    private fun initPreferView() {
        initRouteSortList()
        // Three columns, so the six options form two rows of three.
        mPreferRecyclerView!!.layoutManager = GridLayoutManager(requireActivity(), 3)
        mPreferRecyclerView!!.overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter is created only once and keeps the list from the first call, even though
        // initRouteSortList() builds a new list every time.
        if (mItemsAdapter == null) {
            mItemsAdapter = PreferItemsAdapter(requireActivity(), mRouteSortList)
            mItemsAdapter!!.setClickPreferListener(this)
        }
        mPreferRecyclerView!!.adapter = mItemsAdapter
    }

    private fun initRouteSortList() {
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
        // Type 0 reads a fresh result from the route plan manager and sends it to the view model
        // with the stored end point. Any other type reuses the cached routePlaneInfos, which must
        // already be set or the later !! calls throw.
        if (type == 0) {
            routePlaneInfos = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo
            if (routePlaneInfos == null) {
                return
            }
            uiVM.reqNaviDifferent(routePlaneInfos!!, endDotLat, endDotLon)
        }
        // When isLimit is false, the generic icon and label are shown and both tip panels are
        // hidden.
        if (isLimit) {
            // A blank plate number leaves the limit views as they were.
            if (!carBean.carNumber.isBlank()) {
                val limitInfo = routePlaneInfos!!.limitInfo
                if (limitInfo != null && limitInfo.size > 0) {
                    for (i in 0 until limitInfo.size) {
                        // Each limit entry is split on commas and field 1 is shown, so an entry
                        // needs at least two fields. Only the first entry changes the views.
                        val helloWorlds: Array<String> = limitInfo.get(i).split(",").toTypedArray()
                        if (i == 0) {
                            binding.tvLimitTips.setText(helloWorlds[1])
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
        // Tab 0 is never hidden here. Tabs 1 and 2 are hidden when the result has too few entries
        // or a null entry.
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
        // The selection is reset to tab 0 on every call, matching the details loaded from index 0
        // below.
        binding.route0.root.isSelected = true
        binding.route1.root.isSelected = false
        binding.route2.root.isSelected = false
        mRouteDetails = routePlaneInfos!!.routeDetailLists
        // Cleared before refilling, so mRouteList only ever holds the details of one route.
        mRouteList.clear()
        // 算完路之后，tab会默认选中推荐路线，推荐路线的下标为0
        mRouteList.addAll(mRouteDetails!!.get(0))
        hideLoading()
    }

}
