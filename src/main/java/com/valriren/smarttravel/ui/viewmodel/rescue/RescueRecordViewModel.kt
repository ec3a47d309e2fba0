/*
 * Pages through rescue records filtered by rescue state, ten per page. refresh stores the filter
 * and restarts at page 1, and loadMore asks for the next page with that stored filter. Each
 * response sets listLiveData to that page's records alone, not a merged list.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.ui.bean.RescueRecordBean

class RescueRecordViewModel : BaseViewModel() {
    var listLiveData = MutableLiveData<List<RescueRecordBean>>()
    var pageNum = 1

    private var rescueState = ""

    fun refresh(rescueState : String) {
        this.rescueState = rescueState
        pageNum = 1
        getRescueList()
    }

    fun loadMore() {
        // The page number is advanced before the request and is not reset here if the request
        // fails.
        pageNum++
        getRescueList()
    }

    private fun getRescueList() {
        val map = HashMap<String, Any>()
        map["size"] = 10
        map["current"] = pageNum
        map["rescueState"] = rescueState
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getRescueList(map) },
            {
                // A null records list leaves listLiveData unchanged, so observers get no update
                // for that page.
                it.data.records?.let {
                    listLiveData.value = it
                }
            }
        )
    }
}
