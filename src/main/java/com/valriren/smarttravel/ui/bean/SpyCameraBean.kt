/*
 * Holds a camera's screenshot URL and its RTMP, FLV and HLS stream URLs.
 */
package com.valriren.smarttravel.ui.bean

class SpyCameraBean {
    var printScreenUrl: String = ""
    var rtmpVideoUrl: String = ""
    var flvVideoUrl: String = ""
    var  hlsVideoUrl: String? = null
}
