/*
 * Serializable holder for write-off progress steps and a distance kept as a string.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class RescueWriteOffBean : Serializable {

    var planList: List<PlanBean>? = null

    /**
     * Nullable type, yet it starts as an empty string.
     */
    var raDistance: String? = ""

    inner class PlanBean {
        var trackName=""
        var trackTime= ""
        var remark= ""
        var status= ""
        var id= ""
        var trackStatus= ""
    }
}
