/*
 * Serializable service-site record holding name, address, operating time, business scope,
 * distance, phone and coordinates. operateTime starts as "-" rather than empty.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class ETCServiceBean : Serializable {
    var id = ""
    var groupId = ""
    var siteCode = ""
    var siteName = ""
    var siteAddress = ""

    /**
     * 营业时间
     */
    var operateTime = "-"

    /**
     * 营业范围
     */
    var businessScope = ""

    /**
     * 距离
     */
    var distance = ""
    /**
     * The only nullable field here.
     */
    var phoneNum: String? = ""

    /**
     * 纬度
     *
     */
    var latitude = 0.0

    /**
     * 经度
     */
    var longitude = 0.0
}
