package com.valriren.smarttravel.api

import com.valriren.common.network.BaseResult
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.bean.ScreenshotBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.req.MemberRuleReq

import java.util.HashMap

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Point events, member points, ads, file upload and service-area camera endpoints. The point
 * event carries its HMAC signature in the "signature" header.
 */
interface CommonService {
    /*埋点上报*/
    @POST("app/pointEvent/report")
    suspend fun reqPointEvent(@Header("signature") signature: String, @Body body: PoiEventBean): BaseResult<Any>

    /*会员积分任务*/
    @POST("member/api/memberIntegralRule/completeTask")
    suspend fun memberIntegralRule(@Body body: MemberRuleReq): BaseResult<Any>

    /*广告配置*/
    @GET("app/adConfig/{id}")
    suspend fun queryAdConfig(@Path("id") id: String): BaseResult<AdConfiBean>

    /*广告点击*/
    @GET("app/adConfig/hits/{id}")
    suspend fun queryAdhits(@Path("id") id: String): BaseResult<Any>

    /*POI 上报*/
    @POST("app/poi/upload")
    suspend fun uploadPoi(@Body body: HashMap<String, Any>): BaseResult<Any>

    /*单文件上传*/
    @Multipart
    @POST("app/app-file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResult<UpLoadFileBean>

    /*多文件上传，fileUrls 以逗号分隔*/
    @Multipart
    @POST("app/app-file/uploads")
    suspend fun uploadFiles(@Part partList: List<MultipartBody.Part>): BaseResult<UpLoadFileBean>

    /*摄像头截图*/
    @GET("app/spy/screenshot/{id}")
    suspend fun getScreenshotByid(@Path("id") id: String): BaseResult<ScreenshotBean?>

    /*服务区设备*/
    @GET("app/spy/devicesType/{serviceId}")
    suspend fun queryDevicesTypeByid(@Path("serviceId") serviceId: String): BaseResult<List<DevicesTypeBean>>
}
