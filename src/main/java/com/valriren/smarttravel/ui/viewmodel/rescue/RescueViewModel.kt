/*
 * Backs the road-rescue screens. Each public method builds a RescueService call through
 * ServiceCreator and hands it to the inherited enqueueData. On success, the response's data is
 * written into one MutableLiveData field that the UI observes. The methods share no state beyond
 * these fields and the location values read from AppLocUtils. Only getVehicleInfoList supplies a
 * failure callback, so other failures never touch onFailLiveData.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.ui.bean.MuneBean
import com.valriren.smarttravel.ui.bean.RescueCarNoBean
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.bean.RescueQuantityBean
import com.valriren.smarttravel.ui.bean.VehicleInfoStateBean
import com.valriren.smarttravel.utils.AppLocUtils

class RescueViewModel : BaseViewModel() {
    var rescueHomeData = MutableLiveData<RescueHomeBean>()
    var rescueCarNoData = MutableLiveData<RescueCarNoBean>()
    var reqSuccessLiveData = MutableLiveData<String>()
    var rescueQuantityLiveData = MutableLiveData<RescueQuantityBean>()
    var vehicleInfoStateLiveData = MutableLiveData<VehicleInfoStateBean>()
    var miniQrCodeLiveData = MutableLiveData<String>()
    /**
     * Only ever set to 1, and only when getVehicleInfoList fails.
     */
    var onFailLiveData = MutableLiveData<Int>()
    /**
     * Each of the five entries has an isShow that always returns true, so any visibility filter
     * keeps all of them.
     */
    val menuList = listOf(
        MuneBean(R.drawable.ic_rescue_jyjl, "救援记录", isShow = { true }),
        MuneBean(R.drawable.ic_rescue_hxjl, "核销记录", isShow = { true }),
        MuneBean(R.drawable.ic_rescue_jylc, "救援流程", isShow = { true }),
        MuneBean(R.drawable.ic_rescue_sfbz, "收费标准", isShow = { true }),
        MuneBean(R.drawable.ic_rescue_kplc, "开票流程", isShow = { true })
    )


    fun getVehicleInfoList() {
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getVehicleInfoList() },
            { rescueHomeData.value = it.data },
            { _, _ -> onFailLiveData.value = 1 })
    }

    fun getRescueORVerificationQuantity() {
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getRescueORVerificationQuantity() },
            { rescueQuantityLiveData.value = it.data },
            isShowDialog = false)
    }

    fun getPhoneAndCarNO() {
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getPhoneAndCarNO() },
            { rescueCarNoData.value = it.data },
            isShowDialog = false)
    }

    /**
     * The request body mixes the caller's arguments with the location fields AppLocUtils holds at
     * the moment of the call.
     */
    fun userAppliesRescue(
        mobile: String,
        passengerNum: String,
        rescueCarNo: String,
        isMember: Boolean
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("source", "app")
            put("passengerNum", passengerNum)
            put("mobile", mobile)
            // Latitude and longitude are read as they are now, so an old or unset fix is sent
            // unchanged.
            put("latitude", AppLocUtils.latitude)
            put("longitude", AppLocUtils.longitude)
            // Sends an empty address when bdLocation or either address is null.
            put("address", AppLocUtils.bdLocation?.address?.address ?: "")
            put("rescueCarNo", rescueCarNo)
            // The Boolean becomes a string flag, for example isMember = true sends "USE".
            put("userMemberRights", if (isMember) "USE" else "DO_NOT_USE")
        }

        // Whatever string the server returns as data is posted to reqSuccessLiveData, null
        // included.
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).userAppliesRescue(map) },
            { reqSuccessLiveData.value = it.data },
            isShowDialog = false)
    }

    fun getVehicleInfoState(carNo: String) {
        val map = hashMapOf<String, Any>().apply {
            put("source", "app")
        }
        // Unlike the three calls above, this one leaves isShowDialog at enqueueData's default.
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getVehicleInfoState(carNo) },
            { vehicleInfoStateLiveData.value = it.data })
    }

    /**
     * Asks for a QR code for the fixed scene and page in the map.
     */
    fun getUnlimitedQRCode() {
        val map = hashMapOf<String, Any>().apply {
            put("scene", "a=1")
            put("page", "src/pagesA/roadRescue/index")
        }
        enqueueData(
            { ServiceCreator.create(RescueService::class.java).getUnlimitedQRCode(map) },
            {
                NetLog.e("AAAAAAAAAAAAAAAAAAAAAAAA")
                // A null data is skipped, so miniQrCodeLiveData keeps its previous value.
                it.data?.let { data ->
                    miniQrCodeLiveData.value = data
                }
            })


    }
}
