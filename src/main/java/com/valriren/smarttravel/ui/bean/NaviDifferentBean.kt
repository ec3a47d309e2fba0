/*
 * Holds navigation route data: a version string and an optional route list, where each route nests
 * optional lists of toll gantry events, service areas and highway events. Every class is
 * Serializable, so a whole tree can go through Java serialization.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class NaviDifferentBean : Serializable {

    var routes: List<Route>? = null
    var version: String = ""

    /**
     * Being inner, each Route keeps a hidden reference to its enclosing NaviDifferentBean, needs
     * one to be created, and serializing a Route writes that outer bean too.
     */
    inner class Route : Serializable {
        var route_id: String = ""
        /**
         * Distances, percentages and counts are strings; parse them before any arithmetic.
         */
        var distance: String = ""
        var group_roads_matched_distance: String = ""
        var group_roads_matched_percent: String = ""
        var discounts_count: String = ""
        var discounts_content: List<String>? = null
        var tags: List<String>? = null
        var gantry_list: List<GantryEvent>? = null
        var service_area_list: List<ServiceArea>? = null

        var highway_events_list: List<HighwayEvent>? = null
        var phoneNum:String = ""
    }

    inner class HighwayEvent : Serializable {
        var event_id: String = ""
        var video_address_list: List<String>? = null
        var road_no: String = ""
        var road_name: String = ""
        var event_type_name: String? = ""
        var event_infomation: String = ""
        var national_road_name: String = ""
        var national_road_code: String = ""
        var location: String = ""
    }

    inner class ServiceArea : Serializable {
        var servicearea_id: String = ""
        var servicearea_name: String = ""
        var location: String = ""
    }

    inner class GantryEvent : Serializable {
        var speed_per_hour: Double = 0.0
        var id: String = ""
        var car_num: String = ""
        var toll_gantry_pile_number: String = ""
        var gantry_id: String = ""
        var location: String? = ""
        var gantry_name: String = ""
        var last_gantry_distance: String = ""
        var last_gantry_id: String = ""
        var national_road_code: String = ""
        /**
         * Null means no direction was set.
         */
        var direction:Int? = null
    }

}
