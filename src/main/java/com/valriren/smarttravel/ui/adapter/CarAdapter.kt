/*
 * Binds each CarBean to an item_car row in a list that supports load-more paging. The car number
 * becomes the title. carType picks one of two label texts, a matching image, and a text colour
 * paired with the colour passed to setColorNormal.
 */
package com.valriren.smarttravel.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.CarBean

class CarAdapter constructor(data: List<CarBean>)
    : BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.item_car, data as MutableList<CarBean>), LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, item: CarBean) {
        baseViewHolder.setText(R.id.tv_title, item.carNumber)

        val ivContent = baseViewHolder.getView<ImageView>(R.id.iv_content)
        val tvCarType = baseViewHolder.getView<UIShapeTextView>(R.id.tv_carType)

        // Only the exact string "1" takes this branch, and any other carType, null included, falls
        // to the else. Both branches set all four values, so a recycled row keeps nothing from its
        // last item.
        if ("1" == item.carType) {
            tvCarType.text = "客车"
            ivContent.setImageResource(R.drawable.ic_car_ke)

            tvCarType.setTextColor(Color.parseColor("#34B12B"))
            tvCarType.setColorNormal(Color.parseColor("#EBF8EA"))

        } else {
            tvCarType.text = "货车"
            ivContent.setImageResource(R.drawable.ic_car_huo)

            tvCarType.setTextColor(Color.parseColor("#1E93D6"))
            tvCarType.setColorNormal(Color.parseColor("#E9F5FB"))

        }
    }
}
