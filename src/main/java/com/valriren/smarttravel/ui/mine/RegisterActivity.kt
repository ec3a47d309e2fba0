/*
 * Runs the sign-up screen, which collects a phone number, a password and an SMS code. The commit
 * button stays enabled only while all three fields are non-blank. A code is requested only after
 * the agreement checkbox is ticked. Each emission of the view model's SMS result starts a
 * 60-second lock on the send button. The register result then opens the main screen with a fresh
 * task and closes this one. Password input passes through ZsInputFilter, which rejects Chinese
 * characters, and a watcher that cuts the text to 20 characters.
 */
package com.valriren.smarttravel.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityRegisterBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.viewmodel.mine.RegisterViewModel

class RegisterActivity : BaseMvvmActivity<RegisterViewModel, ActivityRegisterBinding>(R.layout.activity_register) {
    /**
     * Created on the first successful SMS send and reused for later sends, so only one timer
     * instance drives the send button.
     */
    var countDownTimerUtil: CountDownTimerUtil? = null
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    override fun initUI() {
        // The filter drops any insertion that contains a Chinese character. The 20-character cap
        // on the password is enforced separately by the watcher below.
        binding.etPwd.setFilters(arrayOf<InputFilter>(ZsInputFilter(10, this)))
        binding.tvUserProtocol.setOnClickListener { handleRules(2) }
        binding.tvPrivacyProtocol.setOnClickListener { handleRules(1) }
        binding.tvSendCode.setOnClickListener {
            // Consent is checked here only for sending the code. For registration, the checkbox
            // state is passed to createAppUser instead.
            if (!binding.checkBox.isChecked) {
                ToastUtils.showShort("请先阅读并同意用户服务协议和隐私协议")
                return@setOnClickListener
            }
            uiVM.sendVerificationCode(binding.etPhone.text.toString())
        }
        binding.checkBoxEye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Changing the transformation method resets the cursor, so each branch moves the
                // selection back to the end of the text.
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                binding.etPwd.setSelection(binding.etPwd.length())
            } else {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                binding.etPwd.setSelection(binding.etPwd.length())
            }
        }
        binding.tvOk.setOnClickListener {
            commonViewModel.reqPointEvent("register_click","注册","登录/注册","register")
            uiVM.createAppUser(binding.etPhone.text.toString(), binding.etPwd.text.toString(), binding.etPhoneCode.text.toString(), binding.checkBox.isChecked)
        }
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Pasting 25 characters keeps the first 20. The setText call fires this watcher
                // again, but with exactly 20 characters the condition fails, so the recursion ends
                // after one pass.
                if (!TextUtils.isEmpty(s) && s!!.length > 20) {
                    binding.etPwd.setText(s.subSequence(0, 20))
                    binding.etPwd.setSelection(20)
                }
                enabledCommit()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
    }

    private fun enabledCommit() {
        // isBlank treats whitespace-only input as empty, so a field of spaces still keeps the
        // button disabled.
        binding.tvOk.isEnabled = !binding.etPhoneCode.text.isBlank() && !binding.etPhone.text.isBlank() && !binding.etPwd.text.isBlank()
    }
    /**
     * Only 1 opens the privacy agreement, and any other value opens the user service agreement.
     */
    private fun handleRules(userService: Int) {
        if (userService == 1) {
            startActivity(Intent(this, CommonWebViewActivity::class.java).apply {
                putExtra("app_web_title", "隐私协议")
                putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=1")
            })
        } else {
            startActivity(Intent(this, CommonWebViewActivity::class.java).apply {
                putExtra("app_web_title", "用户服务协议")
                putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=2")
            })
        }

    }

    override fun initData() {
        super.initData()
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from the main
        // screen cannot return to registration.
        uiVM.loginLiveData.observe(this) { loginBean ->
            commonViewModel.memberIntegralRule("register")
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            finish()
        }
        uiVM.smsLiveData.observe(this) {
            if (countDownTimerUtil == null) {
                // 60000 ms with 1000 ms ticks makes the label count down from roughly 60 seconds.
                countDownTimerUtil = CountDownTimerUtil(binding.tvSendCode, 60000, 1000)
            }
            countDownTimerUtil?.start()
        }
    }

    /**
     * Declared as an inner class so it can reach the activity's binding and resources when
     * updating the send button.
     */
    inner class CountDownTimerUtil(private val timeButton: TextView, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        fun onStop(countDownTimer: CountDownTimer) {
            countDownTimer.cancel()
        }

        /**
         * Restores the theme color, the original label and clickability once the countdown ends.
         */
        override fun onFinish() {
            binding.tvSendCode.setTextColor(resources.getColor(R.color.theme_color))
            binding.tvSendCode.setText("发送验证码")
            timeButton.isClickable = true
        }

        override fun onTick(l: Long) {
            // Clickability is turned off on every tick to block repeated sends. Integer division
            // yields whole seconds, for example 59400 ms shows "59s".
            timeButton.isClickable = false
            if (l != 0L) {
                timeButton.text = "已发送(" + l / 1000 + "s)"
                timeButton.setTextColor(resources.getColor(com.valriren.common.R.color.color_808080))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating views after the activity has been
        // destroyed.
        countDownTimerUtil?.onStop(countDownTimerUtil!!)
    }

    class ZsInputFilter(private val maxValue: Int, activity: Activity) : InputFilter {
        private val mActivity: Activity

        init {
            mActivity = activity
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning "" discards the entire inserted chunk. Returning source or null both keep
            // the insertion exactly as typed.
            for (i in start until end) {
                if (isChinese(source[i])) {
                    return ""
                } else if (i == end - 1 && source.length >= maxValue) {
                    return source
                }
            }
            return null
        }

        private fun isChinese(c: Char): Boolean { // 中文汉字Unicode编码的范围是0x4e00 -- 0x9fa5
            // Only characters in this inclusive range count as Chinese. Characters outside it,
            // such as full-width punctuation, are accepted.
            return c >= '\u4e00' && c <= '\u9fa5'
        }
    }
}
