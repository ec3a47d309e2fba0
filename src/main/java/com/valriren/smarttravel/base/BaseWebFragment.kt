/*
 * Hosts a WebView for the app's H5 pages and exposes this fragment to their scripts as the
 * "smarttravel" object, so a page can start native screens, check login, show dialogs, pick images
 * and read the location. Most page calls arrive at commonAppClick, which decodes a JSON click
 * description and dispatches on its numeric type, and for type 1 on a string key. Each branch
 * starts an activity, posts a tab index on LiveDataBus, or opens another H5 page with token, user
 * id, coordinates and status-bar padding appended. Answers go back to the page as javascript: URLs
 * posted to the WebView. A long-press on an image saves it to the album, and a selectCity bus
 * event geocodes the chosen city through the shared mCoder and passes the position to the
 * overridable onLcaGeoCodeResult hook.
 */
package com.valriren.smarttravel.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContextMenu
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentShopBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.H5ClickBean
import com.valriren.smarttravel.ui.bean.H5LocationBean
import com.valriren.smarttravel.ui.bean.WebNavBean
import com.valriren.smarttravel.ui.home.CitySelectActivity
import com.valriren.smarttravel.ui.home.PassServiceActivity
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.SettingActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.valriren.smarttravel.ui.mine.car.CarDetailsActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.HomeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.valriren.smarttravel.utils.WebFileUtil
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @ClassName: BaseWebFragment
 * @Description: webview
 */
