/*
 * Holds the logged-in user's session state in one process-wide object, loading saved values from
 * SPUtils storage when the object is first used and keeping later changes in memory only, since
 * the shown setters never write back. The token, userId and callFrom values fall back to their
 * stored keys whenever the in-memory value is blank, while the flags and userInfo are read once in
 * the init block. The accessor functions wrap the same properties. The encrypt and decrypt helpers
 * apply CryptoAESUtil only when the stored "key_phone_number_jm" flag is "1".
 */
package com.valriren.smarttravel.constants

import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.utils.CryptoAESUtil
import com.google.gson.Gson

/**
 * 用户登陆信息
 */
object UserInfoCache {
    //首次安装
    @get:JvmName("firstInstallValue")
    var firstInstall = true
    //是否登录
    @get:JvmName("isLoginValue") @set:JvmName("setLoginValue")
    var isLogin = false
    //是否同意协议
    @get:JvmName("showProtocolValue")
    var showProtocol = false
    //是否告知了定位权限用途
    var showLocation = false
    //用户Token
    @get:JvmName("tokenValue") @set:JvmName("setTokenValue")
    var token: String = ""
        get() {
            // A blank value, including the initial "", makes every read go back to storage, so
            // setting the token to "" does not stick: the next read returns the stored value
            // again.
            if (field.isNotBlank()) return field
            field = SPUtils.getInstance().getString("key_login_user_token")
            return field
        }
        set(value) {
            field = value
        }

    //用户ID
    @get:JvmName("userIdValue") @set:JvmName("setUserIdValue")
    var userId: String = ""
        get() {
            if (field.isNotBlank()) return field
             // Same blank-means-reload rule as token, reading the stored user id key.
             field = SPUtils.getInstance().getString("key_login_user_id")
            return field
        }
        set(value) {
            field = value
        }
    //用户信息
    @get:JvmName("userInfoValue") @set:JvmName("setUserInfoValue")
    var userInfo: UserInfoBean? = null
    //调用来源
    @get:JvmName("callFromValue")
    var callFrom: String = ""
        get() {
            // Same blank-means-reload rule, reading the stored call-source key.
            if (field.isNotBlank()) return field
            field = SPUtils.getInstance().getString("key_call_from")
            return field
        }
        set(value) {
            field = value
        }

    init {
        // With no stored key, firstInstall starts as true and the other three flags start as
        // false.
        firstInstall = SPUtils.getInstance().getBoolean("key_login_install",true)
        isLogin = SPUtils.getInstance().getBoolean("key_login_init",false)
        showProtocol = SPUtils.getInstance().getBoolean("key_app_protocol_show",false)
        showLocation = SPUtils.getInstance().getBoolean("key_app_location_show",false)
        // This assignment goes through the token setter, so it only fills the field.
        token = SPUtils.getInstance().getString("key_login_user_token")
        val userInfoStr = SPUtils.getInstance().getString("key_login_user_info")
        // Only a non-null string is parsed, and the parsed bean is stored as it is, without
        // decryptUserInfoSensitiveFields.
        if (userInfoStr != null) {
            userInfo = Gson().fromJson(userInfoStr,  UserInfoBean::class.java)
        }
        // Starting blank means the first read of callFrom loads "key_call_from" from storage.
        callFrom = ""
    }

    // Callers use both the properties above and these accessor-style functions.
    fun isLogin() = isLogin
    fun setLogin(value: Boolean) { isLogin = value }
    fun getToken() = token
    fun setToken(value: String) { token = value }
    fun getUserId() = userId
    fun setUserId(value: String) { userId = value }
    fun getUserInfo() = userInfo
    fun setUserInfo(value: UserInfoBean?) { userInfo = value }
    fun getCallFrom() = callFrom
    fun getFirstInstall() = firstInstall
    fun getShowProtocol() = showProtocol

    /**
     * The user's phone with its middle four digits hidden: "13812345678" shows "138****5678". A
     * shorter or missing number is shown as it is.
     */
    fun getMaskedPhone(): String {
        val phone = userInfo?.phone ?: ""
        // Only the first 11 characters are kept. A 12-character value keeps characters 0–2 and
        // 7–10, and its last character is dropped.
        return if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(7, 11) else phone
    }

    /**
     * 是否加密
     */
    fun isJMValue(value:String):String{
        var newString = value
        // The flag must equal "1" exactly. If it is empty, missing or any other value, the input
        // is returned unchanged.
        if (SPUtils.getInstance().getString("key_phone_number_jm") != null && SPUtils.getInstance().getString("key_phone_number_jm").isNotEmpty() && SPUtils.getInstance().getString("key_phone_number_jm").equals("1")){
            newString  = CryptoAESUtil.encrypt(value)
        }
        return newString
    }
    /**
     * 是否解密
     */
    fun isjieMiValue(value:String):String{
        var newString = value
        // This mirrors isJMValue under the same flag, calling desEncrypt instead.
        if (SPUtils.getInstance().getString("key_phone_number_jm") != null && SPUtils.getInstance().getString("key_phone_number_jm").isNotEmpty() && SPUtils.getInstance().getString("key_phone_number_jm").equals("1")){
            newString  = CryptoAESUtil.desEncrypt(value)
        }
        return newString
    }


    /**
     * 解密用户敏感字段
     */
    fun decryptUserInfoSensitiveFields(bean: UserInfoBean) {
        // The bean is changed in place. Null or empty fields are skipped, and each other field
        // only changes when the decryption flag is "1".
        if (!bean.phone.isNullOrEmpty()) bean.phone =  isjieMiValue(bean.phone!!)
        if (!bean.username.isNullOrEmpty()) bean.username = isjieMiValue(bean.username!!)
        if (!bean.idCardNumber.isNullOrEmpty()) bean.idCardNumber =  isjieMiValue(bean.idCardNumber!!)
        if (!bean.name.isNullOrEmpty()) bean.name =  isjieMiValue(bean.name!!)
        if (!bean.email.isNullOrEmpty()) bean.email =  isjieMiValue(bean.email!!)
    }
}
