package com.valriren.smarttravel.ui.bean

/**
 * Unlike most beans alongside it, this class is not Serializable, so it cannot be passed as a
 * Serializable extra.
 */
class InvoiceBean{
    /**
     * invoiceHeaderType	发票抬头类型 1企业 2个人 3服务商
     * isDefault	是否默认
     * enterpriseName	企业名称
     * enterpriseTaxNumber	纳税人识别号
     * enterpriseAddress	企业地址
     * enterprisePhone	企业电话
     * bank	开户银行
     */
    var invoiceHeaderType:Int = 0
    var isDefault:Boolean = false
    var id:String = ""
    var enterpriseName:String = ""
    var enterpriseTaxNumber:String = ""
    var enterpriseAddress:String = ""
    var enterprisePhone:String = ""
    var bank:String = ""
    var bankAccount:String = ""
    var name:String = ""
    var email:String = ""
}
