/*
 * Pages through the user's cars, fetches, saves and deletes single cars, and uploads images,
 * publishing each server result through its own MutableLiveData for the UI to observe. Every
 * request goes through enqueueData from CommonViewModel, given a lambda that makes the MineService
 * or CommonService call and a callback that stores the response. pageNum and size are shared by
 * refresh, loadMore and userCarPage. Save, delete and the plain file upload report completion by
 * setting isSuccess() to 0.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.CommonService
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.UpLoadOCRBean

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CarViewModel : CommonViewModel() {

    //必须是liveData，数据有变化时需要告诉ui
    //车辆列表数据
    var uiLiveData = MutableLiveData<List<CarBean>>()
    var detailsLiveData = MutableLiveData<CarBean>()

    //车辆ocr图片识别
    var ocrData = MutableLiveData<UpLoadOCRBean>()

    //车辆ocr图片识别
    var ocrBackData = MutableLiveData<UpLoadOCRBean>()

    //普通图片上传
    var ocrOtherData = MutableLiveData<String>()

    /**
     * One-based page index sent as "current"; after refresh and then two loadMore calls it is 3.
     */
    var pageNum = 1
    var tag = "加油站"

    /**
     * Page length sent as "size"; only refresh changes it, so loadMore keeps the last value.
     */
    private var size = 10

    /**
     * refresh(20) sets size to 20, resets pageNum to 1 and requests the first page.
     */
    fun refresh(size: Int = 10) {
        this.size = size
        pageNum = 1
        userCarPage()
    }

    /**
     * Incremented before the request, so the first loadMore after refresh asks for page 2.
     */
    fun loadMore() {
        pageNum++
        userCarPage()
    }

    fun userCarPage() {
        val params = HashMap<String, Any>()
        params["size"] = size
        params["current"] = pageNum
        // Each result replaces uiLiveData with that page's records only, so pages are not appended
        // here; the !! throws if records is null.
        enqueueData({
            ServiceCreator.create(MineService::class.java).userCarPage(params)
        }, { t: BaseResult<Records<CarBean>> ->
            uiLiveData.value = t.data.records!!
        })
    }

    fun saveOrUpdateCar(carBean: CarBean) {
        // Called on every save, before the save request is queued and not depending on its result.
        memberIntegralRule("bindingBehavior", "1")

        enqueueData({
            ServiceCreator.create(MineService::class.java).saveOrUpdateCar(carBean)
        }, { isSuccess().value = 0 })
    }

    //车牌详情
    fun userCarDetails(id: String) {
        enqueueData({
            ServiceCreator.create(MineService::class.java).userCarDetails(id)
        }, { t: BaseResult<CarBean> ->
            this.detailsLiveData.value = t.data
        })
    }

    //删除车辆
    fun removeCar(id: String) {
        enqueueData({
            ServiceCreator.create(MineService::class.java).removeCar(id)
        }, { isSuccess().value = 0 })
    }

    //上传图片
    fun uploadOCR(file: File) {
        // The image goes in a form part named "file" with type image/jpg, next to a fixed
        // "vehicleId" field.
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        )
        builder.addFormDataPart(
            "vehicleId",
            "id"
        )

        // Only the list of parts is handed to the service, not the built body.
        val parts = builder.build().parts

        enqueueData({
            ServiceCreator.create(MineService::class.java).uploadOCR(parts)
        }, { t: BaseResult<UpLoadOCRBean> ->
            ocrData.value = t.data!!
        })
    }

    //上传行驶证背面的图片
    fun uploadBackOcr(file: File) {
        // Same parts as uploadOCR; only the endpoint and the LiveData it fills differ.
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        )
        builder.addFormDataPart(
            "vehicleId",
            "id"
        )

        val parts = builder.build().parts

        enqueueData({
            ServiceCreator.create(MineService::class.java).uploadBackOcr(parts)
        }, { t: BaseResult<UpLoadOCRBean> ->
            ocrBackData.value = t.data!!
        })
    }

    //上传其他的图片
    fun uploadFile(mFile: File) {

        //上传到服务器
        val body = RequestBody.create("image/jpg".toMediaTypeOrNull(), mFile)

        //MultipartBody.Part 的partName是用file
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", mFile.name, body)

        enqueueData({
            ServiceCreator.create(CommonService::class.java).uploadFile(part)
        }, { t: BaseResult<UpLoadFileBean> ->
            NetLog.e("uploadFile:   成功 " + t.data.url)
            isSuccess().value = 0
            // The server returns a relative url, which is prefixed with ServiceCreator.BASE_URL to
            // give the full address.
            ocrOtherData.value = ServiceCreator.BASE_URL + t.data.url

        })
    }
}
