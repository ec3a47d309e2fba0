/*
 * Rescue evaluation screen: it builds RescueEvaluateViewModel through ViewModelProvider and routes
 * taps on the OK view to showRescueVipCardDialog.
 */
package com.valriren.smarttravel.ui.home.rescue

import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityRescueEvaluateBinding
import com.valriren.smarttravel.ui.viewmodel.rescue.RescueEvaluateViewModel

class RescueEvaluateActivity : BaseMvvmActivity<RescueEvaluateViewModel, ActivityRescueEvaluateBinding>(R.layout.activity_rescue_evaluate) {
    override fun initViewModel() {
        // ViewModelProvider scoped to this activity, so the ViewModel survives configuration
        // changes.
        uiVM = ViewModelProvider(this).get(RescueEvaluateViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initUI() {
        binding.tvOk.setOnClickListener {
            showRescueVipCardDialog()
        }


    }

    private fun showRescueVipCardDialog() {

    }



}
