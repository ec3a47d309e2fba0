/*
 * Shows the user's navigation mileage totals over a Baidu map centred on the last known position,
 * with an optional advertising banner underneath. initUI sets up the map and click handlers and
 * opens the intro dialog. initData asks the view model for the ad config and track totals, then
 * observes both LiveData streams. The ad observer replaces the shared adData field, which the
 * banner click later reads. A click goes through openAdTarget: with no app block it routes by
 * title in skipUrl; otherwise it branches on appSourch to a web page, a WeChat mini program, or
 * another installed app with a web fallback.
 */
package com.valriren.smarttravel.ui.mine.mileage

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityMileageBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.dialog.MileageDialog
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.viewmodel.mine.MileageViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.WeChatShareUtils

/**
 * Implements OnMapLoadedCallback so the camera is positioned only after the map has finished
 * loading.
 */
class MileageActivity : BaseMvvmActivity<MileageViewModel, ActivityMileageBinding>(R.layout.activity_mileage), BaiduMap.OnMapLoadedCallback {

    /**
     * Assigned at the start of initUI; initLocation reads it later through onMapLoaded, which is
     * registered only after this assignment.
     */
    private lateinit var mBaiduMap: BaiduMap
    /**
     * Starts as an empty bean so a banner click before any ad response reads default values; the
     * ad observer replaces it.
     */
    private var adData: AdConfiBean = AdConfiBean()

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(MileageViewModel::class.java)
    }

    override fun initUI() {
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL //设置地图类型
        //开启定位图层
        mBaiduMap.isMyLocationEnabled = true
        binding.bmapView.showScaleControl(false)
        binding.bmapView.showZoomControls(false)
        // Registered after mBaiduMap is assigned, so the callback can use the map.
        mBaiduMap.setOnMapLoadedCallback(this)
        binding.tvOk.setOnClickListener {
            startActivity(Intent(this,MileageListActivity::class.java))
        }
        // The target is opened first, then a hit is recorded with the id of whatever ad is
        // currently held.
        binding.imageViewAd.setOnClickListener {
            openAdTarget()
            commonViewModel.queryAdhits(adData.id)
        }
        // Runs on every initUI call; the dialog's only listener action is to dismiss itself.
        showMileageDialog()
    }

    private fun showMileageDialog() {
        val mileageDialog = MileageDialog(this)
        with(mileageDialog){
            setListener(object : MileageDialog.DialogListener{
                override fun onClick() {
                    dismiss()
                }

            })
        }
        mileageDialog.show()
    }

    override fun initData() {
        // The argument is passed through unchanged; both requests report back only through the
        // LiveData observed below.
        uiVM.queryAdConfig("3")
        uiVM.getNavTrackTotal()
        with(uiVM){
            // Values are shown as received; for example, a transRatio of "85" gives "已超过85%的用户".
            mileageTotalLiveData.observe(this@MileageActivity){
                binding.tvMileage.text = it.mileageTotal
                binding.tvNum.text = it.navNumber
                binding.tvTransRatio.text = "已超过"+it.transRatio+"%的用户"
            }
            adLiveData.observe(this@MileageActivity){ res->
                if (res==null){
                    return@observe
                }
                // The banner is shown only when an image path exists, and that path is appended to
                // the image host. adData is replaced even when the image is empty.
                if (!TextUtils.isEmpty(res.image)){
                    binding.clAd.visibility = View.VISIBLE
                    binding.imageViewAd.load(AppLocUtils.getImgServiceUr()+res.image)
                }
                adData = res
            }
        }
    }


    override fun onMapLoaded(){
        initLocation()
    }

    /**
     * Reads the position cached in AppLocUtils once, at call time. The map is not updated again
     * after this.
     */
    private fun initLocation() {
        // 构建定位数据
        val locData = MyLocationData.Builder()
            .accuracy(AppLocUtils.getRadius()) // 设置定位数据的精度信息，单位：米
            .latitude(AppLocUtils.getLatitude()) // 设置定位数据的纬度
            .longitude(AppLocUtils.getLongitude()) // 设置定位数据的经度
            .build()
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData)
        // Moves the camera to the same point at zoom 18 with an animation, rather than jumping
        // there.
        val latLng = LatLng(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(18.0f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    fun openAdTarget(){
        if (adData.skipUrlBean!==null){
            // With no app block the route depends on the title alone. skipUrl reports its own
            // event, so the early return keeps the event below from being sent twice.
            val app = adData.skipUrlBean?.app
            if (app == null) {
                skipUrl(adData.skipUrlBean!!)
                return
            }
            // Values of appSourch other than 0, 1 and 2 open nothing, but the event below is still
            // reported.
            when(app.appSourch){
                0->{
                    // Converts BD-09 coordinates to GCJ-02; the code reads element 0 as latitude
                    // and element 1 as longitude.
                    val lonlat = LngLonUtil.bd09_To_Gcj02(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
                    val intent = Intent(this,CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title",app.urlName)
                    // The parameters are appended starting with "&", so urlPath must already carry
                    // a query part.
                    val webUrl = app.urlPath+"&token="+ UserInfoCache.getToken()+"&user_id="+ UserInfoCache.getUserId()+
                            "&longitude="+lonlat[1]+"&latitude="+lonlat[0]+"&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
                    intent.putExtra("app_web_url",webUrl)
                    startActivity(intent)
                }
                1->showOtherAppDialog(app)
                2->showCompanyDialog2(app)
            }
            // poiParams is shared, so it is cleared before refilling. When the name is not in
            // PoiEventConstants.map, the route falls back to an empty string.
            poiParams.clear()
            poiParams["configure_page"] = "里程页"
            poiParams["after_page_name"] = app.urlName
            poiParams["after_page_route"] = PoiEventConstants.map[app.urlName] ?: ""
            poiParams["banner_name"] = "有"
            commonViewModel.reqPointEvent("Mileage", null, "里程页", "Mileage", null, poiParams)
        }
    }

    /**
     * Reports the click event first, then navigates by exact title match. A title that matches no
     * branch only produces the event.
     */
    fun skipUrl(app: AdConfiBean.AskipUrlBean){
        poiParams.clear()
        poiParams["configure_page"] = "里程页"
        poiParams["after_page_name"] = app.title
        poiParams["after_page_route"] = PoiEventConstants.map[app.title] ?: ""
        poiParams["banner_name"] = "有"
        commonViewModel.reqPointEvent("Mileage", null, "里程页", "Mileage", null, poiParams)
        when(app.title){
            "加油充电"->startActivity(Intent(this, OilChargeActivity::class.java))
            "会员权益"->startActivity(Intent(this, GradeActivity::class.java))
            "通行记录"->{
                val intent = Intent(this, CarListActivity::class.java)
                intent.putExtra("source",1)
                startActivity(intent)
            }
            "服务区门店"-> gotoH5Mermber("#/src/pagesA/shop/index?ss=0&title=沿线商圈&parentId=serviceArea")
            "服务区列表"-> startActivity(Intent(this, ServiceAreaActivity::class.java))
            "加油"->{
                val intent = Intent(this, OilChargeActivity::class.java)
                intent.putExtra("type",0)
                intent.putExtra("tag",0)
                startActivity(intent)
            }
            "充电"->{
                val intent = Intent(this, OilChargeActivity::class.java)
                intent.putExtra("type",0)
                intent.putExtra("tag",1)
                startActivity(intent)
            }
            "路况资讯" -> H5ClickUtils.toDlzx(this)
            "高速开票" -> gotoH5Mermber("/#/src/pagesA/travelService/travelService?aa=aa","高速开票")
            "粤通卡服务" -> startActivity(Intent(this,YueTongCardActivity::class.java))
            "移动支付开票"->{
                val intent = Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","移动支付开票")
                intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesA/travelService/travelService?token="+ UserInfoCache.getToken()
                            +"&user_id="+ UserInfoCache.getUserId())
                startActivity(intent)
            }
            "商圈首页"->{
                // Publishes tab position 2 on the HostTabPos bus channel and closes this screen.
                // The "出行" branch does the same with position 1.
                LiveDataBus.with("HostTabPos").value = 2
                finish()
            }
            "攻略"->gotoH5Mermber("#/src/pagesB/business/findGuide?")
            "道路救援"->startActivity(Intent(this,RescueActivity::class.java))
            "优惠券列表"->gotoH5Mermber("#/pages_tool/member/coupon?sss=x")
            "客运服务"->{
                val intent = Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","客运服务")
                intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesD/PassengerService/index?id=app")
                startActivity(intent)
            }
            "出行"->{
                LiveDataBus.with("HostTabPos").value = 1
                finish()
            }
            "客服"->{
                val intent = Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","在线客服")
                intent.putExtra("app_web_url","https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_APP_ID?isFloat=false&robotName=DemoBot")
                startActivity(intent)
            }
        }
    }

    /**
     * Builds an H5 address from the base host, the route, and the token, user id and GCJ-02
     * coordinates. No separator is added when the route ends with "?": "…findGuide?" becomes
     * "…findGuide?token=…", while "…coupon?sss=x" becomes "…coupon?sss=x&token=…".
     */
    private fun gotoH5Mermber(url: String, title: String="") {
        val lonlat = LngLonUtil.bd09_To_Gcj02(AppLocUtils.getLatitude(), AppLocUtils.getLongitude())
        val skipUrl = (HostConstants.BASE_HOST_H5+url+(if (url.endsWith("?")) "" else "&")+"token="+UserInfoCache.getToken()+
                "&user_id="+ UserInfoCache.getUserId()+"&longitude="+lonlat[1]+"&latitude="+lonlat[0] +
                "&paddingTop=40&paddingTop2=75&appName=ad&isApp=1")
        val intent = Intent(this,CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title",title)
        intent.putExtra("app_web_url",skipUrl)
        startActivity(intent)
    }

    /**
     * Confirmation dialog for a WeChat mini program. On "允许" it dismisses and passes originId and
     * urlPath to the WeChat helper. If getInstance returns null, nothing opens.
     */
    private fun showOtherAppDialog(bean: AdConfiBean.AskipUrlBean.AppBean?){
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this,title,content,"拒绝","允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener{
            override fun onClick() {
                dialog.dismiss()
                val wxApi = WeChatShareUtils.getInstance(this@MileageActivity)
                wxApi?.goH5IMiniApp(bean?.originId, bean?.urlPath)
            }
        })
        dialog.show()
    }

    /**
     * Confirmation dialog for an external app. On "允许" it launches the app when it is installed;
     * otherwise it opens noDownloadPath in the web view with an empty title.
     */
    private fun showCompanyDialog2(bean:  AdConfiBean.AskipUrlBean.AppBean?) {
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this,title,content,"拒绝","允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener{
            override fun onClick() {
                dialog.dismiss()
                // toString on the nullable package name gives the text "null" when bean or the
                // name is null, and that text is then looked up as a package.
                if (isAppInstalled(this@MileageActivity, bean?.androidPackageName.toString())) {
                    //如果该应用程序已安装
                    goOtherActivity(bean)
                } else {
                    //如果该应用程序没有安装
                    val intent = Intent(this@MileageActivity,CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title","")
                    intent.putExtra("app_web_url",bean?.noDownloadPath)
                    startActivity(intent)
                }
            }
        })
        dialog.show()
    }

    /**
     * Returns true only when getApplicationInfo finds the package. A NameNotFoundException leaves
     * the flag false.
     */
    internal fun isAppInstalled(context: Context, packageName: String): Boolean {
        var installed = false
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return installed
    }

    /**
     * Opens androidPath as an ACTION_VIEW URI in a new task with CLEAR_TOP, and also passes the
     * same path as the "pageCode" extra.
     */
    fun goOtherActivity(bean: AdConfiBean.AskipUrlBean.AppBean?){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(bean?.androidPath)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("pageCode", bean?.androidPath)
        startActivity(intent)
    }
}
