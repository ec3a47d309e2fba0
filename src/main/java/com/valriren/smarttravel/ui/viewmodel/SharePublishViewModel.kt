/*
 * Backs the share-publish screen: it loads a label list, posts a publish request and sends a
 * verification code. Each call goes through enqueueData with a request lambda that builds a
 * service from ServiceCreator and a success lambda that updates LiveData. Both publishing and code
 * sending set smsLiveData to true, so its value alone does not show which call succeeded. Invalid
 * input shows a toast and returns before any request is made.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.LoginService
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.PublishLabBean

/**
 * 描述：分享发布ViewModel
 */
class SharePublishViewModel: CommonViewModel() {

    var uiLiveData:MutableLiveData<List<PublishLabBean>>
        = MutableLiveData()

    /**
     * Only ever set to true here, by either a successful publish or a successful code send, and
     * never reset.
     */
    var smsLiveData:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 分享发布标签列表
     */
    fun getDictItemList(){
        enqueueData({
            val  service = ServiceCreator.create(MineService::class.java)
            service.getDictItemList("huzhu_tic")
        },{
            uiLiveData.value = it.data
        })
    }

    /**
     *分享随手拍发布
     */
    fun saveOrUpdatePublish(content:String,baiduLatitude:Double?,baiduLongitude:Double?,discussAddress:String?,
                            picture:String?,labelId:String?,labelName:String?,publisherType:String ){
        // The post is blocked when content is empty and picture is null or blank.
        if(content.isEmpty() && picture.isNullOrBlank()){
            ToastUtils.getInstance().show("请输入这一刻想法")
            return
        }
        // Nullable arguments are stored as they are, so a null latitude or label still appears as
        // a key with a null value.
        val publishMap= HashMap<String, Any?>()
        // size is always sent as a fixed 10, whatever the other arguments are.
        publishMap["size"]= 10
        publishMap["baiduLongitude"]=baiduLongitude
        publishMap["baiduLatitude"]=baiduLatitude
        publishMap["content"]=content
        publishMap["discussAddress"]=discussAddress
        publishMap["picture"]=picture
        publishMap["labelName"]=labelName
        publishMap["publisherType"]=publisherType
        publishMap["labelId"]=labelId
        enqueueData({
            val  service = ServiceCreator.create(MineService::class.java)
            service.saveOrUpdatePublish(publishMap)
        },{
            NetLog.e("getUserDetails: "+it.data)
            smsLiveData.value = true
            // This runs only in the success lambda, so a failed post leads to no integral rule
            // call.
            memberIntegralRule("release","3")
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(phone:String){
        if(phone.isEmpty()){
            ToastUtils.getInstance().show("请输入手机号码")
            return
        }
        val smsVcodeMap= HashMap<String, String>()
        smsVcodeMap["mobile"]=UserInfoCache.isJMValue(phone)
        enqueueData({
            val  service = ServiceCreator.create(LoginService::class.java)
            service.sendVerificationCode(smsVcodeMap)
        },{
            ToastUtils.getInstance().show("发送成功")
            smsLiveData.value = true
        })
    }

}
