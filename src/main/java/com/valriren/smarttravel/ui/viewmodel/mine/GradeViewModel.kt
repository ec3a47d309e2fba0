/*
 * Loads member grade data, growth-rule lists, a protocol and a mini-program QR code, and claims
 * points for a rule. Each method builds its request parameters and passes a request lambda and a
 * success lambda to the base class's enqueueData. Results are published through LiveData fields
 * for the UI to observe. The QR code takes two chained calls: saveQrcode's response id feeds
 * getUnlimitedQRCode.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.api.RescueService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.GradeBean
import com.valriren.smarttravel.ui.bean.MemberIntegralRuleBean
import com.valriren.smarttravel.ui.bean.ProtocolBean
import com.valriren.smarttravel.ui.bean.req.ReqQrcode
import com.google.gson.Gson

class GradeViewModel : BaseViewModel() {
    var searchLiveData = MutableLiveData<List<MemberIntegralRuleBean>>()
    var uiLiveData = MutableLiveData<GradeBean>()
    var miniQrCodeLiveData = MutableLiveData<String?>()//  小程序二维码
    var protocolBeanData = MutableLiveData<ProtocolBean?>()//协议
    var pageNum = 1
    var tag = "加油站"


    fun getObtainProtocol() {
        val map = HashMap<String,Any>()
        // These are fixed query values. The response data, even when null, replaces
        // protocolBeanData.
        map["type"] = 12
        map["source"] = "2"
        map["isOpen"] = "1"
        enqueueData({
            ServiceCreator.create(MineService::class.java).getObtainProtocol(map)
        }, {
            this.protocolBeanData.value = it.data
        })
    }

    /**
     * 会员权益
     */
    fun memberLevelEquity() {
        enqueueData({
            // The member id is read from the cache inside the request lambda, at request time. It
            // is passed on as is, even when it is null.
            val memberId= UserInfoCache.getUserInfo()?.memberId

            ServiceCreator.create(MineService::class.java).memberLevelEquity(memberId)
        }, {
            uiLiveData.value = it.data
        })
    }
    /**
     * 成长规则列表
     */
    fun memberIntegralRuleList(type:String) {
        val map = HashMap<String, Any>()
        map["type"] = type
        enqueueData({
            ServiceCreator.create(MineService::class.java).memberIntegralRuleList(map)
        }, { result ->
            result.data?.let {
                searchLiveData.value = it
            }
        })
    }

    /**
     * 领取积分
     */
    fun receiveMemberIntegral(ruleId:String) {
        val map = HashMap<String, Any>()
        map["ruleId"] = ruleId
        map["memberId"] = UserInfoCache.getUserId()
        enqueueData({
            ServiceCreator.create(MineService::class.java).receiveMemberIntegral(map)
        }, {
            // Success is signalled only through the base class's isSuccess() LiveData with value
            // 0. The response data is ignored.
            isSuccess().value = 0
        })
    }


    /**
     * 保存二维码
     */
    fun saveQrcode() {
        val reqQr = ReqQrcode()
        val configBean = ReqQrcode.ConfigBean()

        // The ConfigBean is serialized to JSON and sent as a string field, not as a nested object.
        val config= Gson().toJson(configBean)

        reqQr.config = config

        enqueueData({
            ServiceCreator.create(HomeService::class.java).saveQrcode(reqQr)
        }, {
            NetLog.e("saveQrcode     "+it.data)
            //通过m_Id获取小程序二维码
            getUnlimitedQRCode(it.data as String)
        })
    }

    /**
     * 通过m_Id获取小程序二维码
     */
    fun getUnlimitedQRCode(m_id:String) {
        val map = HashMap<String, Any>()

        // An m_id of "abc" gives the scene "m_id=abc".
        map["scene"] = "m_id="+m_id
        map["page"] = "src/pagesD/oneClickLogin/index"
        map["envVersion"] = "trial"


        enqueueData({
            ServiceCreator.create(RescueService::class.java).getUnlimitedQRCode(map)
        }, {
            // Null data keeps the previous QR value in miniQrCodeLiveData.
            it.data?.let {
                miniQrCodeLiveData.value = it
            }
        })
    }
}
