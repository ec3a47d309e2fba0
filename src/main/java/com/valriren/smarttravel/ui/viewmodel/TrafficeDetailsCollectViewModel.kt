/*
 * Checks, adds and removes a user's saved entry on the traffic service and reports the outcomes
 * through two LiveData fields. checkCollect posts whether the item is already saved. reqCollect
 * routes to addCollect or cancelCollect, which send the same identifying fields and post 1 or 2 to
 * collectStatusLiveData on success. Adding also triggers memberIntegralRule from CommonViewModel.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache

class TrafficeDetailsCollectViewModel : CommonViewModel() {

    var isCollectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds 1 after a successful add and 2 after a successful cancel, and stays unset until the
     * first response arrives.
     */
    var collectStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    fun checkCollect(collectType: String, title: String, address: String?) {
        val map = HashMap<String, Any?>()
        map["userId"] = UserInfoCache.getUserId()
        map["collectType"] = collectType
        map["title"] = title
        map["address"] = address
        enqueueData({ ServiceCreator.create(TrafficService::class.java).checkCollect(map) }, {
            // The non-null assertion means a response without data throws here instead of posting
            // a value.
            isCollectLiveData.value = it.data!!
        })
    }

    /**
     * 收藏或者取消
     */
    fun reqCollect(
        isAdd: Boolean, collectType: String, title: String, address: String,
        lat: Double, lng: Double, targetId: String, subType: String,
    ) {
        if (isAdd) {
            addCollect(collectType, title, address, lat, lng,targetId,subType)
        } else {
            // The cancel request sends no targetId, so the entry is matched by user, type, title,
            // address, coordinates and subType.
            cancelCollect(collectType, title, address, lat, lng,subType)
        }
    }

    /**
     * 添加收藏
     */
    private fun addCollect(
        collectType: String, title: String, address: String,
        lat: Double, lng: Double, targetId: String, subType: String,
    ) {
        val map = HashMap<String, Any?>()
        map["userId"] = UserInfoCache.getUserId()
        map["collectType"] = collectType
        map["title"] = title
        map["address"] = address
        map["lat"] = lat
        map["lng"] = lng
        map["subType"] = subType
        map["targetId"] = targetId
        enqueueData({ ServiceCreator.create(TrafficService::class.java).addCollect(map) }, {
            collectStatusLiveData.value = 1
        })
        //积分规则
        memberIntegralRule("collect", "2")
    }

    /**
     * 取消收藏
     */
    private fun cancelCollect(
        collectType: String, title: String, address: String,
        lat: Double, lng: Double, subType: String,
    ) {
        val map = HashMap<String, Any?>()
        map["userId"] = UserInfoCache.getUserId()
        map["collectType"] = collectType
        map["title"] = title
        map["address"] = address
        map["lat"] = lat
        map["lng"] = lng
        map["subType"] = subType
        enqueueData({ ServiceCreator.create(TrafficService::class.java).cancelCollect(map) }, {
            collectStatusLiveData.value = 2
        })
    }
}
