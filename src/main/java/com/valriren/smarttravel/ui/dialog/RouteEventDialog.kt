/*
 * Shows a full-screen bottom sheet describing one highway event, filling a name line and a detail
 * line from the HighwayEvent passed to the constructor. The views are bound in onCreate, so
 * nothing is filled in until the sheet is shown; the close icon only dismisses.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogRouteEventBinding
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.google.android.material.bottomsheet.BottomSheetDialog

class RouteEventDialog(private val mContext: Activity, private val poi: NaviDifferentBean.HighwayEvent?) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    private lateinit var binding: DialogRouteEventBinding
    private var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRouteEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // With a null event both safe calls yield null, which leaves the two text views empty.
        binding.tvName.text=poi?.event_type_name
        binding.tvAddress.text=poi?.event_infomation
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
