/*
 * Plain mutable pair of member state and equity count, both held as text.
 */
package com.valriren.smarttravel.ui.bean

class VehicleInfoStateBean {

    var memberState: String = ""
    var equityTimes: String = ""
}
