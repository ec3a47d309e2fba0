/*
 * Shows the splash image and, once the privacy protocol is accepted, starts crash reporting and
 * the map SDK, then runs a five-second countdown before opening MainActivity. On a first run
 * (UserInfoCache.showProtocol false) the protocol dialog comes first. Accepting it saves the flag
 * through SPUtils and continues; declining opens a confirm dialog that either returns to the
 * protocol dialog or leaves for LookActivity. The skip button and the timer's end share
 * skipToMain, and hasJumped makes it act only once.
 */
package com.valriren.smarttravel.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import coil.load
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.constants.SkinConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivitySplashBinding
import com.valriren.smarttravel.ui.dialog.ConfirmProtocolDialog
import com.valriren.smarttravel.ui.dialog.ProtocolDialog
import com.valriren.smarttravel.utils.AppLocUtils
import com.tencent.bugly.crashreport.CrashReport

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Guards skipToMain so that a skip tap and the timer finishing cannot both start MainActivity.
     */
    private var hasJumped = false

    private var protocolDialog: ProtocolDialog? = null
    private var confirmDialog: ConfirmProtocolDialog? = null

    override fun initUI() {
        //设置图片加载
        val url = SkinConstants.SKIN_IMAGE_HOME_KAIPING
        binding.ivSplash.load(url)

        // 立即跳过
        binding.tvSkipAd.setOnClickListener {
            skipToMain()
        }

        // SDK setup runs only after consent, either remembered from an earlier run or given
        // through the dialog's accept branch.
        if (!UserInfoCache.showProtocol) {
            showProtocolDialog()
        } else {
            onPrivacyAgreed()
            goHome()
        }
    }

    private fun onPrivacyAgreed() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        AppLocUtils.ensureMapSdkInitialized(application)
    }

    fun goHome() {
        binding.tvSkipAd.visibility = View.VISIBLE
        // Ticks once a second for 5000 ms, and the label rounds seconds up. At 4999 ms left,
        // 4999/1000 = 4, plus 1 shows 5; at 999 ms it shows 1.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val countDownSeconds = (millisUntilFinished / 1000).toInt() + 1
                binding.tvSkipAd.text = "跳过 $countDownSeconds"
            }

            override fun onFinish() {
                skipToMain()
            }
        }.start()
    }

    private fun skipToMain() {
        if (hasJumped) return
        hasJumped = true

        // Cancelling here stops a pending onFinish when the user skips early.
        countDownTimer?.cancel()
        binding.tvSkipAd.visibility = View.GONE
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer if the activity is destroyed first, so onFinish cannot start
        // MainActivity afterwards.
        countDownTimer?.cancel()
    }

    private fun showProtocolDialog() {
        // Each dialog is created once and reused, so moving back and forth between the two dialogs
        // does not build new instances.
        if (protocolDialog == null) {
            protocolDialog = ProtocolDialog(this).apply {
                setListener(object : ProtocolDialog.DialogListener {
                    override fun onClick(type: Int) {
                        // Type 1 means accept. Any other type opens the confirm dialog without
                        // dismissing this one.
                        if (1 == type) {
                            UserInfoCache.showProtocol = true
                            SPUtils.getInstance().put("key_app_protocol_show", true)
                            onPrivacyAgreed()
                            protocolDialog?.dismiss()
                            goHome()
                        } else {
                            showConfirmProtocolDialog()
                        }
                    }
                })
            }
        }
        protocolDialog?.show()
    }


    private fun showConfirmProtocolDialog() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmProtocolDialog(this).apply {
                setListener(object : ConfirmProtocolDialog.DialogListener {
                    override fun onClick(type: Int) {
                        confirmDialog?.dismiss()
                        // Type 1 shows the protocol dialog again. Any other type leaves for
                        // LookActivity without saving consent or running SDK setup.
                        when (type) {
                            1 -> {
                                showProtocolDialog()
                            }

                            else -> {
                                val intent = Intent(this@SplashActivity, LookActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                })
            }
        }
        confirmDialog?.show()
    }
}
