/*
 * Sends this screen family's shared network requests through CommonService, building a fresh
 * service with ServiceCreator for each call and running it via enqueueData. Image uploads, ad
 * config and tracking events are turned into request bodies here. Success results reach observers
 * only through the three LiveData fields. Points rules, ad hits and POI uploads fire without
 * handling their results.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.api.CommonService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.bean.PoiEventBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.bean.req.MemberRuleReq
import com.valriren.smarttravel.utils.HmacSHA256Util
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import java.util.stream.Collectors

open class CommonViewModel : BaseViewModel() {
    /**
     * Each of these three fields is set only inside a success callback, so observers see nothing
     * when a request fails.
     */
    var upLoadFileLiveData: MutableLiveData<UpLoadFileBean> = MutableLiveData()
    var upLoadFilesData: MutableLiveData<List<String>?> = MutableLiveData()
    var adLiveData: MutableLiveData<AdConfiBean> = MutableLiveData()

    fun uploadFile(path: String) {
        val file = File(path)
        // The part is always labelled image/jpg, whatever the file's real format, and the server
        // reads it under the form field "file".
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestFile)
        enqueueData({
            ServiceCreator.create(CommonService::class.java).uploadFile(fileToUpload)
        }, {
            NetLog.e("uploadFile:   成功 "+it.data.url)
            upLoadFileLiveData.value = it.data
        })
    }

    fun uploadFiles(localMedia: List<LocalMedia>) {
        var builder: MultipartBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                for (it in localMedia) {
                    // Uses the compressed copy when one exists, but the part's filename still
                    // comes from realPath, so the server sees the original name.
                    val compressPath =
                        if (TextUtils.isEmpty(it.compressPath)) it.realPath else it.compressPath

                    addFormDataPart(
                        "files",
                        File(it.realPath).name,
                        RequestBody.create("image/jpg".toMediaTypeOrNull(),File(compressPath)),
                    )
                }
            }.build()

        // Only the parts list is handed to the service, not the built body.
        val parts = builder.parts
        enqueueData({
            ServiceCreator.create(CommonService::class.java).uploadFiles(parts)
        }, {
            it.data?.let {
                // A response of "a,b" becomes ["a","b"] and a single "a" becomes ["a"]; when
                // fileUrls is null the LiveData keeps its old value.
                if (it.fileUrls != null && it.fileUrls!!.contains(",")) {
                    upLoadFilesData.value = it.fileUrls?.split(",")
                } else {
                    val list: ArrayList<String> = ArrayList()
                    if (it.fileUrls != null) {
                        list.add(it.fileUrls!!)
                            upLoadFilesData.value = list
                    }
                }
            }

        })
    }

    /**
     * Returns a new map whose entries are in ascending key order, for example {b=1, a=2} becomes
     * {a=2, b=1}; a null input gives null.
     */
    private fun getSortParams(params: LinkedHashMap<String, Any>?): LinkedHashMap<String, Any>? {
        if (params == null) {
            return null
        }
        val list: List<Map.Entry<String, Any>> = params.entries.stream().sorted(
            java.util.Map.Entry.comparingByKey()
        ).collect(Collectors.toList())
        // LinkedHashMap keeps the sorted insertion order, so the params are serialized in a stable
        // key order.
        val newMap = LinkedHashMap<String, Any>()
        list.forEach { data: Map.Entry<String, Any> ->
            val key = data.key
            val value = data.value
            newMap[key] = value
        }
        return newMap
    }


    /**
     * @param eventCode 事件代码
     * @param pageName 事件代码配置-页面名称
     * @param pagePath 页面路径
     */
    fun reqPointEvent(
        eventCode: String,
        pageTypeName: String? = null,
        pageName: String,
        pagePath: String?,
        stayTime: Long? = null,
        params: LinkedHashMap<String, Any>? = null,
        paramList: MutableList<PoiEventBean.ParamBean>? = null
    ) {
        // One UUID serves as the event id and, when no user id is cached, as the user id too.
        val uuid = UUID.randomUUID().toString()
        val userId = UserInfoCache.getUserId()
        val poiEventBean = PoiEventBean().also {
            it.userId = if (userId.isEmpty()) uuid else userId
            it.eventTime = System.currentTimeMillis()
            it.userType = if (UserInfoCache.isLogin()) "MEMBER" else "VISITOR"
            it.eid = uuid
            it.eventCode = eventCode
            it.pageName = pageName
            if (stayTime != null) {
                it.stayTime = stayTime
            }
            it.pageTypeName = pageTypeName
            // Concatenating with an empty string turns a null pagePath into the text "null" rather
            // than a null field.
            it.pagePath = ""+pagePath
            it.callFrom = UserInfoCache.getCallFrom()
            if (params != null) {
                it.params = getSortParams(params)
            }
            if (paramList != null) {
                it.paramList = paramList
            }
        }


        // The JSON is built once, before the request runs, and the signature is an HMAC over the
        // MD5 of that exact string.
        val jsonString = JSON.toJSONString(poiEventBean)
        enqueueData({
            val signature = HmacSHA256Util.createSign(
                HmacSHA256Util.getMd5ByString(jsonString), "YOUR_POINT_EVENT_SIGN_KEY"
            )
            ServiceCreator.create(CommonService::class.java).reqPointEvent(signature,poiEventBean)
        }, { NetLog.i("埋点 成功") }, isShowDialog = false)
    }

    fun memberIntegralRule(
        eventType: String,
        contentType: String = "",
        perKilometerFirst: Int = 0
    ) {
        // The member id comes from the cached user, and the defaults send an empty content type
        // and zero kilometres.
        val reqData = MemberRuleReq()
        val ruleBean = MemberRuleReq.RuleBean()
        reqData.eventType = eventType
        reqData.memberId = UserInfoCache.getUserId()
        ruleBean.contentType = contentType
        ruleBean.perKilometerFirst = perKilometerFirst
        reqData.ruleContent = ruleBean;
        enqueueData({
            ServiceCreator.create(CommonService::class.java).memberIntegralRule(reqData)
        }, {})
    }

    fun queryAdConfig(id: String?) {
        enqueueData({
            // A null id is sent as the string "null", because toString on a null String? yields
            // that text.
            ServiceCreator.create(CommonService::class.java).queryAdConfig(id.toString())
        }, {
            adLiveData.value = it.data
        })
    }

    fun queryAdhits(id: String?) {
        enqueueData<Any>({
            ServiceCreator.create(CommonService::class.java).queryAdhits(id.toString())
        }, { })
    }

    fun uploadPoi(map: HashMap<String, Any>){
        // The result is ignored and no dialog is shown, so the POI upload gives no feedback to
        // observers.
        enqueueData<Any>({
            ServiceCreator.create(CommonService::class.java).uploadPoi(map)
        }, { }, isShowDialog = false)
    }
}
