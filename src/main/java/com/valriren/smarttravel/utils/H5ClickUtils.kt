/*
 * Opens H5 pages inside CommonWebViewActivity by building hash-route URLs from
 * HostConstants.BASE_HOST_H5, the stored location fields of AppLocUtils and the token and user id
 * in UserInfoCache. The road-conditions entry may first request a fresh location fix before
 * opening its page. The shop entry builds its URL right away.
 */
package com.valriren.smarttravel.utils

import android.content.Context
import android.content.Intent
import com.baidu.location.BDLocation
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.thread.EasyThreadPool
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity

object H5ClickUtils {
    /**
     * 路况咨询
     */
   fun toDlzx(context: Context, id: String = "") {
        // The location wait is used only when all three hold: the context is a BaseMvvmActivity,
        // so it can show a loading state; UserInfoCache.showProtocol is true; and fine location
        // permission is granted. Otherwise the page opens at once with whatever coordinates
        // AppLocUtils already holds.
        if (context is BaseMvvmActivity<*, *> && UserInfoCache.showProtocol && AppLocUtils.hasFineLocationPermission(
                context
            )
        ) {
            context.showLoading()
            EasyThreadPool.runOnUi {
                AppLocUtils.initLocationOption(context, object : AppLocUtils.CustomLocationCallback {
                    override fun onLocationChanged(bdLocation: BDLocation) {
                        // Hiding the loading view is posted to the UI thread, since the callback
                        // thread is not guaranteed to be the main one.
                        EasyThreadPool.runOnUi {
                            if (context is BaseMvvmActivity<*, *>)
                                context.hideLoading()
                        }
                        // Opens the page from inside the location callback, so it runs only after
                        // a location result has arrived.
                        toDlzxWebActivity(context, id)
                    }
                })
            }
        } else
            toDlzxWebActivity(context, id)
    }

    /**
     * 商家黄页
     */
    fun toShopH5(context: Context, id: String = "") {
        // Each value is joined into the query string exactly as it stands; the coordinates are
        // AppLocUtils' latitude and longitude with no conversion.
        val url = HostConstants.BASE_HOST_H5 + "#" + "/src/pagesB/business/subjectDetail?id=" + id +
                "&latitude=" + AppLocUtils.latitude + "&longitude=" + AppLocUtils.longitude + "&paddingTop=28" + "&appName=ad" + "&is_indexPge=1" + "&token=" +
                UserInfoCache.token + "&user_id=" + UserInfoCache.userId + "&isApp=1" + "&city=" + AppLocUtils.city

        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", url)
        context.startActivity(intent)
    }

    fun toDlzxWebActivity(context: Context, id: String = "") {
        // Unlike the shop page, coordinates pass through LngLonUtil.bd09_To_Gcj02 first; ll[0] is
        // sent as lat and ll[1] as lng.
        val ll = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        var url = HostConstants.BASE_HOST_H5 + "#" + "/src/pagesA/roadConditions/index?lat=" + ll[0] + "&lng=" + ll[1] +
                "&token=" + UserInfoCache.token
        // With the default empty id the parameter is left out; id "12" appends "&id=12".
        if (!id.isNullOrBlank()) {
            url += "&id=$id"
        }

        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", "路况资讯")
        intent.putExtra("app_web_url", url)
        context.startActivity(intent)
    }
}
