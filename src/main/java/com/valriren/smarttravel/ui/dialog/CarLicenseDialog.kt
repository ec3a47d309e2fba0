/*
 * Shows a bottom sheet grid of the strings in R.array.province and passes the tapped one to
 * DialogListener, closing the sheet first. The adapter gets a copy of the array, while the click
 * position indexes the original array, so the two must keep the same order.
 */
package com.valriren.smarttravel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogCarLicenseBinding
import com.valriren.smarttravel.ui.adapter.CarLicenseAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class CarLicenseDialog(private val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {
    private lateinit var binding: DialogCarLicenseBinding
    /**
     * 接口回调
     */
    private var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCarLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        val province = mContext.resources.getStringArray(R.array.province)
        val adapter = CarLicenseAdapter(province.toMutableList())
        // With eight columns, position 9 falls in the second row, second column.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 8)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            dismiss()
            if (listener != null) {
                // The position maps straight into province, so tapping the first cell passes
                // province[0].
                listener!!.onClick(province[position])
            }
        }
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onClick(name: String)
    }
}
