/*
 * Holds one ad configuration whose skipUrl holds JSON text. The skipUrlBean getter parses that
 * text with Gson into a nested AskipUrlBean, which carries optional app and wxMini parts.
 */
package com.valriren.smarttravel.ui.bean

import com.google.gson.Gson

class AdConfiBean {
    var id = ""
    var image = ""
    var skipUrl: String? = null

    // Always parsed from skipUrl; the stored value is never read back
    var skipUrlBean: AskipUrlBean? = null
        get() = Gson().fromJson(skipUrl, AskipUrlBean::class.java)

    inner class AskipUrlBean {
        var id = ""
        var name = ""
        var title = ""
        var app: AppBean? = null
        var wxMini: WxMiniBean? = null

        inner class AppBean {
            var appSourch = -2
            var originId = ""
            var openContent = ""
            var openTile = ""
            var urlName = ""
            var urlPath: String? = null
            var noDownloadPath = ""
            var androidPath = ""
            var androidParams = ""
            var androidPackageName = ""
        }

        inner class WxMiniBean {
            var MIniSourch = ""
            var openTile = ""
            var urlName = ""
            var urlPath: String? = null
        }
    }
}
