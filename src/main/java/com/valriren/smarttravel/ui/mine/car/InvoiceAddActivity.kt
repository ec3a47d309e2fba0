/*
 * Collects a new invoice header from a form and saves it through the view model. A radio group
 * chooses between two field layouts and records the header type, and the confirm button sends the
 * text of every field plus the switch state to addHeaderInfo. When headerInfoLiveData emits, the
 * result is posted on the "headerInfo" LiveDataBus channel, a save-success toast is shown and the
 * screen closes. OpenInvoiceActivity observes that channel so it can reload its headers and select
 * the new one.
 */
package com.valriren.smarttravel.ui.mine.car

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceAddBinding
import com.valriren.smarttravel.ui.viewmodel.CarPassSelectRecordViewModel

class InvoiceAddActivity :
    BaseMvvmActivity<CarPassSelectRecordViewModel, ActivityOpenInvoiceAddBinding>(R.layout.activity_open_invoice_add) {

    /**
     * Header type sent to addHeaderInfo: 1 after cb_01 is checked, 2 after cb_02. It stays -1
     * until one of them is checked, and nextPage sends it unchanged.
     */
    private var carType = -1
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CarPassSelectRecordViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // The value is posted before finish() so that the observer in OpenInvoiceActivity receives
        // it. That observer casts it to String.
        uiVM.headerInfoLiveData.observe(this) {
            LiveDataBus.with("headerInfo").setValue(it)
            ToastUtils.getInstance().show("保存成功")
            finish()
        }
    }

    override fun initUI() {
    }

    override fun initEvent() {
        // cb_01 shows the six fields for type 1 and hides the person name. cb_02 does the reverse.
        // Any other id changes neither the fields nor carType.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.cb_01 -> {
                    carType = 1
                    binding.ievPersonName.visibility = View.GONE
                    binding.ievNickname.visibility = View.VISIBLE
                    binding.ievCity.visibility = View.VISIBLE
                    binding.ievAdd.visibility = View.VISIBLE
                    binding.ievPhone.visibility = View.VISIBLE
                    binding.ievBank.visibility = View.VISIBLE
                    binding.ievBankNo.visibility = View.VISIBLE
                }
                R.id.cb_02 -> {
                    binding.ievPersonName.visibility = View.VISIBLE
                    binding.ievNickname.visibility = View.GONE
                    binding.ievCity.visibility = View.GONE
                    binding.ievAdd.visibility = View.GONE
                    binding.ievPhone.visibility = View.GONE
                    binding.ievBank.visibility = View.GONE
                    binding.ievBankNo.visibility = View.GONE
                    carType = 2
                }
            }
        }
        binding.tvOk.setOnClickListener {
            nextPage()
        }
    }

    private fun nextPage() {
        // Every field is read whatever its visibility, so hidden fields are still sent with
        // whatever text they hold. The order of the arguments must match the parameter order of
        // addHeaderInfo.
        uiVM.addHeaderInfo(
            carType,
            binding.ievNickname.rightEditText.text.toString(),
            binding.ievCity.rightEditText.text.toString(),
            binding.ievAdd.rightEditText.text.toString(),
            binding.ievPhone.rightEditText.text.toString(),
            binding.ievBank.rightEditText.text.toString(),
            binding.ievBankNo.rightEditText.text.toString(),
            binding.ievPersonName.rightEditText.text.toString(),
            binding.switchCompat.isChecked
        )
    }

}
