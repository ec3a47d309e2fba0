/*
 * Fetches trip records, a trip total summary and one trip's details through TrafficService, each
 * published to its own LiveData. refresh resets paging and stores the date filter, and loadMore
 * advances the page; both then call getNavTrackRecord, which reads the shared pageNum and filter
 * fields.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.MileageTotalBean
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel

class MileageViewModel : CommonViewModel()  {

    var mileageTotalLiveData = MutableLiveData<MileageTotalBean>()
    var searchLiveData: MutableLiveData<List<MileageBean>> = MutableLiveData()
    var mileageDetailsLiveData = MutableLiveData<MileageBean>()
    var pageNum: Int = 1
    var tag = "加油站"
    private var startTime = ""
    private var endTime = ""
    private var id = ""

    fun refresh(startTime: String = "", endTime: String = "") {
        pageNum = 1
        this.startTime = startTime
        this.endTime = endTime
        getNavTrackRecord()
    }

    fun loadMore() {
        // For example, after refresh() sets pageNum to 1, one loadMore requests current=2 with the
        // same stored filter.
        pageNum++
        getNavTrackRecord()
    }

    //查询路径记录
    fun getNavTrackRecord() {
        val map = HashMap<String, Any>()
        map["size"] = 10
        map["current"] = pageNum
        // Only startTime is checked, and endTime is sent alongside it.
        if (startTime.isNotBlank()) {
            map["startTime"] = startTime
            map["endTime"] = endTime
        }

        enqueueData({ ServiceCreator.create(TrafficService::class.java).getNavTrackRecord(map) }) {
            // Each response replaces searchLiveData with just that page's records; null records
            // leave the previous value.
            it.data.records?.let { list ->
                searchLiveData.value = list
            }

        }
    }

    //总行程统计
    fun getNavTrackTotal() {
        enqueueData({ ServiceCreator.create(TrafficService::class.java).getNavTrackTotal() }) {
            mileageTotalLiveData.value = it.data
        }
    }

    //查询详情
    fun getNavTrackDetails(id: String) {
        enqueueData({ ServiceCreator.create(TrafficService::class.java).getNavTrackDetails(id) }) {
            mileageDetailsLiveData.value = it.data
        }
    }
}
