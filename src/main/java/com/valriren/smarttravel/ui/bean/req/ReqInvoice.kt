/*
 * Mutable invoice request carrying order, vehicle and payment identifiers plus the invoice title
 * and tax details; those title and tax fields are nullable.
 */
package com.valriren.smarttravel.ui.bean.req

class ReqInvoice {
    var id: String = ""
    var payOrderListNo: String = ""
    /**
     * Numeric code, 0 unless set.
     */
    var headType: Int = 0
    var vehiclePlate: String = ""
    var vehicleColor: String = ""
    var payNo: String = ""//订单交易号
    var mobilePhone: String = ""
    var exnoList: String = ""//交易号集合(已支付的交易号Json数组)
    var totalFee: String = ""
    var userId: String = ""//合作平台用户id

    var title: String? = ""//发票抬头
    var payerNum: String? = ""//纳税人识别号
    var address: String? = ""
    var tel: String? = ""
    var bankName: String? = ""
    var bankNo: String? = ""

    var email: String = ""
}
