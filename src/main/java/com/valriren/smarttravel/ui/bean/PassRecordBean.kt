/*
 * Holds one toll passage record for a selectable list, with entry and exit stations, times and fee
 * amounts.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class PassRecordBean: Serializable {
    var id: String = ""
    /**
     * carType and carNumber default to "-", so a missing value still shows a dash.
     */
    var carType: String = "-"
    var carNumber: String = "-"
    var carColor: String = ""
    var carColorNO: Int = 0
    var ownerName: String = ""
    var ownerType: String = ""
    var passStatus: String = ""
    var passType: Int = 0
    var passId: String = ""
    var exTime: String = ""
    var enTime: String = ""
    var totalMoney: Double = 0.0
    var enTollStationName: String = ""
    var exTollStationName: String = ""
    var fee: String = ""
    var payFee: String = ""
    var discountFee: String = ""
    var payOrderListNo: String = ""
    var invoiceStatus: Int = 0
    var identification: Int = 0
    var select: Boolean = false

    /**
     * Flips select, so calling it twice restores the previous state.
     */
    fun toggleSelection() {
        this.select = !this.select
    }
    /**
     * Sets select to false whatever it was, unlike toggleSelection.
     */
    fun clearSelections() {
        this.select = false
    }
}
