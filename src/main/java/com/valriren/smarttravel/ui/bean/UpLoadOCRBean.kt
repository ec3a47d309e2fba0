/*
 * Serializable holder pairing uploaded file locations with vehicle details; every field is mutable
 * text except the numeric type code.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class UpLoadOCRBean : Serializable {
    var url: String? = ""
    var fileName: String? = ""
    var fileUrl: String? = ""
    var urlOther: String? = ""
    var fileUrls: String? = ""
    /**
     * Starts as null, so an unset type differs from any code.
     */
    var carTypeInt: Int? = null
    var carNo: String = ""
    var carType: String = ""
    var owner: String? = ""
    var peopleNumber: String? = ""
    var massTotal: String? = ""
    var massUnladen: String? = ""
    var massAllowing: String? = ""
    var dimensions: String? = ""
    var massTraction: String? = ""

}
