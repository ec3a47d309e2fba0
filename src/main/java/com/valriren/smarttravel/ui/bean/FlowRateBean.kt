/*
 * A Serializable record for a gantry, holding its coordinates, a distance with its unit, and an
 * hourly speed.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class FlowRateBean : Serializable {
    var gantryId: String = ""
    var gantryLat: Double = 0.0
    var gantryLng: Double = 0.0
    var distance: String = ""
    var unit: String = ""
    var speedPerHour: Double = 0.0
    /**
     * These last three fields default to null rather than to empty or zero, so callers must handle
     * a missing value.
     */
    var nationalRoadCode: String? = null
    var tollGantryPileNumber: String? = null
    var direction: Int? = null
}
