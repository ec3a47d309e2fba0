/*
 * Shows a bottom-anchored dialog that lists service items in a three-column grid. onCreate
 * inflates the binding, attaches an adapter that starts empty and sizes the window. setIcon later
 * filters the items and hands them to that adapter. setIcon reads the lateinit myAdapter, so it
 * must run after onCreate, which happens once the dialog is first shown.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.DialogServiceAreaIconBinding
import com.valriren.smarttravel.ui.adapter.ServiceIconAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

class ServiceAreaIconDialog(private val mContext: Context) :
    Dialog(mContext, R.style.DoraView_AlertDialog) {

    private lateinit var binding: DialogServiceAreaIconBinding

    private var listener: DialogListener? = null

    lateinit var myAdapter : ServiceIconAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogServiceAreaIconBinding.inflate(layoutInflater)

        // The adapter starts with an empty list, and setIcon replaces its contents.
        myAdapter = ServiceIconAdapter(mutableListOf())

        binding.rv.adapter = myAdapter


        binding.rv.layoutManager = GridLayoutManager(mContext,3)

        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window!!.decorView.setPadding(0,0,0,0)
        // These attributes override the MATCH_PARENT height set above. The window ends up full
        // width but only as tall as its content, and the bottom gravity keeps it at the screen's
        // bottom edge.
        window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        setContentView(binding.root)

        initView()
    }



    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    /**
     * Removes entries from the caller's list in place. A null list skips the loop and passes null
     * straight to the adapter.
     */
    fun setIcon(list : MutableList<ServiceAreaBean.ServiceItem>?){
        // Drop the service items the area does not offer
        val iterator = list?.iterator()
        while(iterator?.hasNext() == true){
            val next = iterator.next()
            // Only the exact string "0" is dropped. An item with "1", an empty string or any other
            // value stays in the grid.
            if(next.serviceItemHave == "0"){
                iterator.remove()
            }

        }
        myAdapter.setList(list)
    }

    private fun initView() {

    }

    private fun showIcon(poiInfo : ServiceAreaBean.ServiceItem){
    }

    interface DialogListener {
        fun onClick(name: Int)
    }

}
