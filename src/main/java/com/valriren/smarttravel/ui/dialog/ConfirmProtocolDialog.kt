/*
 * Shows a protocol confirmation that back and outside taps cannot cancel. It reports the choice as
 * 1 for OK or 2 for cancel.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogProtocolConfirmBinding

class ConfirmProtocolDialog(activity: Activity) : Dialog(activity, R.style.dialog_style){
	private lateinit var binding: DialogProtocolConfirmBinding
	private val mActivity: Activity
	/**
	 * 接口回调
	 */
	private var listener: DialogListener? = null

	/**
	 * The view is built in the constructor, not in onCreate, so it exists before show().
	 */
	init {
		window!!.setLayout(-1, -1)
		mActivity = activity
		initView()
	}

	private fun initView() {
		binding = DialogProtocolConfirmBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setCanceledOnTouchOutside(false)
		setCancelable(false)
		// Neither button dismisses the dialog, so it stays up until the listener dismisses it.
		binding.tvOk.setOnClickListener {
			listener?.onClick(1)
		}
		binding.tvCancel.setOnClickListener {
			listener?.onClick(2)
		}
	}

	fun setListener(listener: DialogListener) {
		this.listener = listener
	}

	interface DialogListener {
		fun onClick(type: Int)
	}
}
