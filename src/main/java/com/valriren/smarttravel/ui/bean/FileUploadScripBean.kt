/*
 * A Serializable holder of upload settings; every field defaults to empty, so an unset value looks
 * the same as a blank one.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class FileUploadScripBean : Serializable {
    var id: String = ""
    var accessid: String = ""
    var bucket: String = ""
    var signature: String = ""
    var host: String = ""
    var status: String = ""
    var dir: String = ""
}
