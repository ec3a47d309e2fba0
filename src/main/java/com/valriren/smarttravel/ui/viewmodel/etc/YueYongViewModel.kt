/*
 * Loads the signed-in user's details and then makes a card login request built from them,
 * publishing each result through LiveData. getUserDetails fetches by the cached user id. It runs
 * the sensitive-field decryption on the bean, stores the bean in UserInfoCache and as JSON under
 * key_login_user_info, and only then calls yueTongCardUserLogin. That method reads the user back
 * from the cache.
 */
package com.valriren.smarttravel.ui.viewmodel.etc

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.bean.YueYongBean
import com.google.gson.Gson

class YueYongViewModel : BaseViewModel() {
    var yueYongData = MutableLiveData<YueYongBean>()

    var userInfoLive = MutableLiveData<UserInfoBean>()
    fun getUserDetails() {
        enqueueData({
            ServiceCreator.create(LoginService::class.java)
                .getUserDetails(UserInfoCache.getUserId())
        }, {
            NetLog.e("getUserDetails: "+it.data)
            var userInfoBean=it.data
            UserInfoCache.decryptUserInfoSensitiveFields(userInfoBean)
            userInfoLive.value=userInfoBean
            UserInfoCache.setUserInfo(userInfoBean)
            SPUtils.getInstance().put(
                "key_login_user_info",
                Gson().toJson(userInfoBean)
            )
            yueTongCardUserLogin()
        })
    }

    /**
     * Requires UserInfoCache to hold a user, because the !! reads throw otherwise; getUserDetails
     * caches the user before calling this.
     */
    fun yueTongCardUserLogin() {
        val map = HashMap<String, Any>()
        map["userName"] = UserInfoCache.isJMValue(UserInfoCache.getUserInfo()!!.username)
        map["phoneNum"] = UserInfoCache.isJMValue(UserInfoCache.getUserInfo()!!.phone)
        enqueueData({
            ServiceCreator.create(HomeService::class.java)
                .yueTongCardUserLogin(map)
        }, {
            yueYongData.value = it.data
        })
    }
}
