/*
 * Holds one place: id, integer type, name, address and Baidu coordinates.
 */
package com.valriren.smarttravel.ui.bean

class NavigationAddressBean {

     var id: String = ""
     var type: Int? = null
     var locationName: String =""
     var address: String =""
     var baiduLatitude: Double = 0.0
     var baiduLongitude: Double = 0.0
}
