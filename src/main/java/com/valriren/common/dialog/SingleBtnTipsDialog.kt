/*
 * Shows a tip dialog with one OK button. The constructor sizes the window to fill the screen,
 * stores the title and content, and calls initView. initView inflates the layout, wires the
 * button, and fills in the text. The constructor then stops outside touches from closing the
 * dialog. The listener is read when OK is tapped, so it can be set after construction.
 */
package com.valriren.common.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.view.View
import android.view.WindowManager
import com.valriren.common.R
import com.valriren.common.databinding.DialogSingleBtnBinding

class SingleBtnTipsDialog : Dialog {
    private var content: String
    private val title: String
    private val mActivity: Activity
    private var listener: OnSingleTipsListener? = null
    private lateinit var binding: DialogSingleBtnBinding

    constructor(activity: Activity, title: String  = "", content: String) : super(
        activity,
        R.style.common_dialog_style
    ) {
        this.title = title
        val w = window
        // The window is stretched to full width and height before the content view is set.
        w!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mActivity = activity
        this.content = content
        initView()
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        binding = DialogSingleBtnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvOk.setOnClickListener{
            dismiss()
            if (null != listener) {
                listener?.onConfirm()
            }
        }
        // As in CommonDialog, only the literal "<p>" triggers HTML parsing. content is non-null
        // here, so no null check is needed.
        if (content.contains("<p>")) {
            binding.tvContent.text = Html.fromHtml(content,Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvContent.text = content
        }
        // A blank title keeps the layout's default title.
        if(!title.isNullOrBlank()){
            binding.tvTitle.text =title
        }
    }

    fun setTitleVisibility(b: Boolean){
        if (b) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

    }
    /**
     * b shows or hides the title, like setTitleVisibility, and txtOk replaces the OK button label.
     */
    fun setTextString(b: Boolean, txtCancel: String = "取消", txtOk: String = "确定"){
        if (b) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        binding.tvOk.text = txtOk
    }



    interface OnSingleTipsListener {
        fun onConfirm()
    }

    fun setSingleTipsListener(listener: OnSingleTipsListener?) {
        this.listener = listener
    }

}
