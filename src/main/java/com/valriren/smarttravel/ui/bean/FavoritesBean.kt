/*
 * Holds one saved place as mutable fields with empty or zero defaults, and is Serializable so the
 * record can be serialized whole.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class FavoritesBean : Serializable {
    var id: String = ""
    var title: String = ""
    var address: String = ""
    /**
     * Unlike the other text fields, img is nullable, though it starts as an empty string.
     */
    var img: String? = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
    var distance: String = ""
    var createTime: String = ""
    var operateTime: String = ""
    var phoneNum: String = ""
    var subType: String = ""
    var targetId: String = ""
}
