/*
 * Hosts one web page named by intent extras and connects it to native screens and device features.
 * The page calls the activity's @JavascriptInterface methods, mainly commonAppClick, which
 * switches on a numeric type code. The activity answers by posting "javascript:" URLs or
 * evaluateJavascript calls that run page functions such as getAppImgs, getAppLocation, getCode and
 * getAppPoiEventData. MWebViewClient rewrites payment redirect links and hands non-http schemes to
 * other apps, and handleBack skips payment pages in history. Every permission request returns
 * through onRequestPermissionsResult, keyed by request code, and the page's pending file-chooser
 * callback stays in a field until one result path answers and clears it.
 */
package com.valriren.smarttravel.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextMenu
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BasePoiEventActivity
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.base.JSBridgeControler
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityCommonWebviewBinding
import com.valriren.smarttravel.ui.bean.H5ClickBean
import com.valriren.smarttravel.ui.bean.H5LocationBean
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.bean.WebNavBean
import com.valriren.smarttravel.ui.bean.req.ReqQrcode
import com.valriren.smarttravel.ui.dialog.PictureSelectDialog
import com.valriren.smarttravel.ui.home.PassServiceActivity
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.SettingActivity
import com.valriren.smarttravel.ui.mine.SharePublishActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.valriren.smarttravel.ui.mine.car.CarDetailsActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.utils.AnalysisURLUti
import com.valriren.smarttravel.utils.AppInstallUtils
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.PointEvent
import com.valriren.smarttravel.utils.WeChatShareUtils
import com.valriren.smarttravel.utils.WebViewErrorRetryHelper
import com.valriren.smarttravel.utils.WebFileUtil
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The class relies on binding, poiParams, commonViewModel and permissionExpDialog, which it
 * inherits from BasePoiEventActivity. poiParams collects page-event fields, and onPageFinished
 * sends them to the page.
 */
