/*
 * Shows invoice header details from an InvoiceBean, plus a phone string, in a window pinned to the
 * bottom of the screen, and reports an OK tap to a registered listener. The view binding is only
 * created in onCreate, so updateData must run after show() has built the dialog. The listener can
 * be set at any time, because it is read only when OK is tapped.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogOpenInvoiceBinding
import com.valriren.smarttravel.ui.bean.InvoiceBean

class PassConfirmDialog(private val mContext: Context) : Dialog(mContext, R.style.DoraView_AlertDialog) {

    private lateinit var binding: DialogOpenInvoiceBinding
    private var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only here, so calling updateData before the first show() hits an
        // uninitialized lateinit property.
        binding = DialogOpenInvoiceBinding.inflate(layoutInflater)
        // 设置窗口大小
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置显示位置
        window!!.setGravity(Gravity.BOTTOM)
        //窗口外可取消
        setCanceledOnTouchOutside(true)
        //返回键可取消
        setCancelable(true)
        // Clearing the decor padding lets the content reach both screen edges. The attributes
        // below then replace the full-height setLayout with a fixed 360dp height.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = DisplayUtil.dp2px(360F)
        window!!.attributes = lp
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.tvOk.setOnClickListener {
            // Always passes 0. The dialog stays open here, so closing it after confirmation is
            // left to the listener.
            listener?.onClick(0)
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    fun updateData(bean: InvoiceBean, phone: String) {
        // Header type 1 shows the enterprise rows (company name and tax number) and hides the
        // personal name row. Any other value, including 0, shows only the name row under the
        // personal/non-enterprise label.
        if (bean.invoiceHeaderType == 1) {
            binding.ievCity.rightText.text = "企业单位"
            binding.ievCareer.rightText.text = bean.enterpriseName
            binding.ievPai.rightText.text = bean.enterpriseTaxNumber
            binding.ievCareer.visibility = View.VISIBLE
            binding.ievPai.visibility = View.VISIBLE
            binding.ievName.visibility = View.GONE
        } else {
            binding.ievCity.rightText.text = "个人/非企业单位"
            binding.ievName.rightText.text = bean.name
            binding.ievCareer.visibility = View.GONE
            binding.ievPai.visibility = View.GONE
            binding.ievName.visibility = View.VISIBLE
        }
        // The phone string fills the mail row whatever the header type.
        binding.ievMail.rightText.text = phone
    }

}
