package com.valriren.smarttravel.ui.home.service

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.ServiceAreaAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.gyf.immersionbar.ImmersionBar

//服务区
class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {
    private lateinit var mBaiduMap: BaiduMap
    lateinit var myAdapter: ServiceAreaAdapter
    private var collectStatus = 0
    private lateinit var collectVM: CollectViewModel
    private var datas = ArrayList<ServiceAreaBean>()

    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private var type: Int = 0

    private val tabs = arrayListOf<ServiceAreaTypeBean>()

    /**
     * Toggles one filter icon and re-queries with every selected type code. An icon's code is
     * added only when it becomes selected and removed when it is deselected, so each code appears
     * in the list at most once.
     */
    private fun initIconClick(view: View, type: String) {
        //是否选中 反向
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            itemTypeList.add(type)
        } else {
            itemTypeList.remove(type)
        }
        // The whole current list is sent on every toggle, not just the changed code, so
        // deselecting the last icon refreshes with an empty list.
        uiVM.refresh(itemTypeList = itemTypeList)
    }

    private var itemTypeList = mutableListOf<String>()

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initIconEvent()
        initMapView()
        initListView()


    }

    private fun initIconEvent() {
        binding.includeSelect.llShop.setOnClickListener {
            initIconClick(it, "3")
        }
        binding.includeSelect.llWc.setOnClickListener {
            initIconClick(it, "4")
        }
        binding.includeSelect.llOil.setOnClickListener {
            initIconClick(it, "5")
        }
        binding.includeSelect.llQx.setOnClickListener {
            initIconClick(it, "6")
        }
        binding.includeSelect.llCdz.setOnClickListener {
            initIconClick(it, "7")
        }
        binding.includeSelect.llPark.setOnClickListener {
            initIconClick(it, "8")
        }
        binding.includeSelect.llBabyRoom.setOnClickListener {
            initIconClick(it, "9")
        }
        binding.includeSelect.llSjzj.setOnClickListener {
            initIconClick(it, "10")
        }
        binding.includeSelect.llFreeRestRoom.setOnClickListener {
            initIconClick(it, "11")
        }

        binding.ivClose.setOnClickListener {
            binding.includeSelect.root.visibility = View.GONE
        }
        binding.ivFilter.setOnClickListener {
            binding.includeSelect.root.visibility = View.VISIBLE
        }
        binding.tvClear.setOnClickListener {
            //清除全部选中
            binding.includeSelect.llCate.isSelected = false
            binding.includeSelect.llShop.isSelected = false
            binding.includeSelect.llWc.isSelected = false
            binding.includeSelect.llOil.isSelected = false
            binding.includeSelect.llQx.isSelected = false
            binding.includeSelect.llCdz.isSelected = false
            binding.includeSelect.llPark.isSelected = false
            binding.includeSelect.llBabyRoom.isSelected = false
            binding.includeSelect.llSjzj.isSelected = false
            binding.includeSelect.llFreeRestRoom.isSelected = false
            binding.includeSelect.llSelfPickUp.isSelected = false
            // Refreshes only if something was selected, so tapping clear with nothing selected
            // sends no request. Here the filter is passed as null rather than an empty list.
            if (itemTypeList.size > 0) {
                itemTypeList.clear()
                uiVM.refresh(itemTypeList = null)
            }
        }
    }

    /**
     * Centres on the cached location, passing half of the given height. For example, a height of
     * 800 passes 400.
     */
    private fun initMyLocationData(height: Int) {
        val data = MyLocationData.Builder().accuracy(AppLocUtils.radius)
            .latitude(AppLocUtils.latitude).longitude(AppLocUtils.longitude).build()
        mBaiduMap.setMyLocationData(data)
        setAnimateMapStatus(LatLng(AppLocUtils.latitude, AppLocUtils.longitude), height / 2)
    }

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
                // The flow switch is read from preferences and defaults to false when it was never
                // stored.
                val intent = Intent(this, NaviPlanActivity::class.java)
                intent.putExtra(
                    "key_flow_switch",
                    SPUtils.getInstance().getBoolean("key_flow_switch", false)
                )
                intent.putExtra("endDotName", datas[position].serviceareaName)
                intent.putExtra("endDotLat", datas[position].lat)
                intent.putExtra("endDotLon", datas[position].lng)
                startActivity(intent)
                reqPoiEvent()
            } else {
                // Only the first row shows ivNear; any other row hides it.
                if (position == 0) {
                    binding.ivNear.visibility = View.VISIBLE
                } else {
                    binding.ivNear.visibility = View.GONE
                }
                setPoiData(datas[position], 0, position)
            }
        }
        // The store row opens the H5 page, tv_ok first fetches a token, and tv_ok_change opens a
        // dialog.
        cateAdapter.addChildClickViewIds(R.id.tv_ok, R.id.cl_store, R.id.tv_ok_change)
        cateAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_store -> {
                    val bean: ServiceMerchantBean = cateAdapter.data[position]
                    // The page receives the current location, token and user id. province is
                    // always sent empty.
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

    private fun reqPoiEvent() {
        // Cleared first so keys from an earlier event are not sent with this one.
        poiParams.clear()
        poiParams["page_id"] = PoiEventConstants.map["服务区"]
        poiParams["page_name"] = "服务区"
        commonViewModel.reqPointEvent(
            "navigation_go_click",
            pageName = "服务区",
            pageId = PoiEventConstants.map["服务区"],
            params = poiParams
        )
    }

    override fun initData() {
        super.initData()
        // Each token delivered opens a new web page carrying the current location.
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
        // collectStatus 1 means collected and 2 means not collected. tvCollect is selected only
        // for 1.
        collectVM.isCollectLiveData.observe(this) {
            if (it) {
                collectStatus = 1
                headerView.tvCollect.isSelected = true
            } else {
                collectStatus = 2
                headerView.tvCollect.isSelected = false
            }
        }
        collectVM.collectStatusLiveData.observe(this) {
            collectStatus = it
            headerView.tvCollect.isSelected = collectStatus == 1
        }
        uiVM.searchLiveData.observe(this, Observer { list ->
            myAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the list. Map overlays are cleared only when type is 0, so other
            // types keep earlier markers.
            if (uiVM.pageNum == 1) {
                datas.clear()
                if (type == 0) {
                    mBaiduMap.clear()//先移除覆盖物
                }
                datas.addAll(list)
                // Inflated with no parent. It is set again on every first page.
                val emptyView: View =
                    layoutInflater.inflate(R.layout.layout_content_empty, null) // 空布局
                myAdapter.setEmptyView(emptyView)
                myAdapter.setList(datas)
            } else {
                datas.addAll(list)
                myAdapter.notifyDataSetChanged()
            }
            // Markers are added only for non-empty pages. The flag tells addMarkerList whether
            // this is the first page.
            if (list.size > 0) {
                addMarkerList(list as MutableList<ServiceAreaBean>, uiVM.pageNum == 1)
            }
            // loadMoreEnd,设置触底后,显示RecyclerView已经全部加载完毕,
            if (list.size < 10) {
                myAdapter.loadMoreModule.loadMoreEnd()
            } else {
                myAdapter.loadMoreModule.loadMoreComplete()
            }
        })
        // Tabs are replaced as a whole and the details view is rebuilt from them.
        uiVM.typeLiveData.observe(this) {
            tabs.clear()
            tabs.addAll(it)
            initDetailsView()
        }
        uiVM.serviceInfoLiveData.observe(this) {
            // Requires myDialog2 to exist by the time details arrive; the !! throws otherwise.
            myDialog2!!.dismiss()
            binding.includeFormart.llApk.visibility = View.GONE
            it?.let { item ->
                if (item.chartList.size > 0) {
                    binding.includeDetails
                        .chartView
                        .chartViewUtils.setLoudspeaker(false)
                    binding.includeDetails.chartView
                        .chartViewUtils.setChartOptionList(
                            item.chartList,
                            item.dataList
                        )
                    binding.includeDetails.llChart.visibility = View.VISIBLE
                } else {
                    binding.includeDetails.llChart.visibility = View.GONE
                }
                // The logo is shown only when it is non-null and non-empty.
                if (item.gongdelogo != null) {
                    if (item.gongdelogo!!.isNotEmpty()) {
                        binding.includeDetails.ivIcon.setImageURI(item.gongdelogo)
                        binding.includeDetails.ivIcon.visibility = View.VISIBLE
                    } else {
                        binding.includeDetails.ivIcon.visibility = View.GONE
                    }
                } else {
                    binding.includeDetails.ivIcon.visibility = View.GONE
                }
                // The electricity block depends on totalEle. eleChangeRatio must then be non-null,
                // or the !! below throws.
                if (item.totalEle != null) {
                    binding.includeDetails.tv1.text = item.totalEleName
                    binding.includeDetails.tv2.text = item.totalEle.toString() + "KWh"
                    when (item.eleChangeRatio!!) {
                        in 0.0..Double.MAX_VALUE -> {
                            binding.includeDetails.tv3.text = "+" + item.eleChangeRatio + "%"
                            binding.includeDetails.tv3.setTextColor(Color.parseColor("#D53A3A"))
                            binding.includeDetails.tv3.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.icon_sanjiao_up,
                                0,
                                0,
                                0
                            )
                        }
                        in Double.MIN_VALUE..<0.0 -> {
                            binding.includeDetails.tv3.text = item.eleChangeRatio.toString() + "%"
                            binding.includeDetails.tv3.setTextColor(Color.parseColor("#2BC574"))
                            binding.includeDetails.tv3.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.icon_sanjiao_down,
                                0,
                                0,
                                0
                            )
                        }
                        else -> {
                            binding.includeDetails.tv3.text = item.eleChangeRatio.toString() + "%"
                            binding.includeDetails.tv3.setTextColor(Color.parseColor("#C8C9CC"))
                            binding.includeDetails.tv3.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                    }
                    binding.includeDetails.llInfoElec.visibility = View.VISIBLE
                } else {
                    binding.includeDetails.llInfoElec.visibility = View.GONE
                }
                if (item.status != null) {
                    binding.includeDetails.tvStatus.visibility = View.VISIBLE
                    // Only the exact status "可用" is green; any other non-null status is red.
                    if ("可用" == item.status) {
                        binding.includeDetails.tvStatus.text = item.status
                        binding.includeDetails.tvStatus.setTextColor(Color.parseColor("#2BC574"))
                    } else {
                        binding.includeDetails.tvStatus.text = item.status
                        binding.includeDetails.tvStatus.setTextColor(Color.parseColor("#D53A3A"))
                    }
                } else {
                    binding.includeDetails.tvStatus.visibility = View.GONE
                }
                // Any exception, including a null hit by the !! checks, ends the fill without a
                // message. Rows added before it stay, but the adapter is not notified.
                try {
                    if (item.listInfo!!.size > 0) {
                        // Old rows are cleared only when listInfo has entries, so an empty
                        // listInfo leaves the previous rows on screen.
                        itemDetailsAdapter.data.clear()
                        item.listInfo!!.let { list ->
                            list.forEach {
                                //如果参数包含枪口状态
                                if (it!!.params!!.isNotEmpty()) {
                                    it.params!!.forEach {
                                        // Only "枪口1状态" with the value "空闲" is relabelled "可充电".
                                        // Every other parameter is passed through unchanged.
                                        if (it.name == "枪口1状态") {
                                            if ("空闲" == it.value) {
                                                itemDetailsAdapter.data.add(it.name to "可充电")
                                            } else {
                                                itemDetailsAdapter.data.add(it.name to it.value)
                                            }
                                        } else {
                                            itemDetailsAdapter.data.add(it.name to it.value)
                                        }
                                    }
                                } else {
                                    //充电桩
                                }

                            }
                        }
                        itemDetailsAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {

                }
            }
        }
        // Only the first video is played. An empty list falls back to initDataLn.
        uiVM.videoList.observe(this) {
            if (it.size > 0) {
                uiVM.getM3U8(it[0])
            } else {
                initDataLn()
            }
        }
        uiVM.m3u8LiveData.observe(this) {
            binding.includeDetails.videoPlayer.setNeedSecretKey(3)
            binding.includeDetails.videoPlayer.setPlayM3U8("", "", "", it.info)
            // A stream that arrives hides the error layout.
            binding.includeDetails.llError.visibility = View.GONE
        }
        uiVM.newPicBean.observe(this) {
            // An empty imgPath shows the error layout instead of a cover. A non-empty one also
            // hides the video player.
            if (it.imgPath.isNotEmpty()) {
                binding.includeDetails.videoPlayer.visibility = View.GONE
                binding.includeDetails.ivCover.visibility = View.VISIBLE
                binding.includeDetails.llError.visibility = View.GONE
                binding.includeDetails.ivCover.setImageURI(it.imgPath)
            } else {
                binding.includeDetails.llError.visibility = View.VISIBLE
                binding.includeDetails.ivCover.visibility = View.GONE
            }
        }
    }


}
