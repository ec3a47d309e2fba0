package com.valriren.smarttravel.ui.bean

/**
 * The location handed to the H5 pages as JSON.
 */
class H5LocationBean {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var city: String = ""
    var address: String = ""
}
