/*
 * Mutable bean holding an integer res plus name and url strings.
 */
package com.valriren.smarttravel.ui.bean

class PictureBean {
    var res = 0
    var name: String = ""
    var url: String = ""
}
