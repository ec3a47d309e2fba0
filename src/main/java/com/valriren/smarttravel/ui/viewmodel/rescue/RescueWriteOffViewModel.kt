/*
 * Pages through finished rescue records filtered by verification state, ten per page, using the
 * same getRescueList endpoint. refresh stores the filter and restarts at page 1, and loadMore
 * requests the following page. Each response replaces listLiveData with that page's records.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.ui.bean.RescueRecordBean

/**
 * 救援核销
 */
class RescueWriteOffViewModel : BaseViewModel() {
    var listLiveData = MutableLiveData<List<RescueRecordBean>>()
    var pageNum = 1
    private var verifyState = ""
    fun refresh(verifyState : String) {
        this.verifyState = verifyState
        pageNum = 1
        getRescueList()
    }

    fun loadMore() {
        pageNum++
        getRescueList()
    }

    private fun getRescueList() {
        val map = HashMap<String, Any>()
        map["size"] = 10
        map["current"] = pageNum
        map["verifyState"] = verifyState
        // Fixed to FINISH, so only finished rescues come back whatever verifyState holds.
        map["rescueState"] = "FINISH"
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getRescueList(map) },
            {
                // Null records skip the update entirely.
                it.data.records?.let {
                    listLiveData.value = it
                }
            }
        )
    }
}
