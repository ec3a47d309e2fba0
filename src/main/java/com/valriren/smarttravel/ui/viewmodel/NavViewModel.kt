/*
 * Sends trip and location data to TrafficService through the inherited enqueueData helper.
 * voiceAnnouncements posts the current coordinates from AppLocUtils and publishes the returned
 * list to ttsLiveData for observers. saveOrUpdate copies a Baidu trace driving-behavior result and
 * the given track points into a MileageBean. It uploads the bean only when the distance exceeds
 * 100, stores it in SPUtils if the upload fails, and then requests member points.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.baidu.trace.api.analysis.DrivingBehaviorResponse
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.TTsContentBean
import com.valriren.smarttravel.utils.AppLocUtils
import com.google.gson.Gson

class NavViewModel:CommonViewModel() {


    /**
     * 语音播报内容
     */
    var ttsLiveData: MutableLiveData<List<TTsContentBean>> = MutableLiveData()
    /**
     * Runs without a loading dialog; the success callback sets ttsLiveData.value directly, so it
     * has to run on the main thread.
     */
    fun voiceAnnouncements(){
        val bodyMap: HashMap<String, Any> = HashMap()
        bodyMap["lat"] = AppLocUtils.getLatitude()
        bodyMap["lng"] = AppLocUtils.getLongitude()

        enqueueData(
            {
                ServiceCreator.create(TrafficService::class.java).voiceAnnouncements(bodyMap)
            },
            {
                ttsLiveData.value = it.data
            },
            isShowDialog = false
        )
    }


    fun saveOrUpdate(drivingBehaviorResponse: DrivingBehaviorResponse, latlngs: List<LatLng>) {
        val bean = MileageBean()

        if (TextUtils.isEmpty(UserInfoCache.getUserId())) {
            ToastUtils.getInstance().show("userId  空")
        }
        bean.userId = UserInfoCache.getUserId()
        bean.bdOriginLat = drivingBehaviorResponse.startPoint.location.latitude
        bean.bdOriginLng = drivingBehaviorResponse.startPoint.location.longitude
        bean.originAddress = drivingBehaviorResponse.startPoint.address
        bean.bdDestinationLat = drivingBehaviorResponse.endPoint.location.latitude
        bean.bdDestinationLng = drivingBehaviorResponse.endPoint.location.longitude
        bean.destinationAddress = drivingBehaviorResponse.endPoint.address
        bean.distance = drivingBehaviorResponse.distance
        bean.navDistance = drivingBehaviorResponse.distance
        bean.averageSpeed = drivingBehaviorResponse.averageSpeed
        bean.fastestSpeed = drivingBehaviorResponse.maxSpeed

        bean.drivingDuration = drivingBehaviorResponse.duration.toLong()

        bean.bdNavTrajectory = latlngs

        // locTime is in seconds
        bean.navStartTime = DateFormatUtils.long3Str(drivingBehaviorResponse.startPoint.locTime*1000)
        bean.navEndTime = DateFormatUtils.long3Str(drivingBehaviorResponse.endPoint.locTime*1000)
        // The test is strict: a distance of 80 or exactly 100 gets no upload, no local copy and no
        // points.
        if (drivingBehaviorResponse.distance > 100){
            enqueueData(
                {
                    // The bean is written as Gson JSON only on error, and always under one fixed
                    // SPUtils key, so each failure replaces any unsent trip stored before.
                    ServiceCreator.create(TrafficService::class.java).saveOrUpdate(bean)
                },
                {
                    // Both toasts appear only when the cached phone equals this fixed value; null
                    // user info compares unequal, so nothing is shown.
                    if (UserInfoCache.getUserInfo()?.phone == "13800000000"){
                        ToastUtils.getInstance().show("保存成功    轨迹")
                    }

                },
                error = { code, msg ->
                    if (UserInfoCache.getUserInfo()?.phone == "13800000000"){
                        ToastUtils.getInstance().show("保存失败    轨迹")
                    }

                    // keep the unsent trip so it can be uploaded later
                    SPUtils.getInstance().put("key_has_unload_navi_data", Gson().toJson(bean))
                }
            )

            // This call sits outside the callbacks, so it follows every upload attempt whatever
            // its result; toInt() truncates, so 250.7 becomes 250.
            memberIntegralRule("navigationTravel", perKilometerFirst = drivingBehaviorResponse.distance.toInt())

        }

    }
}
