/*
 * Binds pass records to rows showing entry and exit stations and times, the fee, and a month
 * header above the first row of each run of rows that share an exit month. The type given at
 * construction picks the row's mode. 0 shows invoice actions and tips. 1 shows a check box whose
 * state is kept in each record's select field and reported through an ItemListener. 2 shows tips
 * only, and any other value hides them all.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.PassRecordBean

class CarPassRecordAdapter(data: List<PassRecordBean>, private val type: Int = 0)
    : BaseQuickAdapter<PassRecordBean, BaseViewHolder>(R.layout.item_car_traffic_record, data as MutableList<PassRecordBean>), LoadMoreModule {

    /**
     * Clicks on these views go to the base adapter's child click listener, which is separate from
     * the ItemListener used in mode 1.
     */
    init {
        addChildClickViewIds(R.id.cl_root, R.id.tv_ok, R.id.tv_tip)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: PassRecordBean) {
        baseViewHolder.setText(R.id.tv_start_node, item.enTollStationName)
        baseViewHolder.setText(R.id.tv_start_time, item.enTime)

        baseViewHolder.setText(R.id.tv_end_node, item.exTollStationName)
        baseViewHolder.setText(R.id.tv_end_time, item.exTime)

        // Two decimals are always shown, so a totalMoney of 12.5 is written as ¥12.50.
        val totalMoney = String.format("%.2f", item.totalMoney)
        baseViewHolder.setText(R.id.tv_money, "¥$totalMoney")

        val thisTime = month(item.exTime)

        // The header is made visible first, so a recycled row that hid it can show it again.
        baseViewHolder.setGone(R.id.tv_date, false)
        // Subtracting headerLayoutCount turns the holder's position into an index into data. The
        // first record gets an empty string, which never equals a month, so it always shows its
        // header.
        val position = baseViewHolder.absoluteAdapterPosition - headerLayoutCount
        val prevTime = if (position > 0) month(data[position - 1].exTime) else ""
        if (prevTime != thisTime) {
            baseViewHolder.setText(R.id.tv_date, thisTime)
        } else {
            baseViewHolder.setGone(R.id.tv_date, true)
        }

        val tvOk = baseViewHolder.getView<TextView>(R.id.tv_ok)
        val tvTip = baseViewHolder.getView<TextView>(R.id.tv_tip)
        val checkBox = baseViewHolder.getView<CheckBox>(R.id.check_box)

        when (type) {
            0 -> {
                //开票状态 0：未开票 1：已开票

                if (item.invoiceStatus == 0 && item.passType == 2  && item.identification == 2) {
                    //去开票
                tvOk.text = "去开票"
                    tvOk.visibility = View.VISIBLE
                    tvTip.visibility = View.GONE
                } else {
                    // Outside that one case, the tip is chosen in this order: identification 1
                    // first, then passType 1, then invoiceStatus 1. The passType 1 case also
                    // brings tvOk back with another label. A record with both identification 1 and
                    // passType 1 shows only the first tip.
                    tvOk.visibility = View.GONE

                    if (item.identification == 1) {
                        //开票成功
                        tvTip.text = "现场已开票"
                        tvTip.visibility = View.VISIBLE

                    } else {
                        if (item.passType == 1) {
                            tvTip.text = "温馨提示"
                            tvTip.visibility = View.VISIBLE
                            tvOk.text = "开票指引"
                            tvOk.visibility = View.VISIBLE

                        } else {
                            if (item.invoiceStatus == 1) {
                                tvTip.text = "已开票"
                                tvTip.visibility = View.VISIBLE
                            } else {
                                tvTip.visibility = View.GONE
                            }
                        }

                    }


                }
            }
            1 -> {
                tvOk.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = item.select
                // The listener sits on the whole row and toggles the check box itself. select is
                // written back, so a later bind restores the tick. The ItemListener receives the
                // absolute position, which still counts header rows.
                baseViewHolder.itemView.setOnClickListener {
                    checkBox.isChecked = !checkBox.isChecked
                    item.select = checkBox.isChecked
                    listener?.onClick(baseViewHolder.absoluteAdapterPosition, checkBox.isChecked, item.totalMoney)

                }

            }
            2 -> {
                tvOk.visibility = View.GONE
                checkBox.visibility = View.GONE

                if (item.identification == 1) {
                    //开票成功
                    tvTip.text = "现场已开票"
                    tvTip.visibility = View.VISIBLE
                } else {
                    if (item.passType == 1) {
                        tvTip.text = "温馨提示"
                        tvTip.visibility = View.VISIBLE

                    } else {
                        if (item.invoiceStatus == 1) {
                            tvTip.text = "已开票"
                            tvTip.visibility = View.VISIBLE
                        } else {
                            tvTip.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                tvTip.visibility = View.GONE
                tvOk.visibility = View.GONE
                checkBox.visibility = View.GONE
                baseViewHolder.setGone(R.id.tv_date, true)
            }
        }

    }

    /**
     * Stays null until setListener is called. Until then, mode 1 toggles still update the record
     * but notify nobody.
     */
    private var listener: ItemListener? = null

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    interface ItemListener {
        fun onClick(name: Int, checked: Boolean, totalMoney: Double)
    }

    /**
     * Takes the first ten characters of exTime, splits them at dashes, and joins the first two
     * parts with 年 and 月. So "YYYY-MM-DD hh:mm" becomes "YYYY年MM月". Input shorter than ten
     * characters, or with fewer than two dashes in them, throws.
     */
    private fun month(exTime: String): String {
        val exTimes = exTime.substring(0, 10).split("-")
        return exTimes[0] + "年" + exTimes[1] + "月"
    }
}
