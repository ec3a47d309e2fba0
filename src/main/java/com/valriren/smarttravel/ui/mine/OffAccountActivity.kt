/*
 * Shows the account-cancellation agreement page in a WebView and lets the user continue to phone
 * verification only after ticking the agreement checkbox. A 10-second CountDownTimer started in
 * initUI shows the remaining seconds on the next button. When it ends, it restores the plain label
 * and enables the button.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.os.CountDownTimer
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.databinding.ActivityOffAcountBinding

// WebView 注销账户协议页
class OffAccountActivity : BaseActivity<ActivityOffAcountBinding>(R.layout.activity_off_acount) {

    override fun initUI() {
        //WebView相关设置
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true //开启javaScriptEnabled
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.setSupportZoom(true) //支持缩放
        settings.builtInZoomControls = true //设置内置的缩放控件
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.databaseEnabled = true // 开启 databaseEnabled
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowFileAccess = true //允许访问文件
        settings.useWideViewPort = true //打开页面时，自适应屏幕
        settings.loadWithOverviewMode = true //打开页面时，自适应屏幕
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.webViewClient = WebViewClient()
        // The agreement page is addressed by a hash route appended to the H5 host, with query
        // parameters selecting the document.
        binding.webView.loadUrl("${HostConstants.BASE_HOST_H5}#/src/pagesC/agreement/index?type=9&source=2")
        binding.tvNext.setOnClickListener {
            if (!binding.checkBox.isChecked){
                ToastUtils.getInstance().show("请已阅读并同意《账号注销协议》")
            }else{
                startActivity(Intent(this,OffPhoneCodeActivity::class.java))
            }
        }
        // Runs 10 000 ms in 1 000 ms steps, giving about ten ticks before onFinish.
        CountDownTimerUtil(10000,1000).start()
    }

    inner class CountDownTimerUtil constructor(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        fun onStop(countDownTimer: CountDownTimer) {
            countDownTimer.cancel()
        }

        /**
         * l is the remaining milliseconds, so 9 400 shows 9s by integer division. Ticks at or
         * below 1 000 ms leave the previous label in place until onFinish.
         */
        override fun onTick(l: Long) {
            if (l>1000)
            binding.tvNext.text = "下一步 (" + l / 1000 + "s)"
        }

        override fun onFinish() {
            binding.tvNext.text = "下一步"
            // Setting both clickable and enabled makes the button accept taps after the countdown,
            // regardless of how either flag was set before.
            binding.tvNext.isClickable=true
            binding.tvNext.isEnabled=true
        }

    }
}
