/*
 * Shows a full-size bottom sheet with confirm and cancel buttons and reports a confirm through
 * DialogListener. setListener works before or after show, because the click handler reads the
 * field only when the button is tapped.
 */
package com.valriren.smarttravel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogBottomSelectBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSelectDialog(private val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    private lateinit var binding: DialogBottomSelectBinding
    /**
     * 接口回调
     */
    private var listener: DialogListener? = null

    companion object {
        val TAKE_PIC = 1
        val OK = 2
        val CANCEL = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBottomSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // The sheet is dismissed before the listener runs. With no listener set, the tap only
        // closes the sheet.
        binding.tvOk.setOnClickListener { v: View? ->
            dismiss()
            if (listener != null) {
                listener!!.onClick(OK)
            }
        }
        // Cancel closes without calling the listener, as does tapping outside or pressing back, so
        // callers get no event for a cancel.
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onClick(name: Int)
    }
}
