/*
 * Request listing candidate routes between an origin and a destination; each route is a list of
 * steps with start and end coordinates, and version, source and coordinate type default to fixed
 * values.
 */
package com.valriren.smarttravel.ui.bean.req

class ReqNaviDifferent {
    var version: String = "v1"
    var source: String = "baidu"
    var coord_type: String = "bd09ll"
    /**
     * Tagging thresholds sent as given, 0 and 0.6 by default.
     */
    var roadSectionDiscountsTaggingThreshold = 0
    var groupRoadsMatchedPercentTaggingThreshold = 0.6
    var origin:MyLatLng = MyLatLng()
    var destination:MyLatLng = MyLatLng()
    var routes:List<RouteBean> = arrayListOf()

    class RouteBean{
        var route_id: String = ""
        var routeId: String = ""
        var distance: Double? = null
        var duration: Double? = null
        var steps:List<Steps> = arrayListOf()
    }
    class MyLatLng{
        var lng:Double = 0.0
        var lat:Double = 0.0
    }

    /**
     * Open, so other classes may extend it.
     */
    open  class Steps{
        var instruction: String = ""
        var path: String = ""
        var start_location: MyLatLng = MyLatLng()
        var end_location: MyLatLng = MyLatLng()
    }
}
