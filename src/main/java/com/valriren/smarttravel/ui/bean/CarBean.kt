/*
 * Serializable vehicle record with plate, certification, owner, licence image and mass fields,
 * most of them kept as strings. getCarColorName derives a plate-colour label from the numeric
 * carColorNO, and ignores the separate carColor string.
 */
package com.valriren.smarttravel.ui.bean

import java.io.Serializable

class CarBean : Serializable {
    var id = ""
    var carType = "-" // 车辆规格型号
    var isNewEnergy = "" //1是传统车辆，2是新能源
    var carNumber: String = ""
    /**
     * Kept as a string that defaults to "0", not as a number.
     */
    var isCertified = "0" // 实名认证
    var typeName = "0"
    var seats: String = ""
    var status = "" // 车辆状态 "" 无车辆， 0：已添加，1：已认证，2：认证通过（选中默认绑定状态）

    var carColor = ""
    fun getCarColorName(): String {
        // Codes 0 to 6 each map to one label. A null code, or any other number such as 7 or -1,
        // gives an empty string.
        return if (carColorNO == null) "" else if (carColorNO == 0) "蓝牌" else if (carColorNO == 1) "黄牌" else if (carColorNO == 2) "黑牌" else if (carColorNO == 3) "白牌" else if (carColorNO == 4) "渐变绿牌" else if (carColorNO == 5) "黄绿双色牌" else if (carColorNO == 6) "蓝白牌" else ""
    }

    // 无证车辆通行 字段判断用--- 1是有法无证， 2是无证无法激活
    var isCardlessAccessEnabled: Int? = null
    var carColorNO: Int? = null

    //车辆类型 （车主）1:个⼈ 2:企业
    var ownerType = ""
    var ownerName = ""

    var drivingLicenseFront = ""
    var drivingLicenseBack = ""

    var dimensions: String? = ""  //车辆尺寸
    var massTraction: String? = ""  //车辆牵引重量

    var massAllowing: String? = ""  //车辆允许总重
    var massUnladen: String? = ""  //车辆空载重量
    var massTotal: String? = ""  //车辆整备总重
    var peopleNumber: String? = ""  //载人

    var select = false
}
