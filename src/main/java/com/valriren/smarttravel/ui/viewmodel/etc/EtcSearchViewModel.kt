/*
 * A view model that pages through ETC service sites matching a keyword and keeps a local history
 * of picked sites. refresh starts at page 1 and stops with a toast on an empty keyword. loadMore
 * bumps the page and reuses the group and keyword saved by the last getEtcServiceNet call, so a
 * search must run first. Each page replaces listLiveData instead of appending. History reads,
 * upserts and clears run on the IO dispatcher against the business database.
 */
package com.valriren.smarttravel.ui.viewmodel.etc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.poi.PoiSearch
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.AppGlobals
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.business.BusinessDatabase
import com.valriren.smarttravel.dao.business.BusinessEntity
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.utils.AppLocUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtcSearchViewModel: BaseViewModel() {
    var pageNum = 0
    var listLiveData = MutableLiveData<List<ETCServiceBean>>()
    var historyLiveData = MutableLiveData<List<BusinessEntity>>()
    private val db: BusinessDatabase

    private val mPoiSearch: PoiSearch

    private var keyword: String = ""

    init {
        db = BusinessDatabase.getInstance(AppGlobals.get())
        mPoiSearch = PoiSearch.newInstance()
    }

    private var groupId = ""

    fun loadMore() {
        pageNum++
        getEtcServiceNet(groupId,keyword)
    }

    fun refresh(sceneId: String,keyword: String) {
        // The page is reset even when the keyword is empty, so a following loadMore asks for page
        // 2 of the previous search.
        pageNum = 1
        if (keyword.isEmpty()) {
            ToastUtils.getInstance().show("请输入名称或地址搜索")
            return
        }
        getEtcServiceNet(sceneId,keyword)
    }

    fun getEtcServiceNet(groupId: String,keyword: String) {
        this.keyword = keyword
        this.groupId = groupId
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoCache.userId
        map["groupId"] = groupId
        map["size"] = 10
        // With size 10, current 2 requests the 11th to 20th records.
        map["current"] = pageNum
        map["siteName"] = keyword
        map["nowLat"] = AppLocUtils.latitude
        map["nowLng"] = AppLocUtils.longitude
        enqueueData({
          return@enqueueData  ServiceCreator.create(HomeService::class.java).getEtcServiceNet(
                map
            )
        }, {
            // Null records leave the previous list in place.
            if (it.data.records != null) {
                listLiveData.value=it.data.records!!
            }
        })
    }

    fun getHistoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = db.businessDao().all
            // The nested Main launch sets the value on the main thread, as LiveData.value
            // requires.
            viewModelScope.launch(Dispatchers.Main) {
                historyLiveData.value=result
            }
        }
    }

    fun insert(poiInfo: ETCServiceBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: List<BusinessEntity> = db.businessDao().getHistoryDataByName(poiInfo.siteName)
            // A site found by name only gets its time refreshed, so picking it again adds no row.
            if (list.isNotEmpty()) {
                list[0].time = System.currentTimeMillis()
                db.businessDao().update(list[0])
            } else {
                db.businessDao().insert(BusinessEntity(System.currentTimeMillis(), poiInfo))
            }
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) { db.businessDao().deleteAll() }
    }

    /**
     * Callers must call this themselves, because it is not tied to onCleared.
     */
    fun onDestroy() {
        mPoiSearch.destroy()
    }
}
