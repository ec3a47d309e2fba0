/*
 * Holds a store's contact, image, address, opening, score and distance fields, with a flag for
 * whether it is a service area.
 */
package com.valriren.smarttravel.ui.bean

class ServiceStoreBean {
    var id: String = ""
    var telphone: String = ""
    var storeImage: String = ""
    var storeName: String = ""
    var address: String = ""
    var fullAddress: String = ""
    var openDate: String = ""
    var storeScore: Int = 0
    var distance: String = ""
    var distanceStr: String = ""
    var serviceAreaId: String = ""
    var isServiceArea: Int = 0

}
