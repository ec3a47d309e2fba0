/*
 * Shows a full-screen, non-cancelable network error dialog whose only button finishes the activity
 * that owns it.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogNetErrorBinding

class NetErrorDialog(activity: Activity) : Dialog(activity, R.style.dialog_style) {
    private lateinit var binding: DialogNetErrorBinding
    private var listener: DialogListener? = null
    private val mActivity = activity

    /**
     * Runs during construction, so the window size, content view and cancel flags are set before
     * the caller shows the dialog.
     */
    init {
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    private fun initView() {
        binding = DialogNetErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // The only way out of the dialog, because the cancel flags above block back presses and
        // outside taps.
        binding.tvOk.setOnClickListener {
            mActivity.finish()
        }

    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onClick(type: Int)
    }
}
