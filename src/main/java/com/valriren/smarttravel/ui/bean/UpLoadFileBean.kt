/*
 * Holds URL and file name fields for an uploaded file, each nullable and starting empty.
 */
package com.valriren.smarttravel.ui.bean

class  UpLoadFileBean{
    var url : String? = ""
    var fileName : String? = ""
    var fileUrl : String? = ""
    var fileUrls : String? = ""
}
