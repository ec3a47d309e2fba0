package com.valriren.smarttravel.ui.bean

import java.io.Serializable

/**
 * 车牌号 及客服电话
 * phone 手机号 carNo 车牌号 rescuePhone 客服电话
 */
class RescueCarNoBean: Serializable {
    /**
     * Every field is non-null and starts as an empty string until assigned.
     */
    var phone:String=""
    var carNo=""
    var rescuePhone:String=""
}
