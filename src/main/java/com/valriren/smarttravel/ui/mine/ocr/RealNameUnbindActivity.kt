/*
 * Lets the user remove their real-name binding after confirming with an SMS code. Tapping
 * tvSendCode requests a code for the cached phone number; when smsLiveData fires, a 60-second
 * countdown runs on that button. Tapping tvOk shows a confirmation dialog, and its OK action
 * passes the numeric text from ievCardNo to ubBindIDCard. On isSuccess the activity shows a toast,
 * closes MainActivity, publishes tab position 3 on the "HostTabPos" bus key and finishes. The
 * timer is created once, on the first SMS emission, and cancelled in onDestroy.
 */
package com.valriren.smarttravel.ui.mine.ocr

import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.ActivityCollector
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityRealNameUnbindBinding
import com.valriren.smarttravel.ui.viewmodel.RealNameViewModel

class RealNameUnbindActivity :
    BaseMvvmActivity<RealNameViewModel, ActivityRealNameUnbindBinding>(R.layout.activity_real_name_unbind) {
    /**
     * Null until the first code is sent; later sends call start() again on the same instance.
     */
    var countDownTimerUtil: CountDownTimerUtil? = null
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(RealNameViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // The field is limited to digits because its text is sent as the code to ubBindIDCard.
        binding!!.ievCardNo!!.rightEditText!!.let {
            it.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Masked phone number: first 3 and last 4 digits visible
        binding!!.ievName!!.rightText!!.text = UserInfoCache.getMaskedPhone()
        uiVM!!.smsLiveData.observe(this, Observer<Boolean> {
            if (null == countDownTimerUtil) {
                // The timer runs for 1 × 60 × 1000 = 60000 ms and ticks every 1000 ms. It updates
                // the same view that onFinish later resets.
                countDownTimerUtil = CountDownTimerUtil(binding!!.tvSendCode!!, 1 * 60 * 1000L, 1000L)
            }
            countDownTimerUtil?.start()
        })
        uiVM!!.isSuccess.observe(this, Observer<Int> {
            ToastUtils.getInstance().show("解绑成功")
            // MainActivity is closed before the tab index is published, then this screen closes
            // itself.
            ActivityCollector.finishActivity(MainActivity::class.java)
            LiveDataBus.with("HostTabPos").setValue(3)
            finish()
        })
    }

    override fun initUI() {
        binding!!.tvOk!!.setOnClickListener { v: View? -> showCommonDialog() }
        binding!!.tvSendCode!!.setOnClickListener {
            uiVM!!.sendVerificationCode(
                UserInfoCache.getUserInfo()?.phone!!
            )
        }
    }

    private fun showCommonDialog() {
        val dialog = CommonDialog(
            this, "提示",
            """
     解绑后需重新认证才能使用相关
     功能，确定解绑当前实名信息吗？
     """.trimIndent(), "解绑"
        )
        dialog.setOKClickListener(
            object : CommonDialog.OKClickListener {
                override fun onClick() {
                    // The dialog is dismissed as soon as the request is issued. The outcome
                    // arrives later through isSuccess.
                    uiVM!!.ubBindIDCard(binding!!.ievCardNo!!.rightEditText!!.text.toString())
                    dialog.dismiss()
                }
            }
        )
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        countDownTimerUtil?.onStop(countDownTimerUtil!!)
    }

    /**
     * Declared inner so that onFinish can reach the activity's binding and resources.
     */
    inner class CountDownTimerUtil(button: TextView, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        private val timeButton: TextView = button
        fun onStop(countDownTimer: CountDownTimer) {
            countDownTimer.cancel()
        }

        /**
         * Integer division turns the remaining time into whole seconds, for example 59500 ms →
         * "59s". Clicks stay disabled on every tick to block a resend.
         */
        override fun onTick(l: Long) {
            timeButton.isClickable = false
            if (l != 0L) {
                timeButton.text = "已发送(" + l / 1000 + "s)"
                timeButton.setTextColor(resources.getColor(com.valriren.common.R.color.color_808080))
            }
        }

        override fun onFinish() {
            // binding.tvSendCode is the same view as timeButton. The colour and label are restored
            // before clicks are re-enabled.
            binding!!.tvSendCode!!.setTextColor(resources.getColor(R.color.colorPrimary))
            binding!!.tvSendCode!!.text = "发送验证码"
            timeButton.isClickable = true
        }
    }
}
