/*
 * Serializable holder for home-screen data: three nullable lists holding member products, site
 * orders with location and distance, and vehicle equity cards.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class RescueHomeBean:Serializable {
    var memberProductVOList: List<MemberProduct>?=null




    /**
     * Inner, so each MemberProduct is created through an enclosing RescueHomeBean; price is
     * numeric while originalPrice is a string.
     */
    inner class MemberProduct {
        var price = 0.0
        var id= ""
        var originalPrice= ""
        var usageTime= ""
        var status= ""
        var operateTime= ""
        var instructions= ""
        var name= ""
        var memberRights= ""
        var type= ""
    }

    var orderInfoVOList: List<OrderInfoBean>?=null
    var vehicleEquityCardInfoVOList: List<VehicleEquityCardInfoBean>?=null



    inner class OrderInfoBean {
        var latitude = 0.0
        var longitude = 0.0
        var id= ""
        var groupId= ""
        var siteCode= ""
        var siteName= ""
        var siteAddress= ""
        var operateTime= ""
        var businessScope= ""
        var distance= ""
        /**
         * Nullable type, yet it starts as an empty string rather than null.
         */
        var phoneNum: String? = ""
    }

    /**
     * Here endTime, startTime, status and selfCar start as null, so an unset value differs from an
     * empty or zero one.
     */
    inner class VehicleEquityCardInfoBean {
        var endTime: String? = null
        var equityTimes = 0
        var startTime: String? = null
        var status: Int? = null
        var id= ""
        var carNo= ""
        var memberState= ""
        var infoState= ""
        var distance= ""
        var memberType= ""
        var selfCar: Boolean? = null
    }
}
