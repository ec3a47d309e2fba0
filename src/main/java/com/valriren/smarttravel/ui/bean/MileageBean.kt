/*
 * Serializable record of navigation mileage for a day, a month or a single trip, carrying origin
 * and destination coordinates, speeds, distances, times and the route as points.
 */
package com.valriren.smarttravel.ui.bean

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

class MileageBean:Serializable{
    /**
     * Serializable latitude and longitude pair that the route list below is built from.
     */
    class MyLatLng(var latitude:Double,var longitude: Double):Serializable
    var bdNavTrajectoryList:List<MyLatLng>?=null
    var bdNavTrajectory:List<LatLng>?=null
    var averageSpeed:Double = 0.0
    var bdDestinationLat:Double = 0.0
    var bdDestinationLng:Double = 0.0
    var bdOriginLat:Double = 0.0
    var bdOriginLng:Double = 0.0
    var distance:Double = 0.0//总公里数(单位km)【天接口】
    var fastestSpeed:Double = 0.0
    var monthNavDistance:Double = 0.0//月共公里数【月接口】
    var navDistance:Double= 0.0 //一次大距离【详情接口】
    var originAddress:String = ""
    var destinationAddress:String = ""
    /**
     * Nullable, so a missing duration can be null rather than zero.
     */
    var drivingDuration:Long?=0L
    var userId:String = ""
    var navStartTime:String = ""
    var navEndTime:String = ""

    var id:String = ""
    //天的这个字段没有
    var month:String = ""
    //日期【天】
    var monthNum:String = ""
}
