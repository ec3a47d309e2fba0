/*
 * Collects a name and ID card number and sends them to RealNameViewModel.bindIDCard when tvOk is
 * tapped. Success is reported back through the isSuccess LiveData observed in initData. The
 * observer marks the cached user as authenticated and opens RealNameSuccessActivity with the two
 * values as extras, then closes this screen.
 */
package com.valriren.smarttravel.ui.mine.ocr

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityRealNameAuthenticationBinding
import com.valriren.smarttravel.ui.viewmodel.RealNameViewModel

class RealNameAuthenticateActivity : BaseMvvmActivity<RealNameViewModel, ActivityRealNameAuthenticationBinding>(R.layout.activity_real_name_authentication) {
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RealNameViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The emitted Int is not read, so any emission is treated as success.
        uiVM!!.isSuccess.observe(this, Observer<Int> { success -> //绑定成功
            UserInfoCache.getUserInfo()?.isAuth = true
            val intent = Intent(this@RealNameAuthenticateActivity, RealNameSuccessActivity::class.java)
            // Both extras are read again from the fields when the result arrives, not captured at
            // submit time.
            intent.putExtra("name", binding!!.ievName!!.rightEditText!!.text.toString())
            intent.putExtra("cardNo", binding!!.ievCardNo!!.rightEditText!!.text.toString())
            startActivity(intent)
            // Finishing means Back from the success screen does not return to this form.
            finish()
        })
    }

    override fun initUI() {
        binding!!.tvOk!!.setOnClickListener { v: View? -> comfirm() }
    }

    private fun comfirm() {
        // The raw field text is passed as is, with no trimming or checks here.
        uiVM!!.bindIDCard(binding!!.ievName!!.rightEditText!!.text.toString(), binding!!.ievCardNo!!.rightEditText!!.text
            .toString())
    }
}
