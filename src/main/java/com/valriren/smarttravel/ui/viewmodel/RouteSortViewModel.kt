/*
 * Backs a route-sorting screen with two LiveData streams: saved history places read from a local
 * database off the main thread, and Baidu place suggestions for a typed keyword. Suggestions come
 * back through the listener registered at construction, so searchOption only sends the request,
 * and onCleared destroys the search client.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.util.AppGlobals
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RouteSortViewModel : BaseViewModel() {

    var historyLiveData = MutableLiveData<List<HistoryPoiEntity>>()

    private val db: HistoryPoiDatabase = HistoryPoiDatabase.getInstance(AppGlobals.get())


    private val mSuggestionSearch: SuggestionSearch = SuggestionSearch.newInstance()

    var searchLiveData = MutableLiveData<List<SuggestionResult.SuggestionInfo>>()

    init {
        mSuggestionSearch.setOnGetSuggestionResultListener {
            // Null or empty suggestion lists are dropped, so observers keep the previous results.
            if (it.allSuggestions != null && it.allSuggestions.size > 0) {
                searchLiveData.value = it.allSuggestions
            }
        }
    }

    fun getHistoryData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The argument grows by 10 per page, e.g. page 2 passes 20; what it limits depends on
            // the DAO query.
            var data = db.historyPoiEntityDao().getHistoryDataByLat(page * 10)
            // LiveData.value must be set on the main thread, hence the switch back after the IO
            // read.
            viewModelScope.launch(Dispatchers.Main) {
                historyLiveData.value = data
            }
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db.historyPoiEntityDao().deleteAll()
        }
    }

    fun searchOption(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入名称或地址搜索")
            return
        }
        // Biases suggestions toward the city and coordinates currently held in AppLocUtils.
        mSuggestionSearch.requestSuggestion(SuggestionSearchOption().city(AppLocUtils.city).extendAdcode(true)
            .location(LatLng(AppLocUtils.latitude, AppLocUtils.longitude)).keyword(keyword))
    }

    override fun onCleared() {
        super.onCleared()
        mSuggestionSearch.destroy()
    }

}
