/*
 * Holds two token strings, both defaulting to empty.
 */
package com.valriren.smarttravel.ui.bean

class YueYongBean {
    var userToken: String = ""
    var token: String = ""
}
