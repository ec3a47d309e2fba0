/*
 * Lets the user pick a licence-plate prefix from CarLicenseDialog and shows the choice in
 * tvAddress; the confirm button and data hooks do nothing yet.
 */
package com.valriren.smarttravel.ui.mine

import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityAddCarBinding
import com.valriren.smarttravel.ui.dialog.CarLicenseDialog
import com.valriren.smarttravel.ui.viewmodel.mine.AddCarViewModel

class AddCarActivity : BaseMvvmActivity<AddCarViewModel, ActivityAddCarBinding>(R.layout.activity_add_car) {

    /**
     * uiVM is not assigned here, unlike the other MVVM screens.
     */
    override fun initViewModel() {

    }

    override fun initUI() {
        binding.tvAddress.setOnClickListener {
            showDialog()
        }

        binding.tvOk.setOnClickListener {

        }
    }


    private fun showDialog() {
        val dialog = CarLicenseDialog(this)
        dialog.setListener(object : CarLicenseDialog.DialogListener {
            // Each pick overwrites the text, so only the latest choice stays.
            override fun onClick(name: String) {
                binding.tvAddress.text = name
            }
        })
        dialog.show()
    }

    override fun initData() {

    }


}
