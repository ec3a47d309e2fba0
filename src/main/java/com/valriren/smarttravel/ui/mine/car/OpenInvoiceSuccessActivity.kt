/*
 * Shown after an invoice request succeeds, with two exits. tvOk finishes OpenInvoiceActivity and
 * PassRecordMangerActivity through ActivityCollector and then itself. tvMain starts MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP. The view model is created to satisfy the base class, and initData
 * does nothing.
 */
package com.valriren.smarttravel.ui.mine.car

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.ActivityCollector
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityOpenInvoiceSuccessBinding
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueViewModel

class OpenInvoiceSuccessActivity :
    BaseMvvmActivity<RescueViewModel, ActivityOpenInvoiceSuccessBinding>(R.layout.activity_open_invoice_success) {

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[RescueViewModel::class.java]
    }

    override fun initData() {
    }

    override fun initUI() {
        binding.tvOk.setOnClickListener {
            //关闭开票记录、
            ActivityCollector.finishThisActivity(OpenInvoiceActivity::class.java)
            ActivityCollector.finishThisActivity(PassRecordMangerActivity::class.java)
            finish()
        }
        binding.tvMain.setOnClickListener {
            // setFlags replaces any existing flags. With CLEAR_TOP, if MainActivity is already in
            // the task, the activities above it are finished and it is brought forward.
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }
}
