/*
 * Declares the suspend Retrofit endpoints for navigation: server-side route planning and
 * route-difference computation, track upload, history and statistics, saved home, company and
 * favourite addresses, collections, camera URLs, voice-broadcast content and highway name lists.
 * It also reads several single-value settings from admin/param/publicValue/{key}. Each call
 * returns a BaseResult, and each setting arrives as a string that the caller must interpret. This
 * covers the 3D-map switches and the map image version. The interface keeps no state and sets no
 * order of calls.
 */
package com.valriren.smarttravel.api

import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos
import com.valriren.common.network.BaseResult
import com.valriren.common.network.Records
import com.valriren.smarttravel.ui.bean.FavoritesBean
import com.valriren.smarttravel.ui.bean.HighwayNameBean
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.MileageTotalBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.NavigationAddressBean
import com.valriren.smarttravel.ui.bean.SpyCameraBean
import com.valriren.smarttravel.ui.bean.TTsContentBean
import com.valriren.smarttravel.ui.bean.req.ReqNaviDifferent
import com.valriren.smarttravel.ui.bean.req.RouteReq

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * A path that starts with a scheme bypasses the base URL. reqNaviDifferent and
 * naviDifferentiatingComputeSDK2 therefore always post to the host written in their annotations,
 * and every other method resolves against the configured base URL. The publicValue getters differ
 * only in the key at the end of the path. highwayList and serverhighwayList take the same map body
 * and return the same bean type but use different paths. getMobileLoginEncrypt declares a nullable
 * String payload, so callers must handle a missing value.
 */
interface TrafficService {
    /*HTTP请求差分计算*/
    @POST("https://api.example/api/app/navigation/naviDifferentiatingCompute")
    suspend fun reqNaviDifferent(@Body body: ReqNaviDifferent): BaseResult<NaviDifferentBean>

    /*服务端路径规划算路*/
    @GET("app/navigation/navigationPlanning")
    suspend fun navigationPlanning(@QueryMap params: HashMap<String, Any>): BaseResult<NaviDifferentBean>


    /*上传轨迹*/
    @POST("app/navTrackRecord/saveOrUpdate")
    suspend fun saveOrUpdate(@Body body: MileageBean): BaseResult<Any>

    /*获取导航轨迹*/
    @GET("app/navTrackRecord/page")
    suspend fun getNavTrackRecord(@QueryMap params: HashMap<String, Any>): BaseResult<Records<MileageBean>>

    /*获取导航轨迹统计*/
    @GET("app/navStatisticsInfo/details")
    suspend fun getNavTrackTotal(): BaseResult<MileageTotalBean>

    /*根据轨迹id查询轨迹详情*/
    @GET("app/navTrackRecord/details/{id}")
    suspend fun getNavTrackDetails(@Path("id") id: String): BaseResult<MileageBean>

    /*获取导航收藏点和家和公司*/
    @GET("app/userNavigationAddress/getInfo/{type}")
    suspend fun getNavigationAddress(@Path("type") type: Int): BaseResult<NavigationAddressBean>

    /*收藏常用地址*/
    @POST("app/userNavigationAddress/save")
    suspend fun userNavigationAddress(@Body body: HashMap<String, Any>): BaseResult<Any>

    /*删除常用地址 */
    @GET("app/userNavigationAddress/del/{id}")
    suspend fun delAddress(@Path("id") id: String): BaseResult<NavigationAddressBean>

    /*查询摄像头地址*/
    @GET("app/spy/queryEncryptSpyCameraUrl/{cameraId}")
    suspend fun querySpyCameraUrl(@Path("cameraId") id: String): BaseResult<SpyCameraBean>

    /* 获取地图logo地址*/
    @GET("admin/param/publicValue/MAP_JT_LOGO")
    suspend fun getMapJtLogo(): BaseResult<String>

    /* 获取地图logo地址*/
    @GET("admin/param/publicValue/MAP_BD_LOGO")
    suspend fun getMapBdLogo(): BaseResult<String>

    /* 获取地图3D开关*/
    @GET("admin/param/publicValue/THREED_MAP")
    suspend fun getThreeDMap(): BaseResult<String>

    /* 是否启用3D地图开关*/
    @GET("admin/param/publicValue/THREE_MAP_ALL_DATA")
    suspend fun getThreeMapAllData(): BaseResult<String>

    /*收藏点*/
    @POST("app/travelCollect/findPage")
    suspend fun travelCollect(@Body body: HashMap<String, Any>): BaseResult<Records<FavoritesBean>>

    /*收藏*/
    @POST("app/travelCollect/addCollect")
    suspend fun addCollect(@Body body: HashMap<String, Any?>): BaseResult<Any>

    /*取消收藏*/
    @POST("app/travelCollect/cancel")
    suspend fun cancelCollect(@Body body: HashMap<String, Any?>): BaseResult<Any>

    /*语音播报内容列表*/
    @GET("app/voiceAnnouncements/list")
    suspend fun voiceAnnouncements(@QueryMap params: HashMap<String, Any>): BaseResult<List<TTsContentBean>>
    /*根据ID删除收藏*/
    @POST("app/travelCollect/removeById/{id}")
    suspend fun removeById(@Path("id") id: String): BaseResult<Boolean>

    /*检查收藏数据*/
    @POST("app/travelCollect/check")
    suspend fun checkCollect(@Body body: HashMap<String, Any?>): BaseResult<Boolean>


    /*低频配置TTS内容-今日播报标题*/
    @GET("admin/param/publicValue/VOICE_PLAY_TITLE")
    suspend fun getVoicePlayTitle(): BaseResult<String>


    /*根据基础底图版本号查询工程名称和名录*/
    @POST("app/basemap/highway/list")
    suspend fun highwayList(@Body body: HashMap<String, Any>): BaseResult<List<HighwayNameBean>>

    /*根据基础底图版本号查询工程名称和名录*/
    @POST("platform/basemapModalAssociation/list")
    suspend fun serverhighwayList(@Body body: HashMap<String, Any>): BaseResult<List<HighwayNameBean>>


    /*查询下载地图版本号*/
    @GET("admin/param/publicValue/IMAGE_VERSION")
    suspend fun getImageVersion(): BaseResult<String>

    /**
     * This absolute URL sends the request to the fixed host no matter what base URL is set. It
     * posts a RouteReq and expects a NaviDifferentBean back. The method below has the same
     * endpoint name but uses a relative path.
     */
    @POST("https://api.example/api/app/navigation/naviDifferentiatingComputeSDK")
    suspend fun naviDifferentiatingComputeSDK2(@Body body: RouteReq): BaseResult<NaviDifferentBean>


    /**
     * This relative path ends in the same endpoint name as the method above, but it resolves
     * against the base URL. The body is the Baidu navigation SDK's BNRoutePlanInfos, serialized
     * directly by the converter. The reply is left untyped as Any.
     */
    @POST("app/navigation/naviDifferentiatingComputeSDK")
    suspend fun naviDifferentiatingComputeSDK(@Body body: BNRoutePlanInfos): BaseResult<Any>

    /*查询当前登录用户是否存在工程和名录角色*/
  @GET("platform/basemapModalAssociation/checkLoginUserWhetherOaUser")
    suspend fun checkLoginUserWhetherOaUser( ): BaseResult<Boolean>

/*查询登录加密配置*/
  @GET("admin/param/publicValue/MOBILE_LOGIN_ENCRYPT")
    suspend fun getMobileLoginEncrypt(): BaseResult<String?>
}
