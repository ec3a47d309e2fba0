/*
 * Shows the summary screen after a navigation ends: the current time, the trip's start and end
 * addresses and, on a Baidu map, the recorded trajectory as a green polyline with start and end
 * markers. The trip arrives as a serialized MileageBean in the launching intent, and initUI must
 * have set up the map before initData draws on it. Separately, the view model loads an ad config
 * whose image, when present, is shown and made clickable. A click routes through onAdClick either
 * to a title-based switch in skipUrl or to a web page or a dialog, and a tracking event is sent
 * with poiParams.
 */
package com.valriren.smarttravel.ui.mine.mileage

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityNaviEndBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.viewmodel.mine.NaviEndViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class NaviEndActivity : BaseMvvmActivity<NaviEndViewModel, ActivityNaviEndBinding>(R.layout.activity_navi_end) {
    /**
     * Assigned in initUI; initData, addMarker and both animateMapStatus overloads use it, so
     * reaching them before initUI would throw for an uninitialized lateinit property.
     */
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Latest non-null ad config from the view model; onAdClick reads it when the ad image is
     * tapped, so it stays null until the first non-null emission.
     */
    private var adData: AdConfiBean? = null
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(NaviEndViewModel::class.java).apply {
            adLiveData.observe(this@NaviEndActivity) {
                // Null emissions are ignored, leaving any earlier ad and its click handler in
                // place.
                if(it == null){
                    return@observe
                }
                adData = it
                // The view is made visible and loaded only for a non-empty image path, which is
                // prefixed with the image service host; otherwise the view keeps its layout
                // visibility.
                if(!TextUtils.isEmpty(adData?.image)){
                    binding.imageViewAd.visibility = View.VISIBLE
                    binding.imageViewAd.load(AppLocUtils.getImgServiceUr()+ adData?.image){}
                }
                // The click handler is set even when no image was loaded; each tap both runs the
                // jump logic and reports a hit for the ad id.
                binding.imageViewAd.setOnClickListener {
                    onAdClick()
                    commonViewModel.queryAdhits(adData?.id)
                }
            }
        }
        // Requests the ad config once per initViewModel call; the result arrives through the
        // adLiveData observer above.
        uiVM.queryAdConfig("1")
    }

    override fun initUI() {
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.isMyLocationEnabled = true
        // Scale and zoom controls are hidden; the camera is moved only by the animateMapStatus
        // calls from initData.
        binding.bmapView.showScaleControl(false);
        binding.bmapView.showZoomControls(false);
    }

    override fun initData() {
        binding.tvOk.setOnClickListener {
            onBackPressed()
        }
        // The launcher must put a MileageBean under this key; a missing or other-typed extra makes
        // this non-null cast throw.
        val mileageBean = intent.getSerializableExtra("mileageBean") as MileageBean
        // The time shown is when this screen opens, formatted with the default locale and time
        // zone, not a time taken from the trip data.
        val curDate = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateStr: String = sdf.format(curDate)
        binding.tvTime.text = dateStr
        binding.tvStartNode.text = mileageBean.originAddress
        binding.tvEndNode.text = mileageBean.destinationAddress

        val pt = ArrayList<LatLng>()
        // A null trajectory list is treated as empty; each point is used with its stored latitude
        // and longitude, with no coordinate conversion.
        for ( value in mileageBean.bdNavTrajectoryList.orEmpty()){
            pt.add(LatLng(value.latitude,value.longitude))
        }
        Log.e("qqq", "initData: ${pt.size}")
        // A line needs two points, so with zero or one point nothing is drawn and the camera is
        // not moved; this also guarantees that the first and last indexes used in addMarker exist.
        if (pt.size < 2) {
            return
        }
        // All points go into a single polyline overlay, which is added before the camera move and
        // the markers.
        val kPolyline = PolylineOptions().width(10).color(Color.parseColor("#00CC66")).points(pt)
        mBaiduMap.addOverlay(kPolyline)
        animateMapStatus(pt)
        addMarker( pt);
    }


    /**
     * Places the start icon on the first point and the end icon on the last; callers must pass a
     * non-empty list, or the indexing throws.
     */
    private fun addMarker(points: List<LatLng> ) {
        //添加起点图标
        val startBD = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_trace_orgin)
        val startMarker = MarkerOptions()
            .position(points[0])
            .icon(startBD)
        mBaiduMap.addOverlay(startMarker)
        //添加终点图标
        val endBD = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_trace_des)
        val endMarker = MarkerOptions()
            .position(points[points.size - 1])
            .icon(endBD)
        mBaiduMap.addOverlay(endMarker)
    }

    //移动到视野范围
    fun animateMapStatus(points: List<LatLng>?) {
        // Null or empty lists leave the camera unchanged. The bounds include every point, so the
        // final view covers the whole trace. The zoom-20 animation to the first point is started
        // first, and the bounds animation is requested right after it.
        if (points != null && points.isNotEmpty()) {
            val pointBuilder = LatLngBounds.Builder()
            for (point in points) {
                pointBuilder.include(point)
            }
            val boundsUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(pointBuilder.build())
            animateMapStatus(points[0], 20f)
            mBaiduMap.animateMapStatus(boundsUpdate)
        }
    }

    /**
     * Builds a map status centred on the given point at the given zoom and animates the camera to
     * it.
     */
    fun animateMapStatus(point: LatLng?, zoom: Float) {
        val build = MapStatus.Builder()
            .target(point)
            .zoom(zoom)
            .build()
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build))
    }
    fun onAdClick(){
        // A missing skip target makes a tap do nothing. Without an app section, the title switch
        // in skipUrl decides the target; with one, appSourch picks the route.
        if(adData?.skipUrlBean != null){
            if(adData?.skipUrlBean?.app == null){
                skipUrl(adData?.skipUrlBean!!)
            }else{
                when(adData?.skipUrlBean?.app?.appSourch){
                    //应用内跳转
                    0->{
                        // The current location goes through bd09_To_Gcj02, and the result is read
                        // as [latitude, longitude]: index 1 fills longitude and index 0 fills
                        // latitude.
                        val gcj02 = LngLonUtil.bd09_To_Gcj02(AppLocUtils.getLatitude(),AppLocUtils.getLongitude())
                        var intent: Intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", adData?.skipUrlBean?.app?.urlName)
                        // The parameters are joined to urlPath with a leading & and no ?, so
                        // urlPath must already contain a query string for the URL to parse as
                        // intended.
                        val urlPath = adData?.skipUrlBean?.app?.urlPath + "&token=" + UserInfoCache.getToken() + "&user_id=" + UserInfoCache.getUserId()+
                                "&longitude=${gcj02[1]}&latitude=${gcj02[0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
                        intent.putExtra("app_web_url", urlPath)
                        startActivity(intent)
                    }
                    //其他APP跳转
                    1-> showOtherAppDialog(adData?.skipUrlBean?.app)
                    //公司应用跳转
                    2-> showCompanyDialog2(adData?.skipUrlBean?.app)
                }
                // The event is sent after every app-section tap, including appSourch values that
                // match no branch. The shared poiParams map is cleared first so keys from earlier
                // events do not carry over.
                poiParams.clear()
                poiParams.put("configure_page","导航结束")
                poiParams.put("after_page_name",adData?.skipUrlBean?.app?.urlName ?: "")
                // The route is looked up by page name in PoiEventConstants.map, with an empty
                // string when the name is unknown.
                poiParams.put("after_page_route",PoiEventConstants.map[adData?.skipUrlBean?.app?.urlName] ?: "")
                poiParams.put("banner_name","有")
                commonViewModel.reqPointEvent("Mileage",null,"导航结束","Mileage",
                    null,poiParams)
            }
        }
    }
    /**
     * Logs the tracking event before navigating, so a title that matches no branch below is still
     * reported but opens nothing.
     */
    fun skipUrl(skipUrlBean: AdConfiBean.AskipUrlBean){
        poiParams.clear()
        poiParams.put("configure_page","导航结束")
        poiParams.put("after_page_name",skipUrlBean.title)
        poiParams.put("after_page_route",PoiEventConstants.map[skipUrlBean.title] ?: "")
        poiParams.put("banner_name","有")
        commonViewModel.reqPointEvent("Mileage",null,"导航结束","Mileage",
            null,poiParams)
        when(skipUrlBean.title){
            "粤通卡服务"-> startActivity(Intent(this, YueTongCardActivity::class.java))
            "会员权益"-> startActivity(Intent(this, GradeActivity::class.java))
            "加油充电"-> startActivity(Intent(this, OilChargeActivity::class.java))
            "出行"->{
                // Posts tab index 1 on the HostTabPos bus and closes this screen; 商圈首页 does the
                // same with index 2.
                LiveDataBus.with("HostTabPos").value = 1
                finish()
            }
            "商圈首页"->{
                LiveDataBus.with("HostTabPos").value = 2
                finish()
            }
            "高速开票"->{
                // This is the only gotoH5Mermber call here that passes a title; the others open
                // the web view with the default empty title.
                gotoH5Mermber("/#/src/pagesA/travelService/travelService?aa=aa",skipUrlBean.title)
            }
            "加油" ->{
                var intent = Intent(this,OilChargeActivity::class.java)
                // 加油 and 充电 open the same screen with type 0 and differ only in tag, 0 versus 1.
                intent.putExtra("type",0)
                intent.putExtra("tag",0)
                startActivity(intent)
            }
            "充电"->{
                var intent = Intent(this,OilChargeActivity::class.java)
                intent.putExtra("type",0)
                intent.putExtra("tag",1)
                startActivity(intent)
            }
            "路况资讯" -> H5ClickUtils.toDlzx(this)
            "攻略"->{
                gotoH5Mermber("#/src/pagesB/business/findGuide?")
            }
            "服务区门店"->{
                gotoH5Mermber("#/src/pagesA/shop/index?ss=0&title=沿线商圈&parentId=serviceArea")
            }
            "移动支付开票"->{
                var intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "移动支付开票")
                // Unlike gotoH5Mermber, this URL carries only token and user_id, with no location
                // or padding parameters.
                intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5+"#/src/pagesA/travelService/travelService?token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}")
                startActivity(intent)
            }
            "通行记录"->{
                var intent = Intent(this, CarListActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)
            }
            "道路救援"-> startActivity(Intent(this, RescueActivity::class.java))
            "服务区列表"-> startActivity(Intent(this, ServiceAreaActivity::class.java))
            "优惠券列表"-> {
                gotoH5Mermber("#/pages_tool/member/coupon?sss=x")
            }
            "客运服务"->{
                var intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "客运服务")
                intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5+"#/src/pagesD/PassengerService/index?id=app")
                startActivity(intent)
            }
            "客服"->{
                var intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "在线客服")
                intent.putExtra("app_web_url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=ServiceBot")
                startActivity(intent)
            }
        }

    }

    /**
     * 需要拼接token user_id的外跳h5
     */
    private fun gotoH5Mermber(url:String,title:String = ""){
        // Uses the same location conversion and index order as the in-app branch of onAdClick.
        val gcj02 = LngLonUtil.bd09_To_Gcj02(AppLocUtils.getLatitude(),AppLocUtils.getLongitude())

       // The separator depends on the path. findGuide? already ends with ?, so token follows
       // directly, giving ...findGuide?token=...; travelService?aa=aa gets & first, giving
       // ...aa=aa&token=.... The local url shadows the parameter.
       var  url = HostConstants.BASE_HOST_H5+url+(if (url.endsWith("?")) "" else "&")+"token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}"+
                "&longitude=${gcj02[1]}&latitude=${gcj02[0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
        var intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", title)
        intent.putExtra("app_web_url", url)
        startActivity(intent)
    }

    /**
     * Shows a dialog with the ad's configured title and text and the buttons 拒绝 and 允许; the OK
     * listener only dismisses it.
     */
    private fun showOtherAppDialog(appBean: AdConfiBean.AskipUrlBean.AppBean?) {
        val title : String? = appBean?.openTile
        val msg : String? = appBean?.openContent
        var dialog = CommonDialog(
            this,
            title,
            msg,
            "拒绝",
            "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
    /**
     * Built the same way as showOtherAppDialog, with the same title, text and buttons and an OK
     * listener that only dismisses the dialog.
     */
    private fun showCompanyDialog2(appBean: AdConfiBean.AskipUrlBean.AppBean?) {
        val title : String? = appBean?.openTile
        val msg : String? = appBean?.openContent
        var dialog = CommonDialog(
            this,
            title,
            msg,
            "拒绝",
            "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
