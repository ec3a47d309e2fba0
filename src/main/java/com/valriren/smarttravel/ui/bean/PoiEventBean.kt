/*
 * Describes one analytics event serialized with fastjson, where each ordinal fixes the field's
 * position in the JSON output. Device, app version and platform values are filled in from the
 * running device when an instance is created, leaving callers to set the event, user and page
 * fields.
 */
package com.valriren.smarttravel.ui.bean

import android.os.Build
import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.AppUtils
import java.io.Serializable
import java.util.LinkedHashMap

class PoiEventBean: Serializable {
    @JSONField(ordinal = 1)
    var eid: String = ""
    @JSONField(ordinal = 2)
    var eventCode: String = ""
    @JSONField(ordinal = 3)
    var eventTime: Long = 0
    @JSONField(ordinal = 4)
    var userId: String = ""
    @JSONField(ordinal = 5)
    var userType: String = ""
    /**
     * Read through AppUtils at construction, so each instance carries the installed version name.
     */
    @JSONField(ordinal = 6)
    var appVersion: String = AppUtils.getAppVersionName()
    @JSONField(ordinal = 8)
    var channel: String = "ANDROID"
    @JSONField(ordinal = 13)
    var country: String = "中国"
    @JSONField(ordinal = 15)
    var deviceManufacture: String? = Build.BRAND
    @JSONField(ordinal = 16)
    var deviceModel: String? = Build.MODEL
    @JSONField(ordinal = 17)
    var os: String = "Android"
    /**
     * Joined without a space, so release "13" gives "Android13".
     */
    @JSONField(ordinal = 18)
    var osVersion: String = "Android" + Build.VERSION.RELEASE
    @JSONField(ordinal = 22)
    var stayTime: Long? = null
    @JSONField(ordinal = 23)
    var pagePath: String = ""
    @JSONField(ordinal = 24)
    var callFrom: String = "SELF"
    @JSONField(ordinal = 25)
    var pageName: String = ""
    @JSONField(ordinal = 26)
    var pageType: String? = null
    @JSONField(ordinal = 27)
    var pageTypeName: String? = null
    /**
     * LinkedHashMap keeps insertion order, so params serialize in the order they were put.
     */
    @JSONField(ordinal = 28)
    var params: LinkedHashMap<String, Any>? = null
    @JSONField(ordinal = 29)
    var paramList: List<ParamBean>? = null

    /**
     * Nested rather than inner, so a ParamBean can be built without an enclosing event.
     */
    class ParamBean {
        var cur_id: String? = null
        var info_id: String? = null
        var info_name: String? = null
        var info_type: String? = null
        var cur_name: String? = null
        var sections_code: String? = null
        var sections_name: String? = null
    }
}
