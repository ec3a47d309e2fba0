/*
 * Holds one home-list entry. Only id, title and cover image are required; coordinates default to
 * 0.0, the other text fields to empty strings and tags to null.
 */
package com.valriren.smarttravel.ui.bean

data class HomeListBean(var id: String, var title: String, var coverImage: String,
                        var lat: Double = 0.0, var lng: Double = 0.0, var distance: String = "",
                        var loveNum: String = "", var numberofCollections: String = "",
                        var city: String = "", var distanceCount: String = "",
                        var tagClassLevelList: List<TagClassLevel>? = null) {
    /**文章星级*/
    inner class TagClassLevel {
        var id: String = ""
        var tagClassName: String = ""
    }
}
