/*
 * Carries the fields of a click event: a type code, ids, text, a URL, a phone number and an
 * optional nested parameter object.
 */
package com.valriren.smarttravel.ui.bean

class H5ClickBean {
    var type = 0
    var id: String = ""
    var data: String = ""
    var title: String = ""
    var number = 0
    var pointEventData: String = ""
    var url: String = ""
    var phoneNumber: String = ""
    var type_header = 0
    /**
     * Null until set; DataPamar is inner, so building one needs an H5ClickBean.
     */
    var dataPamars: DataPamar? = null

    inner class DataPamar {
        var id = 0
        var businessScope: String = ""
        var distance: String = ""
        var longitude = 0.0
        var app_jump: String = ""
        var app_yuanId: String = ""
        var app_open_dialog_title: String = ""
        var app_open_dialog_info: String = ""

    }
}
