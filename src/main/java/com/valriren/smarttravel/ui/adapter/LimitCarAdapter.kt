/*
 * Binds the user's cars into a list in which one car, matched by the mutable id field, is marked
 * current with a label and a selected background. Clicks on the row container and on the edit icon
 * are reported through the adapter's child-click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.CarBean

class LimitCarAdapter(data: List<CarBean>?, id:String) :
    BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.item_limit_car, data as MutableList<CarBean>) {

    /**
     * Empty means no car is current; after changing it, rows show the new mark only once they are
     * rebound.
     */
    var id: String = id

    init {
        addChildClickViewIds(R.id.constraintLayout,R.id.iv_car_limit_etid)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: CarBean) {
        baseViewHolder.setText(R.id.tv_car_name, item.carNumber)

        val tvType = baseViewHolder.getView<TextView>(R.id.tv_car_type)
        val tvIsNow = baseViewHolder.getView<TextView>(R.id.tv_car_current)
        val ivCar = baseViewHolder.getView<ImageView>(R.id.iv_car)
        val clayout = baseViewHolder.getView<ConstraintLayout>(R.id.constraintLayout)

        when (item.carType) {
            "-" -> {
                tvType.text = "-"
            }
            "1" -> {
                tvType.text = "客车"
                ivCar.setImageResource(R.drawable.ic_car_ke)
            }
            "2" -> {
                tvType.text = "货车"
                ivCar.setImageResource(R.drawable.ic_car_huo)
            }
        }

        // With an empty id, every row hides the current label and is unselected.
        if (id.equals("")){
            tvIsNow.visibility = View.GONE
            clayout.isSelected = false
        }else{
            if (item.id.equals(id)){
                tvIsNow.visibility = View.VISIBLE
                clayout.isSelected = true
            }else{
                tvIsNow.visibility = View.GONE
                clayout.isSelected = false
            }
        }

    }
}
