package com.valriren.smarttravel.constants

import android.text.TextUtils
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.SPUtils

/**
 * Each getter below treats an unset field as a miss, fills it once from storage, the stored
 * location or a fixed default, and keeps returning it.
 */
object AppLocation {

    /**GPS纬度 */
    var latitude: Double = 0.0
        get() {
            // Only values above zero count as set, so a zero or negative latitude is replaced on
            // the next read.
            if (field > 0) {
                return field
            }
            val string: String = if (SPUtils.getInstance().getString("key_app_lat").isNotEmpty()) {
                SPUtils.getInstance().getString("key_app_lat")
            } else {
                "23.139212"
            }
            // Throws NumberFormatException if the stored string is not numeric.
            field = string.toDouble()
            return field
        }

    /**GPS经度 */
    var longitude: Double = 0.0
        get() {
            if (field > 0) {
                return field
            }

            val string: String = if (SPUtils.getInstance().getString("key_app_lng").isNotEmpty()) {
                SPUtils.getInstance().getString("key_app_lng")
            } else {
                "113.272808"
            }
            field = string.toDouble()
            return field
        }

    /**定位范围半径 */
    var radius: Float = 0f
        get() {
            // Taken from bdLocation only on the first read; later location updates do not change
            // it.
            if (field > 0) {
                return field
            }
            val result = if (bdLocation != null) {
                bdLocation!!.radius
            } else {
                30f
            }
            field = result
            return field
        }

    /**城市  */
    var city: String = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            val result = if (bdLocation != null) {
                // Removes every "市" from the name, and needs bdLocation.city to be non-null.
                bdLocation!!.city!!.replace("市", "")
            } else {
                "广州"
            }
            field = result
            return field
        }

    var selectCity: String = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }

            // Falls back to the city getter, which fills itself on first use.
            val result = if (!TextUtils.isEmpty(AppLocation.city)) {
                AppLocation.city
            }else{
                "广州"
            }

            field = result
            return field
        }

    var bdLocation: BDLocation? = null
}
