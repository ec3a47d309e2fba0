/*
 * Runs a paged ETC store search by keyword and keeps a local search history. refresh rejects an
 * empty keyword and resets to page 1. loadMore moves to the next page and repeats the last query,
 * using the keyword and sceneId cached by getEtcExpandUse. Results are published through
 * listLiveData. History reads and writes go through the oil DAO on the IO dispatcher, and reads
 * are published to historyLiveData on the main thread.
 */
package com.valriren.smarttravel.ui.viewmodel.etc

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.poi.PoiSearch
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.expand.EtcOilDatabase
import com.valriren.smarttravel.dao.expand.EtcOilEntity
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtcExpandSearchViewModel : BaseViewModel() {

    var listLiveData = MutableLiveData<List<ETCExpandBean>>()
    var historyLiveData = MutableLiveData<List<EtcOilEntity>>()
    /**
     * Sent as "current". refresh sets it to 1 and loadMore increments it before requesting, so
     * page 1 becomes 2.
     */
    var pageNum = 0 //当前页
    private var db: EtcOilDatabase

    private val mPoiSearch: PoiSearch
    /**
     * Cached by the last getEtcExpandUse call so loadMore can repeat the same query.
     */
    private var keyword = ""
    private var sceneId = ""

    init {
        db = EtcOilDatabase.getInstance(AppGlobals.get() as Context)
        mPoiSearch = PoiSearch.newInstance()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        pageNum++
        getEtcExpandUse(sceneId, keyword)
    }


    /**
     * 刷新
     */
    fun refresh(sceneId: String, keyword: String) {
        // The page is reset before the empty check, so an empty keyword still leaves pageNum at 1
        // even though no request is sent.
        pageNum = 1
        if (keyword.isEmpty()) {
            ToastUtils.getInstance().show("请输入名称或地址搜索")
            return
        }
        getEtcExpandUse(sceneId, keyword)
    }


    /**
     * 查询ETC油站
     */
    fun getEtcExpandUse(sceneId: String, keyword: String) {
        // Caching happens here, so any direct call, and not only refresh, sets what loadMore will
        // reuse.
        this.keyword = keyword
        this.sceneId = sceneId
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoCache.getUserId()
        map["sceneId"] = sceneId
        map["size"] = 10
        map["current"] = pageNum
        map["storeName"] = keyword
        map["nowLat"] = AppLocUtils.getLatitude()
        map["nowLng"] = AppLocUtils.getLongitude()
        // Each response replaces listLiveData with that page's records alone. A null records list
        // leaves the previous value in place.
        enqueueData({ ServiceCreator.create(HomeService::class.java).getEtcExpandUse(map) },
            { result ->
                result.data.records?.let {
                    listLiveData.value = it
                }
            })
    }

    fun getHistoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            val all = db!!.oilDao().all
            // Switches back to Main because LiveData.value must be set on the main thread. An
            // empty table never clears an earlier history value.
            viewModelScope.launch(Dispatchers.Main) {
                if (all.size > 0) {
                    historyLiveData.value = all
                }
            }
        }
    }

    /**
     * 插入一条搜索数据
     */
    fun insert(poiInfo: ETCExpandBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyDataByName: List<EtcOilEntity> =
                db!!.oilDao().getHistoryDataByName(poiInfo.storeName)
            // Matches by store name: only the first existing match gets its time refreshed and
            // updated, and a new row is inserted only when no match exists.
            if (historyDataByName.isNotEmpty()) {
                historyDataByName[0].time = System.currentTimeMillis()
                db!!.oilDao().update(historyDataByName[0])
            } else {
                val oilEntity = EtcOilEntity(System.currentTimeMillis(), poiInfo)
                db!!.oilDao().insert(oilEntity)
            }
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db!!.oilDao().deleteAll()
        }
    }

    fun onDestroy() {
        mPoiSearch.destroy()
    }
}
