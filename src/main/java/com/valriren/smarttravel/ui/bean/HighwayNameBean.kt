/*
 * A Serializable highway entry; lng and lat are stored as strings, so callers must parse them
 * before using them as numbers.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class HighwayNameBean : Serializable {
    var id: String = ""
    var company: String = ""
    var highway: String = ""
    var type: String = ""
    var name: String = ""
    var lng: String = ""
    var lat: String = ""
    var modalUrl: String = ""
    var serviceName: String = ""
}
