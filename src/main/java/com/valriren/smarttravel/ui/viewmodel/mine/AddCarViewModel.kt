/*
 * Exposes an observable list of HistoryPoiEntity records through historyLiveData for a UI to
 * observe.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity

class AddCarViewModel: BaseViewModel() {

    var historyLiveData = MutableLiveData<List<HistoryPoiEntity>>()

    fun getHistoryData() {

    }
}
