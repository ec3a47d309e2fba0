/*
 * Binds one ServiceAreaBean to each row of a list that supports load-more, showing an optional
 * status image loaded with Coil, the name and distance, a busy badge, three count labels and a set
 * of service icons. BaseQuickAdapter reuses holders, so every section of convert sets visibility
 * in both of its branches, and a row never keeps what a previous item showed. The icon views are
 * then shown or hidden entry by entry from serviceItemList. A running counter limits the icons of
 * types "1" to "10" to eight.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceAreaBean

class ServiceAreaAdapter(data: List<ServiceAreaBean>) :
    BaseQuickAdapter<ServiceAreaBean, BaseViewHolder>(R.layout.item_service_area, data as MutableList<ServiceAreaBean>), LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, item: ServiceAreaBean) {
        val busy = baseViewHolder.getView<UIShapeTextView>(R.id.tv_busy)
        val iv = baseViewHolder.getView<ImageView>(R.id.iv_aerastatus)
        // A null status string becomes "", so null and empty both take the hidden branch, and the
        // Coil request is made only for a non-empty value.
        val url = item.getserviceAreaStatusString() ?: ""
        if (url.isEmpty()) {
            iv.visibility = View.GONE
        } else {
            iv.visibility = View.VISIBLE
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(item.getserviceAreaStatusString())
                .target(iv)
                .build()
            // The request is queued rather than run here, and Coil writes the image into iv only
            // when the load finishes.
            imageLoader.enqueue(request)
        }

        baseViewHolder.setText(R.id.tv_name, item.serviceareaName)
        baseViewHolder.setText(R.id.tv_distance, item.raDistance + item.unit)
        val layout = baseViewHolder.getView<LinearLayoutCompat>(R.id.ll_icon_container)
        // Every direct child of ll_icon_container is hidden first, so only views that later code
        // turns VISIBLE show for this item.
        val count = layout.childCount
        for (it in 0 until count) {
            val childView = layout.getChildAt(it)
            childView.visibility = View.GONE
        }

        // A groupFlag of 0 hides the badge whatever serviceStatus is. Any other groupFlag shows
        // it, and serviceStatus then picks the label and background colour. A status outside 1 to
        // 3 hides the badge again.
        if (item.groupFlag==0){
            busy?.visibility = View.GONE
        }else{
            busy?.visibility = View.VISIBLE
            when (item.serviceStatus) {
                //状态（1：空闲/2：正常/3：繁忙）
                1 -> {
                    busy?.text="空闲"
                    // setColorNormal takes a colour int read from the adapter's context, not a
                    // resource id.
                    busy?.setColorNormal(context.resources.getColor(R.color.color_34B12B))
                }
                2 -> {
                    busy?.setColorNormal(context.resources.getColor(R.color.yeloo))
                    busy?.text="正常"
                }
                3 -> {
                    busy?.text="繁忙"
                    busy?.setColorNormal(context.resources.getColor(R.color.red))
                }
                else -> busy?.visibility = View.GONE
            }
        }

        //充电停车
        if (TextUtils.isEmpty(item.serviceareaChargePileNum) || item.serviceareaChargePileNum == "0") {
            // Null, an empty string and exactly "0" hide both tv_charge and tv_charge1. Any other
            // string is shown as it is, so "00" or " 0" would still appear. The parking and
            // serviceareaChemVehParkSpace blocks below follow the same rule with their own pair of
            // views.
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_charge).visibility = View.GONE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_charge1).visibility = View.GONE
        } else {
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_charge).visibility = View.VISIBLE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_charge1).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.tv_charge, item.serviceareaChargePileNum.toString())
        }
        // This check works on strings, like the charge check above, so a count of zero hides the
        // pair only when it arrives as the text "0".
        if (TextUtils.isEmpty(item.serviceareaParkLotSpace) || item.serviceareaParkLotSpace == "0") {
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_park).visibility = View.GONE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_parking1).visibility = View.GONE
        } else {
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_park).visibility = View.VISIBLE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_parking1).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.tv_park, item.serviceareaParkLotSpace.toString())
        }
        if (TextUtils.isEmpty(item.serviceareaChemVehParkSpace) || item.serviceareaChemVehParkSpace == "0") {
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_risk).visibility = View.GONE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_risk1).visibility = View.GONE
        } else {
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_risk).visibility = View.VISIBLE
            baseViewHolder.getView<UIShapeTextView>(R.id.tv_risk1).visibility = View.VISIBLE
            baseViewHolder.setText(R.id.tv_risk, item.serviceareaChemVehParkSpace.toString())
        }


        // i counts the icons made visible so far, in the order of serviceItemList. Suppose nine
        // entries of types "1" to "9" all have serviceItemHave "1": the first eight raise i to 8,
        // and the ninth, type "9", fails i<8 and is hidden. A null list skips the loop, and each
        // icon keeps whatever visibility it had before this loop ran.
        var i=0
        //最多显示8个服务图标，"11"不受此限制
        item.serviceItemList?.forEach {
            // A serviceItemType outside "1" to "11" matches no branch, so it neither changes a
            // view nor counts toward i.
            when(it.serviceItemType) {
                "1" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRestaurantFlag).visibility = View.VISIBLE
                            i++
                        }else{
                            // Once i has reached 8, further available services of types "1" to
                            // "10" are hidden, even though the item has them.
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRestaurantFlag).visibility = View.GONE
                        }

                    } else {
                        // If the list holds two entries of the same type, the later one decides
                        // the icon's visibility. A later entry whose serviceItemHave is not "1"
                        // hides an icon that an earlier entry showed, and i keeps the slot that
                        // icon used.
                        baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRestaurantFlag).visibility = View.GONE
                    }
                }
                "2" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaStoreFlag).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaStoreFlag).visibility = View.GONE
                        }

                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_serviceareaStoreFlag).visibility = View.GONE
                    }
                }
                "3" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_coll).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_coll).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_coll).visibility = View.GONE
                    }
                }
                "4" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRepairFlag).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRepairFlag).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_serviceareaRepairFlag).visibility = View.GONE
                    }
                }
                "5" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaChargePileFlag).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaChargePileFlag).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_serviceareaChargePileFlag).visibility = View.GONE
                    }
                }
                "6" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaParkingFlag).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_serviceareaParkingFlag).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_serviceareaParkingFlag).visibility = View.GONE
                    }
                }
                "7" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_babyRoom).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_babyRoom).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_babyRoom).visibility = View.GONE
                    }
                }
                "8" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_driverHome).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_driverHome).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_driverHome).visibility = View.GONE
                    }
                }
                "9" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_freeRestRoom).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_freeRestRoom).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_freeRestRoom).visibility = View.GONE
                    }
                }
                "10" -> {
                    if (it.serviceItemHave == "1") {
                        if (i<8){
                            baseViewHolder.getView<ImageView>(R.id.iv_charge).visibility = View.VISIBLE
                            i++
                        }else{
                            baseViewHolder.getView<ImageView>(R.id.iv_charge).visibility = View.GONE
                        }
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_charge).visibility = View.GONE
                    }
                }

                "11" -> {
                    if (it.serviceItemHave == "1") {
                        // Type "11" is shown without the i<8 check, but it still raises i. If it
                        // comes early in the list, it takes one of the eight slots from the types
                        // that follow it. With "11" first, only seven of types "1" to "10" can
                        // show.
                        i++
                        baseViewHolder.getView<ImageView>(R.id.iv_self_pick).visibility = View.VISIBLE
                    } else {
                        baseViewHolder.getView<ImageView>(R.id.iv_self_pick).visibility = View.GONE
                    }
                }
            }
        }

    }


}
