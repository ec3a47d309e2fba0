/*
 * Fetches rescue details and a rescue trajectory through RescueService and publishes each result
 * into its own LiveData. Each call builds the service with ServiceCreator and hands enqueueData a
 * request lambda plus a success handler. The trajectory call also passes a failure handler and
 * turns the dialog off.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.bean.TrackPathBean

class RescueProgressViewModel : BaseViewModel(){

    var rescueHomeData = MutableLiveData<RescueHomeBean>()

    var rescueDetailsBeanData = MutableLiveData<RescueDetailsBean>()

    var trackPathLiveData = MutableLiveData<TrackPathBean>()

    fun getRescueDetail(id: String) {
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getRescueDetail(id) },
            {
                rescueDetailsBeanData.value = it.data
            }
        )
    }

    fun getRescueTrajectory() {
        val map = HashMap<String, Any>()
        // Only a fixed source flag is sent and no rescue id is passed, so every call makes the
        // same request.
        map["source"] = "app"
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getRescueTrajectory(map) },
            {
                trackPathLiveData.value = it.data
            },
            { code, msg ->
                // on failure, publish an empty track so observers still get a value
                trackPathLiveData.value = TrackPathBean()
            },
            isShowDialog = false)
    }
}
