/*
 * Keeps service-area search history in a local database. Each read and write runs on the IO
 * dispatcher inside viewModelScope, and paged reads are posted to historyLiveData on the main
 * dispatcher. Both insert overloads first look up rows with the same name and refresh them instead
 * of adding a duplicate. insert and deleteAll do not reload historyLiveData, so callers must call
 * getHistoryData again to see the change.
 */
package com.valriren.smarttravel.ui.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valriren.common.base.BaseViewModel
import com.valriren.common.util.AppGlobals
import com.valriren.smarttravel.dao.service.ServiceDatabase
import com.valriren.smarttravel.dao.service.ServiceEntity
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @describe 服务区
 */
class ServiceSearchViewModel : BaseViewModel() {

    var historyLiveData = MutableLiveData<List<ServiceEntity>>()
    private var db: ServiceDatabase = ServiceDatabase.getInstance(AppGlobals.get())

    /**
     * 分页加载历史数据
     * @param page Int
     */
    fun getHistoryData(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes page times 10, so page 0 sends 0 and page 2 sends 20; how the DAO uses that
            // number is decided there.
            db.serviceDao().getPageList(page*10).apply {
                // LiveData.value may only be set on the main thread, so the result is handed back
                // from the IO coroutine.
                viewModelScope.launch(Dispatchers.Main) {
                    historyLiveData.value = this@apply
                }
            }
        }
    }

    /**
     * 插入历史搜索
     * @param poiInfo ServiceAreaBean
     */
    fun insert(poiInfo: ServiceAreaBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyDataByName = db.serviceDao().getHistoryDataByName(poiInfo.serviceareaName)
            // Only the first matching row gets the new time and counts; any other rows with the
            // same name keep their old values.
            if (historyDataByName.size > 0) {
                historyDataByName[0].time = System.currentTimeMillis()
                historyDataByName[0].serviceareaChargePileNum = poiInfo.serviceareaChargePileNum
                historyDataByName[0].serviceareaParkLotSpace = poiInfo.serviceareaParkLotSpace
                historyDataByName[0].serviceareaChemVehParkSpace = poiInfo.serviceareaChemVehParkSpace
                db.serviceDao().update(historyDataByName[0])
            } else {
                var entity = ServiceEntity(System.currentTimeMillis(),
                    poiInfo.serviceareaName,
                    poiInfo.raDistance,
                    poiInfo.unit,
                    poiInfo.serviceareaAddr,
                    poiInfo.lat,
                    poiInfo.lng,
                    poiInfo.id,
                    poiInfo.serviceareaChargePileNum,
                    poiInfo.serviceareaParkLotSpace,
                    poiInfo.serviceareaChemVehParkSpace
                )
                db.serviceDao().insert(entity)
            }
        }
    }

    /**
     * Typed keywords share the table with service areas, so a keyword equal to an area name
     * refreshes that area's row.
     */
    fun insert(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyDataByName = db.serviceDao().getHistoryDataByName(keyword)
            if (historyDataByName.size > 0) {
                historyDataByName[0].time = System.currentTimeMillis()
                db.serviceDao().update(historyDataByName[0])
            } else {
                // A keyword-only row sets just the time and the keyword.
                var entity = ServiceEntity(System.currentTimeMillis(),keyword)
                db.serviceDao().insert(entity)
            }
        }
    }

    /**
     * 删除所有历史纪录
     */
    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db.serviceDao().deleteAll()
        }
    }
}
