/*
 * Validates phone-login input, builds request maps and sends them to LoginService or
 * TrafficService through enqueueData, whose first lambda issues the call and whose second handles
 * the response. Both login paths end the same way: they record the login flag, user id and token
 * in UserInfoCache and SPUtils, then post the response data to loginLiveData. getUserDetails
 * processes the returned user bean, then posts, caches and stores it as JSON. Verification-code
 * sending reports through smsLiveData.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.LoginBean
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.utils.CryptoAESUtil
import com.google.gson.Gson

class LoginViewModel : BaseViewModel() {
    /**
     * Each LiveData receives a value only from its method's response handler; a failed or rejected
     * request posts nothing.
     */
    var loginLiveData = MutableLiveData<LoginBean>()
    var userInfoLive = MutableLiveData<UserInfoBean>()
    var smsLiveData = MutableLiveData<Boolean>()

    /**
     * Checks run in order and stop at the first failure with a toast, so no request is sent for
     * invalid input.
     */
    fun loginCode(phone: String, code: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        // Only a minimum length is enforced: 10 digits are rejected, while 11 or more pass,
        // including 12-digit input.
        if (phone.length < 11) {
            ToastUtils.getInstance().show("请输入正确的手机号")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.getInstance().show("请输入验证码")
            return
        }
        val map = HashMap<String, String>()
        // Phone and code are joined before isJMValue, e.g. "12345678901" + "4321" gives
        // "123456789014321" in a single mobile field.
        map["mobile"] = UserInfoCache.isJMValue(phone + code)
        map["grantType"] = "mobile"
        map["scope"] = "server"
        enqueueData({
            ServiceCreator.create(LoginService::class.java).login(map)
        }, {
            ToastUtils.getInstance().show("登录成功")
            UserInfoCache.setLogin(true)
            UserInfoCache.setUserId(it.data.additionalParameters?. user_id!!)
            SPUtils.getInstance().put("key_login_init", true)
            SPUtils.getInstance().put("key_login_user_token", it.data.accessToken?.tokenValue)
            SPUtils.getInstance().put("key_login_user_id", it.data.additionalParameters?.user_id)
            // The LiveData is set after the cache and SPUtils writes, so observers reacting to it
            // can read the stored token and user id.
            loginLiveData.value = it.data
        })
    }

    /**
     * Sends the same request and handles the response the same way as loginCode; only the map
     * fields and grantType differ.
     */
    fun login(phone: String, password: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        if (phone.length < 11) {
            ToastUtils.getInstance().show("请输入正确的手机号")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.getInstance().show("请输入登录密码")
            return
        }
        val map = HashMap<String, String>()
        map["username"] = UserInfoCache.isJMValue(phone)
        // Only the password goes through CryptoAESUtil; the username uses isJMValue as the phone
        // does elsewhere.
        map["password"] = CryptoAESUtil.encrypt(password)
        map["grantType"] = "password"
        map["scope"] = "server"

        enqueueData({
            ServiceCreator.create(LoginService::class.java).login(map)
        }, {
            ToastUtils.getInstance().show("登录成功")
            UserInfoCache.setLogin(true)
            UserInfoCache.setUserId(it.data.additionalParameters?. user_id!!)
            SPUtils.getInstance().put("key_login_init", true)
            SPUtils.getInstance().put("key_login_user_token", it.data.accessToken?.tokenValue)
            SPUtils.getInstance().put("key_login_user_id", it.data.additionalParameters?.user_id)
            loginLiveData.value = it.data
        })
    }

    fun getUserDetails(userId: String) {
        enqueueData({
            ServiceCreator.create(LoginService::class.java).getUserDetails(userId)
        }, {
            NetLog.e("getUserDetails: ${it.data}")
            val userInfoBean = it.data
            // Runs before the LiveData, UserInfoCache and SPUtils receive the bean, so all three
            // hold the processed fields.
            UserInfoCache.decryptUserInfoSensitiveFields(userInfoBean)
            userInfoLive.value = userInfoBean
            UserInfoCache.setUserInfo(userInfoBean)
            SPUtils.getInstance().put("key_login_user_info", Gson().toJson(userInfoBean))
        })
    }

    /**
     * Only emptiness is checked here; unlike the login methods, short numbers are still sent.
     */
    fun sendVerificationCode(phone: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        val map = HashMap<String, String>()
        map["mobile"] = UserInfoCache.isJMValue(phone)
        enqueueData({
            ServiceCreator.create(LoginService::class.java).sendVerificationCode(map)
        }, {
            ToastUtils.getInstance().show( "发送成功")
            smsLiveData.value = true
        })
    }

    fun getMobileLoginEncrypt(){
        enqueueData({
            ServiceCreator.create(TrafficService::class.java).getMobileLoginEncrypt()
        },{
            // TextUtils.isEmpty is true for both null and "", so either case stores "0" instead of
            // leaving the key unset.
            if (TextUtils.isEmpty(it.data)){
                SPUtils.getInstance().put("key_phone_number_jm", "0")
            }else{
                SPUtils.getInstance().put("key_phone_number_jm", it.data)
            }
        }, { _, _ ->
            // errors are ignored here
        })

    }
}
