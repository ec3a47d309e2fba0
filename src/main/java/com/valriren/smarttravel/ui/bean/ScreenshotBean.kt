package com.valriren.smarttravel.ui.bean

/**
 * des: 截屏推送返回对象
 */
class ScreenshotBean {
    /**
     * Fields default to empty strings, so unset values read as "" rather than null.
     */
    var deviceAutoId :String = "" //设备autoId

    var serverType :String = "" //服务端类型：测试 - UAT、生产 - PRD

    var originalScreenshotUrl:String = "" //原图url

    var blurringScreenshotUrl:String = "" //脱敏图url
}
