package com.valriren.smarttravel.ui.traffic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.baidu.adu.dotf.RoadSection
import com.baidu.adu.dotf.TrafficFlowSDK
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.ChoicenessAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSubAdapter
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.adapter.RouteVideoAdapter
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.viewmodel.CollectViewModel
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.view.ChartView

class RoutePlanFragment :
    BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {

    //------------------------------ Fields 字段 ------------------------------
    private lateinit var serviceAreaAViewModel: ServiceAreaAViewModel
    private lateinit var collectVM: CollectViewModel
    private var collectStatus = 0
    private var serviceAreaId: String = ""

    private lateinit var headerView: LayoutServiceAreaHeaderBinding
    private val picAdapter = OilChargeSubAdapter()
    val tabs = ArrayList<ServiceAreaTypeBean>()

    private val routeVideoAdapter = RouteVideoAdapter()
    private var vidoePos = 0

    private fun onMarkerClick(marker: Marker) : Boolean{
        val position = marker.position
        val bundle = marker.extraInfo
        // Clearing this lets the next service-info response fill the header once more. The
        // observer in initService applies a response only while this is false.
        isReIn = false
        if (bundle != null && bundle.getInt("type", -1) == 100) {
            // Every branch keys off the "type" int that the draw*Markers methods store in
            // extraInfo: 100 for service areas, 200 for highway events, 300 for gantries. A
            // missing key reads as -1 and matches no branch.
            serviceAreaId = bundle.get("servicearea_id") as String
            serviceAreaAViewModel.getRimTypeList(serviceAreaId)
            serviceAreaAViewModel.queryServiceInfo(serviceAreaId)
            // Only one detail panel is visible at a time: each branch hides the panels of the
            // other marker types.
            binding.includeEvent.root.isVisible = false
            binding.includeCheliuyunsu.root.isVisible = false
        } else if (bundle != null && bundle.getInt("type", -1) == 200) {
            vidoePos = 1000
            binding.coordinatorLayout.isVisible = false
            binding.includeCheliuyunsu.root.isVisible = false
            val roadBean = bundle.getSerializable("road") as NaviDifferentBean.HighwayEvent
            binding.includeEvent.root.isVisible = true
            binding.includeEvent.tvName.text = roadBean.event_type_name
            binding.includeEvent.tvAddress.text = roadBean.event_infomation
            when (roadBean.event_type_name) {
                "异常停车" -> {
                    binding.includeEvent.ivCar.setImageResource(R.drawable.ic_route_event_stop)
                }
                else -> {
                    binding.includeEvent.ivCar.setImageResource(R.drawable.ic_route_event)
                }
            }
            // The list is shown only when it holds at least one address. A null or empty list
            // hides the video row.
            if(roadBean.video_address_list !=null && (roadBean.video_address_list?.size  ?: 0) >0){
                binding.includeEvent.rvVideo.visibility = View.VISIBLE
                routeVideoAdapter.setList(roadBean.video_address_list)
            }else{
                binding.includeEvent.rvVideo.visibility = View.GONE
            }
        } else if (bundle != null && bundle.getInt("type", -1) == 300) {
            binding.coordinatorLayout.isVisible = false
            binding.includeEvent.root.isVisible = false
            val roadBean = bundle.getSerializable("flowRateBean") as NaviDifferentBean.GantryEvent
            binding.includeCheliuyunsu.root.isVisible = true
            // tv3 is hidden first and shown only when the gantry has a direction, so an earlier
            // gantry's direction is not left on screen.
            binding.includeCheliuyunsu.tv3.isVisible = false
            binding.includeCheliuyunsu.tv1.text = "路段编号：${roadBean.national_road_code ?: "-"}"
            binding.includeCheliuyunsu.tv2.text = "桩　　号：${roadBean.toll_gantry_pile_number ?: "-"}"
            // toInt truncates rather than rounds, so 79.9 km/h is shown as "79".
            binding.includeCheliuyunsu.tv4.text = roadBean.speed_per_hour.toInt().toString()
            binding.includeCheliuyunsu.tvName.text = roadBean.gantry_name
            val direction = roadBean.direction
            if (direction != null) {
                binding.includeCheliuyunsu.tv3.isVisible = true
                when (direction) {
                    1 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：上行"
                    }
        
                    2 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：下行"
                    }
        
                    3 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：双向"
                    }
        
                    4 -> {
                        binding.includeCheliuyunsu.tv3.text = "方　　向：匝道"
                    }
                }
            }
        } else if (bundle == null) {
                startActivity(Intent(requireActivity(),FullActivity::class.java).apply {
                    putExtra("origin_lon",position.longitude)
                    putExtra("origin_lat",position.latitude)
                    putExtra("view_mode","free")
                })
        }
        // Returning false leaves the tap unconsumed, so the map's own marker handling still runs.
        return false
    }
    
    /**
     * 绘制路段线上面的东西
     */
    private fun drawRoadSections() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section ->
            // 进行画图操作
            val latLngs = section.path.map { point ->
                LatLng(point.y, point.x)
            }
            val options: OverlayOptions = PolylineOptions()
                .width(10)
                .color(0xFFFF0000.toInt())
                .points(latLngs)
    
            // 在地图上添加线
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options)
        }
    }
    
    /**
     * 绘制路段的范围轮廓
     */
    private fun drawRoadSectionsOutline() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section: RoadSection ->
            // 进行画图操作
            val latLngs = section.polygon.map { point ->
                LatLng(point.y, point.x)
            }
            val options: OverlayOptions = PolygonOptions()
                .stroke(Stroke(5, 0xFF0000FF.toInt()))
                .fillColor(0x220000FF)
                .points(latLngs)
    
            // 在地图上添加多边形
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options)
        }
    }
    
    /**
     * 独立绘制点
     */
    private fun drawRoadSectionMarkers() {
        // 遍历所有路段
        TrafficFlowSDK.getRoadSections().forEach { section ->
            // 获取中间位置的点并转换为百度地图LatLng
            val position = section.path[section.path.size / 2].let {
                LatLng(it.y, it.x)
            }
    
            // 创建Marker（使用自定义图标）
            val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_car_flow)
            val marker: OverlayOptions = MarkerOptions()
                .position(position)
                .clickable(true)
                .icon(bitmap)
    
            // 添加到地图
            BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)
        }
    }

    /**
     * 展示服务区信息
     */
    private fun drawServiceMarkers(serviceAreaList: List<NaviDifferentBean.ServiceArea>?) {
        serviceAreaList?.let {
            it.forEach {item ->
                val bundle = Bundle()
                bundle.putInt("type",100)
                bundle.putString("servicearea_id",item.servicearea_id)
                // location is "longitude,latitude", so "116.40,39.90" becomes LatLng(39.90,
                // 116.40). A value without a comma or with non-numeric parts throws.
                val latLng = item.location.split(",")
                val position = LatLng(
                    latLng[1].toDouble(), latLng[0].toDouble()
                )
                val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_service_route)
                val marker: OverlayOptions = MarkerOptions()
                    .position(position)
                    .extraInfo(bundle)
                    .clickable(true)
                    .icon(bitmap)

                // 添加到地图
                BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)            }
        }
        
    }

    /**
     * 展示事件信息
     */
    private fun drawEventMarkers(serviceAreaList: List<NaviDifferentBean.HighwayEvent>?) {
        serviceAreaList?.let {
            it.forEach {item ->
                val bundle = Bundle()
                bundle.putInt("type",200)
                bundle.putSerializable("road",item)
                val latLng = item.location.split(",")
                val position = LatLng(
                    latLng[1].toDouble(), latLng[0].toDouble()
                )
                val bitmap =if ( item.event_type_name=="异常停车") BitmapDescriptorFactory.fromResource(R.drawable.ic_evet_route_stop)
                else BitmapDescriptorFactory.fromResource(R.drawable.ic_evet_route)
                val marker: OverlayOptions = MarkerOptions()
                    .position(position)
                    .extraInfo(bundle)
                    .clickable(true)
                    .icon(bitmap)

                // 添加到地图
                BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(marker)
            }
        }

    }
    
    private fun drawGantryMarkers(serviceAreaList: List<NaviDifferentBean.GantryEvent>?) {
        // A null or empty list adds no markers.
        if(serviceAreaList==null || serviceAreaList.count()==0) return

        val count = serviceAreaList.count()
        for(i in 0 until count){
            val item = serviceAreaList[i]
            // A null location throws here instead of skipping the gantry.
            val latLng = item.location!!.split(",")
            val position = LatLng(
                latLng[1].toDouble(), latLng[0].toDouble()
            )
            // A view is inflated for each gantry so its marker icon shows that gantry's own speed.
            val contentView: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_traffic_rate_pop, null)
            val textView: TextView = contentView.findViewById<TextView>(R.id.title_text)
            textView.text = item.speed_per_hour.toInt().toString()

            val bitmapDescriptor = BitmapDescriptorFactory.fromView(contentView)
            val bundle = Bundle()
            bundle.putInt("type",300)
            bundle.putSerializable("flowRateBean",item)
            val options: OverlayOptions = MarkerOptions()
                .position(position)
                .extraInfo(bundle)
                .icon(bitmapDescriptor)
                .isJoinCollision(true)
                .isForceDisPlay(false)
                .priority(9)
            val marker = BaiduNaviManagerFactory.getMapManager().mapView.map.addOverlay(options) as Marker
        }
    }
    
    var isReIn = false
    
    /**
     * 初始化服务区信息
     */
    fun initService(){
        initHeaderUI()

        //收藏--------------
        collectVM.isCollectLiveData().observe(this) { isCollect ->
            if (isCollect) {
                // collectStatus is 1 when collected and 2 when not, the same coding the status
                // callback below relies on.
                collectStatus = 1
                headerView.tvCollect.isSelected=true
            } else {
                collectStatus = 2
                headerView.tvCollect.isSelected=false
            }
        }
        collectVM.getCollectStatusLiveData().observe(this){status ->
            collectStatus = status
            headerView.tvCollect.isSelected = status == 1//收藏状态更改回调
        }

        serviceAreaAViewModel.getTypeLiveData().observe(this) {
            //更新头部tab标签数据
            tabs.clear()
            tabs.addAll(it)
            initDetailsView()
        }
        serviceAreaAViewModel.getServiceInfoLiveData().observe(this) {
            // Only the first response after a service-area tap is applied. Later emissions are
            // ignored until onMarkerClick clears the flag.
            if(!isReIn){
                if(it.picList.isNullOrEmpty()){
                    headerView.rvHeaderDetails.isVisible=false
                }else{
                    headerView.rvHeaderDetails.isVisible=true
                    picAdapter.setList(it.picList)
                }
                setPoiData(it)
                initLineView(it)
                isReIn = true
            }
        }
    }
    
    lateinit var cateAdapter: ChoicenessAdapter
    lateinit var chartView: ChartView
    var cameraIdList: List<String>? = null
    }
