/*
 * Binds gas-station and charging-station rows for search results with name, distance, address and
 * business hours. A rounded photo is added only when type is not the gas-station value, and clicks
 * on clDetails reach the adapter's child-click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.OilChargeBean

/**
 * 充电桩
 */
class OilChargeSearchAdapter(data: List<OilChargeBean>) : BaseQuickAdapter<OilChargeBean, BaseViewHolder>(R.layout.item_oil_charge_search, data as MutableList<OilChargeBean>),
    LoadMoreModule {


    /**
     * Read on every bind, so rows bound before a change keep their old image visibility until they
     * are rebound.
     */
    var type = "加油站"

    init {
        addChildClickViewIds(R.id.clDetails)
    }

    override fun convert(holder: BaseViewHolder, item: OilChargeBean) {

        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_distance,item.distance)
        holder.setText(R.id.tv_addr,item.address)
        // Hours come only from the Baidu POI detail, and a null or empty value shows "-".
        if (TextUtils.isEmpty(item.baiduPoiDateDetail?.shop_hours)){
            holder.setText(R.id.tv_time,"营业时间: -")
        }else{
            holder.setText(R.id.tv_time,"营业时间: "+item.baiduPoiDateDetail?.shop_hours)
        }
        val imgageView = holder.getView<ImageView>(R.id.ivDetails)
        if (type=="加油站"){
            imgageView.visibility= View.GONE
        }else{
            imgageView.visibility= View.VISIBLE

            // Uses the first POI photo if there is one and otherwise the placeholder string. On
            // failure ic_charg_empty is shown with the same 20-pixel rounded corners.
            val image:String?=if (item.baiduPoiDateDetail?.photos!=null&&item.baiduPoiDateDetail?.photos!!.size!=0){
                item.baiduPoiDateDetail?.photos?.get(0)
            }else{
                "xxxxxx"
            }

            val imageLoader = Coil.imageLoader(imgageView.context)
            val request = ImageRequest.Builder(imgageView.context)
                .data(image)
                .target(imgageView)
            request.error(R.drawable.ic_charg_empty)
            request.transformations(RoundedCornersTransformation(20f,20f,20f,20f))
            imageLoader.enqueue(request.build())
        }



    }
}
