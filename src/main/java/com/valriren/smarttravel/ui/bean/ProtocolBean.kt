/*
 * Holds a single text field, content, which defaults to empty.
 */
package com.valriren.smarttravel.ui.bean

class ProtocolBean {
    var content: String = ""
}
