/*
 * Serializable rescue record summary; the first five fields start null, the rest as empty strings.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class RescueRecordBean : Serializable {

    var createTime: String? = null
    var memberType: String? = null
    var recueSection: String? = null
    var rescueState: String? = null
    var usedTimes: String? = null
    var id=""
    var orderNo=""
    var address=""
    var rescueCarNo=""
    var verifyState=""
}
