/*
 * Binds each CarBean to an item_car_card row, showing the car number and using carType to choose
 * the type label and car image. Taps on the row's tv_ok view go to the base adapter's child click
 * listener, since this class has no listener of its own.
 */
package com.valriren.smarttravel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.CarBean

class CarCardAdapter(data: MutableList<CarBean>)
    : BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.item_car_card, data) {


    /**
     * Registering tv_ok before any row is bound is what makes the base adapter send that view's
     * clicks to its child click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_ok)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: CarBean) {
        val ivCar = baseViewHolder.getView<ImageView>(R.id.iv_car)

        baseViewHolder.setText(R.id.tv_car_name, item.carNumber)

        val tvCarType = baseViewHolder.getView<TextView>(R.id.tv_car_type)
        // Any carType other than "1" or "2", including "-" and null, shows "-" and the default
        // car image, so the row keeps nothing a recycled holder last showed.
        when (item.carType) {
            "1" -> {
                tvCarType.text = "客车"
                ivCar.setImageResource(R.drawable.ic_car_type1)
            }
            "2" -> {
                tvCarType.text = "货车"
                ivCar.setImageResource(R.drawable.ic_car_type2)
            }
            else -> {
                tvCarType.text = "-"
                ivCar.setImageResource(R.drawable.ic_mine_car_def)
            }
        }
    }

}
