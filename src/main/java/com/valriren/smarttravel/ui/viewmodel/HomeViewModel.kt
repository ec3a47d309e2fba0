/*
 * Loads the home screen's data from HomeService through the base class's enqueueData and publishes
 * each result to a LiveData field for the UI to observe. Calls chain: getImgURL stores the image
 * service URL, then loads categories, then the first home page; getImgURL2 skips categories.
 * Paging state lives in pageNum, and location comes from AppLocUtils.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.ui.bean.HomeListBean
import com.valriren.smarttravel.ui.bean.HomeNoticeBean
import com.valriren.smarttravel.ui.bean.HomeTabBean
import com.valriren.smarttravel.utils.AppLocUtils

class HomeViewModel : BaseViewModel() {
    var listData = MutableLiveData<List<HomeListBean>>()

    var categoryListData = MutableLiveData<List<HomeTabBean>>()

    var imgServiceUrlData = MutableLiveData<String>()

    var homeNoticeBeanData = MutableLiveData<List<HomeNoticeBean>>()

    var errorLive = MutableLiveData<Int>()

    /**
     * Sent as "current" and starts at 1; loadMore increments it before fetching, so the first
     * loadMore requests page 2, and nothing in this class resets it.
     */
    var pageNum = 1
    fun loadMore() {
        pageNum++
        getHomePage()
    }

    fun getImgURL(province:String,city:String,region:String) {
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getImgURL()
        }, {
            // The URL goes both to observers and to AppLocUtils, which holds it for code outside
            // this ViewModel, before the category request starts.
            imgServiceUrlData.value = it.data.toString()
            AppLocUtils.imgServiceUr = it.data
            getCategoryList(province,city,region)
        }, { errorCode: Int, errorMsg: String? ->
            // Only not-found and server errors are reported to the UI
            when (errorCode) {
                404, 500, 502, 503 -> {
                    errorLive.value = errorCode
                }
            }
        })
    }

    fun getImgURL2() {
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getImgURL()
        }, {
            imgServiceUrlData.value = it.data.toString()
            AppLocUtils.imgServiceUr = it.data
            getHomePage()
        })
    }

    /**
     * Refreshes only the URL, with no follow-on load and no error callback.
     */
    fun getImgURL3() {
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getImgURL()
        }, {
            imgServiceUrlData.value = it.data.toString()
            AppLocUtils.imgServiceUr = it.data
        })
    }

    fun getCategoryList(province:String,city:String,region:String) {
        val params = HashMap<String, Any>()
        params["province"] = province
        params["city"] = city
        params["region"] = region
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getCategoryList(params)
        },{
            // A null list keeps the previous categories on screen, but the home page still loads.
            if (it.data != null) {
                categoryListData.value = it.data
            }
            getHomePage()
        })

    }

    fun getRoadRealArticleHomeRoll() {
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getRoadRealArticleHomeRoll()
        }, {
            homeNoticeBeanData.value = it.data
        }, { errorCode: Int, errorMsg: String? ->
            when (errorCode) {
                404, 500, 502, 503 -> {
                    errorLive.value = errorCode
                }
            }
        })
    }

    fun getHomePage() {
        val params = HashMap<String, Any>()
        // For example, after two loadMore calls this sends current=3 with size 10.
        params["current"] = pageNum
        params["size"] = 10
        // Coordinates are read when the request is built, so they must be set before this runs.
        params["lng"] = AppLocUtils.longitude
        params["lat"] = AppLocUtils.latitude
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getHomePage(params)
        }, {
            // Each page replaces the list rather than appending to it.
            listData.value = it.data.records
        }, { errorCode: Int, errorMsg: String? ->
            when (errorCode) {
                404, 500, 502, 503 -> {
                    errorLive.value = errorCode
                }
            }
        })


    }
}
