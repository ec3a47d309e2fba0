/*
 * Nests route data three levels deep. routeDetailLists holds lists of RouteDetailBean, each bean
 * holds RoadCondition entries, and each condition holds its Point coordinates. routeTabInfos
 * carries the navigation SDK's route plan items beside them.
 */
package com.valriren.smarttravel.ui.bean.req

import com.baidu.navisdk.adapter.struct.BNRoutePlanItem

class RouteReq {
    var routeDetailLists: MutableList<MutableList<RouteDetailBean>> = mutableListOf()
    var routeTabInfos: MutableList<BNRoutePlanItem> = mutableListOf()
    class RouteDetailBean {
        var index: Int = 0
        var description: String = ""
        var roadConditions: MutableList<RoadCondition> = mutableListOf()
    }

    class RoadCondition {
        var points: MutableList<Point> = mutableListOf()
    }

    class Point{
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
