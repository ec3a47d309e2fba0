/*
 * Requests an invoice for the pass records handed over in the intent. It loads the traffic records
 * and the saved invoice headers through the view model, selects a header and shows its details,
 * and checks the email before a confirm dialog submits applyGeneralInvoiceBatch. A header id
 * arriving on the "headerInfo" bus triggers a reload of the headers, and the new header is then
 * selected. When isSuccess emits, the success screen opens and this one finishes.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceBinding
import com.valriren.smarttravel.ui.bean.InvoiceBean
import com.valriren.smarttravel.ui.bean.PassRecordBean
import com.valriren.smarttravel.ui.dialog.PassConfirmDialog
import com.valriren.smarttravel.ui.dialog.PassInvoiceSelectDialog
import com.valriren.smarttravel.ui.dialog.PassSelectDialog
import com.valriren.smarttravel.ui.viewmodel.CarPassSelectRecordViewModel
import java.util.regex.Pattern

class OpenInvoiceActivity :
    BaseMvvmActivity<CarPassSelectRecordViewModel, ActivityOpenInvoiceBinding>(R.layout.activity_open_invoice) {
    private lateinit var passSelectDialog: PassSelectDialog
    private lateinit var invoiceDialog: PassInvoiceSelectDialog
    private var confirmDialog: PassConfirmDialog? = null
    /**
     * The latest header list from invoiceLiveData. The header picker dialog receives it each time
     * it opens.
     */
    private var invoiceData = mutableListOf<InvoiceBean>()
    /**
     * The currently selected header. The default instance is replaced once a real header is
     * chosen, and nextPage blocks submission while its id is null or empty.
     */
    private var invoiceBean = InvoiceBean()
    /**
     * Empty until InvoiceAddActivity posts a new header's id. Once set, it switches the selection
     * rule in the invoiceLiveData observer from "first header" to "matching id".
     */
    private var headerInfoID = ""
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CarPassSelectRecordViewModel::class.java]
    }

    override fun initUI() {
        //获取开票人信息
        uiVM.invoiceHeaderInfo()
        // This must be assigned before initData calls setListener on this lateinit field, or that
        // access throws.
        invoiceDialog = PassInvoiceSelectDialog(this)
        // The header list is fetched again so that the invoiceLiveData observer can find the
        // header with the newly stored id. A value that is not a String makes this cast throw.
        LiveDataBus.with("headerInfo").observe(this) {
            headerInfoID = it as String
            uiVM.invoiceHeaderInfo()
        }
    }

    override fun initData() {
        super.initData()
        val payOrderList = intent.getStringArrayListExtra("payOrderList")
        // The caller must supply passList. If the extra is absent, the cast of null to a non-null
        // List throws.
        val passList = (intent.getSerializableExtra("passList")) as List<PassRecordBean>
        uiVM.getTrafficRecordList(payOrderList)
        binding.tvNum.text = passList.size.toString()
        passSelectDialog = PassSelectDialog(this, passList)
        invoiceDialog.setListener(object : PassInvoiceSelectDialog.DialogListener {
            override fun onClick(bean: InvoiceBean) {
                invoiceBean = bean
                initPai(bean)
            }

        })
        // If no id has arrived, the first header is selected, and an empty list keeps the previous
        // selection. If an id is set, every header with that id is applied in order. With no
        // match, the previous selection stays.
        uiVM.invoiceLiveData.observe(this) {
            invoiceData = it as MutableList<InvoiceBean>
            if (headerInfoID.isEmpty()) {
                if (invoiceData.isNotEmpty()) {
                    invoiceBean = invoiceData[0]
                    initPai(invoiceBean)
                }
            } else {
                invoiceData.forEach { item ->
                    if (item.id == headerInfoID) {
                        invoiceBean = item
                        initPai(invoiceBean)
                    }
                }
            }
        }

        uiVM.isSuccess().observe(this) {
            startActivity(Intent(this, OpenInvoiceSuccessActivity::class.java))
            finish()
        }

    }

    /**
     * Header type 1 shows the company name and tax number. Any other type shows the personal name
     * instead. The email field is overwritten with the header's email, which replaces anything the
     * user typed.
     */
    private fun initPai(bean: InvoiceBean) {
        bean.apply {
            if (invoiceHeaderType == 1) {
                binding.ievCity.rightText.text = "企业单位"
                binding.ievCareer.rightText.text = enterpriseName
                binding.ievPai.rightText.text = enterpriseTaxNumber
                binding.ievCareer.visibility = View.VISIBLE
                binding.ievPai.visibility = View.VISIBLE
                binding.ievName.visibility = View.GONE
            } else {
                binding.ievCity.rightText.text = "个人/非企业单位"
                binding.ievName.rightText.text = bean.name
                binding.ievCareer.visibility = View.GONE
                binding.ievPai.visibility = View.GONE
                binding.ievName.visibility = View.VISIBLE
            }
            binding.ievMailbox.rightEditText.setText(email)
            if (bean.isDefault) {
                binding.tvDef.visibility = View.VISIBLE
            } else {
                binding.tvDef.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        binding.ievBirthday.setOnClickListener {
            passSelectDialog.show()
        }
        //开票下一页
        binding.tvOk.setOnClickListener {
            nextPage()
        }
        binding.ivSelect.setOnClickListener {
            showInvoiceDialog()
        }
    }

    private fun showInvoiceDialog() {
        // setIcon is called after show with the current list, so the dialog reflects the most
        // recent load.
        invoiceDialog.show()
        invoiceDialog.setIcon(invoiceData)
    }

    private fun nextPage() {
        // The checks run in order: email present, email format, header chosen. The first one that
        // fails shows its toast and stops the method.
        if (binding.ievMailbox.rightEditText.text.toString().isEmpty()) {
            ToastUtils.getInstance().show("请输入电子邮箱")
            return
        }
        if (!isValidEmail(binding.ievMailbox.rightEditText.text.toString())) {
            ToastUtils.getInstance().show("邮箱格式不正确")
            return
        }
        if (invoiceBean.id.isNullOrEmpty()) {
            ToastUtils.getInstance().show("请选择发票抬头")
            return
        }
        // The dialog is built only once. Its listener reads invoiceBean and the email when it is
        // clicked, so it submits the values current at that moment.
        if (confirmDialog == null) {
            confirmDialog = PassConfirmDialog(this)
            confirmDialog!!.setListener(object : PassConfirmDialog.DialogListener {
                override fun onClick(value: Int) {
                    uiVM.applyGeneralInvoiceBatch(
                        invoiceBean,
                        binding.ievMailbox.rightEditText.text.toString()
                    )
                }

            })
        }
        confirmDialog!!.show()
        // This refreshes the dialog's contents on every open with the current header and email.
        confirmDialog!!.updateData(invoiceBean, binding.ievMailbox.rightEditText.text.toString())
    }

    fun isValidEmail(email: String): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}")
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

}
