/*
 * Shows the details of one recorded trip. initData fills the summary fields from the MileageBean
 * passed in the intent, then asks the view model for that trip's track by its id. When
 * mileageDetailsLiveData emits, the observer set up in initEvent turns the trajectory points into
 * LatLng values. It then draws a green polyline, animates the camera to fit the route and adds
 * start and end markers. mBaiduMap is assigned in initUI and used by the observer and both
 * helpers, so the map must be initialised before track data arrives.
 */
package com.valriren.smarttravel.ui.mine.mileage

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityMileageDetailsBinding
import com.valriren.smarttravel.ui.bean.MileageBean
import com.valriren.smarttravel.ui.viewmodel.mine.MileageViewModel
import com.valriren.smarttravel.utils.FormatUtils

class MileageDetailsActivity : BaseMvvmActivity<MileageViewModel, ActivityMileageDetailsBinding>(R.layout.activity_mileage_details) {

    /**
     * Resolved from the same owner and class as uiVM, so ViewModelProvider hands back the same
     * cached instance; both names refer to one view model.
     */
    private lateinit var mileageViewModel: MileageViewModel
    private lateinit var mBaiduMap: BaiduMap

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[MileageViewModel::class.java]
        mileageViewModel = ViewModelProvider(this)[MileageViewModel::class.java]
    }

    override fun initUI() {
        mBaiduMap = binding.bmapView.map
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        // Enables the map's own location layer; this file does not feed it location data.
        mBaiduMap.isMyLocationEnabled = true
        binding.bmapView.showScaleControl(false)
        binding.bmapView.showZoomControls(false)
    }

    override fun initEvent() {
        super.initEvent()
        // Each emission adds overlays on top of earlier ones, since nothing here clears the map.
        mileageViewModel.mileageDetailsLiveData.observe(this) {
            val latLngs: MutableList<LatLng> = ArrayList()
            val trajectoryList = it.bdNavTrajectoryList
            // A null trajectory list leaves latLngs empty, which the size check below turns into
            // an early return.
            if (trajectoryList != null) {
                for (lng in trajectoryList) {
                    latLngs.add(LatLng(lng.latitude, lng.longitude))
                }
            }
            // At least two points are needed to draw a line and to place separate start and end
            // markers, so shorter tracks draw nothing.
            if (latLngs.size < 2) {
                return@observe
            }
            val polylineOptions: OverlayOptions = PolylineOptions().width(10).color(Color.parseColor("#00CC66")).points(latLngs)
            mBaiduMap.addOverlay(polylineOptions)
            animateMapStatus(latLngs)
            addMarker(latLngs)
        }
    }

    override fun initData() {
        // The launching intent must carry a MileageBean under "mileageBean", as
        // MileageListActivity supplies; without it the cast fails.
        val mileageBean = intent.getSerializableExtra("mileageBean") as MileageBean
        binding.tvTime.text = mileageBean.navEndTime
        binding.tvStartNode.text = mileageBean.originAddress
        binding.tvEndNode.text = mileageBean.destinationAddress
        binding.tvIntegral.text = mileageBean.navDistance.toString() + "km/h"
        // navDistance is divided by 1000 to get kilometres, e.g. 850 gives 0.85 and shows "<1km",
        // while 2500 gives 2.5 and is passed to format7.
        val km = mileageBean.navDistance / 1000.0
        if (km < 1) {
            binding.tvIntegral.text = "<1km"
        } else {
            binding.tvIntegral.text = FormatUtils.format7(km) + "km"
        }
        binding.tvAverageSpeed.text = FormatUtils.format2(mileageBean.averageSpeed) + "km/h"
        binding.tvFastestSpeed.text = FormatUtils.format2(mileageBean.fastestSpeed) + "km/h"

        if (mileageBean.drivingDuration != null) {
            // drivingDuration is taken as whole seconds and split into hours, minutes and seconds.
            val duration: Int = mileageBean.drivingDuration!!.toInt()
            val hours: Int
            val minutes: Int
            val seconds: Int
            // Trace for 3725: hours = 1, remainder 125 gives minutes = 2 and seconds = 5, shown as
            // "01:02:05". Below 3600, for example 59, hours is 0 and the result is "00:00:59".
            if (duration >= 3600) {
                hours = duration / 3600
                var time = duration % 3600 // 小时后剩下的时间 ，单位秒
                if (time != 0) {
                    if (time >= 60) {
                        minutes = time / 60
                        time %= 60
                        seconds = if (time == 0) 0 else time
                    } else {
                        minutes = 0
                        seconds = time
                    }
                } else {
                    minutes = 0
                    seconds = 0
                }
            } else {
                hours = 0
                minutes = duration / 60
                seconds = duration % 60
                if (seconds == 0) 0 else seconds
            }
            // Each part below 10 is zero-padded to two digits; hours of 100 or more print with all
            // their digits.
            val time = StringBuilder()
                .append(if (hours < 10) "0$hours" else hours).append(":")
                .append(if (minutes < 10) "0$minutes" else minutes).append(":")
                .append(if (seconds < 10) "0$seconds" else seconds)
                .toString()
            binding.tvDrivingDuration.text = time
        } else {
            binding.tvDrivingDuration.text = "-"
        }
        // The result arrives asynchronously through mileageDetailsLiveData, which is observed in
        // initEvent.
        mileageViewModel.getNavTrackDetails(mileageBean.id)
    }

    /**
     * Callers must pass a non-empty list: index 0 gets the origin icon and the last index gets the
     * destination icon.
     */
    private fun addMarker(latLngs: MutableList<LatLng>) {
        var bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_trace_orgin)
        var latLng = LatLng(latLngs[0].latitude, latLngs[0].longitude)
        var option: OverlayOptions = MarkerOptions().position(latLng).icon(bitmap)
        mBaiduMap.addOverlay(option)

        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_trace_des)
        latLng = LatLng(latLngs[latLngs.size - 1].latitude, latLngs[latLngs.size - 1].longitude)
        option = MarkerOptions().position(latLng).icon(bitmap)
        mBaiduMap.addOverlay(option)
    }

    /**
     * 所有覆盖物均可见<br></br>
     * 根据经纬度变动地图的可视区域，使全部经纬度均可见
     */
    fun animateMapStatus(latlngs: List<LatLng>?) {
        // Null or empty input leaves the camera unchanged; LatLngBounds needs at least one point.
        if (latlngs == null || latlngs.isEmpty()) {
            return
        }
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        for (latlng in latlngs) {
            builder.include(latlng)
        }

        val update = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        mBaiduMap.animateMapStatus(update)
        // With a single point, centres on it at zoom 20 after the bounds animation.
        if (latlngs.size == 1) {
            animateMapStatus(latlngs[0], 20.0f)
        }
    }

    /**
     * 地图到指定区域
     */
    fun animateMapStatus(latlng: LatLng?, zoom: Float) {
        // A null latlng is passed straight to the builder; the zoom is applied together with the
        // target in one animated update.
        val status = MapStatus.Builder().target(latlng).zoom(zoom).build()
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status))
    }
}
