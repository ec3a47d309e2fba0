/*
 * Second step of account cancellation: shows the cached phone number, requests an SMS code through
 * OffAccountViewModel, and forwards the phone and the typed code to the confirmation screen. Each
 * smsLiveData emission starts a 60-second CountDownTimer on the send button, which blocks repeat
 * taps and shows the remaining seconds. onDestroy cancels the timer.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityOffPhoneCodeBinding
import com.valriren.smarttravel.ui.viewmodel.mine.OffAccountViewModel

class OffPhoneCodeActivity: BaseMvvmActivity<OffAccountViewModel, ActivityOffPhoneCodeBinding>(R.layout.activity_off_phone_code) {
    var countDownTimerUtil: CountDownTimerUtil?=null
    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(OffAccountViewModel::class.java)
    }

    override fun initUI() {
        // The phone comes from the cached user info. It is null when no user is cached, and the
        // send tap then throws at phone!!.
        val  phone = UserInfoCache.getUserInfo()?.phone
        binding.tvPhone.text=phone
        binding.tvNext.setOnClickListener {
            if (binding.etPhoneCode.text.toString().isEmpty()){
                ToastUtils.getInstance().show("请输入短信验证码")
            }else{
                val intent = Intent(this, OffPhoneCommitActivity::class.java)
                intent.putExtra("phone", phone)
                // The entered code travels under the key pwd, which OffPhoneCommitActivity reads
                // back together with the phone.
                intent.putExtra("pwd", binding.etPhoneCode.text.toString())
                startActivity(intent)
            }
        }
        binding.tvSendCode.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                uiVM.sendVerificationCode(phone!!)
            }
        }
    }

    override fun initData() {
        super.initData()
        uiVM.smsLiveData.observe(this){
            // The timer is built once and reused for later emissions.
            if (countDownTimerUtil==null){
                countDownTimerUtil= CountDownTimerUtil(binding.tvSendCode,60 * 1000, 1000)
            }
            countDownTimerUtil?.start()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from updating the button after the screen is gone.
        countDownTimerUtil?.onStop(countDownTimerUtil!!)
    }

    inner class CountDownTimerUtil(private val timeButton: TextView, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        fun onStop(countDownTimer: CountDownTimer) {
            countDownTimer.cancel()
        }
        override fun onTick(l: Long) {
            // Clickability is cleared on every tick, so the button ignores taps for the whole
            // minute. At 42 000 ms remaining it shows 42s in grey.
            timeButton.isClickable = false
            if (l != 0L) {
                timeButton.text = "已发送(" + l / 1000 + "s)"
                timeButton.setTextColor(resources.getColor(com.valriren.common.R.color.color_808080))
            }
        }
        override fun onFinish() {
            binding.tvSendCode.setTextColor(resources.getColor(R.color.colorAccent))
            binding.tvSendCode.text = "发送验证码"
            timeButton.isClickable = true
        }
    }

}
