/*
 * Fetches ETC expand records near the user's current location one page at a time and publishes
 * each page through listLiveData. refresh restarts from page 1. loadMore advances the page and
 * repeats the last request, using the value cached by getEtcServiceNet.
 */
package com.valriren.smarttravel.ui.viewmodel.etc

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.utils.AppLocUtils

class EtcExpandViewModel : BaseViewModel() {

    var listLiveData = MutableLiveData<List<ETCExpandBean>>()

    var pageNum = 1 //当前页
    private var keyword = ""

    /**
     * 刷新
     */
    fun refresh(keyword: String) {
        pageNum = 1
        getEtcServiceNet(keyword)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        pageNum++
        getEtcServiceNet(keyword)
    }


    /**
     * 查询ETC油站
     */
    fun getEtcServiceNet(sceneId: String) {
        // The argument is stored in keyword and sent as sceneId, so loadMore sends the same
        // sceneId for the next page.
        this.keyword = sceneId
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoCache.getUserId()
        map["sceneId"] = sceneId
        map["size"] = 10
        map["current"] = pageNum
        map["nowLat"] = AppLocUtils.getLatitude()
        map["nowLng"] = AppLocUtils.getLongitude()
        map["source"] = "app"
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getEtcExpandUse(map)
        }, { result ->
            result.data.records?.let {
                // The list becomes this page's records alone; a null records field leaves the
                // previous list unchanged.
                listLiveData.value = it
            }
        })
    }

}
