/*
 * Shows a 320dp panel at the bottom of the screen for a business licence picture. It loads the
 * image with Coil and lets the caller add a picture or confirm through DialogListener. onCreate
 * must run, by show(), before setIcon, because setIcon uses the binding that onCreate creates. The
 * add button's visibility follows whether setIcon got an empty path.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogBusinessLicenseBinding

class BusinessLicenseDialog(private val mContext: Context) : Dialog(
    mContext, R.style.DoraView_AlertDialog
) {
    private lateinit var binding: DialogBusinessLicenseBinding
    /**
     * 接口回调
     */
    private var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBusinessLicenseBinding.inflate(layoutInflater)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        // -1 is MATCH_PARENT, so the panel spans the full width while its height is fixed at
        // 320dp, replacing the full-screen height set above. With BOTTOM gravity and zero decor
        // padding, it sits flush on the lower edge.
        lp.width = -1
        lp.height = DisplayUtil.dp2px(320f)
        window!!.attributes = lp
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.tvOk.setOnClickListener { v: View? ->
            listener?.onClick()
            dismiss()
        }
        binding.ivBack.setOnClickListener { dismiss() }
        // Adding a picture leaves the dialog open, so a chosen path can later be shown with
        // setIcon.
        binding.ivAdd.setOnClickListener { v: View? ->
            if (listener != null) {
                listener!!.addPic()
            }
        }
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    fun setIcon(path: String) {
        val iv = binding.ivBuss
        val imageLoader = Coil.imageLoader(iv.context)
        val request = ImageRequest.Builder(iv.context)
            .data(path)
            .target(iv)
            .build()
        // The request is queued, so the image may appear after setIcon returns.
        imageLoader.enqueue(request)
        // An empty path shows the add button and any other path hides it. For example, a stored
        // file path hides the button while Coil loads that file.
        if (path.isEmpty()) {
            binding.ivAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.GONE
        }
    }

    interface DialogListener {
        fun onClick()
        fun addPic()
    }
}
