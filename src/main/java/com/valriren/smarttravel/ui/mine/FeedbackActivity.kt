/*
 * Collects feedback text, shows how many of 150 characters remain while typing, and sends the text
 * through the view model when the submit view is tapped. The screen closes with a toast once the
 * view model's success LiveData emits.
 */
package com.valriren.smarttravel.ui.mine

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityFeedbackBinding
import com.valriren.smarttravel.ui.viewmodel.mine.FeedbackViewModel

class FeedbackActivity : BaseMvvmActivity<FeedbackViewModel, ActivityFeedbackBinding>(R.layout.activity_feedback) {

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }

    override fun initUI() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is 150 minus the current length, recomputed after every edit, so 20
                // typed characters show 130.
                binding.tvNum.text="${150-binding.etContent.length()}"

            }

        })
    }

    override fun initData() {
        super.initData()
        binding.tvOk.setOnClickListener{
            uiVM.addFeed(binding.etContent.text.toString())
        }
        // Any emission, whatever its value, shows the toast and closes the screen.
        uiVM.isSuccess().observe(this){
            ToastUtils.getInstance().show("提交成功")
            finish()
        }
    }

}
