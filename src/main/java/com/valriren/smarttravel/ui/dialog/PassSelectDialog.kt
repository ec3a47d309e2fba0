/*
 * Shows a car's number and colour above a list of its pass records, in a bottom window 400dp tall.
 * The records come in through the constructor and stay fixed for the dialog's lifetime. OK and
 * back both just close the dialog.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valriren.common.util.DisplayUtil
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogPassSelectBinding
import com.valriren.smarttravel.ui.adapter.CarPassRecordAdapter
import com.valriren.smarttravel.ui.bean.PassRecordBean

class PassSelectDialog(private val mContext: Context, private val passList: List<PassRecordBean>) : Dialog(mContext, R.style.DoraView_AlertDialog) {

    private lateinit var binding: DialogPassSelectBinding
    private var listener: DialogListener? = null
    lateinit var myAdapter: CarPassRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPassSelectBinding.inflate(layoutInflater)
        myAdapter = CarPassRecordAdapter(passList, 3)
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
        // The height is fixed at 400dp whatever the number of records, replacing the full-height
        // setLayout above.
        lp.height = DisplayUtil.dp2px(400F)
        window!!.attributes = lp
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // The header is read from the first record only, so passList needs at least one entry
        // before show(). Records for other cars would still be listed under this header.
        binding.tvName.text = passList[0].carNumber
        binding.tvColor.text = passList[0].carColor
        // OK behaves the same as back: both only dismiss.
        binding.tvOk.setOnClickListener {
            dismiss()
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

}
