/*
 * Holds one fuel or charging station record for display, with nested price periods and map
 * details. Several getters replace a blank value, the literal text "null" or a zero coordinate
 * with a second field or a dash.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class OilChargeBean: Serializable {
    var id: String = ""
    /**
     * Falls back to stationName when the stored name is empty or "null". For example, "null" with
     * stationName "Station 5" reads "Station 5". The fallback is returned unchecked, so it may
     * itself be blank.
     */
    var name: String = ""
        get() {
            return if (field.isNullOrEmpty() || field == "null" || field == "") {
                stationName
            } else {
                field
            }
        }
    var stationName: String = ""

    var address: String = ""
    var img: String = ""
    var distance: String = ""
    /**
     * Uses the same fallback as name, but falls back to serviceTel, which is nullable, so this may
     * still read null.
     */
    var telephone: String? = ""
        get() {
            return if (field.isNullOrEmpty() || field == "null" || field == "") {
                serviceTel
            } else {
                field
            }
        }
    var serviceTel: String? = ""
    var stationId: String = ""
    var uid: String = ""
    var dataSource: String = ""
    var slowChargingIdleQuantity: String = ""
    var slowChargingQuantity: String = ""
    var fastChargingIdleQuantity: String = ""
    var fastChargingQuantity: String = ""
    var costVOList: MutableList<Cost>? = null

    /**
     * Reads "-" in place of null, empty or "null" text.
     */
    var busineHours: String? = null
        get() {
            return if (field.isNullOrEmpty() || field == "null" || field == "") {
                "-"
            } else {
                field
            }
        }

    var baiduPoiDateDetail: BaiduPoi? = null

    var isSelf: Boolean = false

    var stationInfoVO: ServiceMerchantBean.StationInfo? = null

    /**
     * A stored 0.0 counts as unset. For example, 0.0 with stationLat 31.2 reads 31.2, so a true
     * zero latitude is also replaced.
     */
    var bdLat: Double = 0.0
        get() {
            return if(field == 0.0) {
                stationLat
            } else {
                field
            }
        }

    /**
     * Mirrors bdLat, falling back to stationLng.
     */
    var bdLng: Double = 0.0
        get() {
            return if(field == 0.0) {
                stationLng
            } else {
                field
            }
        }

    var stationLat: Double = 0.0

    var stationLng: Double = 0.0

    /**
     * Each Cost is an inner class, so it holds a reference to its enclosing bean, and serializing
     * a Cost writes that bean too.
     */
    inner class Cost: Serializable {
        var id: String = ""
        var periodTime: String = ""
        var electricityPrice: String = ""
        var servicePrice: String = ""
        var totalPrice: Double = 0.0
        var select: Boolean = false
    }

    inner class BaiduPoi: Serializable {
        var id: String = ""
        var type: String = ""
        var distance: String = ""
        var navLat: String = ""
        var naviLng: String = ""
        var photos: List<String>? = null

        /**
         * Reads "-" for null, empty or "null" text, as busineHours does.
         */
        var shop_hours: String? = null
            get() {
                return if (field.isNullOrEmpty() || field == "null" || field == "") {
                    "-"
                } else {
                    field
                }
            }
    }
}
