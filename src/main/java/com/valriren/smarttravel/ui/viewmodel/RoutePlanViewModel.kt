/*
 * Turns a Baidu navigation route plan into a request that compares route alternatives, posts
 * finished trips and fetches an H5 key string, exposing server replies through LiveData fields.
 * Each public method builds its input, then hands a service call plus success and failure
 * callbacks to enqueueData inherited from CommonViewModel, and those callbacks write the LiveData
 * or log. reqNaviDifferent takes the device's current position from AppLocUtils as the origin, so
 * that position should be up to date before calling it. saveOrUpdate always writes the trip to a
 * local file first and uploads it only for longer trips.
 */
package com.valriren.smarttravel.ui.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos
import com.baidu.trace.api.analysis.DrivingBehaviorResponse
import com.baidu.trace.model.LatLng
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.api.HomeService
import com.valriren.smarttravel.api.TrafficService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.bean.req.ReqNaviDifferent
import com.valriren.smarttravel.ui.trace.MapUtil
import com.valriren.smarttravel.ui.traffic.SaveLocal
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.google.gson.Gson

class RoutePlanViewModel : CommonViewModel() {

    //只保留落在这两个角点所围范围内的坐标点
    val gcj02_1 = LngLonUtil.gps84_To_Gcj02(20.09, 109.45)
    /**
     * reqNaviDifferent compares index 0 of each corner with latitude and index 1 with longitude,
     * using strict bounds, so a point lying exactly on an edge is dropped.
     */
    val gcj02_2 = LngLonUtil.gps84_To_Gcj02(25.31, 117.20)

    /**
     * Receives the server comparison result on success, or an empty NaviDifferentBean on failure,
     * so observers get a value either way.
     */
    var flowRateLiveData = MutableLiveData<NaviDifferentBean>()
    /**
     * Each element of routeInfoLatLngLists becomes one route, and each of its inner point lists
     * becomes one step; route order must match routeTabInfos because distance and duration are
     * later copied by index.
     */
    fun reqNaviDifferent(routePlaneInfos: BNRoutePlanInfos, endDotLat: Double, endDotLon: Double) {
        val reqNaviDifferentLocal = ReqNaviDifferent()
        reqNaviDifferentLocal.origin.lat = AppLocUtils.latitude
        reqNaviDifferentLocal.origin.lng = AppLocUtils.longitude
        reqNaviDifferentLocal.destination.lat = endDotLat
        reqNaviDifferentLocal.destination.lng = endDotLon

        val systemTimeMillis1 = System.currentTimeMillis()
        val routeInfoLatLngLists = routePlaneInfos.routeInfoLatLngLists

        routeInfoLatLngLists.forEachIndexed { routeLatLngsIndex, routeLatLngs ->
            val mySteps = ReqNaviDifferent.RouteBean()
            routeLatLngs.forEachIndexed { index, osmInRouteLatLng ->
                //添加起点终点
                val start_location = ReqNaviDifferent.MyLatLng()
                val end_location = ReqNaviDifferent.MyLatLng()
                val path = StringBuffer()
                // For a step with five points p0 to p4, start_location is p1 and end_location is
                // p3; with two points start is p1 and end is p0, and with one point neither is
                // set.
                val osmInRouteLatLngReq = ReqNaviDifferent.Steps()
                osmInRouteLatLng.forEachIndexed { int, myLatLng ->
                    //下标1的点作为起点。
                    if (int == 1) {
                        start_location.lat = myLatLng.latitude
                        start_location.lng = myLatLng.longitude
                        osmInRouteLatLngReq.start_location = start_location
                    }
                    //倒数第二个是终点。
                    if (int == osmInRouteLatLng.size - 2) {
                        end_location.lat = myLatLng.latitude
                        end_location.lng = myLatLng.longitude
                        osmInRouteLatLngReq.end_location = end_location

                    }

                    if (myLatLng.latitude > gcj02_1[0]&& myLatLng.latitude < gcj02_2[0]) {
                        if (myLatLng.longitude > gcj02_1[1]&& myLatLng.longitude < gcj02_2[1]) {

                            // Each kept point is written as longitude then latitude, and points
                            // are joined with semicolons, for example "113.2,23.1;113.3,23.2".
                            path.append(myLatLng.longitude).append(",")
                                .append(myLatLng.latitude)
                            if (int != osmInRouteLatLng.size - 1) {
                                path.append(";")
                            }
                        }
                    }
                }
                osmInRouteLatLngReq.path = path.toString()
                mySteps.steps += osmInRouteLatLngReq

            }
            reqNaviDifferentLocal.routes += mySteps
        }
        val routeTabInfos = routePlaneInfos.routeTabInfos

        // Every tab index must already exist in routes, so the number of tabs must not exceed the
        // number of routes built above.
        routeTabInfos.forEachIndexed { index, routeTabInfos ->
            reqNaviDifferentLocal.routes[index].distance = routeTabInfos.length
            reqNaviDifferentLocal.routes[index].duration = routeTabInfos.passTime
        }

        // Taken before serialisation, so the request time logged later also covers the JSON
        // logging, not only the network call.
        val systemTimeMillis2 = System.currentTimeMillis()
        NetLog.e("数据转换时间（毫秒）  ${systemTimeMillis2 - systemTimeMillis1}")

        // The body is serialised only for logging; the service call receives the object itself.
        val reqBody = Gson().toJson(reqNaviDifferentLocal)
        NetLog.i("Execution name:  $reqBody")

        enqueueData(
            {
                ServiceCreator.create(TrafficService::class.java).reqNaviDifferent(reqNaviDifferentLocal)
            },
            {
                flowRateLiveData.value = it.data!!
                Log.e("qqq", "reqNaviDifferent: flowRateLiveData" + flowRateLiveData?.value?.routes?.getOrNull(0)?.gantry_list?.size)
                val systemTimeMillis3 = System.currentTimeMillis()
                NetLog.e("接口请求时间（毫秒）  ${systemTimeMillis3 - systemTimeMillis2}")
                NetLog.e("接口请求时间（秒）  ${(systemTimeMillis3 - systemTimeMillis2) / 1000}")
            },
            { _, msg ->
                Log.e("qqq", "reqNaviDifferent: flowRateLiveData$msg")
                flowRateLiveData.value = NaviDifferentBean()
            })
    }

