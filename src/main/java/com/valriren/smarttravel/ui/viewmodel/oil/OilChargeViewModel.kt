/*
 * Handles nearby-place paging, address search and station details through HomeService, publishing
 * each response to a LiveData for the screen to observe. refresh and loadMore share keyword and
 * pageNum, so both requests use the same query and only the page changes. Opened stations are
 * saved in a local history table on the IO dispatcher, with repeat visits updated rather than
 * added again. mPoiSearch is created with the ViewModel and must be released through onDestroy.
 */
package com.valriren.smarttravel.ui.viewmodel.oil

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.poi.PoiSearch
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.dao.oil.GasDatabase
import com.valriren.smarttravel.dao.oil.GasEntity
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OilChargeViewModel : BaseViewModel() {
    var historyLiveData = MutableLiveData<List<HistoryPoiEntity>>()
    /**
     * Each response replaces this value with one page of records, so pages are not appended here.
     */
    var listLiveData = MutableLiveData<List<OilChargeBean>>()
    var searchLiveData = MutableLiveData<List<OilChargeBean>>()
    /**
     * Both getBaiduDetails and getChargeDetails write here, so whichever response arrives last is
     * the one observed.
     */
    var detailsLiveData = MutableLiveData<OilChargeBean>()
    var h5RSALiveData = MutableLiveData<String>()

    private val db: GasDatabase = GasDatabase.getInstance(AppGlobals.get() as Context)
    private val mPoiSearch: PoiSearch = PoiSearch.newInstance()

    /**
     * Pages start at 1; for example, refresh followed by two loadMore calls requests pages 1, 2
     * and 3.
     */
    var pageNum = 1
    var tag = "加油站"
    /**
     * Kept from the last refresh so that loadMore repeats the same query for the next page.
     */
    private var keyword: String = ""

    fun refresh(keyword: String) {
        this.keyword = keyword
        pageNum = 1
        getBaiduMapPoiData()
    }

    fun loadMore() {
        // The page is advanced before the request, so a call made before refresh uses the default
        // empty keyword.
        pageNum++
        getBaiduMapPoiData()
    }

    /**
     * 百度地图 地理位置搜索
     * */
    private fun getBaiduMapPoiData() {
        val paramsMap = HashMap<String, Any>()
        paramsMap.run {
            // Asks for 10 records per page within radius 10000 of the current location.
            put("size", 10)
            put("current", pageNum)
            put("query", keyword)
            put("lng", AppLocUtils.getLongitude())//lng
            put("lat", AppLocUtils.getLatitude())//lat
            put("radius", 10000)
        }

        enqueueData({
            ServiceCreator.create(HomeService::class.java).getBaiduMapPoiData(paramsMap)
        }) {
            val data = it.data.records
            // When records is null the previous list stays published.
            data?.run {
                listLiveData.value = data
            }
        }
    }

    /**
     * 查询地址
     * */
    fun searchAddress(query: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap.run {
            put("query", "$query")
            put("region", AppLocUtils.getSelectCity())
            put("lng", AppLocUtils.getLongitude())
            put("lat", AppLocUtils.getLatitude())
        }

        enqueueData({
            ServiceCreator.create(HomeService::class.java).searchAddress(paramsMap)
        }) {
            searchLiveData.value = it.data
        }
    }

    /**
     * 获取详情
     * */
    fun getBaiduDetails(bean: OilChargeBean) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["uid"] = bean.uid
        paramsMap["lng"] = AppLocUtils.getLongitude()
        paramsMap["lat"] = AppLocUtils.getLatitude()
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getBaiduDetails(paramsMap)
        }) {
            val data = it.data
            data?.run {
                detailsLiveData.value = data
            }
        }
    }

    /**
     * 获取站点详情
     * */
    fun getChargeDetails(bean: OilChargeBean) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["stationId"] = bean.stationId
        paramsMap["lng"] = AppLocUtils.getLongitude()
        paramsMap["lat"] = AppLocUtils.getLatitude()
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getChargeDetails(paramsMap)
        }) {
            detailsLiveData.value = it.data
        }
    }

    fun insert(poiInfo: OilChargeBean) {
        // The database is touched only off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // History is matched by station name; when a match exists, only the first match has
            // its time moved to now, which avoids a duplicate row.
            val query = db.gasDao().getHistoryDataByName(poiInfo.name)
            if (query.size > 0) {
                query[0].time = System.currentTimeMillis()
                db.gasDao().update(query[0])
            } else {
                // The new row takes the current time plus the bean's name, coordinates and uid.
                val entity = GasEntity(
                    System.currentTimeMillis(),
                    poiInfo.name,
                    poiInfo.bdLat,
                    poiInfo.bdLng,
                    poiInfo.uid
                )
                db.gasDao().insert(entity)
            }

        }
    }

    fun getH5RSA(){
        enqueueData({
            ServiceCreator.create(HomeService::class.java).getH5RSA()
        }) {
            h5RSALiveData.value = it.data
        }
    }

    /**
     * 删除所有
     */
    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears every saved history row in one call.
            db.gasDao().deleteAll()
        }
    }

    fun onDestroy() {
        // Frees the search instance; callers must invoke this when the screen is finished.
        mPoiSearch.destroy()
    }
}
