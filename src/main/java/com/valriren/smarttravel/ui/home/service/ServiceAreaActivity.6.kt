package com.valriren.smarttravel.ui.home.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import coil.Coil
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLngBounds
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.ServiceSubAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.service.CateAViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.view.ChartView
import java.io.Serializable

/**
 * Service area activity: fills the details header and banner for a selected
 * service area, and handles marker taps on the map.
 */
class ServiceAreaActivity : BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {
    private lateinit var cateAViewModel: CateAViewModel
    private lateinit var collectVM: CollectViewModel

    private var datas: ArrayList<ServiceAreaBean> = ArrayList()
    private val options: MutableList<OverlayOptions> = ArrayList()
    private var bannerInfo: ServiceAreaBean.BannerInfo? = null

    private lateinit var mBaiduMap: BaiduMap
    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private var targetId = "" // 收藏时用到的id
    private var typeSub = ""
    private var vrUrl: String? = ""
    private val tabs = ArrayList<ServiceAreaTypeBean>()
    private val picAdapter = ServiceSubAdapter(ArrayList())
    private var current3Dparmas = ""
    private lateinit var poiInfo: ServiceAreaBean
    lateinit var chartView: ChartView


    /**
     * Switches the screen from the list to the details of one service area and fills the header
     * from it. It also adds that area's marker options to the shared overlay list.
     */
    private fun setPoiDataShoucang(poiInfo: ServiceAreaBean) {
        // The collected state is checked only for a logged-in user.
        if (UserInfoCache.isLogin()) {
            // 收藏
            collectVM.checkCollect("1", poiInfo.serviceareaName, poiInfo.serviceareaAddr)
        }

        // Each newly selected area starts with the 3D marker cleared and hidden.
        current3Dparmas = "" //清空3D标识
        headerView.tv3d.visibility = View.GONE
        binding.ivList.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        binding.includeSelect.root.visibility = View.GONE

        targetId = poiInfo.id
        this.poiInfo = poiInfo

        headerView.tvName.text = poiInfo.serviceareaName
        // The highway list is requested only when the area has a name.
        if (!TextUtils.isEmpty(poiInfo.serviceareaName)) {
            uiVM.highwayList(poiInfo.serviceareaName)
        }
        headerView.tvDistance.text = poiInfo.raDistance + poiInfo.unit
        headerView.tvAddr.text = poiInfo.serviceareaAddr

        binding.clDetails.visibility = View.VISIBLE
        binding.clList.visibility = View.GONE
        showDetailsIcon()
        // The delay lets the details panel, just made visible, finish its layout. Its top is read
        // only when the runnable runs, so the map centres at the midpoint between the panel's top
        // and the search bar's top.
        getHandler().postDelayed({
            setAnimateMapStatus(
                poiInfo.latLng,
                (binding.clDetails.top + binding.clSearch.top) / 2
            )
        }, 100)

        val builder = LatLngBounds.Builder()
        val bundle = Bundle()
        // The area rides on the marker under the key "poi". The marker tap listener reads it back
        // by the same key, so both sides must use the same name.
        bundle.putSerializable("poi", poiInfo as Serializable?)
        builder.include(poiInfo.latLng)
        val markBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_fwq)

        val optionMark: OverlayOptions = MarkerOptions().position(poiInfo.latLng).extraInfo(bundle).icon(markBitmap)
        options.add(optionMark)

