/*
 * Backs a traffic search screen by running Baidu POI city searches and detail lookups, saving
 * searched names to a history database, and requesting highway entries from TrafficService. All
 * results arrive asynchronously and are published through the LiveData fields. One PoiSearch is
 * created with the view model, its listener is registered in init, and onDestroy releases it.
 * keyword and pageNum are shared by searchNearby and loadMore, so paging reuses the last query.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.baidu.mapapi.search.core.PoiDetailInfo
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchOption
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.PoiUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrafficDetailsViewModel : BaseViewModel() {
    var historyLiveData = MutableLiveData<MutableList<HistoryPoiEntity>>()
    var searchLiveData = MutableLiveData<MutableList<PoiInfo>>()
    var highListNameResult = MutableLiveData<String>()
    var neiNameResult = MutableLiveData<String>()
    var waiUrlResult = MutableLiveData<String>()
    var poiDetailInfoLiveData = MutableLiveData<PoiDetailInfo>()

    private var db: HistoryPoiDatabase
    private val mPoiSearch = PoiSearch.newInstance()

    /**
     * Set by searchNearby before validation, so an empty query also overwrites it.
     */
    var keyword = ""
    /**
     * searchNearby never resets this, so a new keyword keeps the current page index unless the
     * caller sets it back to 0.
     */
    var pageNum = 0

    init {
        db = HistoryPoiDatabase.getInstance(AppGlobals.get() as Context)

        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                NetLog.e("TAG", "allPoi: ${result?.allPoi}")
                // A null result or a null allPoi posts an empty list, so observers always see a
                // change after a failed search. Otherwise the new page replaces the list rather
                // than adding to it.
                if (result?.let { it.allPoi } == null) {
                    searchLiveData.value = arrayListOf()
                }
                result?.let {
                    it.allPoi?.let { it1 ->
                        searchLiveData.value = it1
                    }
                }

            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                NetLog.e("TAG", "allPoi: ${result?.poiDetailInfoList}")
                // Only the first detail entry is published. An empty list leaves
                // poiDetailInfoLiveData unchanged.
                result?.poiDetailInfoList?.let {
                    if (it.isNotEmpty()) poiDetailInfoLiveData.value = it[0]
                }
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        })
    }

    fun loadMore() {
        // The page number is incremented before searching, so the first call after page 0 requests
        // page 1.
        pageNum++
        searchNearby(keyword)
    }

    fun searchNearby(keyword: String, pageCapacity: Int = 10) {
        this.keyword = keyword

        // After searchNearby(""), keyword is "", so every later loadMore call only shows this
        // toast again while still raising pageNum.
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入名称或地址搜索")
            return
        }

        // Only this exact keyword is replaced by a longer name. Every other keyword is sent
        // unchanged.
        var keywordJ =
            if (keyword == "大桥服务区") "韶关大桥服务区" else keyword

        // Results are delivered to onGetPoiResult, not returned from this call.
        mPoiSearch.searchInCity(
            PoiCitySearchOption()
            .city(AppLocUtils.city)
            .keyword(keywordJ)
            .scope(2)
            .cityLimit(false)//设置是否严格按照限制城市进行POI搜索
            .pageNum(pageNum)
        )

    }

    fun searchNearbyUId(uid: String) {
        // The answer comes back through onGetPoiDetailResult(PoiDetailSearchResult) and lands in
        // poiDetailInfoLiveData.
        mPoiSearch.searchPoiDetail(PoiDetailSearchOption().poiUids(uid))
    }

    fun insert(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Works as an upsert by name. If rows already match, only the first one has its time
            // refreshed. Otherwise a row holding just the time and the name is inserted.
            var historyData = db.historyPoiEntityDao().getHistoryDataByName(keyword)
            if (historyData.size > 0) {
                historyData[0].time = System.currentTimeMillis()
                db.historyPoiEntityDao().update(historyData[0])
            } else {
                val entity = HistoryPoiEntity(System.currentTimeMillis(), keyword)
                db.historyPoiEntityDao().insert(entity)
            }
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db.historyPoiEntityDao().deleteAll()
        }
    }

    fun onDestroy() {
        mPoiSearch.destroy()
    }

    fun insert(poiInfo: PoiInfo) {

        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same upsert, keyed on poiInfo.name. An existing row keeps its old
            // coordinates and uid and only gets a new time. A new row also stores lat, lng and
            // uid.
            var historyData = db.historyPoiEntityDao().getHistoryDataByName(poiInfo.name)
            if (historyData.size > 0) {
                historyData[0].time = System.currentTimeMillis()
                db.historyPoiEntityDao().update(historyData[0])
            } else {
                val entity = HistoryPoiEntity(System.currentTimeMillis(),
                    poiInfo.name, PoiUtils.getLat(poiInfo), PoiUtils.getLng(poiInfo), poiInfo.uid
                )
                db.historyPoiEntityDao().insert(entity)
            }
        }

    }

    fun highwayList(name: String) {
        val map = HashMap<String, Any>()
        // ASCII parentheses are turned into full-width ones before sending, so "A(B)" is sent as
        // "A（B）".
        map["name"] = name.replace("(","（").replace(")","）")
        // The first lambda makes the request and the second handles the response. The (code, msg)
        // lambda is empty, so a failure leaves all three result LiveData unchanged.
        enqueueData(
            {
                ServiceCreator.create(TrafficService::class.java).highwayList(map)
            },
            {
                // Each of the three blocks reads only the first entry. Empty data, a null field or
                // an empty string skips that LiveData's update.
                it.data?.let {
                    if (it!!.size > 0) {
                        it[0].name?.let {
                            if (it.length > 0) {
                                neiNameResult.value = it.replace("(","（").replace(")","）")
                            }
                        }
                    }
                }
                it.data?.let {
                    if (it!!.size > 0) {
                        it[0].modalUrl?.let {
                            if (it.length > 0) {
                                waiUrlResult.value = it
                            }
                        }
                    }
                }
                it.data?.let {
                    if (it!!.size > 0) {
                        // The URL is used only when the stored string is exactly "0" and the
                        // stored flag is false. Otherwise the name, converted to full-width
                        // parentheses, is published. The keys must match character for character,
                        // including their trailing full-width comma.
                        if (SPUtils.getInstance().getString("three_map_all_data，").equals("0") && !SPUtils.getInstance().getBoolean("checkLoginUserWhetherOaUser，")) {
                            it[0].modalUrl?.let {
                                if (it.length > 0) {
                                    highListNameResult.value = it
                                }
                            }
                        } else {
                            it[0].name?.let {
                                if (it.length > 0) {
                                    highListNameResult.value = it.replace("(","（").replace(")","）")
                                }
                            }
                        }
                    }
                }
            },
            { code, msg ->

            },
            isShowDialog = false
        )
    }
}
