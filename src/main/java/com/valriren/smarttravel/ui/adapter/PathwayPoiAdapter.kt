/*
 * Binds a list of route points into editable rows. The first row shows a start icon, the last
 * shows an end icon, and each row between shows its index and may take focus. Text edits, focus
 * gains and delete taps go out through one OnFocusListener, each carrying the holder's current
 * adapter position, so the host can keep its list in step. The caller picks the middle row that
 * requests focus with setPos before a refresh.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.PathwayBean

class PathwayPoiAdapter(data: List<PathwayBean>) : BaseQuickAdapter<PathwayBean, BaseViewHolder>(R.layout.item_pathway_poi, data as MutableList<PathwayBean>) {
    var listener: OnFocusListener? = null
    /**
     * Defaults to 1, the first middle row; in a three-point list that is the only row between
     * start and end.
     */
    var focusPosition = 1

    override fun convert(holder: BaseViewHolder, item: PathwayBean) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val etName = holder.getView<EditText>(R.id.et_name)
        val ivPo = holder.getView<ImageView>(R.id.iv_po)
        val ivNav = holder.getView<ImageView>(R.id.iv_nav)
        // Captured once per bind for the layout choices and the focus write below, while the
        // callbacks re-read absoluteAdapterPosition when they fire.
        val position = holder.absoluteAdapterPosition
        NetLog.e("$position" + "    ---PathwayPoiAdapter---   " + item.name)
        // The watcher of the row's previous bind is removed first, so this setText reaches none.
        (etName.getTag(R.id.et_name) as? TextWatcher)?.let { etName.removeTextChangedListener(it) }
        etName.setText(item.name)
        // With four points, row 0 gets the start icon, rows 1 and 2 show "1" and "2", and row 3
        // gets the end icon; a single point takes only this start branch.
        if (position == 0) {
            ivPo.visibility = View.VISIBLE
            tvNum.visibility = View.GONE
            ivPo.setImageDrawable(context.resources.getDrawable(R.drawable.ic_plan_start))
        } else if (position == data.size - 1) {
            ivPo.visibility = View.VISIBLE
            tvNum.visibility = View.GONE
            ivPo.setImageDrawable(context.resources.getDrawable(R.drawable.ic_plan_end))
        } else {
            ivPo.visibility = View.GONE
            tvNum.visibility = View.VISIBLE
            tvNum.text = holder.absoluteAdapterPosition.toString()
            // Only the row at focusPosition (default 1, changed through setPos) takes its
            // focusability from item.focus and requests focus.
            if (focusPosition == position) {
                etName.isFocusable = item.focus
                etName.isFocusableInTouchMode = item.focus
                etName.requestFocus()
            }
        }
        // The delete control shows only while there are more than two points, so with just start
        // and end it stays hidden.
        if (data.size > 2) {
            ivNav.visibility = View.VISIBLE
        } else {
            ivNav.visibility = View.GONE
        }
        ivNav.setOnClickListener { listener?.onDelete(holder.absoluteAdapterPosition) }
        // Each focus change is stored on the item, and the focus block above reads it on the next
        // bind of the focus row; only gains reach the listener.
        etName.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            data[position].focus = hasFocus
            if (hasFocus) {
                listener?.onFocus(holder.absoluteAdapterPosition)
            }
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.afterTextChanged(holder.absoluteAdapterPosition, s.toString())
            }
        }
        etName.addTextChangedListener(watcher)
        // The watcher is kept under this key so the next bind of the recycled row can find it and
        // detach it.
        etName.setTag(R.id.et_name, watcher)
    }

    fun setPos(p: Int) {
        focusPosition = p
    }

    interface OnFocusListener {
        fun onDelete(position: Int)
        fun onFocus(position: Int)
        fun afterTextChanged(position: Int, txt: String)
    }

    fun setOnPathwayListener(l: OnFocusListener?) {
        listener = l
    }
}
