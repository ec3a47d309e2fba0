/*
 * Lists invoice headers in a RecyclerView inside a bottom window 400dp tall. Tapping a row hands
 * that InvoiceBean to the listener and closes the dialog. OK opens InvoiceAddActivity and also
 * closes it. The adapter starts empty and is created in onCreate, so setIcon must be called after
 * show(). A later setIcon call replaces the rows shown.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogPassInvoiceSelectBinding
import com.valriren.smarttravel.ui.adapter.InvoiceSelectAdapter
import com.valriren.smarttravel.ui.bean.InvoiceBean
import com.valriren.smarttravel.ui.mine.car.InvoiceAddActivity

class PassInvoiceSelectDialog(private val mContext: Context) : Dialog(mContext, R.style.DoraView_AlertDialog) {

    private lateinit var binding: DialogPassInvoiceSelectBinding
    private var listener: DialogListener? = null
    /**
     * Public so callers can reach the rows, but it is not initialized until onCreate runs.
     */
    lateinit var myAdapter: InvoiceSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPassInvoiceSelectBinding.inflate(layoutInflater)
        myAdapter = InvoiceSelectAdapter(arrayListOf())
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = myAdapter
        // 设置窗口大小
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置显示位置
        window!!.setGravity(Gravity.BOTTOM)
        //窗口外可取消
        setCanceledOnTouchOutside(true)
        //返回键可取消
        setCancelable(true)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The fixed 400dp height replaces the full-height setLayout above.
        lp.height = DisplayUtil.dp2px(400F)
        window!!.attributes = lp
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // position indexes the adapter's current data, so the bean passed out comes from the list
        // given in the latest setIcon call.
        myAdapter.setOnItemClickListener { _, _, position ->
            listener?.onClick(myAdapter.data[position])
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // Starts the add screen through the dialog's own context. The dialog closes instead of
            // refreshing, so a new entry appears here only after the list is set again.
            mContext.startActivity(
                Intent(
                    mContext,
                    InvoiceAddActivity::class.java
                )
            )
            dismiss()
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    interface DialogListener {
        fun onClick(name: InvoiceBean)
    }

    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    fun setIcon(list: List<InvoiceBean>?) {
        // A non-empty list replaces the adapter contents. An empty list changes nothing and leaves
        // the earlier rows in place.
        if (list?.size!! > 0)
            myAdapter.setList(list)
    }

}
