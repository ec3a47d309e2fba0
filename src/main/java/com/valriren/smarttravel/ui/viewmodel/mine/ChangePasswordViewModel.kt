/*
 * Checks a password change locally, toasting the first rule that fails and stopping there. If
 * every check passes, it sends the encrypted passwords and sets changeSuccess to true.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.utils.CryptoAESUtil

class ChangePasswordViewModel:BaseViewModel() {

    val changeSuccess=MutableLiveData<Boolean>()

    /**
     * The checks run in order, so only the first failure is shown. For example, with old
     * "abc12345" and both new fields "abc12345", the match check passes but the equals-old check
     * stops it. With "abc123" in both new fields, it stops at the length check (6 < 8).
     */
    fun changePassword(password:String,newPassword:String,confirmPassword:String) {
        if(password.isEmpty()){
            ToastUtils.getInstance().show("请输入旧密码")
            return
        }
        if(newPassword.isEmpty()){
            ToastUtils.getInstance().show("请输入新密码")
            return
        }
        if(confirmPassword.isEmpty()){
            ToastUtils.getInstance().show("请再次输入新密码")
            return
        }
        if(newPassword!=confirmPassword){
            ToastUtils.getInstance().show("两次密码不相等")
            return
        }
        if(newPassword==password){
            ToastUtils.getInstance().show("新密码与旧密码相等")
            return
        }
        if(newPassword.length<8){
            ToastUtils.getInstance().show("新密码长度不足8~20位")
            return
        }

        if(confirmPassword.length<8){
            ToastUtils.getInstance().show("确认密码长度不足8~20位")
            return
        }

        // Only the username comes from UserInfoCache, and its !! throws if no user is cached; all
        // three passwords go through CryptoAESUtil.encrypt before sending.
        val requestMap = HashMap<String, String>()
        requestMap["username"] = UserInfoCache.isJMValue(UserInfoCache.getUserInfo()!!.username)
        requestMap["password"] = CryptoAESUtil.encrypt(password)
        requestMap["newpassword"] = CryptoAESUtil.encrypt(newPassword)
        requestMap["confirmPassword"] = CryptoAESUtil.encrypt(confirmPassword)
        enqueueData({
            ServiceCreator.create(LoginService::class.java).changePassword(requestMap)
        },{
            NetLog.e("changePassword: ")
            changeSuccess.value=true
        })
    }
}
