/*
 * View model for a place search screen: a non-empty keyword is sent to the Baidu suggestion
 * search, limited to the current city and biased toward the current location, and the suggestions
 * come back through searchLiveData. Each searched keyword or chosen suggestion is saved to a local
 * history table, which is read back ten per page into historyLiveData. Database work runs on the
 * IO dispatcher.
 */
package com.valriren.smarttravel.ui.viewmodel.oil

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.util.AppGlobals
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.dao.oil.GasDatabase
import com.valriren.smarttravel.dao.oil.GasEntity
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OilSearchViewModel : BaseViewModel()  {
    private val db: GasDatabase

    private val mSuggestionSearch: SuggestionSearch
    var historyLiveData = MutableLiveData<List<GasEntity>>()
    var searchLiveData = MutableLiveData<List<SuggestionInfo>>()
    var pageNum = 0
    private var keyword: String = ""
    init {
        db= GasDatabase.getInstance(AppGlobals.get() as Context)
        //初始化建议搜索模块，注册建议搜索事件监听
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch.setOnGetSuggestionResultListener { suggestionResult ->
            NetLog.e("OilSearchViewModel   " + suggestionResult.allSuggestions)
            // A null or empty result leaves searchLiveData unchanged, so the previous suggestions
            // stay in place.
            if (suggestionResult.allSuggestions != null && suggestionResult.allSuggestions.size >0){
                searchLiveData.setValue(suggestionResult.getAllSuggestions())
            }
        }
    }

    fun searchOption(key:String?){
        if(TextUtils.isEmpty(key)){
            ToastUtils.showShort("请输入名称或地址搜索")
            return
        }
        // The assertion holds because TextUtils.isEmpty returns true for null.
        keyword = key!!
        // History is saved before the request is sent, so a keyword is kept even when no
        // suggestions come back.
        insert(key)
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(AppLocUtils.getCity())
                .extendAdcode(true)
                .location(LatLng(AppLocUtils.getLatitude(),AppLocUtils.getLongitude()))
                .keyword(key)
        )
    }
    fun getHistoryData(page:Int){
        viewModelScope.launch (Dispatchers.IO){
            // The argument is page times ten, so page 2 passes 20.
            val pageList = db.gasDao().getPageList(page * 10)
            // Switches to Main because LiveData.value may only be set on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                historyLiveData.value = pageList
            }
        }
    }

    fun insert(poiInfo:SuggestionInfo){
        viewModelScope.launch (Dispatchers.IO){
            val dataByCityCode = db.gasDao().getHistoryDataByName(poiInfo.key)
            // A matching name only gets a new time, so repeating a search does not add a second
            // row, and the stored coordinates and uid are kept.
            if(dataByCityCode.isNotEmpty()){
                val gasEntity = dataByCityCode.get(0)
                gasEntity.setTime(System.currentTimeMillis())
                db.gasDao().update(gasEntity)
            }else{
                val entity = GasEntity(
                    System.currentTimeMillis(),poiInfo.key,poiInfo.pt.latitude,poiInfo.pt.longitude,poiInfo.uid,)
                db.gasDao().insert(entity)
            }
        }
    }

    fun insert(key:String){
        viewModelScope.launch (Dispatchers.IO){
            val dataByCityCode = db.gasDao().getHistoryDataByName(key)
            if(dataByCityCode.isNotEmpty()){
                val gasEntity = dataByCityCode.get(0)
                gasEntity.setTime(System.currentTimeMillis())
                db.gasDao().update(gasEntity)
            }else{
                // A keyword row stores only a time and the name, with no coordinates or uid.
                val entity = GasEntity(System.currentTimeMillis(),"$key",)
                db.gasDao().insert(entity)
            }
        }
    }

    fun deleteAll() {
        // historyLiveData is not cleared here; it changes only when getHistoryData runs again.
        viewModelScope.launch(Dispatchers.IO) {db.gasDao().deleteAll()}
    }

    fun onDestroy() {
        // Releases the suggestion search; after this, searchOption must not be called.
        mSuggestionSearch.destroy()
    }
}
