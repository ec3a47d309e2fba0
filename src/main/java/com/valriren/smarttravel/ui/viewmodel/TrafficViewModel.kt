/*
 * Fetches flow-rate entries near the device's current location and publishes them to observers
 * through flowRateLiveData. queryDataFlowRateList reads the coordinates from AppLocUtils and hands
 * the request to BaseViewModel's enqueueData. On success, the handler stores result.data in the
 * LiveData.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.ui.bean.FlowRateBean
import com.valriren.smarttravel.utils.AppLocUtils

class TrafficViewModel : BaseViewModel() {

    var flowRateLiveData: MutableLiveData<List<FlowRateBean>> = MutableLiveData()

    fun queryDataFlowRateList() {
        val map = HashMap<String, Any>()
        map["lat"] = AppLocUtils.getLatitude()
        map["lng"] = AppLocUtils.getLongitude()
        // Fixed search radius sent with every request; callers cannot change it.
        map["distance"] = 500
        enqueueData(
            { ServiceCreator.create(HomeService::class.java).queryDataFlowRateList(map) },
            { result ->
                NetLog.e("getCategoryList: ${result.data}")
                flowRateLiveData.value = result.data
            }
        )
    }
}
