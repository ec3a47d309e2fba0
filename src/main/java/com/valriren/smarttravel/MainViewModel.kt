/*
 * Fetches configuration values from TrafficService through BaseViewModel.enqueueData and caches
 * each result in the default SPUtils store under a fixed key. Every fetch method follows the same
 * path: it builds a service with ServiceCreator, runs the request, and writes it.data to
 * preferences on success. Other code reads these keys back from preferences, not from this class,
 * so a key string here must match the reading side exactly. The methods share no state and need no
 * call order.
 */
package com.valriren.smarttravel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.baidu.location.BDLocation
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.api.TrafficService

class MainViewModel: BaseViewModel() {
    /**
     * Nothing in this class assigns or posts to this LiveData.
     */
    var bdLocationDate = MutableLiveData<BDLocation>()

    /**
     * 获取图片版本号
     */
    fun getImageVersion() {
        // The failure lambda ignores both arguments and stores nothing. A failed request therefore
        // leaves any earlier cached value under the key unchanged.
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getImageVersion() },
            {
                SPUtils.getInstance().put("key_image_version",it.data)
            },
            { _, _ -> }
        )
    }

    /**
     * key_map_bd_logo :String
     */
    fun getMapBdLogo() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getMapBdLogo() },
            {
                SPUtils.getInstance().put("key_map_bd_logo",it.data)
            },
            { _, _ -> }
        )
    }

    /**
     * 查询登录用户是否为OA用户，结果保存到本地
     */
    fun checkLoginUserWhetherOaUser() {
        // Unlike the other fetches, this call passes two extra arguments and logs the failure
        // message.
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).checkLoginUserWhetherOaUser() },
            {
                SPUtils.getInstance().put("checkLoginUserWhetherOaUser，",it.data)
                Log.e("qqq","checkLoginUserWhetherOaUser: ${SPUtils.getInstance().getBoolean("checkLoginUserWhetherOaUser，")}")
            },
            { _, message->
                Log.e("qqq","checkLoginUserWhetherOaUser: ${message}")

            },
            null,
            false,
        )
    }

    /**
     * key_map_jt_logo :String
     */
    fun getMapJtLogo() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getMapJtLogo() },
            {
                SPUtils.getInstance().put("key_map_jt_logo",it.data)
            },
            { _, _ -> }
        )
    }

    /**
     * 获取语音播报标题
     */
    fun getVoicePlayTitle() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getVoicePlayTitle() },
            {

                SPUtils.getInstance().put("key_voice_play_title",it.data)
            },
            { _, _ -> }
        )
    }

    /**
     * 获取三维模型 连接
     */
    fun getThreeDMap() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getThreeDMap() },
            {
                Log.e("qqq", "getThreeDMap: ${it.data}")

                SPUtils.getInstance().put("key_threed_map",it.data)
            },
            { _, _ -> }
        )
    }

    /**
     * 获取三维地图全部数据
     */
    fun getThreeMapAllData() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getThreeMapAllData() },
            {
                Log.e("qqq", "getThreeMapAllData: ${it.data}")

                // This key also ends with a full-width comma, which must be matched exactly when
                // reading.
                SPUtils.getInstance().put("three_map_all_data，",it.data)
            },
            { _, message->
                Log.e("qqq","checkLoginUserWhetherOaUser: ${message}")

            }
        )
    }

    /**
     * 获取加密的登录手机号码，为空时保存 "0"
     */
    fun getMobileLoginEncrypt() {
        enqueueData(
            { ServiceCreator.create(TrafficService::class.java).getMobileLoginEncrypt() },
            {
                Log.e("qqq", "getMobileLoginEncrypt: ${TextUtils.isEmpty(it.data)}")
                //保存key_phone_number_jm到本地
                if (TextUtils.isEmpty(it.data)) {
                    SPUtils.getInstance().put("key_phone_number_jm","0")
                } else {
                    SPUtils.getInstance().put("key_phone_number_jm",it.data)
                }
            },
            { _, _ -> },
        )
    }



}
