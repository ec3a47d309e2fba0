/*
 * Sends collect requests for the cached user ID to TrafficService and publishes the results
 * through two LiveData fields. checkCollect reports whether an item is already collected.
 * reqCollect picks between addCollect and cancelCollect, which build nearly the same request map.
 * On success, addCollect sets collectStatusLiveData to 1 and cancelCollect sets it to 2.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache

class CollectViewModel : CommonViewModel() {

    /**
     * Set to the data field of the check response inside checkCollect's success callback.
     */
    var isCollectLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds 1 after a successful add and 2 after a successful cancel, so observers can tell which
     * request finished.
     */
    var collectStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    fun checkCollect(collectType: String, title: String, address: String?) {
        val map: HashMap<String, Any?> = hashMapOf()
        map["userId"] = UserInfoCache.getUserId()
        map["collectType"] = collectType
        map["title"] = title
        // address is nullable here and is put into the map even when null.
        map["address"] = address
        enqueueData({ ServiceCreator.create(TrafficService::class.java).checkCollect(map) }, {
            isCollectLiveData.value = it.data
        })
    }

    fun reqCollect(
        isAdd: Boolean,
        collectType: String,
        title: String,
        address: String,
        lat: Double,
        lng: Double,
        targetId: String,
        subType: String
    ) {
        // targetId is passed only on the add path; cancelCollect takes no targetId.
        if (isAdd) addCollect(collectType, title, address, lat, lng, targetId, subType)
        else cancelCollect(collectType, title, address, lat, lng, subType)
    }

    /**
     *   "userId": "string",（用户ID）
     *   "collectType": "string", （收藏类型）
     *   "title": "string", （名称）
     *   "address": "string", （地址）
     *   "lat": 0,（纬度）
     *   "lng": 0,（经度）
     *   "subType": "string", (收藏子类型)
     *   "targetId": (子类型id)
     */
    private fun addCollect(collectType: String, title: String, address: String, lat: Double, lng: Double, targetId: String, subType: String) {
        val map: HashMap<String, Any?> = hashMapOf()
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
        // Called outside the success callback, so it runs on every add call, not only after the
        // add succeeds.
        memberIntegralRule("collect", "2")
    }

    private fun cancelCollect(collectType: String, title: String, address: String, lat: Double, lng: Double, subType: String) {
        // Same keys as addCollect's map except targetId.
        val map: HashMap<String, Any?> = hashMapOf()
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
