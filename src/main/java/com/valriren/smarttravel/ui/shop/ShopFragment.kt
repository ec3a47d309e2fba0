/*
 * Hosts the business-district H5 page in a WebView and ties it to the app's login and location
 * state. Page URLs carry the stored token, user id, converted coordinates, top padding and
 * selected city, and they are loaded when data is initialised, when a geocode result arrives, and
 * through initH5Location. After every finished page load, two JavaScript calls are posted in
 * order: getAppH5 first, then getAppPoiEventData with a JSON event bean. Alipay links go to an
 * external app instead of the WebView, and a location banner appears when permission is missing.
 */
package com.valriren.smarttravel.ui.shop

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.baidu.mapapi.model.LatLng
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.DisplayUtil
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentShopBinding
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.valriren.smarttravel.utils.WebViewErrorRetryHelper
import com.google.gson.Gson

class ShopFragment : BaseWebFragment() {
    override fun initView() {
        super.initView()
        uiVM.getImgURL3()

        // Replaces the WebView client, so page-finish, link and HTTP-error handling for this page
        // all go through this object.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs on every finished load, including reloads from the URL builders below; its
                // post is queued before the event call, so the page receives getAppH5 first.
                initGetAppH5Data()
                //商圈页面
                var bean = PoiEventBean()
                bean.userType = if (UserInfoCache.isLogin()) "MEMBER" else "VISITOR"
                bean.userId = UserInfoCache.getUserId()
                // poiParams is one shared map, and these puts overwrite the same two keys on each
                // load; a missing map entry turns into the text "null" through toString.
                poiParams.put("prd_page_path", PoiEventConstants.map["商圈"].toString())
                poiParams.put("prd_page_name", "商圈")
                bean.params = poiParams
                val dataCall =
                    "javascript:getAppPoiEventData('" + Gson().toJson(bean) + "')"
                // Posting defers the JavaScript call to the WebView's message queue rather than
                // running it inside the callback.
                binding.webView.post { binding.webView.loadUrl(dataCall) }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Alipay links are opened with ACTION_VIEW; if no app takes the intent, the
                // exception is caught and a toast is shown. Returning true keeps the WebView from
                // loading the link in either case.
                if ("${request?.url}".startsWith("alipays:") || "${request?.url}".startsWith("alipay")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    } catch (e: java.lang.Exception) {
                        ToastUtils.getInstance().show("未安装支付宝")
                    }
                    return true
                }
                // Other links fall back to the default client, which lets the WebView load them
                // itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                WebViewErrorRetryHelper.onReceivedHttpError(view, request, errorResponse)
            }

        })
    }


    override fun checkNotPermission() {
        super.checkNotPermission()
        // The banner is hidden again by the close button or when onReceiveLocation fires.
        binding.llNotLocation.visibility = View.VISIBLE
    }


    override fun initData() {
        super.initData()
        binding.ivDelete.setOnClickListener {
            binding.llNotLocation.visibility = View.GONE
        }
        binding.tvOpenAddress.setOnClickListener {
            // Only posts to the showLocation channel; this fragment does not handle the request
            // itself.
            LiveDataBus.with("showLocation").setValue(666)
        }
        LiveDataBus.with("onReceiveLocation")
            .observe(this) {
                binding.llNotLocation.visibility = View.GONE
            }
        // Kept in a field so the other URL builders and the log masking use the same token.
        token = UserInfoCache.getToken()
        // The result is read with index 0 as latitude and index 1 as longitude, matching the query
        // parameters below.
        val ds = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        var url =
            HostConstants.BASE_HOST_H5 + "#/src/pages/businessDistrict/index-diy?" + "&token=" + token +
                    "&user_id=" + UserInfoCache.getUserId() + "&longitude=" + ds[1] +
                    "&latitude=" + ds[0] + "&paddingTop=" + DisplayUtil.px2dip(
                requireContext(),
                paddingTop
            ) +
                    "&appName=ad&isApp=1&city=" + AppLocUtils.selectCity
        binding.webView.loadUrl(url)
        // the token is masked so it never reaches the log
        NetLog.e(url.replace("&token=$token", "&token=***"))
    }

    private fun initH5Location(type: Int) {
        // Converts again only when no coordinates exist yet or type is 1; any other type reuses
        // the last gcj02, such as the one stored by onLcaGeoCodeResult.
        if (gcj02 == null || type == 1)
            gcj02 = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        var url =
            HostConstants.BASE_HOST_H5 + "#/src/pages/businessDistrict/index-diy?" + "&token=" +
                    token + "&user_id=" + UserInfoCache.getUserId() + "&longitude=" + gcj02!![1] +
                    "&latitude=" + gcj02!![0] + "&paddingTop=" + DisplayUtil.px2dip(
                requireContext(),
                paddingTop
            ) +
                    "&appName=ad&isApp=1&city=" + AppLocUtils.selectCity
        binding.webView.loadUrl(url)
        NetLog.e(url.replace("&token=$token", "&token=***"))
    }

    override fun onLcaGeoCodeResult(location: LatLng?) {
        // A null result is ignored, leaving the page and gcj02 unchanged; otherwise the converted
        // point is stored and the page is reloaded with it.
        if (location != null) {
            gcj02 = LngLonUtil.bd09_To_Gcj02(location.latitude, location.longitude)
            var url =
                HostConstants.BASE_HOST_H5 + "#/src/pages/businessDistrict/index-diy?" + "&token=" +
                        token + "&user_id=" + UserInfoCache.getUserId() + "&longitude=" + gcj02!![1] +
                        "&latitude=" + gcj02!![0] + "&paddingTop=" + DisplayUtil.px2dip(
                    requireContext(),
                    paddingTop
                ) +
                        "&appName=ad&isApp=1&city=" + AppLocUtils.selectCity
            binding.webView.loadUrl(url)
            NetLog.e(url.replace("&token=$token", "&token=***"))
        }
    }

    private fun initGetAppH5Data() {
        val flightIconCall =
            "javascript:getAppH5('" + "YTX" + "')"
        binding.webView.post { binding.webView.loadUrl(flightIconCall) }
    }

}
