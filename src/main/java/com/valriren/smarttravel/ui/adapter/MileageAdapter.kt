/*
 * Binds navigation trips into a list grouped by month. A row shows the month header, with that
 * month's trip count and distance, only when its month differs from the row before it. Each row
 * also shows end time, addresses, trip distance, speeds, and duration formatted as hh:mm:ss.
 */
package com.valriren.smarttravel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.smarttravel.R
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.utils.FormatUtils

class MileageAdapter(data: List<MileageBean>) :
    BaseQuickAdapter<MileageBean, BaseViewHolder>(R.layout.item_mileage, data as MutableList<MileageBean>),
    LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, item: MileageBean) {
        // absoluteAdapterPosition counts header views, so subtracting headerLayoutCount gives the
        // index into data. The first item has no predecessor and always gets the header; months A,
        // A, B show headers on rows 0 and 2.
        val position = baseViewHolder.absoluteAdapterPosition - headerLayoutCount
        val previousMonth = if (position > 0) data.getOrNull(position - 1)?.month else null
        if (previousMonth != item.month) {
            baseViewHolder.setGone(R.id.tv_date, false)
            baseViewHolder.setText(R.id.tv_date, item.month)
            baseViewHolder.setText(R.id.tv_mileage, "${item.monthNum}次导航 ${FormatUtils.format7(item.monthNavDistance/1000)}公里")
        } else {
            baseViewHolder.setGone(R.id.tv_date, true)
            baseViewHolder.setText(R.id.tv_mileage, "")
        }

        baseViewHolder.setText(R.id.tv_date,item.month)
        baseViewHolder.setText(R.id.tv_time,item.navEndTime)

        baseViewHolder.setText(R.id.tv_start_node,item.originAddress)
        baseViewHolder.setText(R.id.tv_end_node,item.destinationAddress)

        // navDistance is divided by 1000, and results under 1 print as <1km; 850 falls below 1
        // this way.
        val average_distance = item.navDistance/1000

        if (average_distance < 1){
            baseViewHolder.setText(R.id.tv_integral,"<1km")
        }else{
            baseViewHolder.setText(R.id.tv_integral,FormatUtils.format7(average_distance)+"km")
        }

        baseViewHolder.setText(R.id.tv_averageSpeed,FormatUtils.format7(item.averageSpeed)+"km/h")
        baseViewHolder.setText(R.id.tv_fastestSpeed,FormatUtils.format7(item.fastestSpeed)+"km/h")

        if (item.drivingDuration != null) {
            var driving_duration = item.drivingDuration!!
            var hour = 0
            var minute = 0
            var second = 0

            // drivingDuration is split as seconds, and toInt drops any fraction. 3725 gives hour
            // 1, remainder 125, minute 2 and second 5, so 01:02:05. 125 takes the else path and
            // gives 00:02:05.
            if (driving_duration.toInt() >= 3600) {
                hour = driving_duration.toInt() / 3600 //时
                val time_minute = driving_duration.toInt() % 3600 //还有分秒是除于小时
                // A remainder of 0, as for 3600, leaves minute and second at 0, giving 01:00:00. A
                // remainder under 60, as for 3630, is all seconds, giving 01:00:30.
                if (time_minute != 0) {
                    if (time_minute >= 60) {
                        minute = time_minute / 60 //分钟

                        second = time_minute % 60
                        second = if (second != 0) second else 0
                    } else {
                        second = time_minute
                    }
                }
            } else {
                minute = driving_duration.toInt() / 60
                second = driving_duration.toInt() % 60
                second = if (second != 0) second else 0
            }
            // Each part is zero-padded to two digits, and an hour count of 100 or more prints in
            // full.
            baseViewHolder.setText(R.id.tv_drivingDuration,
                "${if(hour < 10) "0${hour}" else "$hour"}:${if(minute < 10) "0${minute}" else "$minute"}:${if(second < 10) "0${second}" else "$second"}",
                )
        }else{
            baseViewHolder.setText(R.id.tv_drivingDuration,"-")
        }
    }
}
