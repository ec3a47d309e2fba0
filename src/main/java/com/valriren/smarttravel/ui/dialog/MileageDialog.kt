/*
 * Shows a full-screen dialog that closes on a back press or an outside touch, unlike
 * LocationDialog. Its layout and handlers are set up in init at construction.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogMileageBinding

class MileageDialog constructor(private val mActivity: Activity) :
    Dialog(mActivity, R.style.dialog_style) {
    private lateinit var binding: DialogMileageBinding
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
        binding = DialogMileageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //设置弹框是否可以关闭
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // tvCancel only forwards the tap to the listener; closing is left to the listener or to
        // back presses and outside touches.
        binding.tvCancel.setOnClickListener {
            listener?.onClick()
        }
    }

    interface DialogListener {
        fun onClick()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