        // Counts how many of the charging, parking and hazardous-vehicle rows are shown. An empty
        // value or "0" hides a row, and if all three are hidden the whole car details block is
        // hidden.
        var count = 0
        //充电
        if (!TextUtils.isEmpty(poiInfo.serviceareaChargePileNum) && poiInfo.serviceareaChargePileNum != "0") {
            headerView.tvCharge1.visibility = View.VISIBLE
            headerView.tvCharge.visibility = View.VISIBLE
            headerView.tvCharge.text = poiInfo.serviceareaChargePileNum
            count++
        } else {
            headerView.tvCharge.visibility = View.GONE
            headerView.tvCharge1.visibility = View.GONE
        }
        //停车场
        if (!TextUtils.isEmpty(poiInfo.serviceareaParkLotSpace) && poiInfo.serviceareaParkLotSpace != "0") {
            headerView.tvPark.visibility = View.VISIBLE
            headerView.tvParking1.visibility = View.VISIBLE
            headerView.tvPark.text = poiInfo.serviceareaParkLotSpace
            count++
        } else {
            headerView.tvPark.visibility = View.GONE
            headerView.tvParking1.visibility = View.GONE
        }
        //危化车
        if (!TextUtils.isEmpty(poiInfo.serviceareaChemVehParkSpace) && poiInfo.serviceareaChemVehParkSpace != "0") {
            headerView.tvRisk.visibility = View.VISIBLE
            headerView.tvRisk1.visibility = View.VISIBLE
            headerView.tvRisk.text = poiInfo.serviceareaChemVehParkSpace
            count++
        } else {
            headerView.tvRisk.visibility = View.GONE
            headerView.tvRisk1.visibility = View.GONE
        }
        Log.e("qqq", "setPoiDataShoucang:count===== $count")
        if (count > 0) {
            headerView.clCarDetails.visibility = View.VISIBLE
        } else {
            headerView.clCarDetails.visibility = View.GONE
        }

        initLineView(poiInfo)

        if (poiInfo.getserviceAreaStatusString().isNullOrEmpty()) {
            headerView.ivAerastatus.visibility = View.GONE
        } else {
            headerView.ivAerastatus.visibility = View.VISIBLE
            headerView.ivAerastatus.load(poiInfo.getserviceAreaStatusString())
        }

        val picList = poiInfo.picList
        if (picList.isNullOrEmpty()) {
            headerView.rvHeaderDetails.visibility = View.GONE
        } else {
            headerView.rvHeaderDetails.visibility = View.VISIBLE
            // The VR image, when present, goes first, so it sits at index 0 ahead of the area's
            // pictures.
            val imgurls: ArrayList<String?> = ArrayList()
            if (!TextUtils.isEmpty(poiInfo.vrImg)) {
                imgurls.add(poiInfo.vrImg)
            }
            vrUrl = poiInfo.vrUrl
            // The isNullOrEmpty check above ensures picList is non-null here.
            imgurls.addAll(poiInfo.picList!!)
            picAdapter.setList(imgurls)
        }

        bannerInfo = poiInfo.bannerInfo
        // The banner shows only when there is banner info with a non-empty image URL. Otherwise it
        // stays hidden.
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo!!.imgUrl)) {
            headerView.ivBanner.visibility = View.VISIBLE
            val context: Context = headerView.ivBanner.getContext()
            val imageLoader: ImageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(bannerInfo!!.imgUrl)
                .target(headerView.ivBanner)
            imageLoader.enqueue(request.build())
        } else {
            headerView.ivBanner.visibility = View.GONE
        }

        // The first tab becomes the selected sub-type, and its content is loaded for this area.
        if (tabs.isNotEmpty()) {
            typeSub = tabs[0].type
            cateAViewModel.refresh(tabs[0].type, poiInfo.id)
        }
    }
    
    /**
     * Tapping another area's marker switches the details to that area.
     */
    private fun initMapClick() {
        // poi点击
        val onMarkerClickListener = BaiduMap.OnMarkerClickListener { marker ->
            val bundle = marker.extraInfo //在此处直接用getExtraInfo就可以拿到了
            val poiInfo1 = bundle.getSerializable("poi") as ServiceAreaBean?
            if (poiInfo1 != null) {
                // A tap on the marker of the area already shown changes nothing.
                if (poiInfo.id == poiInfo1.id) {
                    // 点击的是当前的，
                    return@OnMarkerClickListener false
                }
                binding.ivNear.visibility = View.GONE
                // This is -1 when the tapped area is not in datas.
                val position = datas.indexOfFirst { it.id == poiInfo1.id }
                setPoiData(poiInfo1, 0, position)
                this.poiInfo = poiInfo1
            }
            false
        }
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener)
    }
}
