/*
 * Holds a payment order; every text field except id defaults to "-".
 */
package com.valriren.smarttravel.ui.bean

class PayOrderBean {
    var id: String = ""
    var plateNumber: String = "-"
    var plateColor: String = "-"
    var payNo: String = "-"
    var laneExSerialNo: String = "-"
    var cardToll: String = "-"
    var payOrderListNo: String = "-"
}
