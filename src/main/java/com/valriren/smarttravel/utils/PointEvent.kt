/*
 * Holds the current page path and name as shared global strings.
 */
package com.valriren.smarttravel.utils

object PointEvent {
    public var prd_page_path: String = ""
    public var prd_page_name: String = ""

}
