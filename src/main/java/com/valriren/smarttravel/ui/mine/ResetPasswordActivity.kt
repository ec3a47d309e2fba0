/*
 * Runs the password-reset screen, where the user enters a phone number, an SMS code and a new
 * password. An agreement checkbox must be ticked before either the code request or the reset
 * request goes to ResetPasswordViewModel. The OK button is enabled only while all three fields
 * hold non-blank text, and every edit re-checks this through enabledCommit. initData observes the
 * view model. A true reset result shows a toast and closes the screen, and any SMS result starts a
 * 60-second countdown on the send-code button. That countdown is cancelled in onDestroy.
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

import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityResetPasswordBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.viewmodel.mine.ResetPasswordViewModel

class ResetPasswordActivity : BaseMvvmActivity<ResetPasswordViewModel, ActivityResetPasswordBinding>(R.layout.activity_reset_password) {
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(ResetPasswordViewModel::class.java)
    }

    override fun initUI() {
        // Only the password field gets ZsInputFilter, so CJK characters typed or pasted into it
        // are dropped.
        binding.etPwd.filters = arrayOf<InputFilter>(ZsInputFilter(10, this))
        binding.tvUserProtocol.setOnClickListener {
            handleRules(2)
        }
        binding.tvPrivacyProtocol.setOnClickListener {
            handleRules(1)
        }
        // Switching the transformation method toggles plain or masked text, and the setSelection
        // calls keep the cursor at the end after each switch.
        binding.checkBoxEye.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.etPwd.setSelection(binding.etPwd.length())
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.etPwd.setSelection(binding.etPwd.length())
            }
        }
        binding.tvOk.setOnClickListener {
            // Without the agreement tick no request is made and only a toast is shown; the
            // send-code handler repeats the same check.
            if (!binding.checkBox.isChecked) {
                ToastUtils.getInstance().show("请阅读并同意用户协议和隐私协议")
                return@setOnClickListener
            }
            uiVM.resetPassword(binding.etPhone.text.toString(), binding.etPhoneCode.text.toString(), binding.etPwd.text.toString())
        }
        binding.tvSendCode.setOnClickListener {
            if (!binding.checkBox.isChecked) {
                ToastUtils.getInstance().show("请阅读并同意用户协议和隐私协议")
                return@setOnClickListener
            }
            // The code request goes out only when ClickUtils.clickEnableTips() returns true.
            if (ClickUtils.clickEnableTips()) {
                uiVM.sendVerificationCode(binding.etPhone.text.toString())
            }
        }
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Password is capped at 20 characters
                if (!TextUtils.isEmpty(s)) {
                    // The `!!` cannot fail here because the isEmpty check above has ruled out
                    // null. Pasting 25 characters keeps the first 20 and puts the cursor at 20.
                    // The setText call fires this watcher again with 20 characters, which passes
                    // untouched.
                    if (s?.length!! > 20) {
                        binding.etPwd.setText(s.subSequence(0, 20))
                        binding.etPwd.setSelection(20)
                    }
                }

                enabledCommit()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })

    }

    /**
     * isBlank treats whitespace-only text as empty, so a password of "   " still keeps the OK
     * button disabled.
     */
    private fun enabledCommit() {
        binding.tvOk.isEnabled = !(
                binding.etPhoneCode.text.isBlank() ||
                        binding.etPhone.text.isBlank() ||
                        binding.etPwd.text.isBlank()
                )
    }

    /**
     * A value of 1 opens the privacy agreement, and any other value opens the user-service
     * agreement. Both load the same H5 route, differing only in the type query parameter.
     */
    private fun handleRules(userService: Int) {
        if (userService == 1) {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "隐私协议")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index" + "?type=1")
            startActivity(intent)
        } else {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "用户服务协议")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index" + "?type=2")
            startActivity(intent)
        }

    }

    override fun initData() {
        super.initData()
        // Only a true value counts as success; false or null emissions leave the screen open.
        uiVM.resetPwdLiveData.observe(this) {
            if (it == true) {
                ToastUtils.getInstance().show("修改成功")
                finish()
            }
        }
        // The timer is created once on the first SMS result and reused after that. Later results
        // call start() on the same instance, which restarts the 60 s count.
        uiVM.smsLiveData.observe(this) {
            if (countDownTimerUtil == null) {
                // 60000 ms in steps of 1000 ms gives a countdown of about 60 seconds.
                countDownTimerUtil = CountDownTimerUtil(binding.tvSendCode, 60000, 1000)
            }
            countDownTimerUtil?.start()
        }
    }

    /**
     * Rejects Chinese characters typed into the field.
     */
    class ZsInputFilter(private val maxValue: Int, activity: Activity) :
        InputFilter {
        private val mActivity: Activity = activity
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // If any inserted character is Chinese, the empty string replaces the whole inserted
            // chunk, so pasting "ab中" inserts nothing. Returning null keeps the input as typed.
            for (i in start until end) {
                if (isChinese(source[i])) {
                    return ""
                }
                // A source of maxValue or more characters is returned as it is, which has the same
                // effect as null.
                if (i == end - 1 && source.length >= maxValue) {
                    return source
                }
            }
            return null
        }

        /**
         * 判断是否是中文
         *
         * @param c 字符
         * @return 是否是中文
         */
        private fun isChinese(c: Char): Boolean {
            // The check covers only U+4E00 to U+9FA5, so CJK punctuation and characters outside
            // that block pass through.
            return c in '\u4E00'..'\u9FA5'
        }
    }

    var countDownTimerUtil: CountDownTimerUtil? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from updating the send-code view after the activity is gone.
        countDownTimerUtil?.onStop(countDownTimerUtil!!)
    }

    /**
     * It is an inner class so it can reach the activity's binding and resources.
     */
    inner class CountDownTimerUtil(
        private val timeButton: TextView,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        fun onStop(countDownTimer: CountDownTimer) {
            countDownTimer.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The button is made non-clickable on every tick, so it cannot be pressed again until
            // onFinish.
            timeButton.isClickable = false
            if (millisUntilFinished != 0L) {
                // Integer division rounds down, so 59400 ms shows as 59s.
                timeButton.text = "已发送(" + millisUntilFinished / 1000 + "s)"
                timeButton.setTextColor(
                    resources.getColor(
                        com.valriren.common.R.color.color_808080
                    )
                )
            }
        }

        override fun onFinish() {
            // This writes to binding.tvSendCode directly, which is the same view passed in as
            // timeButton where the timer is created.
            binding.tvSendCode.setTextColor(resources.getColor(R.color.color_1064FB))
            binding.tvSendCode.text = "发送验证码"
            timeButton.isClickable = true
        }
    }
}
