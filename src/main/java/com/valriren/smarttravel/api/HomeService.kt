package com.valriren.smarttravel.api

import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.ui.bean.FlowRateBean
import com.valriren.smarttravel.ui.bean.HomeListBean
import com.valriren.smarttravel.ui.bean.HomeNoticeBean
import com.valriren.smarttravel.ui.bean.HomeTabBean
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.bean.ServiceAreaTypeBean
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.valriren.smarttravel.ui.bean.req.ReqQrcode

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Home page, traffic flow, ETC outlets, fuel/charging search and service-area endpoints. Maps that
 * may hold null values go in the body, since a query map refuses nulls.
 */
interface HomeService {
    /*图片服务器地址*/
    @GET("app/home/imgUrl")
    suspend fun getImgURL(): BaseResult<String>

    /*首页分类*/
    @GET("app/home/categoryList")
    suspend fun getCategoryList(@QueryMap params: HashMap<String, Any>): BaseResult<List<HomeTabBean>>

    /*首页滚动路况*/
    @GET("app/roadRealArticle/homeRoll")
    suspend fun getRoadRealArticleHomeRoll(): BaseResult<List<HomeNoticeBean>>

    /*首页列表*/
    @GET("app/home/page")
    suspend fun getHomePage(@QueryMap params: HashMap<String, Any>): BaseResult<Records<HomeListBean>>

    /*H5 支付令牌*/
    @GET("app/pay/h5Rsa")
    suspend fun getH5RSA(): BaseResult<String>

    /*路段流量*/
    @GET("app/dataFlowRate/list")
    suspend fun queryDataFlowRateList(@QueryMap params: HashMap<String, Any>): BaseResult<List<FlowRateBean>>

    /*ETC 服务网点*/
    @POST("app/etcServiceNet/page")
    suspend fun getEtcServiceNet(@Body body: HashMap<String, Any>): BaseResult<Records<ETCServiceBean>>

    /*ETC 拓展应用*/
    @POST("app/etcExpandUse/page")
    suspend fun getEtcExpandUse(@Body body: HashMap<String, Any>): BaseResult<Records<ETCExpandBean>>

    /*粤通卡用户登录*/
    @POST("app/yueTongCard/userLogin")
    suspend fun yueTongCardUserLogin(@Body body: HashMap<String, Any>): BaseResult<YueYongBean>

    /*保存小程序码参数，返回 m_id*/
    @POST("app/qrcode/save")
    suspend fun saveQrcode(@Body body: ReqQrcode): BaseResult<Any>

    /*加油充电 POI 分页*/
    @GET("app/baiduMap/poiPage")
    suspend fun getBaiduMapPoiData(@QueryMap params: HashMap<String, Any>): BaseResult<Records<OilChargeBean>>

    /*地址搜索*/
    @GET("app/baiduMap/searchAddress")
    suspend fun searchAddress(@QueryMap params: HashMap<String, Any>): BaseResult<List<OilChargeBean>>

    /*充电站详情*/
    @GET("app/baiduMap/chargeDetails")
    suspend fun getChargeDetails(@QueryMap params: HashMap<String, Any>): BaseResult<OilChargeBean>

    /*POI 详情*/
    @GET("app/baiduMap/details")
    suspend fun getBaiduDetails(@QueryMap params: HashMap<String, Any>): BaseResult<OilChargeBean?>

    /*服务区周边商家*/
    @POST("app/serviceArea/rimMerchantPage")
    suspend fun pageRimMerchant(@Body body: HashMap<String, Any?>): BaseResult<Records<ServiceMerchantBean>>

    /*服务区门店*/
    @POST("app/serviceArea/storePage")
    suspend fun serviceStorePage(@Body body: HashMap<String, Any?>): BaseResult<Records<ServiceMerchantBean>>

    /*服务区列表*/
    @POST("app/serviceArea/page")
    suspend fun queryServiceArea(@Body body: HashMap<String, Any?>): BaseResult<Records<ServiceAreaBean>>

    /*服务区详情*/
    @GET("app/serviceArea/info")
    suspend fun queryServiceInfo(@QueryMap params: HashMap<String, Any>): BaseResult<ServiceAreaBean>

    /*服务区周边分类*/
    @GET("app/serviceArea/rimTypeList/{id}")
    suspend fun getRimTypeList(@Path("id") id: String): BaseResult<List<ServiceAreaTypeBean>>

    /*服务区评价*/
    @POST("app/serviceArea/feedback")
    suspend fun serveAreaFeedback(@Body body: HashMap<String, Any>): BaseResult<Any>
}
