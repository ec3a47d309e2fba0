package com.valriren.smarttravel.api

import com.valriren.common.network.BaseResult
import com.valriren.smarttravel.ui.bean.LoginBean
import com.valriren.smarttravel.ui.bean.MineBillBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.UserInfoBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Account endpoints: log in (password or SMS code, grantType says which), SMS code, register,
 * passwords, user details and statistics, deleting the account and the personal-data export.
 */
interface LoginService {
    /*登录，返回 accessToken 与 user_id*/
    @POST("auth/oauth2/token")
    suspend fun login(@QueryMap params: HashMap<String, String>): BaseResult<LoginBean>

    /*发送短信验证码*/
    @GET("admin/mobile/sendCode")
    suspend fun sendVerificationCode(@QueryMap params: HashMap<String, String>): BaseResult<Any>

    /*用户详情*/
    @GET("admin/appuser/details/{userId}")
    suspend fun getUserDetails(@Path("userId") userId: String): BaseResult<UserInfoBean>

    /*我的页统计*/
    @GET("admin/appuser/statistic")
    suspend fun userStatistic(): BaseResult<MineBillBean>

    /*注册*/
    @POST("admin/appuser/register")
    suspend fun createAppUser(@Body body: HashMap<String, String>): BaseResult<Any>

    /*重置密码*/
    @POST("admin/appuser/resetPassword")
    suspend fun resetPassword(@Body body: HashMap<String, String>): BaseResult<Any>

    /*修改密码*/
    @POST("admin/appuser/changePassword")
    suspend fun changePassword(@Body body: HashMap<String, String>): BaseResult<Any>

    /*注销账号*/
    @POST("admin/appuser/delete")
    suspend fun deleteUser(@Body body: HashMap<String, String>): BaseResult<Any>

    /*修改个人信息*/
    @POST("admin/appuser/update")
    suspend fun uploadUserInfo(@Body body: HashMap<String, String>): BaseResult<Any>

    /*清除用户缓存*/
    @GET("admin/appuser/clearCache")
    suspend fun clearUserCache(@Query("token") token: String): BaseResult<Any>

    /*导出个人信息 PDF*/
    @GET("admin/appuser/exportPdf")
    suspend fun exportUserInfoPdf(): BaseResult<UpLoadFileBean>
}
