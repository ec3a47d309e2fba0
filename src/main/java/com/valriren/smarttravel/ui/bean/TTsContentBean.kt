/*
 * Holds a text item with coordinates, an id, a type and two pairs of start and end time strings.
 */
package com.valriren.smarttravel.ui.bean

class TTsContentBean {
     var latitude : Double = 0.0
     var longitude : Double = 0.0
     var id : String = ""
     var content : String = ""
     var starTime : String = ""
     var endTime : String = ""
     var sTime : String = ""
     var eTime : String = ""
     var type : String = ""
}
