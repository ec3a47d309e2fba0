/*
 * Validates real-name input and sends requests to bind or unbind an ID card and to send an SMS
 * code. Each request method checks its input first. If the check fails, it shows a toast and
 * returns without sending anything. Otherwise it builds a parameter map and passes the service
 * call to enqueueData. A successful bind or unbind sets isSuccess() to 0, and a sent code sets
 * smsLiveData to true for the screen to observe.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.utils.IDCardUtil
import java.text.ParseException
import java.util.regex.Pattern

class RealNameViewModel : BaseViewModel() {

    /**
     * Set to true only after a successful code send; nothing in this class resets it.
     */
    var smsLiveData = MutableLiveData<Boolean>()

    fun bindIDCard(ievName: String, ievCardNo: String) {
        // The name is checked before the ID number, so the user sees at most one toast per
        // attempt.
        if (!isChineseName(ievName)) {
            ToastUtils.getInstance().show("请填写正确的姓名")
            return
        }
        if (!isIDCardValid(ievCardNo)) {
            ToastUtils.getInstance().show("请填写正确的身份证")
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["name"] = ievName
        map["idCardNumber"] = ievCardNo
        enqueueData(
            { ServiceCreator.create(MineService::class.java).bindIDCard(map) },
            { _ -> isSuccess().value = 0 }
        )
    }

    fun ubBindIDCard(code: String) {
        if (code.isEmpty()) {
            ToastUtils.getInstance().show("请输入验证码")
            return
        }

        val map: HashMap<String, Any> = HashMap()
        // The mobile number comes from the cached user info, not from the screen input.
        map["mobile"] = UserInfoCache.getUserInfo()?.phone.toString()
        map["code"] = code
        enqueueData(
            { ServiceCreator.create(MineService::class.java).ubBindIDCard(map) },
            { _ -> isSuccess().value = 0 }
        )
    }

    /**
     * 验证码
     */
    fun sendVerificationCode(phone: String) {
        if (phone.isEmpty()) {
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        val map: HashMap<String, String> = HashMap()
        // The entered phone goes through UserInfoCache.isJMValue before it is sent.
        map["mobile"] = UserInfoCache.isJMValue(phone)
        enqueueData(
            { ServiceCreator.create(LoginService::class.java).sendVerificationCode(map) },
            { _ ->
                ToastUtils.getInstance().show("发送成功")
                smsLiveData.value = true
            }
        )
    }

    fun isChineseName(name: String): Boolean {
        // If any separator character is present, the name must be two runs of CJK ideographs
        // joined by exactly one separator. For example, "阿依·古丽" passes but "阿·依·古" fails.
        return if (name.contains("●") || name.contains("•") || name.contains("▪") || name.contains("·") || name.contains(".")) {
            Pattern.compile("^[\\u4e00-\\u9fa5]+[●•▪·.][\\u4e00-\\u9fa5]+$").matcher(name).matches()
        } else {
            Pattern.compile("^[\\u4e00-\\u9fa5]+$").matcher(name).matches()
        }
    }

    fun isIDCardValid(id: String): Boolean {
        return try {
            // Validity depends only on IDCardUtil returning exactly this text; any other message
            // counts as invalid.
            IDCardUtil.iDCardValidate(id) == "该身份证有效"
        } catch (e: ParseException) {
            // A parse failure inside the validator is logged and treated as an invalid ID.
            e.printStackTrace()
            false
        }
    }

}
