/*
 * Serializable description of one points rule, with its status, event type, name, icon and id,
 * plus one nullable reward setting per tracked behaviour, all sharing the ContentType shape.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class MemberIntegralRuleBean:Serializable{
    /**
     * Nested, not inner, so it can be created without a rule instance.
     */
    class ContentType {
        var contentType: Int = 0
        var rewardNumber: String = ""
        var returnRatio: String = ""
        var point: String = ""
    }
    var status: Int = 0
    var eventType: String = ""
    var ruleName: String = ""
    var ruleIcon: String = ""
    var ruleId: String = ""
    var bindingBehavior:ContentType? = null
    var browseArticles:ContentType? = null
    var collect:ContentType? = null
    var consumption:ContentType? = null
    var invitingRegistration:ContentType? = null
    var navigationTravel:ContentType? = null
    var offlineVerification:ContentType? = null
    var register:ContentType? = null
    var release:ContentType? = null
    var share:ContentType? = null
    var signIn:ContentType? = null
}
