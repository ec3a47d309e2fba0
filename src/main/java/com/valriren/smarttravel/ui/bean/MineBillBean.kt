/*
 * Serializable monthly bill summary whose counts and amounts are all strings.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class MineBillBean:Serializable{
    var pointNum:String = ""
    var promotionNum:String = ""//推广收益
    var navNum:String = ""//公里数
    var billNum:String = ""//当月账单
}
