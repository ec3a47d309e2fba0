/*
 * Drives a registration screen. createAppUser checks the form, sends the registration request and,
 * when that succeeds, goes straight into login with the same phone and password. When login
 * succeeds, it stores the token and user id in SPUtils and publishes the returned LoginBean
 * through loginLiveData. sendVerificationCode reports a sent code through smsLiveData. Each
 * network call goes through enqueueData, which takes a request lambda and a handler that receives
 * the response as it.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.BaseResult
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.LoginBean
import com.valriren.smarttravel.utils.CryptoAESUtil

class RegisterViewModel: BaseViewModel() {
    /**
     * Set only by login's handler, so observers see it only once the account has been created and
     * the user logged in.
     */
    var loginLiveData: MutableLiveData<LoginBean> = MutableLiveData()
    /**
     * Only ever set to true, and each successful send sets it again.
     */
    var smsLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun createAppUser(phone: String, password: String, code: String,checked:Boolean) {
        // Checks run in this order and stop at the first failure with a toast, so an empty phone
        // is reported before a missing code. The phone check only enforces at least 11 characters,
        // and the password check only at least 6.
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        } else if (phone.length < 11) {
            ToastUtils.getInstance().show("请输入正确的手机号")
            return
        } else if (code.isEmpty()) {
            ToastUtils.getInstance().show("请输入短信验证码")
            return
        } else if (password.isEmpty()) {
            ToastUtils.getInstance().show("请输入登录密码")
            return
        }else if (password.length < 6) {
        ToastUtils.getInstance().show("密码长度需为6-20位")
        return
    } else if (!checked) {
            ToastUtils.getInstance().show("请阅读并同意用户协议和隐私协议")
            return
        }

        val params = HashMap<String, String>()
        params["phone"] = UserInfoCache.isJMValue(phone)
        params["username"] = UserInfoCache.isJMValue(phone)
        // The password is encrypted with CryptoAESUtil here, whereas login passes it through
        // UserInfoCache.isJMValue instead.
        params["password"] = CryptoAESUtil.encrypt(password)
        params["code"] = code
        params["source"] = "2"
        params["sourceName"] = "Android注册"
        enqueueData(
            {
                ServiceCreator.create(LoginService::class.java).createAppUser(params)
            },
            {    UserInfoCache.setLogin(false)
                // The raw phone and password are passed on, and login applies its own encoding to
                // both.
                login(phone, password)
            }
        )
    }


    fun login(phone: String, password: String) {
        val params = HashMap<String, String>()
        params["username"] = UserInfoCache.isJMValue(phone)
        params["password"] = UserInfoCache.isJMValue(password)
        params["grantType"] = "password"
        params["scope"] = "server"
        enqueueData(
            {
                ServiceCreator.create(LoginService::class.java).login(params)
            },
            {
                ToastUtils.getInstance().show("注册成功")
                UserInfoCache.setLogin(true)
                SPUtils.getInstance().put("key_login_init", true)
                // With ?., a missing token or user id is written as null instead of throwing.
                SPUtils.getInstance().put("key_login_user_token", it.data.accessToken?.tokenValue)
                SPUtils.getInstance().put("key_login_user_id", it.data.additionalParameters?.user_id)
                loginLiveData.value = it.data
            }
        )
    }

    fun sendVerificationCode(phone: String) {
        // Only emptiness is checked here, unlike the 11-character check in createAppUser.
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        val params = HashMap<String, String>()
        params["mobile"] = UserInfoCache.isJMValue(phone)
        enqueueData(
            {
                ServiceCreator.create(LoginService::class.java).sendVerificationCode(params)
            },
            {
                ToastUtils.getInstance().show("发送成功")
                smsLiveData.value = true
            }
        )
    }
}
