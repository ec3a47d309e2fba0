/*
 * Keeps a local search history in HistoryPoiDatabase and pages through a network list of ETC
 * service records. Both insert overloads look up an entry by name and, if one exists, only refresh
 * its time; the keyword overload creates the entry when none is found. refresh resets pageNum to
 * 1, and getEtcServiceNet stores the query so that loadMore can step to the next page and repeat
 * that query. Results reach the UI through listLiveData, and onDestroy releases the PoiSearch
 * instance.
 */
package com.valriren.smarttravel.ui.viewmodel.etc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiSearch
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtcServiceViewModel : BaseViewModel() {
    var listLiveData = MutableLiveData<List<ETCServiceBean>>()
    var historyLiveData = MutableLiveData<List<HistoryPoiEntity>>()
    private val db = HistoryPoiDatabase.getInstance(AppGlobals.get())
    private val mPoiSearch = PoiSearch.newInstance()
    /**
     * One-based page number sent as "current"; refresh resets it and loadMore increments it before
     * each request.
     */
    var pageNum = 1
    private var keyword = ""

    fun insert(poiInfo: PoiInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val dataByName = db.historyPoiEntityDao().getHistoryDataByName(poiInfo.name)
            if (dataByName.size > 0) {
                // Only the first match gets the new timestamp, so with duplicate names the other
                // rows keep their old times.
                dataByName[0].time = System.currentTimeMillis()
                db.historyPoiEntityDao().update(dataByName[0])
            } else {
                // Uses the detail navigation location when location is null.
                val latitude = poiInfo.location?.latitude ?: poiInfo.poiDetailInfo.naviLocation.latitude
                val longitude = poiInfo.location?.longitude ?: poiInfo.poiDetailInfo.naviLocation.longitude
            }
        }

    }


    fun insert(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val dataByName = db.historyPoiEntityDao().getHistoryDataByName(keyword)
            if (dataByName.size > 0) {
                dataByName[0].time = System.currentTimeMillis()
                db.historyPoiEntityDao().update(dataByName[0])
            } else {
                db.historyPoiEntityDao().insert(
                    HistoryPoiEntity(
                        System.currentTimeMillis(),
                        keyword
                    )
                )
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

    fun loadMore() {
        pageNum++
        this.getEtcServiceNet(keyword)
    }

    fun refresh(keyword: String) {
        pageNum = 1
        getEtcServiceNet(keyword)
    }

    fun getEtcServiceNet(groupId: String) {
        // Stored so that loadMore repeats the same query with the next page.
        this.keyword = groupId
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoCache.userId
        map["groupId"] = groupId
        // Ten records are asked for on each page, together with pageNum.
        map["size"] = 10
        map["current"] = pageNum
        map["nowLat"] = AppLocUtils.latitude
        map["nowLng"] = AppLocUtils.longitude
        map["source"] = "app"

        enqueueData({
            ServiceCreator.create(HomeService::class.java).getEtcServiceNet(map)
        }) {
            // A null records list leaves listLiveData unchanged; otherwise each page replaces the
            // previous list rather than appending to it.
            it.data.records?.run {
                listLiveData.value = this
            }
        }
    }

}
