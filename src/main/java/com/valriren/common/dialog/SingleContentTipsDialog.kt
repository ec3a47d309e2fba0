/*
 * Shows one message on the double-tips layout with its secondary text hidden, and reports which of
 * the two buttons was tapped.
 */
package com.valriren.common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import com.valriren.common.R
import com.valriren.common.databinding.DialogDoubleTipsBinding

/**
 * Tip dialog with one message and cancel/confirm buttons; touching outside does not close it.
 * Each button closes the dialog, then notifies the listener.
 */
class SingleContentTipsDialog(activity: Activity, content: String) :
    Dialog(activity, R.style.common_dialog_style) {

    /**
     * Null until setSingleTipsListener is called. Until then, or after null is passed, the buttons
     * only dismiss.
     */
    private var listener: OnSingleTipsListener? = null

    init {
        // The window is sized to fill the screen in both directions instead of wrapping its
        // content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val binding = DialogDoubleTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvContent.text = content
        binding.tvContentTips.visibility = View.GONE
        binding.tvCancel.setOnClickListener {
            // dismiss runs before the callback, so anything the listener shows opens after this
            // dialog has started closing.
            dismiss()
            listener?.onCancel()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        setCanceledOnTouchOutside(false)
    }

    interface OnSingleTipsListener {
        fun onCancel()
        fun onConfirm()
    }

    fun setSingleTipsListener(listener: OnSingleTipsListener?) {
        this.listener = listener
    }
}
