/*
 * Shows a bottom sheet offering two picture sources and reports the user's choice to a listener
 * set by the caller. The view binding is only created in onCreate, so the sheet must be shown
 * before setSelectItem touches its views. Each option first dismisses the sheet and then passes
 * TAKE_PIC (1) or ALBUM (2) to the listener; cancel only dismisses and sends nothing.
 */
package com.valriren.smarttravel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogPictureSelectBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class PictureSelectDialog(private val mContext:Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    private lateinit var binding: DialogPictureSelectBinding
    private var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPictureSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        binding.tvTakePic.setOnClickListener {
            dismiss()
            listener?.onClick(TAKE_PIC)
        }
        binding.tvAlbum.setOnClickListener {
            dismiss()
            listener?.onClick(ALBUM)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Reduces the sheet to a single option: the first row takes txt1 as its label and the album
     * row is hidden, so only TAKE_PIC can then be reported.
     */
    fun setSelectItem(txt1: String) {
        binding.tvTakePic.text = txt1
        binding.tvAlbum.visibility= View.GONE
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    companion object {
        val TAKE_PIC = 1//拍照
        val ALBUM = 2//相册
        val CANCEL = 3//取消
    }
}
