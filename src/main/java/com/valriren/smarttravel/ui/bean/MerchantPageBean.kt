/*
 * Serializable merchant entry that keeps display text, distance and collection counts as strings,
 * coordinates as doubles, and an optional photo list that stays null until set.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class MerchantPageBean:Serializable{
    var id:String = ""
    var uid:String = ""
    var name:String = ""
    var coverImage:String = ""
    var address:String = ""
    var title:String = ""
    var distance:String = ""
    var loveNum:String = ""
    var numberofCollections:String = ""
    var city:String = ""
    var distanceCount:String = ""
    var lat:Double = 0.0
    var lng:Double = 0.0
    var photos:List<String>?=null
}
