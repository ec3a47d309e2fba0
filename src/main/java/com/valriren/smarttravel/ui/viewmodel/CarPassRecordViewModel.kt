/*
 * Drives a car pass-record screen. refresh stores the car's number and colour code and resets to
 * page 1, and loadMore moves to the next page. Both fetch ten records at a time through
 * passRecord, and each response replaces uiLiveData rather than adding to it. The class also loads
 * car details into detailsLiveData and sets isSuccess to 0 once a save or a removal completes.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.PassRecordBean

class CarPassRecordViewModel : BaseViewModel() {

    var uiLiveData: MutableLiveData<List<PassRecordBean>> = MutableLiveData()

    var detailsLiveData: MutableLiveData<CarBean> = MutableLiveData()

    var pageNum = 1

    private var carNumber: String = ""
    private var carColorNo: Int = 0

    fun refresh(carNumber: String?, carColorNo: Int?) {
        // A null number is stored as the text "null", while a null colour code makes the !! on the
        // next line throw.
        this.carNumber = carNumber.toString()
        this.carColorNo = carColorNo!!
        pageNum = 1
        passRecord()
    }

    fun loadMore() {
        // Reuses the filters saved by the last refresh, so page 2 asks for records 11 to 20.
        pageNum++
        passRecord()
    }

    fun passRecord() {
        val map = HashMap<String, Any>()
        map["size"] = 10
        map["current"] = pageNum
        map["carColorNo"] = carColorNo
        map["carNumber"] = carNumber
        enqueueData({ ServiceCreator.create(MineService::class.java).passRecord(map) },
            { data: BaseResult<Records<PassRecordBean>> ->
                uiLiveData.value = data.data.records!!
            })
    }

    fun saveOrUpdateCar(carBean: CarBean) {
        enqueueData({ ServiceCreator.create(MineService::class.java).saveOrUpdateCar(carBean) },
            {
                isSuccess().value = 0
            })
    }

    fun userCarDetails(id: String) {
        enqueueData({ ServiceCreator.create(MineService::class.java).userCarDetails(id) },
            { data: BaseResult<CarBean> ->
                detailsLiveData.value = data.data
            }, isShowDialog = false)
    }

    fun removeCar(id: String) {
        enqueueData({ ServiceCreator.create(MineService::class.java).removeCar(id) },
            {
                isSuccess().value = 0
            }, isShowDialog = false)
    }
}
