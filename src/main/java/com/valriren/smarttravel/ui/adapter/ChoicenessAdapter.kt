/*
 * Binds a mixed list of service merchants into one recycling list with the library's load-more
 * support. The view type each item reports picks one of three layouts, and convert then fills the
 * views by the item's serviceType string. Catering rows show name and hours. Charging rows show
 * the station picture, address, hours, distance, the price for the current hour and fast and slow
 * charger counts. Refuel rows show distance, address, an action view and a picture, and every
 * other row is filled as a store. The charging price depends on the clock through hour and on the
 * station's data source through isOld.
 */
package com.valriren.smarttravel.ui.adapter

import android.icu.util.Calendar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.view.FlowLayout
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.ServiceMerchantBean
import com.valriren.smarttravel.view.rating.AndRatingBar

//精选
class ChoicenessAdapter
    (data: List<ServiceMerchantBean>) :
    BaseMultiItemQuickAdapter<ServiceMerchantBean, BaseViewHolder>(data as MutableList<ServiceMerchantBean>), LoadMoreModule {
    // Read on each access, so the current hour (0–23) used to pick a charging
    // price follows the clock while this adapter is alive.
    val calendar: Calendar get() = Calendar.getInstance()
    val hour: Int get() = calendar[Calendar.HOUR_OF_DAY] //24小时制

    init {
        // Maps each view type to a layout: 0 is the store card, 5 the charging card and 6 the
        // refuel card. convert branches on serviceType instead, so the ids used in a branch must
        // exist in the layout chosen by the item's type.
        addItemType(0, R.layout.item_store)
        addItemType(5, R.layout.item_charge)
        addItemType(6, R.layout.item_refuel)
    }

    // Holders are recycled, so each branch sets text and visibility explicitly instead of relying
    // on the layout defaults.
    protected override fun convert(holder: BaseViewHolder, item: ServiceMerchantBean) {
        when (item.serviceType) {
            "cater" -> {
                holder.setText(R.id.tv_name, item.title)
                // A null or empty shopHours hides the hours line; otherwise it is shown with the
                // hours label in front.
                if (item.shopHours.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_time).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
                    holder.setText(R.id.tv_time, "营业时间：" + item.shopHours)
                }
            }

            "charge" -> {
                // Without station details, only the plain title view is shown and the whole
                // content block is hidden. With details, the title moves to tv_name and the block
                // is filled.
                if (item.stationInfoVO == null) {
                    holder.setText(R.id.tv_name1, item.title)
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_name1, false)
                } else {
                    holder.setText(R.id.tv_name, item.title)
                    holder.setGone(R.id.cl_content, false)
                    holder.setGone(R.id.tv_name1, true)
                    holder.setText(R.id.tv_address, item.stationInfoVO!!.address)
                    holder.setText(
                        R.id.tv_time,
                        "营业时间：" + item.stationInfoVO!!.busineHours
                    )
                    holder.setText(R.id.tv_distance, item.distance)

                    val ivContent = holder.getView<ImageView>(R.id.iv_content)
                    // Loads the first picture value asynchronously into the view with 20 px
                    // rounded corners. A failed load shows the empty-charger drawable.
                    Coil.imageLoader(ivContent.context).enqueue(
                        ImageRequest.Builder(ivContent.context)
                            .data(item.stationInfoVO?.pictures)
                            .target(ivContent)
                            .error(R.drawable.ic_charg_empty)
                            .transformations(
                                RoundedCornersTransformation(
                                    topLeft = 20f,
                                    topRight = 20f,
                                    bottomLeft = 20f,
                                    bottomRight = 20f
                                )
                            )
                            .build()
                    )
                    // Computed once per row. It picks between the matching period's price and the
                    // station-wide price.
                    val old = isOld(item)
                    // Cleared first so a reused row does not keep the previous station's price
                    // when no period matches.
                    holder.setText(R.id.tv_money, "")
                    if (item.stationInfoVO?.costVOList != null) {
                        var i = 0
                        val size = item.stationInfoVO?.costVOList!!.size
                        // Walks the periods in list order. For example, with periods "00:00~08:00"
                        // and "08:00~00:00", hour 5 matches the first period (5 < 8) and stops.
                        // Hour 20 fails both comparisons, but the second period's end parses to 0,
                        // so its price is set through the midnight case.
                        while (i < size) {
                            val chargePrice = item.stationInfoVO?.costVOList!![i]
                            // 时段结束的小时数
                            val split = chargePrice.periodTime.split("~")
                            // Expects periodTime to contain "~" with the end written as a whole
                            // hour, such as "18:00" giving 18 or "00:00" giving 0. Without the
                            // "~", split[1] throws, and another end format fails in toInt.
                            val endTime =
                                split[1].replace(":00", "").toInt()
                            // The first period whose end hour is still ahead of the current hour
                            // wins, and break stops later periods from overwriting it.
                            if (hour < endTime) {
                                holder.setText(
                                    R.id.tv_money,
                                    if (old) chargePrice.totalPrice.toString() else item.stationInfoVO
                                        ?.totalPrice
                                )
                                break
                            } else if (endTime == 0) {
                                // A period ending at midnight sets the price without breaking. It
                                // therefore acts as the fallback when the current hour is past
                                // every other end, and a later matching period can still replace
                                // it.
                                holder.setText(
                                    R.id.tv_money,
                                    if (old) chargePrice.totalPrice.toString() else item.stationInfoVO
                                        ?.totalPrice
                                )
                            }
                            i++
                        }
                    }
                }
                // The fast-charger count and its caption are shown only when the total is
                // non-empty and not "0", as idle over total, for example "3/10". Both views are
                // hidden when there are no station details.
                if (item.stationInfoVO != null) {
                    if (!TextUtils.isEmpty(item.stationInfoVO?.fastChargingQuantity) && item.stationInfoVO
                            ?.fastChargingQuantity != "0"
                    ) {
                        holder.setGone(R.id.tv_charge, false)
                        holder.setGone(R.id.tv_charge1, false)
                        holder.setText(
                            R.id.tv_charge,
                            item.stationInfoVO?.fastChargingIdleQuantity
                                .toString() + "/" + item.stationInfoVO
                                ?.fastChargingQuantity
                        )
                    } else {
                        holder.setGone(R.id.tv_charge, true)
                        holder.setGone(R.id.tv_charge1, true)
                    }
                } else {
                    holder.setGone(R.id.tv_charge, true)
                    holder.setGone(R.id.tv_charge1, true)
                }
                // Same rule as the fast chargers, applied to the slow-charger count and its
                // caption.
                if (item.stationInfoVO != null) {
                    if (!TextUtils.isEmpty(item.stationInfoVO?.slowChargingQuantity) && item.stationInfoVO
                            ?.slowChargingQuantity != "0"
                    ) {
                        holder.setGone(R.id.tv_park, false)
                        holder.setGone(R.id.tv_parking1, false)
                        holder.setText(
                            R.id.tv_park,
                            item.stationInfoVO?.slowChargingIdleQuantity
                                .toString() + "/" + item.stationInfoVO
                                ?.slowChargingQuantity
                        )
                    } else {
                        holder.setGone(R.id.tv_park, true)
                        holder.setGone(R.id.tv_parking1, true)
                    }
                } else {
                    holder.setGone(R.id.tv_park, true)
                    holder.setGone(R.id.tv_parking1, true)
                }
            }

            "refuel" -> {
                holder.setText(R.id.tv_name, item.title)
                // The distance goes into the tv_time view with a "距您：" prefix and is hidden when
                // empty.
                if (TextUtils.isEmpty(item.distance)) {
                    holder.setGone(R.id.tv_time, true)
                } else {
                    holder.setGone(R.id.tv_time, false)
                    holder.setText(R.id.tv_time, "距您：" + item.distance)
                }
                if (TextUtils.isEmpty(item.address)) {
                    holder.setGone(R.id.tv_address, true)
                } else {
                    holder.setGone(R.id.tv_address, false)
                    holder.setText(R.id.tv_address, "地址：" + item.address)
                }

                // The action view appears only for rows that carry a stationId.
                if (TextUtils.isEmpty(item.stationId)) {
                    holder.setGone(R.id.tv_ok, true)
                } else {
                    holder.setGone(R.id.tv_ok, false)
                }
                val ivCollect = holder.getView<ImageView>(R.id.iv_collect)
                // The picture view is hidden when there is no img. Otherwise it loads like the
                // charging picture, with the same corners and error drawable.
                if (TextUtils.isEmpty(item.img)) {
                    holder.setGone(R.id.iv_collect, true)
                } else {
                    holder.setGone(R.id.iv_collect, false)
                    Coil.imageLoader(ivCollect.context).enqueue(
                        ImageRequest.Builder(ivCollect.context)
                            .data(item.img)
                            .target(ivCollect)
                            .error(R.drawable.ic_charg_empty)
                            .transformations(
                                RoundedCornersTransformation(
                                    topLeft = 20f,
                                    topRight = 20f,
                                    bottomLeft = 20f,
                                    bottomRight = 20f
                                )
                            )
                            .build()
                    )
                }
            }

            else ->{
                val flowLayout = holder.getView<FlowLayout>(R.id.flowLayout)
                val iv_store = holder.getView<ImageView>(R.id.iv_store)
                val ratingBar = holder.getView<AndRatingBar>(R.id.andRatingBar)
                val ratingBar_ytx = holder.getView<AndRatingBar>(R.id.ratingBar_ytx)
                val ll_content = holder.getView<LinearLayout>(R.id.ll_content)

                holder.setText(R.id.tv_name, item.storeName)
                // The distance string gets "km" appended with no empty check.
                holder.setText(R.id.tv_describe, item.distance + "km")
                holder.setText(R.id.tv_rating, item.storeScore.toString())
                ratingBar.setRating(item.storeScore)

                // A yueStar of 0 hides the second rating block. Otherwise toInt truncates, so 4.0
                // gives four stars, all filled.
                if (item.yueStar == 0f) {
                    ll_content.visibility = View.GONE
                } else {
                    ll_content.visibility = View.VISIBLE
                    ratingBar_ytx.setNumStars(item.yueStar.toInt())
                    ratingBar_ytx.setRating(item.yueStar)
                }
                // The store image uses its own error drawable, and the load is not skipped when
                // storeImage is empty.
                Coil.imageLoader(iv_store.context).enqueue(
                    ImageRequest.Builder(iv_store.context)
                        .data(item.storeImage)
                        .target(iv_store)
                        .error(R.drawable.ic_pic_error)
                        .transformations(
                            RoundedCornersTransformation(
                                topLeft = 20f,
                                topRight = 20f,
                                bottomLeft = 20f,
                                bottomRight = 20f
                            )
                        )
                        .build()
                )
                if (TextUtils.isEmpty(item.openDate)) {
                    holder.setGone(R.id.tv_time, true)
                } else {
                    holder.setGone(R.id.tv_time, false)
                    holder.setText(R.id.tv_time, "营业时间：" + item.openDate)
                }
                // Removes the tags added for an earlier row. Without this, a reused holder would
                // accumulate labels.
                flowLayout.removeAllViews()
                if (!TextUtils.isEmpty(item.labelName)) {
                    flowLayout.visibility = View.VISIBLE
                    // labelName is a comma-separated list. Each part becomes one checkbox tag
                    // inflated from its own layout, so "a,b" gives two tags.
                    val lbls = item.labelName!!.split(",").toTypedArray()

                    for (s in lbls) {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_strote_lab_select, null)
                        val cb = view.requireViewById<CheckBox>(R.id.check_box)
                        cb.setText(s)
                        flowLayout.addView(view)
                    }
                } else {
                    flowLayout.visibility = View.GONE
                }
            }
        }
    }

    // Returns false only when station details exist and their dataSource equals "TL". Every other
    // case, including no details, counts as old.
    fun isOld(item: ServiceMerchantBean): Boolean {
        return !(item.stationInfoVO != null && item.stationInfoVO?.dataSource != "YY" && item.stationInfoVO
            ?.dataSource == "TL")
    }
}
