package com.valriren.smarttravel.ui.bean

import java.io.Serializable

/**
 * Description ServiceAreaTypeBean
 */
class ServiceAreaTypeBean : Serializable {

    var type: String = ""//服务区类型编码
    var tag: String = ""//标签名
    var typeName: String = ""//服务区类型名称
    /**
     * Starts at 0, so a type with no count reads as having no matches.
     */
    var num:Int = 0  //服务区类型符合条件个数

}