open class BaseWebFragment :
    BaseMvvmFragment<HomeViewModel, FragmentShopBinding>(R.layout.fragment_shop) {
    /**
     * Status bar height in pixels, set by immerseTitle. It stays 0 when the system dimension is
     * missing, and H5 pages receive it converted to dp as the paddingTop query value.
     */
    var paddingTop = 0
    /**
     * Source of the last long-pressed image, either an http(s) address or base64 data.
     * onCreateContextMenu sets it and saveAlbum reads it.
     */
    var downloadImageURL: String? = ""
    /**
     * One geocoder per fragment instance. Every geocode call reuses it, and onDestroy releases it.
     */
    val mCoder: GeoCoder = GeoCoder.newInstance() //初始化地理编码类
    var token = "token"
    var gcj02: DoubleArray? = null
    var selectCity = "0"
    override fun initViewModel() {
        // Scoped to this fragment, so the HomeViewModel lives as long as the fragment, not its
        // activity.
        uiVM = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Configures the WebView, installs the JavaScript bridge and the long-press menu, and
     * subscribes to two bus events with this fragment as lifecycle owner.
     */
    override fun initView() {
        // 获取状态栏高度
        immerseTitle()
        with(binding.webView.settings) {
            //设置能够解析Javascript
            javaScriptEnabled = true
            //js支持
            javaScriptCanOpenWindowsAutomatically = true
            //启用DOM存储
            domStorageEnabled = true
            //设置字符集编码
            defaultTextEncodingName = "utf-8"
            //自动加载图片
            loadsImagesAutomatically = true
            //设置 WebView 是否支持缩放
            setSupportZoom(true)
            //设置内置的缩放控件
            builtInZoomControls = true
            //设置启用或者屏蔽显示Zoom Controls,只在setBuiltInZoomControls设置启用时生效
            displayZoomControls = false
            //启用数据库
            databaseEnabled = true
            //设置缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT
            //设置是否允许访问文件数据
            allowFileAccess = true
            //设置此属性，可任意比例缩放
            useWideViewPort = true
            //缩小内容以适应屏幕宽度
            loadWithOverviewMode = true
            // Lets HTTPS pages load some HTTP sub-resources under the WebView's compatibility
            // policy instead of blocking all mixed content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Exposes every @JavascriptInterface method here to page scripts. The WebView calls those
        // methods off the UI thread, which is why the ones that touch views or dialogs switch to
        // it with post or runOnUiThread.
        binding.webView.addJavascriptInterface(this, "smarttravel")
        // With the WebView registered, a long-press reaches onCreateContextMenu, which is how
        // images get saved.
        registerForContextMenu(binding.webView)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Only logs. It fires repeatedly while one page loads, so the same URL is logged
                // many times.
                NetLog.e("onProgressChanged    " + view?.url)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                NetLog.e("onReceivedTitle    " + view?.url)
            }
        }

        // The event payload is ignored. geocode reads the chosen city from AppLocUtils.selectCity
        // instead.
        LiveDataBus.with("selectCity").observe(this) {
            geocode()
        }
        // Lets other screens empty this WebView's cache and history through the bus.
        LiveDataBus.with("clearWebCache").observe(this) {
            clearWebCache()
        }
    }

    /**
     * 获取状态栏高度，用于沉浸式标题
     */
    fun immerseTitle() {
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        // Looks up the platform status_bar_height dimension by name. getIdentifier returns 0 when
        // the name is not found, and paddingTop then keeps its previous value.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) {
            paddingTop = resources.getDimensionPixelSize(id)
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
    }

    @JavascriptInterface
    fun startAddress() {
        // Only starts the picker activity; nothing is returned to the page from this call.
        startActivity(Intent(requireActivity(), CitySelectActivity::class.java))
    }

    //判断app是否登录
    @JavascriptInterface
    fun getAppToken() {
        NetLog.e("getAppToken")
        // Despite the name, nothing is returned to the page. A logged-out user is sent to login
        // with the type extra 1, and a logged-in user sees no effect.
        if (!UserInfoCache.isLogin()) {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }

    //跳转粤通小程序
    @JavascriptInterface
    fun goMini() {
        val weChatShareUtils = WeChatShareUtils.getInstance(requireActivity())
        // getInstance may give null, and the jump is then skipped.
        weChatShareUtils?.goYueTongYIMiniApp()
    }

    //去导航返回有用户信息的json
    @JavascriptInterface
    fun toAppNav(navJson: String?) {
        // A null argument does nothing. Malformed JSON makes Gson throw out of the bridge call.
        navJson?.let {
            val bean: WebNavBean = Gson().fromJson(navJson, WebNavBean::class.java)
            val flowSwitch = SPUtils.getInstance().getBoolean("key_flow_switch", false)
            var intent: Intent? = null
            // The stored key_flow_switch flag, false by default, picks NaviPlanActivity when true
            // and NaviPlanActivity2 otherwise. The same flag is passed on as an extra.
            if (flowSwitch) {
                intent = Intent(requireActivity(), NaviPlanActivity::class.java)
            } else {
                intent = Intent(requireActivity(), NaviPlanActivity2::class.java)
            }
            intent!!.putExtra("key_flow_switch", flowSwitch)
            intent!!.putExtra("endDotName", bean.destination)
            intent!!.putExtra("endDotLat", bean.latitude.toDouble())
            intent!!.putExtra("endDotLon", bean.longitude.toDouble())
            intent!!.putExtra("isLogin", UserInfoCache.isLogin())
            intent!!.putExtra("userId", UserInfoCache.userId)
            intent!!.putExtra("phone", UserInfoCache.userInfo?.phone)
            startActivity(intent!!)
        }
    }

    @JavascriptInterface
    fun gobackIndex() {
        // Posted because the WebView must be touched on the UI thread. With no history the call
        // does nothing.
        binding.webView.post {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
    }

    @JavascriptInterface
    fun commonAppClick(json: String) {
        NetLog.e("commonAppClick  json  " + json)
        val h5ClickBean: H5ClickBean = Gson().fromJson(json, H5ClickBean::class.java)
        when (h5ClickBean.type) {
            10000 -> {
                // Opens the dialer with the number filled in. ACTION_VIEW on a tel: URI does not
                // place the call itself.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("tel:" + h5ClickBean.phoneNumber))
                startActivity(intent)
            }
            //跳转到广告地址
            88 -> {
                // The result is read as [0] latitude and [1] longitude when appended below.
                val lngLatArr = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
                // Token and user id are appended only when the target shares host and scheme with
                // BASE_HOST_H5, so other sites never get them through this branch.
                val userParams = if (isAppH5Url(h5ClickBean.url)) {
                    "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId
                } else {
                    ""
                }
                // type_header 1 opens with an empty title and 2 with the bean's title; any other
                // value opens nothing. Parameters start with "&", so a url such as "…/page?id=5"
                // becomes "…/page?id=5&token=…&longitude=…&latitude=…".
                if (h5ClickBean.type_header == 1) {
                    val url =
                        h5ClickBean.url + userParams + "&longitude=" + lngLatArr[1] + "&latitude=" + lngLatArr[0] + "&paddingTop=" + DisplayUtil.px2dip(
                            requireContext(),
                            paddingTop
                        ) + "&paddingTop2=75&appName=ad&isApp=1"
                    //打开内置网页
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "")
                    intent.putExtra("app_web_url", url)
                    requireActivity().startActivity(intent)
                } else if (h5ClickBean.type_header == 2) {
                    val url =
                        h5ClickBean.url + userParams + "&longitude=" + lngLatArr[1] + "&latitude=" + lngLatArr[0] + "&paddingTop=" + DisplayUtil.px2dip(
                            requireContext(),
                            paddingTop
                        ) + "&paddingTop2=75&appName=ad&isApp=1"
                    //打开内置网页
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", h5ClickBean.title)
                    intent.putExtra("app_web_url", url)
                    requireActivity().startActivity(intent)
                }
            }
            100 -> {
                openGallery()
                // Type 100 opens the gallery and also asks the host to show tab 2. Types 101 and
                // 102 switch to tabs 1 and 0.
                LiveDataBus.with("HostTabPos").postValue(2)
            }
            102 ->{
                LiveDataBus.with("HostTabPos").postValue(0)
                // After posting tab 0, MainActivity is also closed through ActivityCollector.
                ActivityCollector.finishActivity(MainActivity::class.java)
            }
           101 ->{
                LiveDataBus.with("HostTabPos").postValue(1)
            }
            104 -> {
                startActivity(Intent(requireActivity(), CarServiceActivity::class.java))
            }
            112 -> {
                val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "高速开票")
                intent.putExtra(
                    "app_web_url",
                    HostConstants.BASE_HOST_H5 + "#/src/pagesA/travelService/travelService?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}"
                )
                startActivity(intent)
            }
            110 -> {
                openGallery()
            }
            114 -> {
                val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("tag", 0)
                requireActivity().startActivity(intent)
            }
            115 -> {
                val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("tag", 1)
                requireActivity().startActivity(intent)
            }
            //我的车辆
            106 -> {
                // A logged-out user goes to login and the method returns, so the car list is not
                // opened in the same call.
                if (!UserInfoCache.isLogin()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                startActivity(Intent(requireActivity(), CarListActivity::class.java))
            }
            //我的绑定/车辆申办
            116 -> {
                if (!UserInfoCache.isLogin()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                // With no id, the add-license screen opens. With an id, the details screen
                // receives it as the id extra.
                if (h5ClickBean.id.isNullOrEmpty()) {
                    startActivity(Intent(requireActivity(), CarAddLicenseActivity::class.java))
                } else {
                    val intent = Intent(requireActivity(), CarDetailsActivity::class.java)
                    intent.putExtra("id", h5ClickBean.id)
                    startActivity(intent)
                }
            }
            111 -> {
                val intent = Intent(requireActivity(), CarListActivity::class.java)
                // The source extra 1 is what separates this entry from type 106, which opens the
                // same list without it.
                intent.putExtra("source", 1)
                startActivity(intent)
            }
            105 -> {
                val intent = Intent(requireActivity(), CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "互助圈")
                intent.putExtra(
                    "app_web_url",
                    HostConstants.BASE_HOST_H5 + "#/src/pagesD/comment/scroll?" + "&latitude=" + AppLocUtils.latitude + "&longitude=" + AppLocUtils.longitude + "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId + "&appSource=h5&province=" + AppLocUtils.bdLocation?.address?.province + "&address=" + AppLocUtils.bdLocation?.address?.address + "&city=" + AppLocUtils.selectCity
                )
                startActivity(intent)
            }
            113 -> {
                // gotoH5Mermber appends its parameters with a leading "&", so each route passed in
                // already carries a "?", as in "?a=a" or "?ss=ss".
                gotoH5Mermber("#/src/pagesA/notice/index?a=a")
            }
            122 -> gotoH5Mermber("#/src/pagesA/yueBill/index?ss=ss")
            //按 H5 传入的功能标识跳转
            1 -> when (h5ClickBean.data) {
                "shopIndex" -> LiveDataBus.with("HostTabPos").postValue(2)
                "HighSpeedBilling" -> {
                    // The same login gate as the numeric cases.
                    if (!UserInfoCache.isLogin()) {
                        startActivity(Intent(context, LoginActivity::class.java))
                        return
                    }
                    startActivity(Intent(context, PassServiceActivity::class.java))
                }
                "my_fapiao" -> {
                    val url =
                        HostConstants.BASE_HOST_H5 + "#/src/pagesC/center/invoice/index?token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "我的发票")
                    // The token and userToken extras are left empty; the credentials travel in the
                    // URL instead.
                    intent.putExtra("token", "")
                    intent.putExtra("userToken", "")
                    intent.putExtra("app_web_url", url)
                    requireActivity().startActivity(intent)
                }
                "Search" -> startActivity(
                    Intent(requireActivity(), TrafficSearchActivity::class.java).putExtra("homeSearch", 1)
                )
                "collet" -> startActivity(Intent(requireActivity(), CollectActivity::class.java))
                "coupon" -> gotoH5Mermber("#/pages_tool/member/coupon?")
                "RefuelingAndCharging" -> startActivity(Intent(context, OilChargeActivity::class.java))
                "dengji" -> startActivity(Intent(requireActivity(), GradeActivity::class.java))
                "AfterSale" -> gotoH5Mermber("#/pages_tool/order/activist?")
                "points" -> gotoH5Mermber("#/pages_tool/member/point?")
                "my_guide" -> startActivity(
                    Intent(requireActivity(), CollectActivity::class.java).putExtra("tabPos", 2)
                )
                //道路救援
                "roadsideAssistance" -> if (UserInfoCache.isLogin()) {
                    startActivity(Intent(context, RescueActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
                "ServiceArea" -> startActivity(Intent(context, ServiceAreaActivity::class.java))
                "card_mang" -> startActivity(Intent(requireActivity(), CarListActivity::class.java))
                "YueTonKa" -> startActivity(Intent(context, YueTongCardActivity::class.java))
                "kefu" -> {
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "在线客服")
                    intent.putExtra(
                        "app_web_url",
                        "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=%E7%B2%A4%E9%80%9A%E8%A1%8C%E5%AE%A2%E6%9C%8D"
                    )
                    requireActivity().startActivity(intent)
                }
                "check" -> {
                }
                "order" -> gotoH5Mermber("#/pages/order/list?status=all")
                "PassengerService" -> {
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "客运服务")
                    intent.putExtra(
                        "app_web_url",
                        HostConstants.BASE_HOST_H5 + "#/src/pagesD/PassengerService/index?id=app"
                    )
                    startActivity(intent)
                }
                "footmark" -> startActivity(Intent(requireActivity(), MileageActivity::class.java))
                "card_server" -> startActivity(Intent(requireActivity(), CarServiceActivity::class.java))
                "TravelPlanning" -> LiveDataBus.with("HostTabPos").postValue(1)
                "RoadConditionConsultation" -> H5ClickUtils.toDlzx(requireContext())
                //设置
                "setting" -> startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
            //把当前定位回传给H5
            20000 -> {
                // Type 20000 answers the page: the current location is serialised and passed to
                // the page's getAppLocation function.
                val locationBean = H5LocationBean()
                locationBean.latitude = AppLocUtils.latitude
                locationBean.longitude = AppLocUtils.longitude
                locationBean.city = AppLocUtils.city
                // toString turns a missing address into the text "null" rather than an empty
                // value.
                locationBean.address = AppLocUtils.bdLocation?.address?.address.toString()
                // The JSON is wrapped in single quotes, so the page function receives it as one
                // string argument.
                val jsCall = "javascript:getAppLocation('" + Gson().toJson(locationBean) + "')"
                // loadUrl must run on the UI thread and bridge calls do not, so it is posted.
                binding.webView.post {
                    binding.webView.loadUrl(jsCall)
                }
            }
            // Types 11 and 12 show a dialog that must be built on the UI thread. Both read the
            // same dataPamars fields.
            11 -> requireActivity().runOnUiThread { showOtherAppDialog(h5ClickBean.dataPamars) }
            12 -> requireActivity().runOnUiThread { showCompanyDialog2(h5ClickBean.dataPamars) }
        }
    }

    /**
     * Shows a confirm dialog with the title and text supplied by H5. Only "允许" gets a listener
     * here: it opens the mini program given by app_yuanId and app_jump, then dismisses the dialog.
     */
    private fun showOtherAppDialog(bean: H5ClickBean.DataPamar?) {
        val dialog =
            CommonDialog(requireContext(), bean?.app_open_dialog_title, bean?.app_open_dialog_info, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                var weChatShareUtils = WeChatShareUtils.getInstance(requireContext())
                weChatShareUtils?.goH5IMiniApp(bean?.app_yuanId, bean?.app_jump)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Same steps as showOtherAppDialog; the two differ only in the type code that calls them.
     */
    private fun showCompanyDialog2(bean: H5ClickBean.DataPamar?) {
        val dialog =
            CommonDialog(requireContext(), bean?.app_open_dialog_title, bean?.app_open_dialog_info, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                var weChatShareUtils =  WeChatShareUtils.getInstance(requireContext())
                weChatShareUtils?.goH5IMiniApp(bean?.app_yuanId, bean?.app_jump)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    //判断App 是否已安装
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        // getApplicationInfo throws NameNotFoundException for an absent package, which becomes
        // false. A null packageName throws at the !! instead, and that is not caught.
        val pm = context.packageManager
        try {
            pm.getApplicationInfo(packageName!!, 0)
            return true
        } catch (ee: PackageManager.NameNotFoundException) {
        }
        return false
    }

    companion object {
        /**
         * Host and scheme must both equal those of BASE_HOST_H5, ignoring case; path, port and
         * query are not compared. For example, with an https base the same host over http gives
         * false, and a null, empty or host-less string gives false.
         */
        fun isAppH5Url(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val target = Uri.parse(url)
            val base = Uri.parse(HostConstants.BASE_HOST_H5)
            val host = target.host ?: return false
            return host.equals(base.host, ignoreCase = true) &&
                    target.scheme.equals(base.scheme, ignoreCase = true)
        }
    }

    /**
     * Opens an app H5 route in CommonWebViewActivity with an empty title. The local url shadows
     * the parameter. For example, "#/pages_tool/member/point?" becomes BASE_HOST_H5 +
     * "#/pages_tool/member/point?&token=…&user_id=…&longitude=…&latitude=…&paddingTop=…" plus the
     * fixed flags.
     */
    private fun gotoH5Mermber(url: String){
        val lngLatArr = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        val url = HostConstants.BASE_HOST_H5 + url + "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId + "&longitude=" + lngLatArr[1] + "&latitude=" + lngLatArr[0] + "&paddingTop=" + DisplayUtil.px2dip(requireContext(), paddingTop) + "&paddingTop2=75&appName=ad&isApp=1"
        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", url)
        requireActivity().startActivity(intent)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // hitTestResult describes what lies under the last touch. Only image hits trigger saving,
        // and no menu items are added, so the long-press saves at once.
        val hitTestResult = binding.webView.hitTestResult
        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 获取长按图片的路径
            downloadImageURL = hitTestResult.extra
            saveAlbum()
        }
    }

    /**
     * A null or empty source does nothing. A source starting with "http", which also covers
     * "https", is downloaded; anything else is decoded as base64. Both paths run on the IO
     * dispatcher and name the file with the current time in milliseconds plus ".png".
     */
    private fun saveAlbum() {
        Log.e("qqq", "saveAlbum: $downloadImageURL")
        downloadImageURL?.takeIf { it.isNotEmpty() }?.let {
            // The application context is taken up front because the coroutine may finish after the
            // fragment detaches, when requireContext would throw.
            val appContext = requireContext().applicationContext
            if (it.startsWith("http") || it.startsWith("https")) {
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // When the download gives null, saving is skipped without any message.
                        val bitmap = downloadImageURL?.let { url -> WebFileUtil.downloadBitmap(url) }
                        bitmap?.let { bitmap ->
                            WebFileUtil.saveToAlbum(
                                bitmap,
                                appContext,
                                "${System.currentTimeMillis()}.png"
                            )
                        }
                    }
                }
            } else { //base64图片
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        val bitmap = downloadImageURL?.let { url -> WebFileUtil.convertBase64ToPic(url) }
                        bitmap?.let { bitmap ->
                            WebFileUtil.saveToAlbum(
                                bitmap,
                                appContext,
                                "${System.currentTimeMillis()}.png"
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Each call replaces the previous listener, then requests the selected city, using its name as
     * both city and address. The result arrives later on the listener. A null result is dropped;
     * otherwise its location, which may itself be null, goes to onLcaGeoCodeResult.
     */
    fun geocode() {
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                NetLog.e(result.toString())
                //获取地理编码结果
                result?.let {
                    onLcaGeoCodeResult(it.location)
                }
            }

            // Reverse geocoding is never requested here, so this only logs.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                NetLog.e(result.toString())
            }
        }) //设置地理编码结果监听
        mCoder.geocode(
            GeoCodeOption().city(AppLocUtils.selectCity)
                .address(AppLocUtils.selectCity)
        ) //发起请求
    }

    /**
     * Empty hook for subclasses that react to the geocoded city position.
     */
    open fun onLcaGeoCodeResult(location: LatLng?) {
    }

    override fun onDestroyView() {
        // The WebView is destroyed with the view. mCoder belongs to the fragment and lives until
        // onDestroy.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCoder.destroy()
        super.onDestroy()
    }

    /**
     * clearCache(true) also deletes disk cache files. clearHistory empties the back stack, so
     * onKeyDown and gobackIndex then find nothing to go back to.
     */
    fun clearWebCache() {
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }

    /**
     * Returns true when a back press was consumed by going back in the WebView. On either home
     * route it declines even with history, so back leaves the page there. For example, with
     * history and a URL ending "src/pages/order/list", it goes back and returns true. A null URL
     * gives false, because null == false is false.
     */
    fun onKeyDown(): Boolean {
        if (binding.webView.canGoBack() && binding.webView.url?.contains("src/pages/home/index") == false && binding.webView.url?.contains(
                "src/pages/businessDistrict/index-diy"
            ) == false
        ) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    private fun openGallery() {
        // Opens the image picker without a camera entry. The chosen file's path is sent to the
        // page's getAppImgs function.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .isDisplayCamera(false)
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first chosen item is used; its availablePath becomes the quoted
                    // argument of the JS call.
                    val file = File(result[0].availablePath)
                    val jsCall = "javascript:getAppImgs('$file')"
                    binding.webView.post {
                        binding.webView.loadUrl(jsCall)
                    }
                }

                // Cancelling sends nothing to the page.
                override fun onCancel() {}
            })
    }
}