class CommonWebViewActivity :
    BasePoiEventActivity<ActivityCommonWebviewBinding>(R.layout.activity_common_webview) {

    /**
     * initUI registers this launcher. startScan, initPermission and the camera-permission result
     * use it to run QRCodeScanActivity, and an OK result's "data" extra goes to onActivityResult.
     * Because the field is lateinit, a launch before initUI throws.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Runs the system chooser for the page's file inputs, and every result goes to
     * handleFileChooserResult. It stays null until initUI registers it, and the safe call in
     * openFileChooser then skips the launch.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the page's pending file-input callback from onShowFileChooser. Each exit of the
     * chooser, camera or permission flow calls onReceiveValue once, with URIs or null, and then
     * clears the field so a later callback is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var isLoadPayRedirectUrl: Boolean = false
    private var isRefresh: Boolean = false
    /**
     * Checked by hasBasePhoneAuth and requested by the QR-scan, event-photo and web-page camera
     * flows.
     */
    private val CAMERA_ARR = arrayOf(Manifest.permission.CAMERA)

    //存储相关权限
    private val WRITE_EXTERNAL_ARR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Filled from the long-press hit test with the image's extra string. saveAlbum downloads it
     * when it starts with "http" and otherwise decodes it as base64 data.
     */
    var downloadImageURL: String? = ""
    var url: String? = ""
    var token: String? = ""
    var appWebData: String? = ""
    var userToken: String? = ""
    var isPublish: Boolean = false
    /**
     * These request codes, plus the literal 100 used for event photos, select the branch in
     * onRequestPermissionsResult. Each request must use the code whose branch runs its follow-up
     * action.
     */
    private val AUTH_CAMERA_CODE = 1
    private val AUTH_WRITE_EXTERNAL_CODE = 2
    private val AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE = 3
    private val AUTH_WEBVIEW_CAMERA_CODE = 4
    private var webTitle: String? = ""
    /**
     * Maximum image count for openGallery. It starts at 1 and is replaced by bean.number whenever
     * the page sends click type 110.
     */
    private var AUTH_EVENT_UOLOAD_NUMBER = 1


    private var lastRedirectUrl: String = ""

    // 上一次处理过的跳转地址，避免重复拦截
    var pathH5: String = "dddd"

    /**
     * Reads the extras "app_web_url", "app_web_title", "app_web_data", "token" and "userToken",
     * sets up the title bar and WebView settings, attaches the clients and both JavaScript
     * interfaces, starts the load, and registers both result launchers.
     */
    override fun initUI() {

        url = intent.getStringExtra("app_web_url")
        webTitle = intent.getStringExtra("app_web_title")
        appWebData = intent.getStringExtra("app_web_data")
        token = intent.getStringExtra("token")
        userToken = intent.getStringExtra("userToken")
        Log.e("qqq", "initUI: url=${url}")

        // An empty or missing title hides the whole title bar. Otherwise the title is shown and
        // also stored in poiParams["title"], which onPageFinished sends to the page.
        if (TextUtils.isEmpty(webTitle)) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.title.text = webTitle
            poiParams["title"] = webTitle.toString()
            if (!TextUtils.isEmpty(webTitle)) {
                // 隐私协议页面显示撤销入口
                if (webTitle!!.contains("隐私协议")) {
                    // Only pages whose title contains the privacy-agreement text show the right
                    // icon, and tapping it opens showSelectDialog to withdraw consent.
                    binding.titleView.ivRight.visibility = View.VISIBLE
                    binding.titleView.ivRight.setOnClickListener {
                        showSelectDialog()
                    }
                }

            }
        }

        // Tapping the title bar sends appWebData again to the page's getAppNearData function
        // inside single quotes. Without data the tap does nothing.
        binding.titleView.setOnClickListener {
            val p = appWebData ?: return@setOnClickListener
            val javascriptStr = StringBuilder()
                .append("javascript:")
                .append("getAppNearData").append("(")
                .append("'").append(p).append("'")
                .append(")").toString()
            // Posting puts the JavaScript call on the view's UI-thread queue, so it runs after
            // pending layout and load work.
            binding.webView.post { binding.webView.loadUrl(javascriptStr) }
        }

        binding.webView.settings.run {

            setGeolocationEnabled(true)//允许被地图定位
            javaScriptEnabled = true // 启用JavaScript
            javaScriptCanOpenWindowsAutomatically = true  // 允许JavaScript打开新窗口
            domStorageEnabled = true  // 启用DOM存储
            defaultTextEncodingName = "utf-8"  // 设置网页的默认编码为 UTF-8
            loadsImagesAutomatically = true  // 自动加载图片
            setSupportZoom(true)  // 支持缩放
            builtInZoomControls = true  // 启用内置的缩放控制  此选项与支持缩放搭配使用
            displayZoomControls = false  // 禁用屏幕缩放控件
            databaseEnabled = true  // 启用数据库
            cacheMode = WebSettings.LOAD_DEFAULT // 缓存模式
            allowFileAccess = true  // 允许访问文件
            allowContentAccess = true  // 允许访问内容提供器
            allowFileAccessFromFileURLs = false  // 不允许文件URL中的脚本访问其他文件
            allowUniversalAccessFromFileURLs = false  // 不允许文件URL中的脚本跨源访问数据
            setUseWideViewPort(true) // 支持viewport宽度
            setLoadWithOverviewMode(true) // 缩小页面以适应屏幕宽度
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 混合内容兼容模式：放行 http 图片，拦截不安全脚本
            mediaPlaybackRequiresUserGesture = false // 允许自动播放
            // Adds "web" straight onto the default user agent with no separator, so the page sees
            // that suffix on every request.
            userAgentString += "web"
        }


        // Lets a long press on the WebView reach onCreateContextMenu, which starts the image-save
        // flow.
        registerForContextMenu(binding.webView)
        binding.webView.webViewClient = MWebViewClient()

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            // Only the three listed page titles replace the header text. Every other page keeps
            // the title from the intent.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                when (title) {
                    "互助圈", "我的分享", "路况资讯" -> {
                        binding.titleView.title.text = title
                    }
                }
            }


            // 处理文件上传
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The chooser result, camera result or a cancel path later answers this callback.
                // Saving it before any dialog opens means those handlers can reach it.
                this@CommonWebViewActivity.filePathCallback = filePathCallback

                // 获取文件类型
                val acceptTypes = fileChooserParams?.acceptTypes
                val acceptType = if (!acceptTypes.isNullOrEmpty() && acceptTypes[0].isNotEmpty()) {
                    acceptTypes[0]
                } else {
                    "*/*"
                }

                // 如果是图片类型，显示选择对话框
                if (acceptType.startsWith("image/") || acceptType == "*/*") {
                    showImageSourceDialog(fileChooserParams)
                } else {
                    openFileChooser(fileChooserParams)
                }

                // Returning true tells the WebView that the app will deliver the result through
                // the saved callback.
                return true
            }

        })



        // 加载 URL
        NetLog.e("CommonWebViewActivity  $url")
        // A null "app_web_url" extra leaves the WebView empty. Nothing else in initUI stops in
        // that case.
        url?.let { binding.webView.loadUrl(it) }


        // The left icon steps back one history entry. Unlike onBackPressed, it does not skip
        // payment pages.
        binding.titleView.ivLeft.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }


        //注册页面调用的 JS 接口
        binding.webView.addJavascriptInterface(this, "smarttravel")

        //添加 JS 桥接
        val jsBridgeControler = JSBridgeControler(binding.webView)
        // JSBridgeControler receives the same WebView and is exposed to pages under its own name,
        // next to "smarttravel" for this activity.
        binding.webView.addJavascriptInterface(jsBridgeControler, "WMShopJsCore")

        // Only RESULT_OK is handled, and the scanner's text comes from the "data" extra. A
        // cancelled scan sends nothing back to the page.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // 处理返回的数据
                onActivityResult(data!!.getStringExtra("data"))
            }
        }

        // 初始化文件选择器 Launcher
        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            handleFileChooserResult(result.resultCode, result.data)
        }

    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            if (!isLoadPayRedirectUrl && !TextUtils.isEmpty(lastRedirectUrl)) {
                lastRedirectUrl = ""
                isLoadPayRedirectUrl = true
            }
        }
    }

    /**
     * Connects view-model and bus events to the page: a loading indicator, returning uploaded
     * image results, and reloading on request.
     */
    override fun initData() {


        commonViewModel.isLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // 事件上传返回
        commonViewModel.upLoadFilesData.observe(this) { events ->
            var p = ""
            // The upload results are joined with a trailing comma; for example ["a","b"] gives
            // "a,b,". A null list still sends an empty imgs value to the page.
            for (ev in events.orEmpty()) {
                p += "$ev,"
            }
            val req = ReqQrcode()
            req.imgs = p
            // Gson serializes ReqQrcode, and the JSON is placed inside single quotes as the
            // argument to the page's getAppImgs.
            val javascriptStr = "javascript:" + "getAppImgs" + "('" + Gson().toJson(req) + "')"
            binding.webView.post { binding.webView.loadUrl(javascriptStr) }
        }


        // Any post to the "refreshWeb" bus key reloads the current page, while this activity is
        // observing.
        LiveDataBus.with("refreshWeb").observe(this) {
            binding.webView.reload()
        }
    }


    //二维码结果返回给h5
    @JavascriptInterface
    fun startScan() {

        // Below API 23 nothing happens, so the page gets no code back.
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasBasePhoneAuth()) {

                val intent = Intent(this, QRCodeScanActivity::class.java)
                activityResultLauncher.launch(intent)

            } else {
                // After the user grants the request, the AUTH_CAMERA_CODE branch of
                // onRequestPermissionsResult opens the scanner.
                initPermission()
            }
        }
    }


    @JavascriptInterface
    fun gobackIndex() {
        this.finish()
    }

    @JavascriptInterface
    fun getAppToken() {
        NetLog.e("getAppToken")
        if (!UserInfoCache.isLogin()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

    }


    //高速导航
    @JavascriptInterface
    fun toAppNav(data: String?) {

        data?.let {
            val navigateBean: WebNavBean = Gson().fromJson(data, WebNavBean::class.java)

            // The stored "key_flow_switch" flag, false by default, selects NaviPlanActivity when
            // true and NaviPlanActivity2 when false. The flag is also passed on as an extra.
            val keyFlowSwitch: Boolean = SPUtils.getInstance().getBoolean("key_flow_switch", false)
            val intent = if (keyFlowSwitch) Intent(
                this@CommonWebViewActivity,
                NaviPlanActivity::class.java
            ) else Intent(
                this@CommonWebViewActivity,
                NaviPlanActivity2::class.java
            )

            intent.putExtra("key_flow_switch", keyFlowSwitch)

            intent.putExtra("endDotName", navigateBean.destination)
            intent.putExtra("endDotLat", navigateBean.latitude.toDouble())
            intent.putExtra("endDotLon", navigateBean.longitude.toDouble())

            intent.putExtra("isLogin", UserInfoCache.isLogin())
            intent.putExtra("userId", UserInfoCache.userId)
            intent.putExtra("phone", UserInfoCache.userInfo?.phone)

            startActivity(intent)
        }

    }


    //进入 etc查票
    @JavascriptInterface
    fun etcInvoice() {
        runOnUiThread {
            val appInstalled: Boolean =
                AppInstallUtils.isAppInstalled(this@CommonWebViewActivity, "com.uroad.unitoll")
            if (appInstalled) {
                // The page code "004" is passed unchanged to jumpYTKMiniProgram when the user
                // allows it.
                showYTKDialog("004")
            } else {
                // Calls the one-argument overload. The scene "133" is passed unchanged to
                // jumpCompanyMiniProgram.
                showCompanyDialog("133");
            }
        }
    }


    //进入 go同一入口页

    @JavascriptInterface
    fun gocommon(type: String?) {
        if (UserInfoCache.isLogin()) {
            val intent = Intent(this, SharePublishActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)

        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }

    // h5页面事件
    @JavascriptInterface
    fun commonAppClick(json: String) {
        NetLog.e("data   $json")
        val bean: H5ClickBean = Gson().fromJson(json, H5ClickBean::class.java)
        when (bean.type) {

            88 -> {
                // The app's stored location is converted with bd09_To_Gcj02. Index 0 of the result
                // is used as latitude and index 1 as longitude in the query strings below.
                val lngLatArr =
                    LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude);
                // Token and user id are added only when BaseWebFragment.isAppH5Url accepts
                // bean.url. Every addition starts with "&", so bean.url needs a query already; for
                // example "p?a=1" becomes "p?a=1&token=…&user_id=…&longitude=…".
                val tokenParams = if (BaseWebFragment.isAppH5Url(bean.url))
                    "&token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId else ""
                //  跳转至 activity中 弹窗 h5   广告
                if (bean.type_header == 1) {
                    val curRespActivityUrl =
                        (bean.url
                                + tokenParams
                                + "&longitude=" + lngLatArr[1]
                                + "&latitude=" + lngLatArr[0]
                                + "&paddingTop=42&paddingTop2=75&appName=ad&isApp=1")

                    val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "")
                    intent.putExtra("app_web_url", curRespActivityUrl)
                    startActivity(intent)

                } else if (bean.type_header == 2) {
                    val curRespActivityUrl =
                        (bean.url
                                + tokenParams
                                + "&longitude=" + lngLatArr[1]
                                + "&latitude=" + lngLatArr[0]
                                + "&paddingTop=42&paddingTop2=75&appName=ad&isApp=1")

                    val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", bean.title)
                    intent.putExtra("app_web_url", curRespActivityUrl)
                    startActivity(intent)
                }

            }
            // 值班站
            10000 -> {
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in, so no
                // call permission is needed.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("tel:${bean.phoneNumber}")
                startActivity(intent)
            }

            //获取定位
            20000 -> {
                // Unlike type 88, the raw stored coordinates are sent here without conversion. A
                // missing location or address becomes the text "null", because toString() on a
                // null value returns "null".
                val appH5 = H5LocationBean()
                appH5.latitude = AppLocUtils.latitude
                appH5.longitude = AppLocUtils.longitude
                appH5.city = AppLocUtils.city
                appH5.address =
                    AppLocUtils.bdLocation?.address?.address?.toString().toString()
                val javascriptStr =
                    "javascript:" + "getAppLocation" + "('" + Gson().toJson(appH5) + "')";
                binding.webView.post { binding.webView.loadUrl(javascriptStr) }
            }
            //分享
            10 -> {
                // Shares a fixed link, title and description. The bean's own fields are not used.
                WeChatShareUtils.getInstance(this@CommonWebViewActivity)?.shareWeb(
                    "https://app.example/h5/#/src/pagesD/PassengerService/index?id=tc_app",
                    "粤通行",
                    "粤通行下载"
                )
            }

            //进入实名认证
            11 -> {
                // Dialog text and the mini-program target both come from bean.dataPamars. The
                // dialog is built on the UI thread because this call arrives from script.
                runOnUiThread {
                    showOtherAppDialog(bean.dataPamars)
                }

            }

            //进入大厅
            100 -> {
                // Types 100, 101 and 102 post tab index 2, 1 and 0 on "HostTabPos" before calling
                // ActivityCollector.finishActivity with MainActivity.
                LiveDataBus.with("HostTabPos").postValue(2)
                ActivityCollector.finishActivity(MainActivity::class.java)
            }

            //进入行程规划
            101 -> {
                LiveDataBus.with("HostTabPos").postValue(1)
                ActivityCollector.finishActivity(MainActivity::class.java)
            }

            //进入查询
            102 -> {
                LiveDataBus.with("HostTabPos").postValue(0)
                ActivityCollector.finishActivity(MainActivity::class.java)
            }
            //进入车主服务
            104 -> {
                val intent = Intent(this@CommonWebViewActivity, CarServiceActivity::class.java)
                startActivity(intent)
            }
            //进入点评
            105 -> {
                // Joins raw location and user values into the query without encoding. A null
                // province or address becomes the text "null" in the string.
                val comileUrl = HostConstants.BASE_HOST_H5 + "#/src/pagesD/comment/scroll" +
                        "?&latitude=" + AppLocUtils.latitude +
                        "&longitude=" + AppLocUtils.longitude +
                        "&token=" + UserInfoCache.token +
                        "&user_id=" + UserInfoCache.userId +
                        "&appSource=h5&province=" + AppLocUtils.bdLocation?.address?.province +
                        "&address=" + AppLocUtils.bdLocation?.address?.address +
                        "&city=" + AppLocUtils.selectCity;


                val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "互助圈")
                intent.putExtra("app_web_url", comileUrl)
                startActivity(intent)
            }

            //进入我的车辆查询
            106 -> {
                // This return leaves commonAppClick entirely, so the vehicle list opens only for
                // logged-in users.
                if (!UserInfoCache.isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                //进入车辆列表
                val intent = Intent(this@CommonWebViewActivity, CarListActivity::class.java)
                startActivity(intent)
            }


            //上传图片到 h5
            110 -> {
                // Stores the page's image limit before the dialog, because the gallery reads
                // AUTH_EVENT_UOLOAD_NUMBER later, possibly after a permission round trip.
                AUTH_EVENT_UOLOAD_NUMBER = bean.number;
                runOnUiThread {
                    showImageSelectDialog()
                }
            }
            //选择车牌事件
            111 -> {
                // The source 1 extra opens the vehicle list for picking a plate, as opposed to
                // plain management.
                val intent = Intent(this@CommonWebViewActivity, CarListActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)

            }

            //高速开票
            112 -> {

                // Builds the invoicing page URL with token and user id in its query and opens it
                // titled.
                val ticketUrl = HostConstants.BASE_HOST_H5 + "#/src/pagesA/travelService/travelService?token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId
                val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title", "高速开票")
                intent.putExtra("app_web_url", ticketUrl)
                startActivity(intent)
            }

            //消息公告
            113 -> {
                // The path ends in "?a=a" so that gotoH5Mermber's leading "&" joins an existing
                // query.
                gotoH5Mermber("#/src/pagesA/notice/index?a=a")
            }
            //油卡充值
            114 -> {
                // Types 114 and 115 open the same screen with type 0, and tag 0 versus 1 selects
                // which part of it is shown.
                val intent = Intent(this@CommonWebViewActivity, OilChargeActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("tag", 0)
                startActivity(intent)
            }
            //加油充值
            115 -> {
                val intent = Intent(this@CommonWebViewActivity, OilChargeActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("tag", 1)
                startActivity(intent)
            }

            //我的车辆 添加、编辑
            116 -> {
                if (!UserInfoCache.isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                //绑定车辆
                if (bean.id.isNullOrEmpty()) {
                    val intent = Intent(this@CommonWebViewActivity, CarAddLicenseActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@CommonWebViewActivity, CarDetailsActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }

            }


            122 -> {
                gotoH5Mermber("#/src/pagesA/yueBill/index?ss=ss")
            }

            // 按 data 分发的功能入口
            1 -> {
                when (bean.data) {
                    // 进入大厅
                    "shopIndex" -> LiveDataBus.with("HostTabPos").postValue(2)

                    // 行车规划
                    "TravelPlanning" -> LiveDataBus.with("HostTabPos").postValue(1)
                    //我的
                    "setting" -> {
                        startActivity(Intent(this, SettingActivity::class.java))
                    }

                    "check" -> {
                    }

                    //车辆管理
                    "card_mang" -> {
                        startActivity(Intent(this, CarListActivity::class.java))

                    }


                    //yue 通卡

                    "YueTonKa" -> {
                        startActivity(Intent(this, YueTongCardActivity::class.java))
                    }

                    //搜索页面
                    "Search" -> {
                        val intent = Intent(this@CommonWebViewActivity, TrafficSearchActivity::class.java)
                        intent.putExtra("homeSearch", 1);
                        startActivity(intent)
                    }


                    //我的足迹
                    "footmark" -> {
                        startActivity(Intent(this, MileageActivity::class.java))
                    }


                    //优惠券
                    "coupon" -> {
                        gotoH5Mermber("#/pages_tool/member/coupon?")
                    }


                    //我的订单
                    "order" -> {
                        gotoH5Mermber("#/pages/order/list?status=all")
                    }

                    //我的积分
                    "points" -> {
                        gotoH5Mermber("#/pages_tool/member/point?")
                    }

                    // 会员等级
                    "dengji" -> {
                        startActivity(Intent(this@CommonWebViewActivity, GradeActivity::class.java))
                    }


                    //客运服务
                    "PassengerService" -> {
                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "客运服务")
                        intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesD/PassengerService/index?id=app")
                        startActivity(intent)
                    }

                    //售后
                    "AfterSale" -> {
                        gotoH5Mermber("#/pages_tool/order/activist?")
                    }

                    //我的收藏
                    "collet" -> {
                        startActivity(Intent(this@CommonWebViewActivity, CollectActivity::class.java))
                    }


                    //我的导航
                    "my_guide" -> {
                        startActivity(
                            Intent(this@CommonWebViewActivity, CollectActivity::class.java)
                                .putExtra("tabPos", 2)
                        )
                    }


                    //在线客服
                    "kefu" -> {
                        val intent = Intent(this, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "在线客服")
                        // Opens a fixed support-chat page titled by the app. No user data is added
                        // to its URL.
                        intent.putExtra("app_web_url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=%E7%B2%A4%E9%80%9A%E8%A1%8C%E5%AE%A2%E6%9C%8D")
                        startActivity(intent);
                    }

                    //车辆服务
                    "card_server" -> {
                        val intent = Intent(this@CommonWebViewActivity, CarServiceActivity::class.java)
                        startActivity(intent)
                    }

                    //路况资讯
                    "RoadConditionConsultation" -> {
                        H5ClickUtils.toDlzx(this@CommonWebViewActivity)
                    }

                    //加油充值
                    "RefuelingAndCharging" -> {
                        val intent = Intent(this@CommonWebViewActivity, OilChargeActivity::class.java)
                        startActivity(intent)
                    }

                    // 路边救援
                    "roadsideAssistance" -> {
                        // Unlike "HighSpeedBilling", no early return is needed here because both
                        // outcomes start exactly one activity.
                        if (UserInfoCache.isLogin()) {
                            startActivity(Intent(this@CommonWebViewActivity, RescueActivity::class.java))
                        } else {
                            startActivity(Intent(this@CommonWebViewActivity, LoginActivity::class.java))
                        }

                    }


                    // 服务区
                    "ServiceArea" -> {
                        val intent = Intent(this@CommonWebViewActivity, ServiceAreaActivity::class.java)
                        startActivity(intent)
                    }

                    "HighSpeedBilling" -> {
                        if (!UserInfoCache.isLogin()) {
                            startActivity(Intent(this@CommonWebViewActivity, LoginActivity::class.java))
                            return
                        }
                        startActivity(Intent(this@CommonWebViewActivity, PassServiceActivity::class.java))
                    }

                    //我的发票
                    "my_fapiao" -> {
                        // The token travels in the URL query, and the "token" and "userToken"
                        // extras are set to empty strings for the new page.
                        val invoiceH5Url =
                            HostConstants.BASE_HOST_H5 + "#/src/pagesC/center/invoice/index?token=" + UserInfoCache.token + "&user_id=" + UserInfoCache.userId
                        // 跳转中台H5
                        val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                        intent.putExtra("app_web_title", "我的发票")
                        intent.putExtra("token", "")
                        intent.putExtra("userToken", "")
                        intent.putExtra("app_web_url", invoiceH5Url)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun showCompanyDialog() {
        val dialog = CommonDialog(
            this@CommonWebViewActivity, "提示",
            "为保障您的信息安全\n" +
                    "将跳转至【粤通行】微信小程序\n" +
                    "进行人脸识别", "立即前往"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {

            override fun onClick() {
                WeChatShareUtils.getInstance(this@CommonWebViewActivity)?.realNameAuthenticate()
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Not the framework override, because its signature differs; the scan launcher calls it. It
     * keeps the text after the first "=": "code=AB" gives "AB", "a=b=c" gives "b=c", and text with
     * no "=" is kept whole because indexOf returns -1. Null does nothing.
     */
    fun onActivityResult(result: String?) {
        result?.let {
            val token = it.substring(it.indexOf("=") + 1, it.length)
            // 扫码内容转成 JS 字符串字面量后再回传
            val script = "getCode(" + JSONObject.quote(token) + ")"
            binding.webView.post { binding.webView.evaluateJavascript(script, null) }
        }

    }


    //长按图片保存
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val result = binding.webView.hitTestResult
        if(result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            downloadImageURL = result.extra
                initWritePermission()
        }
    }


    /**
     * Posted to the UI thread because startScan reaches it from page script. A tips dialog stays
     * up during the system request, and onRequestPermissionsResult dismisses it.
     */
    private fun initPermission() {
        binding.webView.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasBasePhoneAuth()) {
                    permissionExpDialog.showTips(
                        getString(R.string.camera_permission_title_format),
                        getString(R.string.camera_permission_content_invoice_scan)
                    )
                    requestPermissions(CAMERA_ARR, AUTH_CAMERA_CODE)
                } else {
                    val intent = Intent(this@CommonWebViewActivity, QRCodeScanActivity::class.java)
                    activityResultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * True only when every entry of CAMERA_ARR is granted to this package, checked through
     * PackageManager.
     */
    private fun hasBasePhoneAuth(): Boolean {
        val pm = this.packageManager
        for (auth in CAMERA_ARR) {
            val result = pm.checkPermission(auth, this.packageName)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    //保存图片前申请存储权限
    private fun initWritePermission() {
        binding.webView.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasWriteAuth()) {
                    permissionExpDialog.showTips(
                        getString(R.string.storage_permission_title_format),
                        getString(R.string.storage_permission_content_format)
                    )
                    requestPermissions(WRITE_EXTERNAL_ARR, AUTH_WRITE_EXTERNAL_CODE)
                } else {
                    saveAlbum()
                }
            }
        }
    }


    //保存图片到相册
    private fun saveAlbum() {
        Log.e("qqq", "saveAlbum: $downloadImageURL")
        downloadImageURL?.takeIf { it.isNotEmpty() }?.let { url ->
            if (url.startsWith("http")||url.startsWith("https")) {
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        saveImageToAlbum(this@CommonWebViewActivity)
                    }
                }
            }else{

                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        saveImageToAlbumFallback(this@CommonWebViewActivity)
                    }
                }

            }
        }
    }

    /**
     * When downloadBitmap gives null, nothing is saved. A saved file is named after the current
     * epoch milliseconds with a ".png" suffix.
     */
    private fun saveImageToAlbum(context: Context) {
        downloadImageURL?.let { WebFileUtil.downloadBitmap(it) }?.let {
            WebFileUtil.saveToAlbum(it, context, "${System.currentTimeMillis()}.png")
        }
    }

    /**
     * Same as saveImageToAlbum, except the bitmap comes from convertBase64ToPic, and a null result
     * saves nothing.
     */
    private fun saveImageToAlbumFallback(context: Context) {
        downloadImageURL?.let { WebFileUtil.convertBase64ToPic(it) }?.let {
            WebFileUtil.saveToAlbum(it, context, "${System.currentTimeMillis()}.png")
        }
    }

    /**
     * Every entry must be granted: below API 33 both external-storage permissions, and on 33 and
     * above READ_MEDIA_IMAGES alone.
     */
    private fun hasWriteAuth(): Boolean {
        val pm = this.packageManager
        for (auth in WRITE_EXTERNAL_ARR) {
            val result = pm.checkPermission(auth, this.packageName)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    //权限申请返回结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Dismisses the explanatory tips dialog shown before whichever request this result belongs
        // to.
        binding.webView.post { permissionExpDialog.dismiss() }
        // Empty results only need an answer for the web-camera code, because only that flow has a
        // page waiting on filePathCallback.
        if (grantResults.isEmpty()) {
            // 请求被中断时结果为空：不打开选择器，但 webview 的文件选择仍需回应
            if (requestCode == AUTH_WEBVIEW_CAMERA_CODE) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            return
        }
        if (requestCode == AUTH_CAMERA_CODE) {//相机权限
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance()
                        .show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                    return
                }
            }
            // The scanner opens only while isPublish is false.
            if (!isPublish) {
                val intent = Intent(this, QRCodeScanActivity::class.java)
                activityResultLauncher.launch(intent)
            }
        } else if (requestCode == AUTH_WRITE_EXTERNAL_CODE) {
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("没有图片保存权限!")
                    return
                }
            }
            saveAlbum()

        } else if (requestCode == AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE) {

            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("您未允许粤通行获取读取（相册）权限，您可以在系统设置中开启。")
                    return
                }
            }
            openGallery(AUTH_EVENT_UOLOAD_NUMBER)

        } else if (requestCode == 100) {
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                    return
                }
            }
            openCamera()
        }else if (requestCode == AUTH_WEBVIEW_CAMERA_CODE) {
            // webview 文件选择的相机权限
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                    return
                }
            }
            // 权限已授予，使用 PictureSelector 打开相机
            PictureSelector.create(this@CommonWebViewActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        handleCameraResultFromPictureSelector(result)
                    }
                    override fun onCancel() {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                })
        }
    }


    // 处理页面跳转、支付跳转与证书错误
    inner class MWebViewClient : WebViewClient() {
        /**
         * Put in front of the raw redirect_url before URL-encoding, inside rewritten payment
         * links.
         */
        var scheme = "wmsdk.n.weimob.com://"

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书校验失败时不继续加载
            NetLog.e("onReceivedSslError URL: ${view?.url}")
            // Cancelling leaves the page failed, with no retry and no prompt to the user.
            handler?.cancel()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            //HTTP 错误交给重试帮助类处理
            WebViewErrorRetryHelper.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, path: String?): Boolean {
            var overrided = false
            if (pathH5 == path) return false
            NetLog.e("shouldOverrideUrlLoading : ${view?.url}")
            pathH5 = path.toString()
            // The "wmReqModify=1" marker is added during rewriting, so a link that has already
            // been rewritten falls through to the plain http branch instead of looping.
            if (path.toString().startsWith("https://wx.tenpay.com/")
                && !path.toString().contains("wmReqModify=1")
            ) {

                //url分割成数组，适配url中存在多个?号
                val mPathArr = path.toString().split(Regex("\\?")).dropLastWhile { it.isEmpty() }.toTypedArray()
                //url中?号之前的部分
                val postUrl = if (mPathArr.isNotEmpty()) mPathArr[0] else ""
                //将url的get参数转成Map
                val urlValueMap = AnalysisURLUti.getUrlParam(path.toString(), false)
                //拿到要判断的redirect_url参数
                val redirectUrl = urlValueMap["redirect_url"]
                // A missing redirect_url makes URLDecoder.decode throw on null. The catch then
                // clears the recorded redirect and loads the unchanged path.
                try {
                    //提前记录redirect_url，在onResume中检测
                    lastRedirectUrl = URLDecoder.decode(redirectUrl, "utf-8")
                    //对redirectUrl的value值进行URLEncode
                    val encodeString = URLEncoder.encode(scheme + redirectUrl, "utf-8")
                    urlValueMap["redirect_url"] = encodeString
                    urlValueMap["wmReqModify"] = "1"
                    val insertParamUrl = AnalysisURLUti.insertParam(urlValueMap)
                    //参数为空时使用原始链接
                    val loadUrl = (if (TextUtils.isEmpty(insertParamUrl)) path.toString() else postUrl
                            + "?" + insertParamUrl)
                    val webExtraHeaders: MutableMap<String, String> = HashMap()
                    val referUrl = URLDecoder.decode(redirectUrl, "utf-8")
                    // The Referer header carries the decoded redirect target with the reload.
                    webExtraHeaders["Referer"] = referUrl
                    view?.loadUrl(loadUrl, webExtraHeaders)
                } catch (e: Exception) {
                    lastRedirectUrl = ""
                    e.printStackTrace()
                    view?.loadUrl(path.toString())
                }
                //返回true给父类，走自己的处理
                overrided = true
            } else if (path.toString().startsWith("weixin://")) {
                //跳转至微信
                isLoadPayRedirectUrl = false
                try {
                    // URI_INTENT_SCHEME parses any intent fields written in the link. Clearing
                    // component and selector makes Android resolve it by its action, data and
                    // BROWSABLE category, not by a target class named in the link.
                    val intent: Intent = Intent.parseUri(path.toString(), Intent.URI_INTENT_SCHEME)
                    intent.apply {
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        setSelector(null)
                    }

                    this@CommonWebViewActivity.startActivity(intent);
                } catch (e1: Exception) {
                    lastRedirectUrl = ""
                    e1.printStackTrace()
                }
                overrided = true
            }
            if (!overrided) {
                // Any scheme that does not start with "http" (so "https" passes too) is offered to
                // other apps. When none can open it, a toast appears, and both outcomes return
                // true.
                if (!path.toString().startsWith("http")) {
                    try {
                        //交给外部应用打开
                        val video = Intent()
                        video.action = Intent.ACTION_VIEW
                        video.data = Uri.parse(path.toString())
                        startActivity(video)
                        return true
                    } catch (e: Exception) {
                        ToastUtils.getInstance().show("没有安装相关应用")
                        return true
                    }
                }
                // An http(s) URL is loaded explicitly here, and the method returns the base class
                // result.
                view?.loadUrl(path!!)
                overrided = super.shouldOverrideUrlLoading(view, path)
            }
            return overrided
        }

        //监听加载结束
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // 页面加载完成后的处理逻辑

            initGetAppH5Data()

            // 上传页面路径
            val bean = PoiEventBean();
            // Users are labelled "MEMBER" when logged in and "VISITOR" otherwise.
            bean.userType = if (UserInfoCache.isLogin()) "MEMBER" else "VISITOR"
            bean.userId = UserInfoCache.userId
            // When PointEvent.prd_page_name has no entry in PoiEventConstants.map, the path
            // becomes the text "null".
            poiParams["prd_page_path"] = PoiEventConstants.map[PointEvent.prd_page_name].toString()
            poiParams["prd_page_name"] = PointEvent.prd_page_name;
            bean.params = poiParams

            // 初始化 poiEvent
            val poiEvent = "javascript:" + "getAppPoiEventData" + "('" + Gson().toJson(bean) + "')"
            binding.webView.post { binding.webView.loadUrl(poiEvent) }


            // 传值动态
            appWebData?.let {
                // Sent only when the intent carried "app_web_data". The value goes to
                // getAppNearData inside single quotes, as with the title-bar tap.
                val poiEvent_1 = "javascript:" + "getAppNearData" + "('" + appWebData + "')"
                binding.webView.post { binding.webView.loadUrl(poiEvent_1) }
            }

            // Only these two titles send a point event through commonViewModel. Every other page
            // sends nothing.
            if (webTitle == "路况资讯") {
                commonViewModel.reqPointEvent(
                    "traffic_information_upload_success", "路况资讯",
                    "攻略内容", "register"
                )

            } else if (webTitle == "高速事件") {
                commonViewModel.reqPointEvent(
                    "high_speed_events_upload_success", "高速事件",
                    "攻略内容", "register"
                )
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Multi-select gallery without a camera tile, limited to number images and compressed. Picked
     * files go to commonViewModel.uploadFiles, and the upLoadFilesData observer in initData sends
     * the results to the page. Cancelling sends nothing.
     */
    private fun openGallery(number: Int) {
        PictureSelector.create(this@CommonWebViewActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setMaxSelectNum(number) // 最大图片选择数量
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 设置多选模式，支持多张选择
            .setCompressEngine(ImageFileCompressEngine()) // 设置图片压缩引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    commonViewModel.uploadFiles(result)
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * With history, handleBack picks the target while skipping payment entries. Without history
     * the activity closes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        if (binding.webView.canGoBack()) {
            handleBack()
        } else {
            finish()
        }
    }

    fun handleBack() {
        val history = binding.webView.copyBackForwardList()
        val currentIndex = history.currentIndex
        var foundIndex = currentIndex - 1

        // 从当前页往前查找
        while (foundIndex >= 0) {
            val item = history.getItemAtIndex(foundIndex)
            val itemUrl = item?.url
            // A null or empty URL stops the search, and that entry itself becomes the back target.
            if (itemUrl.isNullOrEmpty()) break

            if (itemUrl.startsWith("https://wx.tenpay.com/") ||
                itemUrl.startsWith("weixin://") ||
                itemUrl.contains("/checkPayStatus")
            ) {//循环向前
                // When every earlier entry down to index 0 is a payment page, the activity closes
                // instead of showing one.
                if (foundIndex == 0) {//退到最开始的时候要退出
                    finish()
                    return
                }
                foundIndex--
            } else {
                //比如是一个普通页面，直接返回它
                break
            }
        }

        if (foundIndex >= 0) {
            // foundIndex is below currentIndex, so the offset is always negative and moves back.
            binding.webView.goBackOrForward(-currentIndex + foundIndex)
        } else {
            finish()  // 未找到合适的页面，直接退出
        }
    }

    /**
     * Opens a new page on the app's H5 host with token, user id, converted coordinates and fixed
     * layout parameters. The path must end in "?" or an existing query because "&" is added
     * directly, e.g. "coupon?" becomes "coupon?&token=…". The empty title hides the title bar.
     */
    private fun gotoH5Mermber(ticketUrl0: String) {
        val lngLatArr =
            LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude);

        val ticketUrl =
            (HostConstants.BASE_HOST_H5 + ticketUrl0 + "&" +
                    "token=" + UserInfoCache.token +
                    "&user_id=" + UserInfoCache.userId
                    + "&longitude=" + lngLatArr[1]
                    + "&latitude=" + lngLatArr[0]
                    + "&paddingTop=42&paddingTop2=75&appName=ad&isApp=1")

        // 跳转中台H5
        val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", ticketUrl)
        startActivity(intent)
    }

    /**
     * Calls the page's getAppH5 with the fixed marker "YTX" after each finished load.
     */
    private fun initGetAppH5Data() {
        val tp = "YTX";
        val javascriptCodeStr = "javascript:" + "getAppH5" + "('" + tp + "')";
        binding.webView.post { binding.webView.loadUrl(javascriptCodeStr) }
    }


    /**
     * Unlike initWritePermission, this has no API-level check. Missing storage access requests
     * AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE, whose granted result opens the gallery.
     */
    fun initEventPermission() {
        binding.webView.post {
            if (!hasWriteAuth()) {
                permissionExpDialog.showTips(
                    getString(R.string.storage_permission_title_format),
                    getString(R.string.storage_permission_content_event_report)
                )
                requestPermissions(WRITE_EXTERNAL_ARR, AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE)
            } else {
                //选择图片
                openGallery(AUTH_EVENT_UOLOAD_NUMBER)
            }
        }
    }


    /**
     * Photo choices for page event uploads: TAKE_PIC starts the camera permission flow and ALBUM
     * starts the storage flow. Both end in commonViewModel.uploadFiles.
     */
    private fun showImageSelectDialog() {
        val dialog = PictureSelectDialog(this)
        dialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                if (name == PictureSelectDialog.TAKE_PIC) {
                    initEventCameraPermission()
                } else if (name == PictureSelectDialog.ALBUM) {
                    initEventPermission()
                }
            }
        })
        dialog.show()
    }

    /**
     * Uses the literal request code 100, which matches the camera branch in
     * onRequestPermissionsResult that calls openCamera.
     */
    private fun initEventCameraPermission() {
        if (!hasBasePhoneAuth()) {
            permissionExpDialog.showTips(
                getString(R.string.camera_permission_title_format),
                getString(R.string.camera_permission_content_event_report)
            )
            requestPermissions(CAMERA_ARR, 100)
        } else {
            openCamera()
        }
    }

    //PictureSelector相机拍照
    private fun openCamera() {
        PictureSelector.create(this@CommonWebViewActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    commonViewModel.uploadFiles(result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Builds the dialog body as tip, then the agreement name, then ")". getSpannableString makes
     * the span run from tip.length to s.length, so only the agreement name is colored and
     * clickable, without the closing bracket.
     */
    private val companyProTocolListener: SpannableString
        get() {
            val tip =
                "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“广东粤通卡ETC服务”小程序？（点击查看"
            val s = "${tip}粤通卡隐私协议"
            return getSpannableString(
                "$s)",
                tip,
                s
            )

        }


    /**
     * Colors and links the range from tipStr1.length to tipStr2.length inside tipStr3. tipStr2
     * must not be longer than tipStr3, or setSpan throws. A click opens the agreement page only
     * when ClickUtils.clickEnable allows it.
     */
    private fun getSpannableString(tipStr3: String, tipStr1: String, tipStr2: String): SpannableString {
        val spannableString = SpannableString(tipStr3)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1E93D6"))
        spannableString.setSpan(
            foregroundColorSpan,
            tipStr1.length,
            tipStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ClickUtils.clickEnable()) {
                    val intent = Intent(this@CommonWebViewActivity, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "粤通卡客户隐私协议")
                    intent.putExtra(
                        "app_web_url",
                        (HostConstants.BASE_HOST_H5
                                + "#/src/pagesC/agreement/index?type=6"
                                + "&="
                                + "&" + "source=2")
                    )
                    startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the link colored by the foreground span but without the default underline.
                ds.isUnderlineText = false //去除下划线
            }
        }
        spannableString.setSpan(
            clickableSpan,
            tipStr1.length,
            tipStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * The body comes from companyProTocolListener. Choosing "allow" opens the mini-program with
     * token, phone and the given scene, then closes the dialog.
     */
    private fun showCompanyDialog(scene: String) {

        val dialog = CommonDialog(
            this@CommonWebViewActivity, "即将跳转“广东粤通卡ETC服务”小程序", companyProTocolListener, "拒绝", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                //微信
                WeChatShareUtils.getInstance(this@CommonWebViewActivity)
                    ?.jumpCompanyMiniProgram(UserInfoCache.token, UserInfoCache.userInfo?.phone, scene)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * A null bean gives the dialog null title and text, and passes null ids to goH5IMiniApp.
     */
    private fun showOtherAppDialog(bean: H5ClickBean.DataPamar?) {
        val dialog = CommonDialog(
            this@CommonWebViewActivity, bean?.app_open_dialog_title, bean?.app_open_dialog_info, "拒绝", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                WeChatShareUtils.getInstance(this@CommonWebViewActivity)?.goH5IMiniApp(
                    bean?.app_yuanId, bean?.app_jump
                )
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Same dialog flow as showCompanyDialog, but it uses the other agreement text and passes the
     * page code to jumpYTKMiniProgram.
     */
    private fun showYTKDialog(pageCode: String) {

        val dialog = CommonDialog(
            this@CommonWebViewActivity, "即将跳转至“粤通卡”", yTKProTocolListener, "拒绝", "允许"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                //微信
                WeChatShareUtils.getInstance(this@CommonWebViewActivity)
                    ?.jumpYTKMiniProgram(UserInfoCache.token, UserInfoCache.userInfo?.phone, pageCode)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Same layout as companyProTocolListener with a different tip, so the clickable range again
     * covers only the agreement name.
     */
    private val yTKProTocolListener: SpannableString
        get() {
            val tip =
                "我们即将为您提供粤通卡服务、此服务内容需要与第三方共享您的个人信息（手机号），您是否允许“粤通行”跳转至“粤通卡”APP？（点击查看"
            val s = "${tip}粤通卡隐私协议"
            return getSpannableString(
                "$s)",
                tip,
                s
            )
        }

    //查看隐私协议

    private fun showSelectDialog() {
        val dialog = PictureSelectDialog(this@CommonWebViewActivity)
        dialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(picType: Int) {
                if (PictureSelectDialog.TAKE_PIC == picType) {
                    //撤销同意协议
                    showCommonDialog()
                }

            }
        })
        dialog.show()
        dialog.setSelectItem("撤销同意协议")

    }

    /**
     * Confirming closes the dialog and finishes every activity in this task through
     * finishAffinity.
     */
    private fun showCommonDialog() {
        val dialog = CommonDialog(
            this@CommonWebViewActivity, "", "撤销同意粤通行用户隐私政策后无法继续使用粤通行APP，是否确定撤销？", "确认"
        )
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                finishAffinity()
            }
        })
        dialog.show()
    }

    // 网页选择图片时选择来源：相册或相机
    private fun showImageSourceDialog(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val dialog = CommonDialog(
            this@CommonWebViewActivity, "选择图片", "请选择图片来源", "相册", "相机"
        )
        dialog.setCancelClickListener(object : CommonDialog.CancelClickListener {
            override fun onClick() {
                openFileChooser(fileChooserParams)
            }
        })
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                openCameraForWebView()
            }
        })
        dialog.show()
    }

    // 打开系统文件选择器
    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val acceptTypes = fileChooserParams?.acceptTypes
        if (!acceptTypes.isNullOrEmpty() && acceptTypes[0].isNotEmpty()) {
            intent.type = acceptTypes[0]
        } else {
            intent.type = "*/*"
        }
        if (fileChooserParams != null && fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        try {
            fileChooserLauncher?.launch(Intent.createChooser(intent, "选择文件"))
        } catch (e: Exception) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    // 网页选择图片时拍照
    private fun openCameraForWebView() {
        if (!hasBasePhoneAuth()) {
            permissionExpDialog.showTips(
                getString(R.string.camera_permission_title_format),
                getString(R.string.camera_permission_content_format)
            )
            requestPermissions(CAMERA_ARR, AUTH_WEBVIEW_CAMERA_CODE)
        } else {
            PictureSelector.create(this@CommonWebViewActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        handleCameraResultFromPictureSelector(result)
                    }

                    override fun onCancel() {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                })
        }
    }

    // 拍照结果回传给网页
    private fun handleCameraResultFromPictureSelector(result: ArrayList<LocalMedia>) {
        if (filePathCallback == null) return
        var results: Array<Uri>? = null
        if (result.isNotEmpty()) {
            val imagePath = result[0].availablePath
            if (!imagePath.isNullOrEmpty()) {
                val imageUri = Uri.fromFile(File(imagePath))
                results = arrayOf(imageUri)
            }
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    // 文件选择结果回传给网页
    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        if (filePathCallback == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            } else if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }


}
