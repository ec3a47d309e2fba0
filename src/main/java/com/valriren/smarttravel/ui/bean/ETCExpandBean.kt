/*
 * Serializable site record with status, hours, contact, invoicing flags and coordinates. Only
 * openingHours changes its value on read, returning "-" when it is null or empty.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class ETCExpandBean : Serializable {
    var id = ""
    var sceneId = ""
    var siteCode = ""
    var storeName = ""
    var address = ""
    var status = ""  //0：在建，1：营业中


    /**
     * 营业时间
     */
    var openingHours: String? = ""
        get() =
            if (field == null || field!!.length === 0) "-" else field!!

    /**
     * 距离
     */
    var distance = ""
    /**
     * Unlike openingHours, this has no fallback, so a null value reaches callers unchanged.
     */
    var telephone: String? = ""

    /**
     * 在线开票 (0:不支持,  1:支持)
     */
    var onlineInvoice = ""
    var invoiceUrl = ""
    /**
     * 开票指南 (0:不支持,  1:支持)
     */

    var invoiceGuide = ""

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
