/*
 * Loads one user's favorites list page by page for one collect type, and deletes favorites and
 * navigation addresses. refresh must run first to set the type, which loadMore and removeById then
 * reuse. Results reach the UI through the LiveData fields or through isSuccess.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData

import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.FavoritesBean
import com.valriren.smarttravel.ui.bean.NavigationAddressBean

/**
 * 功能描述:我的收藏viewmodel
 */
class FavoritesViewModel : BaseViewModel() {

    var navigationAddressLiveData: MutableLiveData<NavigationAddressBean> = MutableLiveData()
    var favoritesLiveData: MutableLiveData<MutableList<FavoritesBean>> = MutableLiveData()
    var pageNum = 1
    /**
     * Set only by refresh; until then, requests send an empty collectType.
     */
    private var collectType = ""

    /**
     * 刷新时的默认值
     */
    fun refresh(collectType: String) {
        this.collectType = collectType
        pageNum = 1
        travelCollect()
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        // Moves to the next page and keeps the type from the last refresh.
        pageNum++
        travelCollect()
    }

    /**
     * 获取历史收藏列表
     */
    fun travelCollect() {
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoCache.getUserId()
        map["collectType"] = collectType
        // Uses a page size of 10, with current as the page number; after refresh and two loadMore
        // calls, current is 3.
        map["size"] = 10
        map["current"] = pageNum
        enqueueData({
            ServiceCreator.create(TrafficService::class.java).travelCollect(map)
        }, {
            // Each response replaces the value with that page's records alone; null records leave
            // the old value in place.
            it.data.records?.let {
                favoritesLiveData.value = it
            }
        })
    }

    /**
     * 删除收藏
     */
    fun removeById(id:String) {
        enqueueData({
            ServiceCreator.create(TrafficService::class.java).removeById(id)
        }, {
            // Reloads from page 1 so the deleted item drops out of the list.
            pageNum = 1
            travelCollect()
        }, isShowDialog = false)
    }

    /**
     * 获取导航地址
     */
    fun getNavigationAddress(type:Int) {
        enqueueData({
            ServiceCreator.create(TrafficService::class.java).getNavigationAddress(type)
        }, {
            it.data?.apply {
                navigationAddressLiveData.value = this
            }
        })
    }

    /**
     * 删除地址
     */
    fun delAddress(type:String) {
        enqueueData({
            ServiceCreator.create(TrafficService::class.java).delAddress(type)
        }, {
           // Reports success by setting the shared isSuccess value to 0.
           isSuccess.value = 0
        }, isShowDialog = false)
    }
}
