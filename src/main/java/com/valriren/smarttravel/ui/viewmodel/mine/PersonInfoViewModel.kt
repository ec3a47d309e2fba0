/*
 * Backs the personal-info screen by merging edited profile fields into a UserInfoBean, posting
 * them as a form map through LoginService, and then saving the bean to UserInfoCache and
 * signalling the UI through LiveData. Changing the avatar takes two steps: uploadFile sends the
 * image through CommonService, and its result callback calls the avatar overload of uploadUserInfo
 * with the returned path. Every request goes through enqueueData from BaseViewModel: the first
 * lambda makes the call and the second handles the result. exportUserInfo turns a returned file
 * path into a full link for observers.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.base.BaseViewModel
import com.valriren.common.constants.HostConstants
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.CommonService
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.UserInfoBean

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonInfoViewModel : BaseViewModel() {

    //修改成功
    var updateLiveData = MutableLiveData<Boolean>()

    //修改头像成功
    var updateAvatarLiveData = MutableLiveData<Boolean>()

    //导出个人信息链接
    var exportLinkLiveData = MutableLiveData<String>()


    //修改用户信息
    fun uploadUserInfo(
        userInfoBean: UserInfoBean,
        nickname: String,
        birthday: String,
        career: String,
        email: String,
    ) {
        // A field that already holds a value cannot be cleared: for example, a stored nickname
        // "Tom" with an empty input shows a toast and returns without a request. If the stored
        // field is blank, an empty input passes.
        if (!userInfoBean.nickname.isNullOrBlank() && nickname.isEmpty()) {
            ToastUtils.getInstance().show("请输入昵称")
            return
        }
        if (!userInfoBean.birthday.isNullOrBlank() && birthday.isEmpty()) {
            ToastUtils.getInstance().show("请选择生日")
            return
        }
        if (!userInfoBean.career.isNullOrBlank() && career.isEmpty()) {
            ToastUtils.getInstance().show("请输入职业")
            return
        }
        if (!userInfoBean.email.isNullOrBlank() && email.isEmpty()) {
            ToastUtils.getInstance().show("请输入邮箱")
            return
        }

        // A blank input keeps the bean's existing value, so the form always carries the whole
        // profile. The caller's bean is modified here, before the request is sent.
        if (!nickname.isBlank()) {
            userInfoBean.nickname = nickname
        }
        if (!birthday.isBlank()) {
            userInfoBean.birthday = birthday
        }
        if (!career.isBlank()) {
            userInfoBean.career = career
        }
        if (!email.isBlank()) {
            userInfoBean.email = email
        }
        val multipartBody = HashMap<String, String>()
        multipartBody["userId"] = userInfoBean.userId
        // Username and email are passed through UserInfoCache.isJMValue only when non-blank; blank
        // values are sent unchanged.
        if (userInfoBean.username.isNotBlank()) {
            multipartBody["username"] = UserInfoCache.isJMValue(userInfoBean.username)
        } else {
            multipartBody["username"] = userInfoBean.username
        }
        multipartBody["nickname"] = userInfoBean.nickname
        multipartBody["career"] = userInfoBean.career
        // These assertions require birthday and the three ca fields to be non-null; a null value
        // throws before any request is built.
        multipartBody["birthday"] = userInfoBean.birthday!!
        multipartBody["caProvince"] = userInfoBean.caProvince!!
        multipartBody["caCity"] = userInfoBean.caCity!!
        multipartBody["caArea"] = userInfoBean.caArea!!
        multipartBody["gender"] = userInfoBean.gender
        if (userInfoBean.email.isNotBlank()) {
            multipartBody["email"] = UserInfoCache.isJMValue(userInfoBean.email)
        } else {
            multipartBody["email"] = userInfoBean.email
        }
        // On success the cache is refreshed before updateLiveData fires, so observers that read
        // UserInfoCache see the new values.
        enqueueData({
            val create = ServiceCreator.create(LoginService::class.java)
            create.uploadUserInfo(multipartBody)
        }, {
            //刷新缓存信息
            UserInfoCache.setUserInfo(userInfoBean)
            ToastUtils.getInstance().show("修改成功")
            updateLiveData.value = true
        })
    }

    //修改头像信息
    fun uploadUserInfo(userInfoBean: UserInfoBean, avatar: String) {
        // This overload sends only userId, username and avatar, and it signals through
        // updateAvatarLiveData instead of updateLiveData.
        userInfoBean.avatar = avatar
        val multipartBody = HashMap<String, String>()
        multipartBody["userId"] = userInfoBean.userId
        if (userInfoBean.username.isNotBlank()) {
            multipartBody["username"] = UserInfoCache.isJMValue(userInfoBean.username)
        } else {
            multipartBody["username"] = userInfoBean.username
        }
        multipartBody["avatar"] = avatar
        enqueueData({
            ServiceCreator.create(LoginService::class.java).uploadUserInfo(multipartBody)
        }, {
            //刷新缓存信息
            UserInfoCache.setUserInfo(userInfoBean)
            ToastUtils.getInstance().show("修改成功")
            updateAvatarLiveData.value = true
        })
    }

    //上传头像文件，成功后更新头像地址
    fun uploadFile(userInfoBean: UserInfoBean, mFile: File) {
        // The file goes as a multipart part named "file" with media type image/jpg, whatever its
        // real format.
        val fileData = RequestBody.create("image/jpg".toMediaTypeOrNull(), mFile)
        val requestBody = MultipartBody.Part.createFormData("file", mFile.name, fileData)
        enqueueData({
            ServiceCreator.create(CommonService::class.java).uploadFile(requestBody)
        }, {
            NetLog.e("uploadFile:   成功 ${it.data.url}")
            // The returned relative url is joined to ServiceCreator.BASE_URL by plain string
            // concatenation, so no separator is added.
            uploadUserInfo(userInfoBean, ServiceCreator.BASE_URL + it.data.url)
        })
    }


    //清除用户个人缓存
    fun clearUserCache(){
        enqueueData({
            ServiceCreator.create(LoginService::class.java).clearUserCache(SPUtils.getInstance().getString("key_login_user_token"))
        },{
           ToastUtils.getInstance().show("清除成功")
        })
    }

    //导出个人信息
    fun exportUserInfo() {
        enqueueData({
            ServiceCreator.create(LoginService::class.java).exportUserInfoPdf()
        }, { result ->
            val rawUrl = result.data?.url.orEmpty()
            if (rawUrl.isBlank()) {
                ToastUtils.getInstance().show("导出链接获取失败")
                return@enqueueData
            }
            // For example, "/admin/sys-file/docs/a.pdf" becomes "docs/a.pdf", and "/a.pdf" becomes
            // "a.pdf". The result is then appended to HostConstants.BASE_HOST_IMAGE.
            val pathPart = rawUrl.trim().removePrefix("/admin/sys-file/").removePrefix("/")
            if (pathPart.isBlank()) {
                ToastUtils.getInstance().show("导出链接格式错误")
                return@enqueueData
            }
            exportLinkLiveData.value = HostConstants.BASE_HOST_IMAGE + pathPart
        })
    }
}
