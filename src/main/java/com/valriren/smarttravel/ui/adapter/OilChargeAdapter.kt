/*
 * Binds gas-station and charging-station rows from OilChargeBean items, with the adapter-wide type
 * field choosing the layout for every row. Gas stations show only name, distance, address and
 * hours. Charging stations also load a photo, and when stationInfoVO is present they show the
 * price for the current hour and fast and slow charger availability. Clicks on clDetails reach the
 * adapter's child-click listener.
 */
package com.valriren.smarttravel.ui.adapter

import android.icu.util.Calendar
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
class OilChargeAdapter(data: List<OilChargeBean>) : BaseQuickAdapter<OilChargeBean, BaseViewHolder>(R.layout.item_oil_charge, data as MutableList<OilChargeBean>),
    LoadMoreModule {

    /**
     * The hour is read on each access, so price periods are matched against the hour at which
     * each row is bound.
     */
    val calendar: Calendar get() = Calendar.getInstance()
    val hour: Int get() = calendar.get(Calendar.HOUR_OF_DAY)

    /**
     * Compared on every bind. Only this exact value gives the gas-station layout and any other
     * value gives the charging layout, so rows must be rebound after it changes.
     */
    var type = "加油站"

    init {
        addChildClickViewIds(R.id.clDetails)
    }

    override fun convert(holder: BaseViewHolder, item: OilChargeBean) {

        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_distance,item.distance)
        holder.setText(R.id.tv_addr,item.address)
        // Self-operated stations use their own busineHours, and the others use shop_hours from the
        // Baidu POI detail.
        val busineHours:String?=if (item.isSelf){
            item.busineHours
        }else{
            item.baiduPoiDateDetail?.shop_hours
        }
        holder.setText(R.id.tv_time,"营业时间: "+busineHours)

        val imgageView = holder.getView<ImageView>(R.id.ivDetails)
        val llCharge = holder.getView<LinearLayout>(R.id.ll_charge)
        // Gas-station rows hide the image and charge panel and stop here, so no price or charger
        // counts are bound for them.
        if (type=="加油站"){
            imgageView.visibility= View.GONE
            llCharge.visibility= View.GONE
            return
        }
        imgageView.visibility= View.VISIBLE

        // Uses the first Baidu POI photo when the list is non-empty and otherwise requests the
        // placeholder string. ic_charg_empty is shown if loading fails.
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

        if (item.stationInfoVO==null){
            llCharge.visibility= View.GONE
            return
        }
        llCharge.visibility= View.VISIBLE

        val isOld = isOld(item)

        // Cleared first because holders are recycled, so a row with no matching cost period does
        // not keep a price from an earlier item.
        holder.setText(R.id.tv_money, "")
        if (item.stationInfoVO?.costVOList!=null){

                val size = item.stationInfoVO?.costVOList!!.size
                for (i in 0 until size ){
                    val bean = item.stationInfoVO?.costVOList!![i]
                    // periodTime is read as "start~end", and the end hour is the part after "~"
                    // with ":00" removed, so "08:00~12:00" gives 12 and "18:00~00:00" gives 0.
                    val monEnd = bean.periodTime.split("~")[1].replace(":00", "").toInt()
                    // The first period whose end is after the current hour sets the price and ends
                    // the loop below. At hour 10, with periods ending at 12 and 18, the 12 period
                    // wins.
                    if (hour<monEnd){
                        holder.setText(R.id.tv_money,if (isOld){
                            bean.totalPrice.toString()
                        }else{
                            item.stationInfoVO?.totalPrice})
                    }else if (monEnd==0){
                         holder.setText(R.id.tv_money,if (isOld){
                            bean.totalPrice.toString()
                        }else{
                            item.stationInfoVO?.totalPrice})
                    }
                    // Charger counts are bound inside the loop, so an empty costVOList leaves them
                    // unbound. Fast chargers show as idle/total, so 3 idle of 8 gives "3/8", and a
                    // missing or "0" total hides the count and its label.
                    if (item.stationInfoVO!=null && !TextUtils.isEmpty(item.stationInfoVO?.fastChargingQuantity)
                        && item.stationInfoVO?.fastChargingQuantity!="0"){
                        holder.setGone(R.id.tv_charge,false)
                        holder.setGone(R.id.tv_charge1,false)
                        holder.setText(R.id.tv_charge,item.stationInfoVO?.fastChargingIdleQuantity.toString()
                                +'/'+item.stationInfoVO?.fastChargingQuantity.toString())
                    }else{
                        holder.setGone(R.id.tv_charge,true)
                        holder.setGone(R.id.tv_charge1,true)
                    }

                    // Slow chargers follow the same rule, using tv_park and tv_parking1.
                    if (item.stationInfoVO!=null && !TextUtils.isEmpty(item.stationInfoVO?.slowChargingQuantity)
                        && item.stationInfoVO?.slowChargingQuantity!="0"){
                        holder.setGone(R.id.tv_park,false)
                        holder.setGone(R.id.tv_parking1,false)
                        holder.setText(R.id.tv_park,item.stationInfoVO?.slowChargingIdleQuantity.toString()
                                +'/'+item.stationInfoVO?.slowChargingQuantity.toString())
                    }else{
                        holder.setGone(R.id.tv_park,true)
                        holder.setGone(R.id.tv_parking1,true)
                    }
                    if (hour<monEnd){
                        break
                    }
                }

        }
    }
    /**
     * True unless dataSource is exactly "TL": "TL" gives false, while "YY", any other value or a
     * missing stationInfoVO gives true. True takes the price from the matched period, and false
     * takes the station total.
     */
    fun isOld(item: OilChargeBean) = item.stationInfoVO==null || !(item.stationInfoVO?.dataSource!="YY" && item.stationInfoVO?.dataSource=="TL")
}
