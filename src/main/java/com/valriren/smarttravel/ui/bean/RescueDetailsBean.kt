/*
 * Serializable holder for one rescue record's details: its progress steps, verification entries,
 * unit and card fields, and Baidu coordinates.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class RescueDetailsBean : Serializable {

    /**
     * Null until assigned, so readers must null-check before iterating the progress steps;
     * verificationList behaves the same way.
     */
    var planList: List<PlanBean>? = null

    var verificationList: List<Verification>? = null
    var id=""
    var fileBaseUrl = ""
    var rescueUnit = ""
    var cardOwner = ""
    var rescueCarNo = ""
    var rescueState = ""
    var memberType = ""
    var verifyState = ""
    var recueSection = ""

    /**
     * 坐标
     */
    var baiduLat=0.0
    /**
     * Both coordinates default to 0.0, so an unset position reads as 0,0 rather than null.
     */
    var baiduLon=0.0

    class PlanBean {
        var trackName=""
        var trackTime=""
        var remark=""
        var status=""
        var id=""
        var trackStatus=""
    }

    /**
     * Declared inner, so each Verification is created through an enclosing RescueDetailsBean and
     * keeps a reference to it.
     */
    inner class Verification {
        var trackName=""
        var sourceId= ""
        var remark=""
        var rescueUnit =""
        var cardOwner = ""
        var bankName = ""
        var cardNo = ""
        var verifyState = ""
        var recueSection = ""
        var rejectReason=""
        var createdTime = ""
        var type= ""
        var fileBaseUrl=""
        var images: List<String>? = null
    }

}
