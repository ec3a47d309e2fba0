/*
 * A full-screen dialog that cannot be cancelled by the user. showTips fills in a title and
 * explanation text and then shows the dialog. The view is built in the constructor, so showTips
 * can be called right after construction.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogPermissionExpBinding

class PermissionExpDialog(activity: Activity) : Dialog(activity, R.style.dialog_style) {
    private val mActivity: Activity

    private lateinit var binding: DialogPermissionExpBinding
    private var listener: DialogListener? = null

    /**
     * Runs at construction time, so binding is ready before any showTips call.
     */
    init {
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mActivity = activity
        initView()
    }

    private fun initView() {
        binding = DialogPermissionExpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Neither an outside tap nor the back key closes it, so only code calling dismiss() can
        // close it.
        setCanceledOnTouchOutside(false)
        //返回键不可取消
        setCancelable(false)
    }

    interface DialogListener {
        fun onClick(type: Int)
    }

    /**
     * Each call overwrites both texts and then calls show(). Calling it while the dialog is
     * already showing just updates the text.
     */
    fun showTips(title: String, content: String) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        show()
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

}
