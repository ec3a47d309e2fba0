/*
 * Declares the suspend Retrofit endpoints for road rescue: bound vehicles and the driver's phone
 * and plate, rescue applications, rescue records and details, latest trajectory and vehicle state,
 * certificate and exit-image saving, file upload, vehicle and order counts, and a verification QR
 * code. Each call returns a BaseResult around its payload. The interface keeps no state and sets
 * no order of calls.
 */
package com.valriren.smarttravel.api

import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.smarttravel.ui.bean.RescueCarNoBean
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.bean.RescueQuantityBean
import com.valriren.smarttravel.ui.bean.RescueRecordBean
import com.valriren.smarttravel.ui.bean.TrackPathBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.VehicleInfoStateBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * getRescueDetail and getVehicleInfoState put their argument into the URL path, where Retrofit
 * percent-encodes it, so a plate number with non-ASCII characters still forms a single segment.
 * roadRescueUploadFile returns a list of UpLoadFileBean, whereas userCarLicenseCertification in
 * MineService returns a single one. saveCertificate and saveExitImage take maps whose values may
 * be null.
 */
interface RescueService {
    /*个人用户获取绑定车辆信息*/
    @GET("app/roadRescue/getBoundVehicleInfoList")
    suspend fun getVehicleInfoList(): BaseResult<RescueHomeBean>

    /*车辆救援明细/app/roadRescue/getRescueDetail/{id}*/
    @GET("app/roadRescue/getRescueDetail/{id}")
    suspend fun getRescueDetail(@Path("id") id: String): BaseResult<RescueDetailsBean>

    /*救援记录分页*/
    @GET("app/roadRescue/getRescueList")
    suspend fun getRescueList(@QueryMap params: HashMap<String, Any>): BaseResult<Records<RescueRecordBean>>

    /*保存救援凭证*/
    @POST("app/roadRescue/saveCertificate")
    suspend fun saveCertificate(@Body body: HashMap<String, Any?>): BaseResult<Any>

    /*保存出场图片*/
    @POST("app/roadRescue/saveExitImage")
    suspend fun saveExitImage(@Body body: HashMap<String, Any?>): BaseResult<Any>

    /*查询鉴权后驾驶人（车主）手机号及车牌号*/
    @GET("app/roadRescue/v2/getPhoneAndCarNO")
    suspend fun getPhoneAndCarNO(): BaseResult<RescueCarNoBean>

    /*预约救援*/
    @POST("app/roadRescue/userAppliesRescue")
    suspend fun userAppliesRescue(@Body body: HashMap<String, Any>): BaseResult<String>
    /* 查询车辆目前最新轨迹*/
    @GET("app/roadRescue/getRescueTrajectory")
    suspend fun getRescueTrajectory(@QueryMap params: HashMap<String, Any>): BaseResult<TrackPathBean>


    /*上传文件*/
    @Multipart
    @POST("app/roadRescue/roadRescueUploadFile")
    suspend fun roadRescueUploadFile(@Part partList: List<MultipartBody.Part>): BaseResult<List<UpLoadFileBean>>

       /*统计车辆实时数量和工单数量*/
    @GET("app/roadRescue/getRescueORVerificationQuantity")
    suspend fun getRescueORVerificationQuantity( ): BaseResult<RescueQuantityBean>

       /*查询车辆当前信息状态*/
    @GET("app/roadRescue/getVehicleInfoState/{carNo}")
    suspend fun getVehicleInfoState(@Path("carNo") carNo: String): BaseResult<VehicleInfoStateBean>

    /*获取核销二维码*/
    @GET("app/appuser/getUnlimitedQRCode")
    suspend fun getUnlimitedQRCode(@QueryMap params: HashMap<String, Any>): BaseResult<String>
}
