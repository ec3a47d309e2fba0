/*
 * Shows a full-screen modal prompt that back presses and outside touches cannot close. Its views
 * and click handlers are built in init, so they exist right after construction. OK reports type 1
 * to the listener and leaves the dialog open, while Cancel only dismisses.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogLocationBinding

class LocationDialog constructor(private val mActivity: Activity) :
    Dialog(mActivity, R.style.dialog_style) {
    private lateinit var binding: DialogLocationBinding
    private var listener: DialogListener? = null

    init {
        //设置dialog的最大尺寸
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    private fun initView() {
        binding = DialogLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false);   // 禁止点击消失
        setCancelable(false);
        // There is no dismiss here, so the dialog stays up after OK unless the listener closes it.
        binding.tvOk.setOnClickListener {
            listener?.onClick(1)

        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    interface DialogListener {
        fun onClick(type: Int)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
