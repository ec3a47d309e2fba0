/*
 * LoginActivity sends either phone and SMS code or phone and password to LoginViewModel. A login
 * result on loginLiveData triggers the user-details request for UserInfoCache.userId, and
 * userInfoLive completes the flow by posting "loginSuccess" on LiveDataBus and closing the screen.
 * The chain runs login, then details, then finish, so the screen stays open if either step never
 * emits.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityLoginBinding
import com.valriren.smarttravel.ui.viewmodel.mine.LoginViewModel

/**
 * Login by SMS code (default) or by password. After the log-in the user details are fetched; a
 * page that asked for the login (extra "type" = 1) gets back control, otherwise the main screen
 * is shown.
 */
class LoginActivity : BaseMvvmActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {
    //true: 验证码登录，false: 密码登录
    private var codeLogin = true

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initUI() {
        binding.tvSendCode.setOnClickListener {
            uiVM.sendVerificationCode(binding.etPhone.text.toString())
        }
        // Flips the mode and shows either the code field with its send button or the password
        // field; the label always names the other mode.
        binding.tvLoginType.setOnClickListener {
            codeLogin = !codeLogin
            binding.etPhoneCode.visibility = if (codeLogin) View.VISIBLE else View.GONE
            binding.tvSendCode.visibility = if (codeLogin) View.VISIBLE else View.GONE
            binding.etPwd.visibility = if (codeLogin) View.GONE else View.VISIBLE
            binding.tvLoginType.text = if (codeLogin) "密码登录" else "验证码登录"
        }
        binding.tvOk.setOnClickListener {
            // The mode at tap time picks the call; the text of the hidden field is ignored.
            if (codeLogin) {
                uiVM.loginCode(binding.etPhone.text.toString(), binding.etPhoneCode.text.toString())
            } else {
                uiVM.login(binding.etPhone.text.toString(), binding.etPwd.text.toString())
            }
        }
        binding.tvRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.tvForget.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
        binding.tvWx.setOnClickListener {
            startActivity(Intent(this, WxLoginActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        uiVM.getMobileLoginEncrypt()
        uiVM.smsLiveData.observe(this) {
            // Only changes the button text; nothing here disables it, so another tap sends again.
            binding.tvSendCode.text = "已发送"
        }
        uiVM.loginLiveData.observe(this) {
            // Reads the id once the login result arrives, so UserInfoCache must already hold the
            // new user by then.
            uiVM.getUserDetails(UserInfoCache.userId)
        }
        uiVM.userInfoLive.observe(this) {
            // Posted before finishing, so pages that observe the bus learn of the login whichever
            // way this screen exits.
            LiveDataBus.with("loginSuccess").value = 1
            if (intent.getIntExtra("type", 0) != 1) {
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and removes the
                // screens above it, instead of stacking a new one.
                startActivity(Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
            }
            finish()
        }
    }
}
