package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.BaseResult
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache

/**
 * Exposes two Boolean LiveData flags that the reset and SMS requests set to true; nothing in this
 * class ever sets them to false.
 */
class ResetPasswordViewModel: BaseViewModel() {

    var resetPwdLiveData = MutableLiveData<Boolean>()

    var smsLiveData = MutableLiveData<Boolean>()

    /**
     * Checks phone, code and password in that order and stops at the first empty field with a
     * toast, so no request is built until all three pass.
     */
    fun resetPassword(phone: String, code: String, password: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.getInstance().show("请输入短信验证码")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.getInstance().show("请输入登录密码")
            return
        }
        // Only the 8-character minimum is enforced here: a 7-character password stops, while 8
        // passes.
        if (password.length < 8) {
            ToastUtils.getInstance().show("密码长度需为8-20位")
            return
        }
        val map = HashMap<String, String>()
        // The phone goes under both "phone" and "username", each passed through
        // UserInfoCache.isJMValue like the password, while the code is sent as typed.
        map["phone"] = UserInfoCache.isJMValue(phone)
        map["username"] = UserInfoCache.isJMValue(phone)
        map["code"] = code
        map["password"] = UserInfoCache.isJMValue(password)
        // Only the second block sets resetPwdLiveData, so observers learn the reset finished
        // through that flag.
        enqueueData({
            ServiceCreator.create(LoginService::class.java).resetPassword(map)
        },{
            resetPwdLiveData.value = true
        })

    }
    /**
     * 发送手机验证码
     */
    fun sendVerificationCode(phone: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        val map = HashMap<String, String>()
        // This endpoint takes the number under "mobile", not "phone" as in resetPassword.
        map["mobile"] = UserInfoCache.isJMValue(phone)
        enqueueData({
            ServiceCreator.create(LoginService::class.java).sendVerificationCode(map)
        },{
            ToastUtils.getInstance().show("发送成功")
            smsLiveData.value = true

        })

    }
}
