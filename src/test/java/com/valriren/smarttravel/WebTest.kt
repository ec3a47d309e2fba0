/*
 * Exercises the app's web container and its native bridge under Robolectric. It covers city
 * search, bridge calls that open screens, image upload, the file chooser and image save, QR
 * scanning from a picture, sharing, H5 links with the token, privacy revocation, the 3D page, back
 * over pay pages, URL rewriting and HTTP error retries. Most tests start CommonWebViewActivity
 * through web() and call a bridge method or client callback directly. They read the outcome from
 * the shadow WebView, the started intents or the latest dialog. Native graphics mode lets the
 * tests encode and decode real bitmaps, including the QR code.
 */
package com.valriren.smarttravel

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.base.JSBridgeControler
import com.valriren.smarttravel.server.WebApi
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.activity.QRCodeScanActivity
import com.valriren.smarttravel.ui.activity.ThirdDWebViewActivity
import com.valriren.smarttravel.ui.home.CitySelectActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import com.valriren.smarttravel.ui.mine.car.CarDetailsActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.utils.AnalysisURLUti
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.WebViewErrorRetryHelper
import com.valriren.smarttravel.view.TitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.File

/** Web pages and the H5 bridge: city, web container, QR scan, share, road news, H5 pages, consent, 3D. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebTest : AppTest() {

    /**
     * By default it loads a page under the test server's h5 path; the two extras are the keys the
     * container reads for its URL and title.
     */
    private fun web(url: String = server.url() + "h5/#/page", title: String = ""): CommonWebViewActivity =
        Robolectric.buildActivity(CommonWebViewActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CommonWebViewActivity::class.java)
                .putExtra("app_web_url", url).putExtra("app_web_title", title)).setup().get()


    private fun idleFor(d: java.time.Duration) = shadowOf(android.os.Looper.getMainLooper()).idleFor(d)

    /**
     * Grants on the application shadow, so the activity's permission checks pass without a system
     * prompt.
     */
    private fun grant(vararg permissions: String) =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(*permissions)

    /** The search matches name, pinyin and initials (hot-only rows stay out); a pick is kept and returned. */
    @Test
    fun chooseCityBySearch() {
        val a = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        val search = a.requireViewById<EditText>(R.id.etSearchContent)
        val results = a.requireViewById<ListView>(R.id.search_city_lv)
        // setText filters the list at once; each result row is inflated through the adapter to
        // read its city name.
        fun find(q: String) = search.setText(q).let { (0 until results.adapter.count).map { i -> results.adapter.getView(i, null, results).requireViewById<TextView>(R.id.city_name_tv)?.text.toString() } }
        // A query by character, by upper-case full pinyin and by initials each yields exactly one
        // city.
        assertEquals(listOf("佛山"), find("佛"))
        assertEquals(listOf("深圳"), find("SHEN"))
        assertEquals(listOf("广州"), find("gz"))
        search.setText("xyz")
        assertEquals(View.VISIBLE, a.requireViewById<View>(R.id.tv_no_search_result).visibility)
        search.setText("gz")
        // Row 0 of the gz results is 广州; picking it sets the shared city fields and returns it as
        // the result.
        results.performItemClick(null, 0, 0)
        assertEquals("广州", AppLocUtils.selectCity)
        assertTrue(AppLocUtils.userSelectedCity)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("广州", shadowOf(a).resultIntent.getStringExtra("data"))
        assertTrue(a.isFinishing)
    }

    /** The page's bridge calls open the screens the code names; login-gated ones ask for login first. */
    @Test
    fun bridgeCallsOpenNativeScreens() {
        val a = web()
        // Each call takes a JSON string with a numeric type; the assertion reads the screen that
        // call started.
        a.commonAppClick("""{"type":104}""")
        assertEquals(CarServiceActivity::class.java.name, next(a).component!!.className)
        // Type 106 asks for login before signIn and opens the car list after it.
        a.commonAppClick("""{"type":106}""")
        assertEquals(LoginActivity::class.java.name, next(a).component!!.className)
        // Signed out, getAppToken starts a screen carrying type 1.
        a.getAppToken()
        assertEquals(1, next(a).getIntExtra("type", 0))
        signIn()
        a.commonAppClick("""{"type":106}""")
        assertEquals(CarListActivity::class.java.name, next(a).component!!.className)
        a.commonAppClick("""{"type":116}""")
        assertEquals(CarAddLicenseActivity::class.java.name, next(a).component!!.className)
        // With an id, type 116 opens details for that id instead of adding a licence.
        a.commonAppClick("""{"type":116,"id":"7"}""")
        next(a).let {
            assertEquals(CarDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("7", it.getStringExtra("id"))
        }
        // WMShopJsCore.getLocationFromNative answers the page with its callbackId and a GCJ-02 fix
        val webView = a.requireViewById<WebView>(R.id.webView)
        // A bridge built on the same WebView. Its reply is posted to the main looper, so the
        // looper is idled before the last evaluated JavaScript is read.
        JSBridgeControler(webView).getLocationFromNative("""{"callbackId":"cb1"}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        // Only the callbackId and the code "0" are checked; the location values themselves are
        // not.
        assertTrue(js, js.startsWith("javascript:wmobJSBridge.handleMsgFromNative({") && js.contains("\"callbackId\":\"cb1\"") && js.contains("\"code\":\"0\""))
    }

    /** An H5 image upload (type 110) goes album → upload → getAppImgs with the server's addresses. */
    @Test
    fun pageImageUpload() {
        signIn()
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val a = web()
        a.commonAppClick("""{"type":110,"number":2}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A chooser dialog opens, and its album entry starts the picture selector.
        tap(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_album))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Two three-byte files are written to the cache for upload.
        val files = listOf("a.jpg", "b.jpg").map { File(a.cacheDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // The selector's result listener is called directly with the two files, as the picker
        // screen would call it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path } }))
        val webView = a.requireViewById<WebView>(R.id.webView)
        // The upload and the reply to the page run asynchronously; the reply reaches the page as a
        // javascript: URL passed to loadUrl.
        waitFor { shadowOf(webView).lastLoadedUrl.startsWith("javascript:getAppImgs") }
        assertEquals(listOf("a.jpg", "b.jpg"), WebApi.uploaded(server))
        val js = shadowOf(webView).lastLoadedUrl
        // The server names each stored file by upload order and original name, and every address
        // in the reply ends with a comma.
        assertTrue(js, js.contains("/admin/sys-file/1-a.jpg,") && js.contains("/admin/sys-file/2-b.jpg,"))
    }

    /** The page's file input → 相册 → the file the system picker returns goes to the page; a long-pressed image is saved to the album. */
    @Test
    fun fileChooserAndImageSave() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val a = web()
        val webView = a.requireViewById<WebView>(R.id.webView)
        var chosen: Array<Uri>? = null
        // The chrome client's file chooser is invoked directly, with a callback that records the
        // chosen URIs.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The entry with id tv_cancel carries the 相册 label here, so the label is checked before
        // the tap.
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_cancel).let { assertEquals("相册", it.text); tap(it) }
        val picker = shadowOf(a).nextStartedActivityForResult
        // The started intent is a chooser wrapping ACTION_GET_CONTENT under EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, (picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        val file = Uri.parse("content://media/external/images/media/5")
        // Feeding the result back completes the chooser callback with the returned URI.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen!!.toList())
        // a base64 image: the long press saves it as a PNG in the album
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The hit-test result is what the context menu reads to find the image under the press.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
            "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)))
        var closed = false // the album's stream is written on a worker thread, and closed once the PNG is whole
        val saved = object : ByteArrayOutputStream() { override fun close() { closed = true } }
        // The stream is registered for row id 1 under the external images URI, the row the save is
        // expected to write into.
        shadowOf(a.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        webView.showContextMenu() // what a long press ends in
        waitFor { closed }
        // Decoding the written bytes and finding a height of 3 shows that the whole PNG arrived.
        assertEquals(3, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).height)
    }

    /** startScan → scanner → gallery; a picture of a QR code with serialNumber goes back to the page via getCode; another is refused. */
    @Test
    fun scanInvoiceQrCode() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val a = web()
        // Starts the scanner for a result, read next from the container's shadow.
        a.startScan()
        val scanIntent = shadowOf(a).nextStartedActivityForResult
        assertEquals(QRCodeScanActivity::class.java.name, scanIntent.intent.component!!.className)
        // The scanner is built from the intent the container started, so its result can be fed
        // back to the container later.
        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java, scanIntent.intent).setup().get()
        fun pick(text: String) {
            idleFor(java.time.Duration.ofSeconds(1)) // a user's pause: the picker refuses a second open within 600 ms
            tap(scan.requireViewById<View>(R.id.iv_select))
            assertEquals(PictureSelectorSupporterActivity::class.java.name, next(scan).component!!.className)
            val file = File(scan.cacheDir, "qr.png")
            // A 300×300 bit matrix painted pixel by pixel gives a real QR image for the scanner to
            // decode.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
            for (x in 0 until 300) for (y in 0 until 300) bmp.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // the picker screen hands the chosen picture to the listener the scanner gave it
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
                arrayListOf(LocalMedia().apply { path = file.path; realPath = file.path }))
        }
        // A code without serialNumber shows a toast and the scanner stays open.
        pick("https://example.com/other")
        assertEquals("二维码不正确", toast())
        assertFalse(scan.isFinishing)
        pick("https://invoice.example/scan?serialNumber=AB12")
        assertTrue(scan.isFinishing)
        // The scanner's result code and intent are handed back to the container as its activity
        // result.
        shadowOf(a).receiveResult(scanIntent.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the serialNumber value, AB12, reaches the page, as the argument of getCode.
        assertEquals("getCode(\"AB12\")", shadowOf(a.requireViewById<WebView>(R.id.webView)).lastEvaluatedJavascript)
    }

    /** Sharing the app (type 10) with WeChat absent sends nothing and leaves the page as it is. */
    @Test
    fun shareWithoutWeChat() {
        val a = web()
        a.commonAppClick("""{"type":10}""")
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    /** Road-condition news opens the web container on the roadConditions page with the fix and token. */
    @Test
    fun roadConditionNews() {
        val token = signIn()
        // A plain Activity serves as the context, and the started intent is read from its shadow.
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        H5ClickUtils.toDlzx(context, "9")
        val intent = shadowOf(context).nextStartedActivity
        assertEquals("路况资讯", intent.getStringExtra("app_web_title"))
        val url = intent.getStringExtra("app_web_url")!!
        // The URL is the H5 host plus the roadConditions path with lat as the first parameter; it
        // carries the token and ends with the id passed in.
        assertTrue(url, url.startsWith(HostConstants.BASE_HOST_H5 + "#/src/pagesA/roadConditions/index?lat=") &&
            url.contains("&token=$token") && url.endsWith("&id=9"))
        // The target is set to the container, so the same extras start it.
        intent.setClass(context, CommonWebViewActivity::class.java)
        val a = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        assertEquals("路况资讯", a.requireViewById<TitleView>(R.id.title_view).requireViewById<TextView>(R.id.tv_Title).text)
        // The container loads the URL exactly as built.
        assertEquals(url, shadowOf(a.requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The notice page (type 113) opens in a new web container on the H5 host with the user's token. */
    @Test
    fun h5ServicePage() {
        val token = signIn()
        val a = web()
        a.commonAppClick("""{"type":113}""")
        val url = next(a).getStringExtra("app_web_url")!!
        // The fixed prefix ends with the token, and further parameters follow it.
        assertTrue(url, url.startsWith(HostConstants.BASE_HOST_H5 + "#/src/pagesA/notice/index?a=a&token=$token&"))
        // the same page asked for by the home tab's page
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as BaseWebFragment).commonAppClick("""{"type":113}""")
        // The home tab's page is the nav host's primary fragment, a BaseWebFragment; the same type
        // 113 call gives the same prefix.
        val fromHome = next(main).getStringExtra("app_web_url")!!
        assertTrue(fromHome, fromHome.startsWith(HostConstants.BASE_HOST_H5 + "#/src/pagesA/notice/index?a=a&token=$token&"))
    }

    /** On the privacy page the title-bar icon → 撤销同意协议 → 确认 closes the app. */
    @Test
    fun revokePrivacyConsent() {
        // With this title the container shows the right-hand title icon.
        val a = web(title = "隐私协议")
        val right = a.requireViewById<View>(R.id.iv_right)
        assertEquals(View.VISIBLE, right.visibility)
        tap(right)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The dialog uses the tv_take_pic row for this entry, so its text is checked before the
        // tap.
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_take_pic).let {
            assertEquals("撤销同意协议", it.text)
            tap(it)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Confirming in the follow-up dialog finishes the container.
        tap(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm))
        assertTrue(a.isFinishing)
    }

    /** A double tap on the 3D page's title switches network; external with no flags opens the model viewer. */
    @Test
    fun threeDModelPage() {
        // Stored before the activity is built, so the page starts with this flag set.
        SPUtils.getInstance().put("key_threed_map_is_nei", true)
        val a = Robolectric.buildActivity(ThirdDWebViewActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ThirdDWebViewActivity::class.java)
                .putExtra("app_web_title", "太和服务区").putExtra("app_web_url", server.url() + "h5/3d")
                .putExtra("wai_url", server.url() + "pic/model.glb")).setup().get()
        val right = a.requireViewById<View>(R.id.tv_Right)
        // The first tap starts nothing; the second opens the model viewer and finishes the page.
        tap(right)
        assertNull(shadowOf(a).nextStartedActivity)
        tap(right)
        val intent = next(a)
        assertEquals(FilamentActivity::class.java.name, intent.component!!.className)
        assertTrue(a.isFinishing)
        // The viewer, built from that intent, shows the same title.
        val model = Robolectric.buildActivity(FilamentActivity::class.java, intent).setup().get()
        assertEquals("太和服务区", model.requireViewById<TextView>(R.id.tv_Title).text)
    }

    /** Back skips the pay pages to the last ordinary page; with only pay pages behind, it closes. */
    @Test
    fun backSkipsPayPages() {
        val a = web()
        val webView = a.requireViewById<WebView>(R.id.webView)
        // the shadow keeps no history of loads: the pages visited are entered as the WebView would
        shadowOf(webView).pushEntryToHistory(server.url() + "h5/#/page")
        shadowOf(webView).pushEntryToHistory("https://wx.tenpay.com/pay?prepay_id=1")
        shadowOf(webView).pushEntryToHistory(server.url() + "h5/checkPayStatus")
        // Back from checkPayStatus also passes over the pay page and lands on the ordinary page
        // two entries back.
        a.onBackPressed()
        assertEquals(server.url() + "h5/#/page", webView.copyBackForwardList().currentItem!!.url)
        assertFalse(a.isFinishing)
        // A container whose whole history is pay pages finishes on back instead.
        val pay = web("https://wx.tenpay.com/pay?prepay_id=2")
        shadowOf(pay.requireViewById<WebView>(R.id.webView)).pushEntryToHistory("https://wx.tenpay.com/pay?prepay_id=2")
        shadowOf(pay.requireViewById<WebView>(R.id.webView)).pushEntryToHistory(server.url() + "h5/checkPayStatus")
        pay.onBackPressed()
        assertTrue(pay.isFinishing)
    }

    /** URL parameters raw/decoded, only k=v pairs; the WeChat-pay link is rewritten with the app's scheme, once. */
    @Test
    fun urlParametersAndPayRewrite() {
        // The trailing flag has no '=' and is left out of the map.
        val url = "https://wx.tenpay.com/pay?prepay_id=1&redirect_url=https%3A%2F%2Fshop.example%2Fok&flag"
        assertEquals(mapOf("prepay_id" to "1", "redirect_url" to "https%3A%2F%2Fshop.example%2Fok"), AnalysisURLUti.getUrlParam(url, false))
        assertEquals("https://shop.example/ok", AnalysisURLUti.getUrlParam(url, true)["redirect_url"])
        val a = web()
        val webView = a.requireViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        // The client handles the pay URL itself, returning true, and loads a rewritten URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, url))
        val loaded = shadowOf(webView).lastLoadedUrl
        // The rewrite adds wmReqModify=1 and prefixes the still-encoded redirect_url with the app
        // scheme, then encodes the result again.
        assertTrue(loaded, loaded.contains("wmReqModify=1") &&
            loaded.contains("redirect_url=" + java.net.URLEncoder.encode("wmsdk.n.weimob.com://https%3A%2F%2Fshop.example%2Fok", "utf-8")))
        // The decoded redirect is sent as the Referer header of that load.
        assertEquals("https://shop.example/ok", shadowOf(webView).lastAdditionalHttpHeaders["Referer"])
        // another scheme with no app to take it: the toast
        shadowOf(a.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startApp"))
        assertEquals("没有安装相关应用", toast())
    }

    /** A 403/404 on the main frame wipes the cache and reloads, at most once in 30 s; other errors are ignored. */
    @Test
    fun httpErrorRetryIsThrottled() {
        val a = web()
        val webView = a.requireViewById<WebView>(R.id.webView)
        // Calls the helper with a hand-built request and a response of the given status; the last
        // argument is the URL the helper loads when it retries.
        fun error(url: String, status: Int, mainFrame: Boolean) = WebViewErrorRetryHelper.onReceivedHttpError(webView,
            object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = mainFrame
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, WebResourceResponse("text/html", "utf-8", status, "err", emptyMap(), null), server.url() + "h5/again")
        // A 404 on an image and a 500 on the main frame both leave the first page as the last
        // load.
        error(server.url() + "pic/x.png", 404, false)
        error(server.url() + "h5/#/p", 500, true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(server.url() + "h5/#/page", shadowOf(webView).lastLoadedUrl)
        // A 404 on a script under h5/ triggers the retry, which loads the given URL.
        error(server.url() + "h5/app.js", 404, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(server.url() + "h5/again", shadowOf(webView).lastLoadedUrl)
        webView.loadUrl(server.url() + "h5/#/page")
        // A 403 right after that retry is not retried: the page loaded just before stays last,
        // because one retry already happened within the 30 s window.
        error(server.url() + "h5/#/p", 403, true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(server.url() + "h5/#/page", shadowOf(webView).lastLoadedUrl)
    }
}
