package com.valriren.smarttravel.ui.home.service

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {

    private lateinit var poiInfo: ServiceAreaBean
    private lateinit var collectVM: CollectViewModel

    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private lateinit var mBaiduMap: BaiduMap
    private var mHeightList = 0
    private var mWidth = 0
    private var type = 0
    private val options = mutableListOf<OverlayOptions>()
    private val infoWindows = mutableListOf<InfoWindow>()
    private var addOverlays = mutableListOf<Overlay>()
    private var current3Dparmas = ""

    /**
     * 添加服务区标注点
     * @param poiList 服务区列表
     * @param isRefresh 是否为刷新
     */
    private fun addMarkerList(poiList: List<ServiceAreaBean>, isRefresh: Boolean) {
        binding.ivList.visibility = View.GONE
        val builder = LatLngBounds.Builder()
        for (i in poiList.indices) {
            val poi = poiList[i]
            //列表和地图联动展示
            if (type == 0 && isRefresh && i == 0 && behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // mHeightList is worked out once, as half of clList's top, and reused after that.
                // For example, a top of 1200 gives 600.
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
        // An empty list returns before the map is touched, though ivList has already been hidden.
        if (options.size == 0) {
            return
        }
        // Markers and info windows are drawn when type is 0 or this is not a refresh. A refresh
        // with type 1 only collects them.
        if (type == 0 || !isRefresh) {
            addOverlays = mBaiduMap.addOverlays(options)
            mBaiduMap.showInfoWindows(infoWindows)
        }
    }


    private fun setAnimateMapStatus(latLng: LatLng?, height: Int) {
        // The first status moves the map's screen anchor to the horizontal middle at the given
        // height. The animation after it then places latLng at that point. For example, mWidth
        // 1080 and height 600 give (540, 600).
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

    private var targetId = "";
    private fun setPoiData(poi: ServiceAreaBean, isList: Int, position: Int) {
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

        // count starts at 1. A missing charge count takes 1 away, and parking or risk spaces each
        // add 1. clCarDetails is shown when the result is above 0. With no charge, parking or
        // risk, count ends at 0 and the panel is hidden.
        var count = 1
        when (isList) {
            0 -> { // list选取
                // The tops are read 100 ms later, after the visibility changes above.
                handler.postDelayed(
                    { setAnimateMapStatus(poi.latLng, (binding.clDetails.top + binding.clSearch.top) / 2) },
                    100
                )
                // This clears every overlay, so only the chosen marker and its info window are
                // drawn again.
                mBaiduMap!!.clear()
                var position = position
                if (type == 1) {
                    // When type is 1, options and infoWindows are one ahead of the list position.
                    position += 1
                }
                initPop(poi, infoWindows)
                mBaiduMap.addOverlay(options[position])
                mBaiduMap.showInfoWindow(infoWindows[position])
            }
            // After a swipe, the marker option is only added to options and nothing new is drawn
            // here.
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

        // An empty value and "0" both count as having no charge piles.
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



}
