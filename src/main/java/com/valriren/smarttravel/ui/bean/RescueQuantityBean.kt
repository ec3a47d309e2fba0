/*
 * Holds rescue and verification counts, both kept as strings.
 */
package com.valriren.smarttravel.ui.bean

class RescueQuantityBean {

    var rescueQuantity = ""
    var verificationQuantity = ""
}
