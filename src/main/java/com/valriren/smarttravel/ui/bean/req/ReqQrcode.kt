/*
 * Request with config and image strings; ConfigBean fills fixed defaults and the user id.
 */
package com.valriren.smarttravel.ui.bean.req

import com.valriren.smarttravel.constants.UserInfoCache

class ReqQrcode {
    var config: String = ""
    var imgs: String = ""

    class ConfigBean {
        var type: String = "app"
        var source: String = "2"
        var work: String = "share_new"
        var sourceName: String = "Android注册"
        /**
         * Read from UserInfoCache once, when the ConfigBean is created.
         */
        var user_id: String = UserInfoCache.userId
    }
}
