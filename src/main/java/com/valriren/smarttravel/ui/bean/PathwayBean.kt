package com.valriren.smarttravel.ui.bean

import java.io.Serializable

/**
 * One stop of a route (start, via point or end), passed between screens as a Serializable list.
 */
class PathwayBean : Serializable {
    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var uid: String? = null
    var focus: Boolean = false
    var showDelete: Boolean = false
}