    /**
     * Holds the key string from getH5RSA; it is left unchanged when the call fails.
     */
    var h5RSALiveData = MutableLiveData<String>()
    fun getH5RSA() {
        // On failure only a token-invalid code is forwarded to tokenErr; any other error is
        // ignored.
        enqueueData(
            {
                ServiceCreator.create(HomeService::class.java).getH5RSA()
            },
            {
                h5RSALiveData.value = it.data
            },
            { code, _ ->
                if (code == TOEN_INVALIDATION) {
                    tokenErr.value = TOEN_INVALIDATION
                }
            })
    }

    /**
     * Copies the start and end points, distance, speeds and duration of a finished trip into a
     * MileageBean, converting each trajectory point through MapUtil; a null latlngs leaves
     * bdNavTrajectory null.
     */
    fun saveOrUpdate(drivingBehaviorResponse: DrivingBehaviorResponse, latlngs: List<LatLng>?) {
        val mileageBean = MileageBean()
        // An empty user id only shows a toast; the bean is still filled and saved with that id.
        if (TextUtils.isEmpty(UserInfoCache.getUserId())){
            ToastUtils.getInstance().show("userId  空")
        }
        mileageBean.userId = UserInfoCache.getUserId()
        mileageBean.bdOriginLat = (drivingBehaviorResponse.startPoint.location.latitude)
        mileageBean.bdOriginLng = (drivingBehaviorResponse.startPoint.location.longitude)
        mileageBean.originAddress = (drivingBehaviorResponse.startPoint.address)
        mileageBean.bdDestinationLat = (drivingBehaviorResponse.endPoint.location.latitude)
        mileageBean.bdDestinationLng = (drivingBehaviorResponse.endPoint.location.longitude)
        mileageBean.destinationAddress = (drivingBehaviorResponse.endPoint.address)
        mileageBean.distance = (drivingBehaviorResponse.distance)
        // navDistance is given the same value as distance.
        mileageBean.navDistance = (drivingBehaviorResponse.distance)
        mileageBean.averageSpeed = (drivingBehaviorResponse.averageSpeed)
        mileageBean.fastestSpeed = (drivingBehaviorResponse.maxSpeed)
        mileageBean.drivingDuration = (drivingBehaviorResponse.duration.toLong())
        mileageBean.bdNavTrajectory = latlngs?.map { MapUtil.convertTrace2Map(it) }
        // locTime is multiplied by 1000 before formatting, so it is treated as seconds and passed
        // on as milliseconds.
        mileageBean.navStartTime = (DateFormatUtils.long3Str(drivingBehaviorResponse.startPoint.locTime * 1000))
        mileageBean.navEndTime = (DateFormatUtils.long3Str(drivingBehaviorResponse.endPoint.locTime * 1000))
        // The local copy is written before the distance check, so even short trips are kept on the
        // device.
        SaveLocal.writeFile(Gson().toJson(mileageBean).toString(),"@333+MileageBean")
        // The upload and the member points rule run only when distance is above 100, so at exactly
        // 100 neither happens; the points rule gets the distance truncated to Int, so 150.7
        // becomes 150.
        if (drivingBehaviorResponse.distance>100){
            enqueueData(
                {
                    ServiceCreator.create(TrafficService::class.java).saveOrUpdate(mileageBean)
                },
                {
                    NetLog.e("saveOrUpdate  保存成功 ")
                    // The success and failure toasts show only for one fixed account phone; other
                    // users see nothing.
                    if (UserInfoCache.getUserInfo()?.phone=="13800000000"){
                        ToastUtils.getInstance().show("保存成功    轨迹")
                    }
                },
                { i: Int, s: String ->
                    if (UserInfoCache.getUserInfo()?.phone=="13800000000"){
                        ToastUtils.getInstance().show("保存失败    轨迹")
                    }
                })
            //会员积分规则
            memberIntegralRule("navigationTravel", "", drivingBehaviorResponse.distance.toInt())
        }
    }


}
