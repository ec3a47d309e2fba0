/*
 * Declares the Retrofit endpoints for feedback, membership grade and points, registered cars and
 * driving-licence recognition, published content, invoice titles and invoice requests, identity
 * binding with ID-card OCR, merchant and strategy pages, pass records and protocol text. Every
 * method is a suspend function, so callers run it from a coroutine and receive a BaseResult around
 * the decoded payload. Each request takes one of four forms: a @Path segment, a @QueryMap of loose
 * parameters, a @Body serialized by the configured converter, or a multipart list of prebuilt
 * parts. The interface holds no state and sets no order of calls.
 */
package com.valriren.smarttravel.api

import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.bean.GradeBean
import com.valriren.smarttravel.ui.bean.InvoiceBean
import com.valriren.smarttravel.ui.bean.LeyiParmasBean
import com.valriren.smarttravel.ui.bean.MemberIntegralRuleBean
import com.valriren.smarttravel.ui.bean.MerchantPageBean
import com.valriren.smarttravel.ui.bean.PassRecordBean
import com.valriren.smarttravel.ui.bean.PayOrderBean
import com.valriren.smarttravel.ui.bean.ProtocolBean
import com.valriren.smarttravel.ui.bean.PublishLabBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.UpLoadOCRBean
import com.valriren.smarttravel.ui.bean.req.ReqInvoice

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MineService {
    /**
     *用户反馈
     */

    @POST("app/opinionFeed/addFeed")
    suspend fun addFeed(@Body body: HashMap<String, String>): BaseResult<Any>


    /*会员等级权益*/
    @GET("app/memberLevel/memberLevelEquity/{memberId}")
    suspend fun memberLevelEquity(@Path("memberId") memberId: String?): BaseResult<GradeBean>

    /*查询系统消息未读数量*/
    @GET("message/appSysMessage/member/countMemberByMessage?templateType=0&isRead=0")
    suspend fun appSysMessage(@QueryMap params: HashMap<String, Any>): BaseResult<String>

    /*用户积分分类列表*/
    @GET("member/api/memberIntegralRule/memberIntegralRuleList")
    suspend fun memberIntegralRuleList(@QueryMap params: HashMap<String, Any>): BaseResult<List<MemberIntegralRuleBean>>

    /*领取积分*/
    @POST("member/api/memberIntegralRule/receiveMemberIntegralRule")
    suspend fun receiveMemberIntegral(@Body body: HashMap<String, Any>): BaseResult<Any>


    /*用户车辆分页*/
    @GET("app/userCar/page")
    suspend fun userCarPage(@QueryMap params: HashMap<String, Any>): BaseResult<Records<CarBean>>


    /*根据id查询用户车辆详情*/
    @GET("app/userCar/details/{id}")
    suspend fun userCarDetails(@Path("id") id: String): BaseResult<CarBean>


    /*行驶证识别/app/userCar/LicenseCertification*/
    @Multipart
    @POST("app/userCar/LicenseCertification")
    suspend fun userCarLicenseCertification(@Part partList: List<MultipartBody.Part>): BaseResult<UpLoadFileBean>

    /*车辆信息保存或新增*/
    @POST("app/userCar/v2/saveOrUpdate")
    suspend fun saveOrUpdateCar(@Body body: CarBean): BaseResult<Any>


    /*删除车辆删除*/
    @POST("app/userCar/remove/{id}")
    suspend fun removeCar(@Path("id") id: String): BaseResult<Any>

    /*用户发布保存或修改*/
    @POST("app/userContentShare/saveOrUpdate")
    suspend fun saveOrUpdatePublish(@Body body: HashMap<String, Any?>): BaseResult<Any>

    /*查询字典表中维护的数据项*/
    @GET("app/dictItem/dictItemList/{type}")
    suspend fun getDictItemList(@Path("type") type: String): BaseResult<List<PublishLabBean>>


    /*乐亿视频单点登录*/
    @GET("app/appWeiMengYun/oauth2/singleSignOn")
    suspend fun getSingleSignOn(): BaseResult<LeyiParmasBean>

    /*发票抬头查询*/
    @GET("app/invoiceHeaderInfo/page")
    suspend fun invoiceHeaderInfo(@QueryMap params: HashMap<String, Any>): BaseResult<Records<InvoiceBean>>

    /*发票抬头保存或修改*/
    @POST("app/invoiceHeaderInfo/saveOrUpdate")
    suspend fun addHeaderInfo(@Body body: HashMap<String, Any>): BaseResult<String>


    /*根据高速收费站id列表查询开票列表*/
    @POST("app/ticketIssuance/getTrafficRecordList")
    suspend fun getTrafficRecordList(@Body body: List<String>): BaseResult<List<PayOrderBean>>

    /*申请普票/app/ticketIssuance/applyGeneralInvoiceBatch*/
    @POST("app/ticketIssuance/applyGeneralInvoiceBatch")
    suspend fun applyGeneralInvoiceBatch(@Body body: List<ReqInvoice>): BaseResult<Any>


    /*用户绑定*/
    @POST("app/facialRecognitionAuthController/auth")
    suspend fun bindIDCard(@Body body: HashMap<String, Any>): BaseResult<Any>


    /*用户取消绑定*/
    @POST("app/facialRecognitionAuthController/cancelAuth")
    suspend fun ubBindIDCard(@Body body: HashMap<String, Any>): BaseResult<Any>

    /*使用人脸识别OCR识别身份证表面*/
    @Multipart
    @POST("app/app-file/uploadOCR")
    suspend fun uploadOCR(@Part partList: List<MultipartBody.Part>): BaseResult<UpLoadOCRBean>

    /*使用人脸识别OCR识别身份证背面*/
    @Multipart
    @POST("app/app-file/uploadBackOcr")
    suspend fun uploadBackOcr(@Part partList: List<MultipartBody.Part>): BaseResult<UpLoadOCRBean>

    /*根据商家分类查询个人商家*/
    @POST("app/merchant/findPerMerchantPage")
    suspend fun findPerMerchantPage(@Body body: HashMap<String, Any>): BaseResult<Records<MerchantPageBean>>

    /*分页查询通行记录*/
    @POST("app/passRecord/page")
    suspend fun passRecord(@Body body: HashMap<String, Any>): BaseResult<Records<PassRecordBean>>

    /*开票页详情*/
    @POST("app/passRecord/toMakeInvoice")
    suspend fun toMakeInvoice(@Body body: HashMap<String, Any>): BaseResult<List<PassRecordBean>>


    /*查询协议*/
    @GET("app/businessDistrict/getObtainProtocol")
    suspend fun getObtainProtocol(@QueryMap params: HashMap<String, Any>): BaseResult<ProtocolBean>


    /*攻略分页*/
    @GET("app/businessDistrict/getStrategyPage")
    suspend fun getStrategyPage(@QueryMap params: HashMap<String, Any>): BaseResult<Records<MerchantPageBean>>

}
