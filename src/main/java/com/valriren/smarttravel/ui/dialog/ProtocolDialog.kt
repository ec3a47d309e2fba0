/*
 * Shows a full-screen agreement dialog that cannot be cancelled, whose body text holds two
 * tappable links opening the service agreement and the privacy policy in CommonWebViewActivity.
 * All setup runs from the constructor, so the views exist as soon as the object is built. The
 * buttons report 1 (ok) or 2 (cancel) to the listener; only cancel dismisses, so closing after ok
 * is up to the listener.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogProtocolBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity

class ProtocolDialog(private val mActivity: Activity) : Dialog(mActivity, R.style.dialog_style) {
    private lateinit var binding: DialogProtocolBinding
    private var listener: DialogListener? = null

    init {
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    private fun initView() {
        binding = DialogProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Neither a touch outside nor the back key closes it, so the user has to press one of the
        // two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvOk.setOnClickListener {
            listener?.onClick(1)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onClick(2)
        }
        val content =
            "感谢您选择粤通行APP！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请务必仔细阅读"
        // The text is built from cumulative pieces so that each piece's length marks a span
        // boundary: mContent ends after the service agreement title, mContent2 after the joining
        // character, and mContent3 after the privacy title.
        val mContent = content + "服务协议"
        val mContent2 = mContent + "和"
        val mContent3 = mContent2 + "隐私政策"
        val mContent4 = mContent3 + "内的所有条款。如您同意，请点击“同意并继续”开始使用我们的服务。同意后如需撤回，可在我的--设置--关于粤通行--隐私协议完整版/隐私协议摘要版--右上方菜单按钮--撤回同意协议，进行撤回操作。"
        // The service link's colour and click spans run from the fixed index 62 to
        // mContent.length, so that start index must be kept in step with the opening sentence
        // whenever either is edited.
        val spannableString = SpannableString(mContent4)
        // 设置超链接-服务协议
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E93D6")),
            62,
            mContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // updateDrawState only turns off the underline and does not call super, so the link colour
        // comes solely from the ForegroundColorSpan over the same range.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                if (ClickUtils.clickEnable()) {
                    handleRules(2)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 62, mContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置超链接-隐私协议内容
        val spannableString2 = SpannableString(spannableString)
        // spannableString2 is a copy that keeps the service link's spans; the privacy link covers
        // mContent2.length up to mContent3.length.
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E93D6")),
            mContent2.length,
            mContent3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                NetLog.e("spannableString2");
                if (ClickUtils.clickEnable()) {
                    handleRules(1)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, mContent2.length, mContent3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableString3 = SpannableString(spannableString2)
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan onClick
        // handlers.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance();
        binding.tvContent.text = spannableString3

    }

    //处理规则点击事件
    private fun handleRules(userService: Int) {
        // Any value other than 1 falls through to the service agreement. Both branches open the
        // same web activity with a title and a URL built on HostConstants.BASE_HOST_H5, and differ
        // only in the type query value.
        if (userService==1){//1.隐私
            val intent = Intent(mActivity, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "隐私协议")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=1")
            mActivity.startActivity(intent)
        } else{//2.服务
            val intent = Intent(mActivity, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "用户服务协议")
            intent.putExtra("app_web_url", HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=2")
            mActivity.startActivity(intent)
        }
    }

    interface DialogListener {
        fun onClick(type: Int)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
