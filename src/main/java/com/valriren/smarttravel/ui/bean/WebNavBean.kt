/*
 * Serializable destination name with its coordinates kept as strings.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class WebNavBean : Serializable {

    var destination: String = ""
    var latitude: String = ""
    var longitude: String = ""
}
