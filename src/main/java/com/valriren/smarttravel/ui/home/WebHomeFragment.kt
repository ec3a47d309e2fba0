/*
 * Loads the H5 home page into the web view inherited from BaseWebFragment. Its address is built
 * from the selected city, the token, the user id and a gcj02 coordinate pair that
 * LngLonUtil.bd09_To_Gcj02 converts and that is cached between loads. The page loads on the first
 * resume, when permission is missing, after login, on qualifying location events and when reverse
 * geocoding returns a position. After each page finishes, two JavaScript calls are queued:
 * getAppH5 with a fixed string, then getAppPoiEventData with a Gson-serialized tracking event.
 */
package com.valriren.smarttravel.ui.home

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.baidu.mapapi.model.LatLng
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentShopBinding
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.WebViewErrorRetryHelper
import com.google.gson.Gson

class WebHomeFragment : BaseWebFragment() {

    var isLogin = false
    var url = ""
    override fun initView() {
        super.initView()
        uiVM.getImgURL3()
        // setWebViewClient replaces whatever client the web view had before, so page-finish, SSL
        // and HTTP-error handling all go through this object.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成后调用 JavaScript 函数
                initGetAppH5Data()

                //埋点数据
                val json = Gson().toJson(
                    PoiEventBean().apply {
                        userType = if (UserInfoCache.isLogin) "MEMBER" else "VISITOR"
                        userId = UserInfoCache.userId
                        //参数
                        poiParams.put("prd_page_path", PoiEventConstants.map.get("首页").toString())
                        poiParams.put("prd_page_name", "首页")
                        params = poiParams
                    }
                )
                val poiEventCall = "javascript:getAppPoiEventData('$json')"// 调用 JavaScript 函数
                // Posting queues this call behind the getAppH5 call that initGetAppH5Data posted
                // first, so the page receives the configuration string before the tracking event.
                binding.webView.post(Runnable {
                    binding.webView.loadUrl(poiEventCall)
                })
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // 证书错误交由父类默认处理（取消加载）
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Here url is the fragment's field, the last home address built, because this
                // callback has no parameter of that name.
                WebViewErrorRetryHelper.onReceivedHttpError(view,request,errorResponse,url)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // isLogin only marks that the first resume has already loaded the page; later resumes
        // leave the web view as it is.
        if (!isLogin) {
            initH5Location(1)
            isLogin = true
        }
    }

    override fun checkNotPermission() {
        super.checkNotPermission()
        // Index 2 keeps any cached gcj02, so a page that already has a converted position reloads
        // with the same coordinates, and the bar asking for location is shown.
        initH5Location(2)
        binding.llNotLocation.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        binding.ivDelete.setOnClickListener {
            binding.llNotLocation.visibility = View.GONE
        }
        binding.tvOpenAddress.setOnClickListener {
            LiveDataBus.with("showLocation").value = 666
        }
        LiveDataBus.with("onReceiveLocation").observe(this, {
            binding.llNotLocation.visibility = View.GONE
            // 第一次定位或者切换城市调用
            if (!UserInfoCache.isLogin || AppLocUtils.initLocation == true) {
                initH5Location(2)
                AppLocUtils.initLocation = false
            }
        })
        LiveDataBus.with("loginSuccess").observe(this, {
            initH5Location(2)
        })
        LiveDataBus.with("clearWebCache").observe(this, {
            clearWebCache()
        })

    }

    private fun initH5Location(index: Int) {
        // For example, the first resume passes 1 and converts the current AppLocUtils coordinates,
        // while a later call with 2 converts only if gcj02 is still null.
        if (gcj02 == null || index == 1) {
            gcj02 =
                LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        }
        // Element 1 of the pair fills longitude and element 0 fills latitude, matching the
        // latitude-first order of the arguments passed to the conversion.
        url = HostConstants.BASE_HOST_H5 + "#/src/pages/home/index?fullname=${AppLocUtils.selectCity}&token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}" +
                "&longitude=${gcj02!![1]}&latitude=${gcj02!![0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1&city=${AppLocUtils.selectCity}"
        binding.webView.loadUrl(url)
        NetLog.e(url)
    }


    override fun onLcaGeoCodeResult(location: LatLng?) {
        location?.run {
            gcj02 = LngLonUtil.bd09_To_Gcj02(latitude, longitude)
            // 定位成功，更新数据
            url = HostConstants.BASE_HOST_H5 + "#/src/pages/home/index?fullname=${AppLocUtils.selectCity}&token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}" +
                    "&longitude=${gcj02?.get(1)}&latitude=${gcj02?.get(0)}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1&city=${AppLocUtils.selectCity}"
            binding.webView.loadUrl(url)
            NetLog.e(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 给H5传递配置数据
     */
    private fun initGetAppH5Data() {
        val data = "YTX"
        val poiEventCall = "javascript:getAppH5('$data')"// 调用 JavaScript 函数
        binding.webView.post(Runnable {
            binding.webView.loadUrl(poiEventCall)
        })
    }
}
