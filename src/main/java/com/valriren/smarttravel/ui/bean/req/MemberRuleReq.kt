/*
 * Serializable request describing a member rule, with an optional nested content object.
 */
package com.valriren.smarttravel.ui.bean.req

import java.io.Serializable

class MemberRuleReq : Serializable {
    var status: Int = 0
    var eventType: String = ""
    var ruleName: String = ""
    var ruleIcon: String = ""
    var memberId: String = ""
    var userId: String = ""

    var ruleContent: RuleBean? = null


    /**
     * Must also be Serializable, or serializing a request whose content is set fails.
     */
    class RuleBean : Serializable {
        var perKilometerFirst: Int = 0
        var contentType: String = ""
        var orderId: String = ""
    }
}
