/*
 * Uploads chosen images to the rescue service, submits the exit and review forms, and loads one
 * rescue's details. Uploads go out as multipart form parts, and the returned file list is
 * published through upLoadFileBean. Both form submissions send a map tagged with source "app",
 * show a toast and set the inherited isSuccess to 0 on success. Every request goes through the
 * inherited enqueueData, which takes the service call and a success callback.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 上传凭证ViewModel （退出路救，救援复核)
 */
class UploadImViewModel : BaseViewModel() {

    /**
     * Updated only when the upload response carries non-null data, so a failed upload leaves the
     * previous list in place.
     */
    var upLoadFileBean = MutableLiveData<List<UpLoadFileBean>>()
    fun uploadFile(localMedia: List<LocalMedia>) {
        val requestBody = MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        // Each media item becomes one part named "file"; localMedia must not be empty, because
        // OkHttp's MultipartBody.Builder.build() throws when there are no parts.
        for (e in localMedia) {
            // 优先使用压缩后的图片
            val file = if (TextUtils.isEmpty(e.compressPath)) {
                e.realPath
            } else {
                e.compressPath
            }
            // The part's file name always comes from realPath, even when the body reads the
            // compressed file. The content type is fixed at image/jpg whatever the real format is.
            requestBody.addFormDataPart(
                "file",
                File(e.realPath).name,
                RequestBody.create("image/jpg".toMediaTypeOrNull(), File(file))
            )
        }
        val uploadFileRequestBody = requestBody.build().parts
        enqueueData({ ServiceCreator.create(RescueService::class.java).roadRescueUploadFile(uploadFileRequestBody) }, {
            NetLog.e("uploadFile:   成功 ${it.data}")
            if (it.data != null)
                upLoadFileBean.value = (it.data as MutableList<UpLoadFileBean>?)!!
        })
    }

    /**
     * 退出
     */
    fun saveExitImage(
        sourceId: String,//退出路救ID(单号ID)
        images: String,//图片
    ) {

        val map = HashMap<String, Any?>()
        map["source"] = "app"
        map["sourceId"] = sourceId
        // Coordinates are read from AppLocUtils at the moment of submission, not when the screen
        // opened.
        map["latitude"] = AppLocUtils.getLatitude()
        map["longitude"] = AppLocUtils.getLongitude()
        map["images"] = images
        enqueueData({ ServiceCreator.create(RescueService::class.java).saveExitImage(map) }, {
            val data = it.data
            ToastUtils.getInstance().show("提交成功")
            isSuccess.value = 0
        })
    }

    /**
     *  救援复核,申请垫付
     */
    fun saveCertificate(
        sourceId: String,//退出路救ID(单号ID)
        images: String,//图片
        rescueUnit: String,//救援单位
        cardOwner: String,//收款户名
        bankName: String,//收款银行
        cardNo: String,//收款账号
        remark: String//救援复核备注
    ) {

        val map = HashMap<String, Any?>()
        map["source"] = "app"
        map["sourceId"] = sourceId
        map["cardOwner"] = cardOwner
        map["rescueUnit"] = rescueUnit
        map["bankName"] = bankName
        map["cardNo"] = cardNo
        map["remark"] = remark
        // The same images string goes under "verifyImages" here, while the exit form sends it
        // under "images".
        map["verifyImages"] = images
        enqueueData({ ServiceCreator.create(RescueService::class.java).saveCertificate(map) }, {
            val data = it.data
            ToastUtils.getInstance().show("提交成功")
            isSuccess.value = 0
        })
    }

    var rescueDetailsBeanData = MutableLiveData<RescueDetailsBean>()

    /**
     * 根据路救ID获取路救详情
     */
    fun getRescueDetail(id: String) {
        enqueueData({ ServiceCreator.create(RescueService::class.java).getRescueDetail(id) }, {
            // Unlike the upload callback, this assigns even when data is null, so observers can
            // receive null.
            rescueDetailsBeanData.value = it.data as RescueDetailsBean?
        })
    }
}
