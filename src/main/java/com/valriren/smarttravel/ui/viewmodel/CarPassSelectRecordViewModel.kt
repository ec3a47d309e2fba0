/*
 * Lists a vehicle's pass records page by page, loads and adds invoice headers, and sends a batch
 * invoice request built from pay orders plus a chosen header. Each network call goes through
 * enqueueData with two lambdas: one builds the MineService request, and the other writes the
 * response data into one of the LiveData fields. refresh must run before loadMore or passRecord,
 * because it sets the car filters they send. getTrafficRecordList must have filled
 * payOrderLiveData before applyGeneralInvoiceBatch, since the batch is built only from that value.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.MineService
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.InvoiceBean
import com.valriren.smarttravel.ui.bean.PassRecordBean
import com.valriren.smarttravel.ui.bean.PayOrderBean
import com.valriren.smarttravel.ui.bean.req.ReqInvoice

class CarPassSelectRecordViewModel : BaseViewModel() {

    /**
     * Holds only the most recent page, because each passRecord response replaces the value instead
     * of appending to it.
     */
    var uiLiveData = MutableLiveData<List<PassRecordBean>>()
    var invoiceLiveData = MutableLiveData<List<InvoiceBean>>()
    var payOrderLiveData = MutableLiveData<List<PayOrderBean>>()
    var headerInfoLiveData = MutableLiveData<String>()
    /**
     * The page number starts at 1; refresh resets it and loadMore raises it before each request.
     */
    var pageNum = 1
    private var carNumber = ""
    private var orderType = ""
    private var carColorNo = 0


    fun refresh(carNumber:String?,carColorNo:Int?,orderType:String?) {
        // carNumber may be null, but carColorNo and orderType must not be: the !! on either throws
        // NullPointerException before any request is made.
        this.carNumber = carNumber.toString()
        this.carColorNo = carColorNo!!
        this.orderType = orderType!!
        // The page goes back to 1 so that new filters always start from the first page.
        pageNum = 1
        passRecord()
    }

    fun loadMore() {
        // After refresh loads page 1, the first loadMore asks for current 2 with size 10, which is
        // records 11 to 20.
        pageNum++
        passRecord()
    }

    /**
     * 车辆通行记录
     */
    fun passRecord() {
        // Reads the filter fields stored by refresh, so a call made before refresh sends the field
        // defaults.
        val mHashMap = hashMapOf<String, Any>(
            "size" to 10,
            "current" to pageNum,
            "carColorNo" to carColorNo,
            "carNumber" to carNumber,
            "orderType" to orderType,
        )
        enqueueData(
            {
                ServiceCreator.create(MineService::class.java)
                    .toMakeInvoice(mHashMap)
            },
            {
                uiLiveData.value = it.data!!
            }
        )
    }

    /**
     * 开票抬头列表
     */
    fun invoiceHeaderInfo() {
        // This always asks for the first page of headers, independent of the record list's pageNum.
        val mHashMap = hashMapOf<String, Any>(
            "size" to 100,
            "current" to 1,
        )
        enqueueData(
            {
                ServiceCreator.create(MineService::class.java)
                    .invoiceHeaderInfo(mHashMap)
            },
            {
                // Only the records of the first page of up to 100 headers are published, not the
                // paging wrapper.
                invoiceLiveData.value = it.data.records!!
            }
        )
    }

    /**
     * 增加抬头信息
     *
     * @param invoiceHeaderType 抬头类型（1 企业，-1 未选择）
     * @param enterpriseTaxNumber 单位税号
     * @param enterpriseName 单位名称
     * @param enterpriseAddress 公司地址
     * @param name 姓名
     * @param bankAccount 银行卡号
     * @param isDefault 是否默认
     */
    fun addHeaderInfo(
        invoiceHeaderType: Int,
        enterpriseName: String,
        enterpriseTaxNumber: String,
        enterpriseAddress: String,
        enterprisePhone: String,
        bank: String,
        bankAccount: String,
        name: String,
        isDefault: Boolean
    ) {
        // Checks run in order and stop at the first failure with a toast, so no request is sent.
        // Type -1 is rejected first, type 1 needs a company name and tax number, and any other
        // type needs a personal name.
        if (invoiceHeaderType == -1) {
            ToastUtils.getInstance().show("请选择抬头类型")
            return
        }
        if (invoiceHeaderType == 1) {
            if (enterpriseName.isEmpty()) {
                ToastUtils.getInstance().show("请输入公司名称")
                return
            }
            if (enterpriseTaxNumber.isEmpty()) {
                ToastUtils.getInstance().show("请输入公司税号")
                return
            }
        } else {
            if (name.isEmpty()) {
                ToastUtils.getInstance().show("请输入名称")
                return
            }
        }
        // Every field is sent whatever the header type, so unused fields go as the strings the
        // caller passed.
        val mHashMap = hashMapOf<String, Any>(
            "invoiceHeaderType" to invoiceHeaderType,
            "enterpriseTaxNumber" to enterpriseTaxNumber,
            "enterpriseName" to enterpriseName,
            "enterpriseAddress" to enterpriseAddress,
            "enterprisePhone" to enterprisePhone,
            "bank" to bank,
            "name" to name,
            "bankAccount" to bankAccount,
            "isDefault" to isDefault,
        )

        enqueueData(
            {
                ServiceCreator.create(MineService::class.java)
                    .addHeaderInfo(mHashMap)
            },
            {
                headerInfoLiveData.value = it.data!!
            }
        )
    }

    /**
     * The list is only dereferenced inside the request lambda, so a null list fails when
     * enqueueData runs it.
     */
    fun getTrafficRecordList(payOrderList: List<String>?) {
        enqueueData(
            {
                ServiceCreator.create(MineService::class.java)
                    .getTrafficRecordList(payOrderList!!)
            },
            {
                payOrderLiveData.value = it.data!!
            }
        )
    }

    /**
     * Builds one ReqInvoice per loaded pay order; if payOrderLiveData has no value, an empty list
     * is still sent.
     */
    fun applyGeneralInvoiceBatch(invoiceBean: InvoiceBean, email: String) {
        val list = ArrayList<ReqInvoice>()
        payOrderLiveData.value?.forEach {
            val req = ReqInvoice()
            req.payOrderListNo = it.payOrderListNo
            req.vehiclePlate = it.plateNumber
            req.vehicleColor = it.plateColor
            req.payNo = it.payNo
            req.exnoList = it.laneExSerialNo
            req.totalFee = it.cardToll
            // The header type is shifted down by one, so an enterprise header (type 1) is sent as
            // headType 0.
            req.headType = invoiceBean.invoiceHeaderType - 1
            req.title = invoiceBean.enterpriseName
            req.payerNum = invoiceBean.enterpriseTaxNumber
            req.address = invoiceBean.enterpriseAddress
            req.tel = invoiceBean.enterprisePhone
            req.bankName = invoiceBean.bank
            req.bankNo = invoiceBean.bankAccount
            req.userId = UserInfoCache.getUserId()
            // Requires cached user info; a null value throws here before any request is queued.
            req.mobilePhone = UserInfoCache.getUserInfo()!!.phone
            req.email = email
            list.add(req)
        }

        enqueueData(
            {
                ServiceCreator.create(MineService::class.java)
                    .applyGeneralInvoiceBatch(list)
            },
            {
                // Success is signalled through the base class's isSuccess LiveData, not through a
                // field of this class.
                isSuccess().value = 0
            }
        )
    }


}
