/*
 * Backs an account-removal screen: sendVerificationCode requests an SMS code for a phone number,
 * then deleteUser sends that phone and code to LoginService. Each method toasts and returns early
 * on empty input and reports results only through the two LiveData fields.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache

class OffAccountViewModel : BaseViewModel() {

    /**
     * Set to true by deleteUser's second enqueueData block; nothing here sets it to false.
     */
    var resetPwdLiveData = MutableLiveData<Boolean>()
    var smsLiveData = MutableLiveData<Boolean>()

    fun deleteUser(phone:String,code:String){

        // Only the code is checked, so an empty phone is still passed through
        // UserInfoCache.isJMValue.
        if (code.isEmpty())
        {
            ToastUtils.getInstance().show("请输入短信验证码")
            return
        }

        val mapPro: HashMap<String, String> = HashMap()
        mapPro["phone"] = UserInfoCache.isJMValue(phone)
        mapPro["code"] = code


        enqueueData ({
            ServiceCreator.create(LoginService::class.java)
                .deleteUser(mapPro)
        }, {
            resetPwdLiveData.value = true
        })
    }

    fun sendVerificationCode(phone:String){

        if (phone.isEmpty())
        {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }

        val map: HashMap<String, String> = HashMap()
        map["mobile"] = UserInfoCache.isJMValue(phone)




        enqueueData ({
            ServiceCreator.create(LoginService::class.java)
                .sendVerificationCode(map)
        }, {
            ToastUtils.getInstance().show("发送成功")
            smsLiveData.value = true
        })
    }
}
