/*
 * Backs a place-search screen: Baidu keyword suggestions filtered into searchLiveData, a local
 * history of searched places, and the user's saved navigation addresses on the server. Suggestion
 * requests are asynchronous and their results arrive through the listener registered in the second
 * init block, not as a return value. History reads and writes run on the IO dispatcher, and reads
 * post their lists back to historyLiveData on the main dispatcher. The single SuggestionSearch
 * instance is shared by every search, so onDestroy must be called by the owning screen once
 * searching is over.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.ui.bean.NavigationAddressBean
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrafficSearchViewModel : BaseViewModel() {

    var historyLiveData: MutableLiveData<MutableList<HistoryPoiEntity>> =
        MutableLiveData<MutableList<HistoryPoiEntity>>()

    var searchLiveData: MutableLiveData<MutableList<SuggestionResult.SuggestionInfo>> =
        MutableLiveData<MutableList<SuggestionResult.SuggestionInfo>>()

    var navigationAddressLiveData: MutableLiveData<NavigationAddressBean> =
        MutableLiveData<NavigationAddressBean>()

    private val db: HistoryPoiDatabase

    /**
     * Property initializers and init blocks run in declaration order, so db is ready before the
     * suggestion listener is built.
     */
    init {
        db = HistoryPoiDatabase.getInstance(AppGlobals.get())
    }

    private val mSuggestionSearch: SuggestionSearch = SuggestionSearch.newInstance()

    private var keyword = ""

    init {
        // Keep only suggestions that carry both a location and an address
        val listener =
            OnGetSuggestionResultListener { res ->
                NetLog.e("listener   ${res.allSuggestions}")
                // A null suggestion list, an empty one, or one where every entry lacks pt or
                // address posts nothing, so observers keep the previous list.
                res.allSuggestions?.let {
                    if (it.size > 0) {
                        val filter = it.filter {
                            it.pt != null && it.address != null
                        }
                        if (filter.isNotEmpty()) {
                            searchLiveData.value = filter.toMutableList()
                        }
                    }
                }
            }
        mSuggestionSearch.setOnGetSuggestionResultListener(listener)
    }

    fun searchOption(keyword: String?) {
        // TextUtils.isEmpty is true for both null and "", so the non-null assertion below only
        // runs on a real keyword.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入名称或地址搜索")
            return
        }
        this.keyword = keyword!!
        // 发起检索请求
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(AppLocUtils.getCity())
                .extendAdcode(true)
                .location(
                    LatLng(
                        AppLocUtils.getLatitude(),
                        AppLocUtils.getLongitude()
                    )
                )
                .keyword(keyword)
        )
    }

    fun getHistoryData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The DAO receives page times ten, e.g. page 2 passes 20.
            val pageList = db.historyPoiEntityDao().getPageList(page * 10)
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            viewModelScope.launch(Dispatchers.Main) {
                historyLiveData.value = pageList
            }
        }
    }


    fun insert(poiInfo: SuggestionResult.SuggestionInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Matching on the suggestion key keeps one row per name: a repeat search refreshes the
            // first match's time instead of adding a duplicate.
            val historyDataByName = db.historyPoiEntityDao().getHistoryDataByName(poiInfo.key)
            if (historyDataByName.size > 0) {
                historyDataByName[0].setTime(System.currentTimeMillis())
                db.historyPoiEntityDao().update(historyDataByName[0])
            } else {
                // A suggestion without coordinates is stored at 0.0, 0.0.
                val historyPoiEntity = HistoryPoiEntity(
                    System.currentTimeMillis(), poiInfo.key,
                    poiInfo.pt?.latitude ?: 0.0,
                    poiInfo.pt?.longitude ?: 0.0, poiInfo.uid
                )
                db.historyPoiEntityDao().insert(historyPoiEntity)
            }

        }
    }

    /**
     * Plain-keyword history uses the same dedupe-by-name rule but stores only the time and the
     * text.
     */
    fun insert(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyDataByName = db.historyPoiEntityDao().getHistoryDataByName(keyword)
            if (historyDataByName.size > 0) {
                historyDataByName[0].setTime(System.currentTimeMillis())
                db.historyPoiEntityDao().update(historyDataByName[0])
            } else {
                val historyPoiEntity = HistoryPoiEntity(
                    System.currentTimeMillis(), keyword
                )
                db.historyPoiEntityDao().insert(historyPoiEntity)
            }

        }
    }

    /**
     * historyLiveData is not updated here, so the screen must reload with getAll or getHistoryData
     * to see the cleared list.
     */
    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db.historyPoiEntityDao().deleteAll()
        }
    }

    fun getAll() {
        viewModelScope.launch(Dispatchers.IO) {
            val all = db.historyPoiEntityDao().getAll()
            viewModelScope.launch(Dispatchers.Main) {
                historyLiveData.value = all
            }
        }
    }

    /**
     * Deletes only the given rows and, like the no-argument overload, leaves historyLiveData
     * untouched.
     */
    fun deleteAll(entities: List<HistoryPoiEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            db.historyPoiEntityDao().deleteAll(entities)
        }
    }

    /**
     * Releases the suggestion search, which this view model itself never does.
     */
    fun onDestroy() {
        mSuggestionSearch.destroy()
    }


    fun userNavigationAddress(
        locationName: String,
        address: String,
        longitude: Double,
        latitude: Double,
        type: Int
    ) {
        val map = HashMap<String, Any>()
        map["locationName"] = locationName
        // An empty address falls back to the location name, e.g. ("Station", "") sends address
        // "Station".
        if (address.isEmpty()) {
            map["address"] = locationName
        } else {
            map["address"] = address
        }
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["type"] = type
        // On success isSuccess is set to 0 for observers.
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).userNavigationAddress(map) },
            { isSuccess().value = 0 })
    }


    fun getNavigationAddress(type: Int) {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getNavigationAddress(type) },
            {
                // A response with null data leaves navigationAddressLiveData at its previous
                // value, and isShowDialog = false keeps this lookup free of a dialog.
                if (it.data != null) {
                    navigationAddressLiveData.value = it.data
                }
            },
            isShowDialog = false
        )
    }


}
