package com.valriren.smarttravel.ui.traffic

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNaviLocation
import com.valriren.smarttravel.ui.trace.CommonUtil
import com.valriren.smarttravel.ui.trace.TrackApplication
import com.valriren.smarttravel.utils.AppLocUtils

/**
 * Guidance screen of NaviPlanActivity / NaviPlanActivity2, laid over their navigation map while the
 * route guide runs. Every second it hands the current position to the host (track points and nearby
 * voice tips) and the trace service records it. Once guidance stops (the host's double back press) it marks the trip ended, saves the
 * track and goes back to the route plan, whose RoutePlanFragment then opens the trip summary. On
 * NaviPlanActivity it also offers the traffic-flow twin view and feeds it the car's position.
 */
class NaviFragment : Fragment() {
    private val handler = Handler(Looper.getMainLooper())

    private val follow = object : Runnable {
        override fun run() {
            if (!BaiduNaviManagerFactory.getRouteGuideManager().isNavigating) {
                endNavi()
                return
            }
            val loc = BNaviLocation(AppLocUtils.latitude, AppLocUtils.longitude, 0f)
            // the trace service gathers the position while guidance runs (the trip analysis reads it back)
            val track = TrackApplication.getInstance()
            track.mClient.record(track.entityName, loc.latitude, loc.longitude, loc.speed.toDouble(), CommonUtil.getCurrentTime())
            when (val host = activity) {
                is NaviPlanActivity2 -> host.speakText(loc)
                is NaviPlanActivity -> {
                    host.speakText(loc)
                    // the traffic-flow twin follows the car (dropped until its scene is ready)
                    host.updateGPS(loc.longitude, loc.latitude, 0f, loc.speed)
                }
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // NaviPlanActivity (traffic-flow switch on) opens its twin view here, centred on the car;
            // the host's close button hides it
            val host = activity as? NaviPlanActivity ?: return@apply
            addView(TextView(context).apply {
                text = "车流孪生"
                setOnClickListener {
                    host.setMapOrigin(AppLocUtils.longitude, AppLocUtils.latitude)
                    host.showPlayer(false)
                }
            })
        }

    override fun onResume() {
        super.onResume()
        handler.post(follow)
    }

    override fun onPause() {
        handler.removeCallbacks(follow)
        super.onPause()
    }

    private fun endNavi() {
        when (val host = activity) {
            is NaviPlanActivity2 -> {
                NaviPlanActivity2.naVEnd = 1
                host.saveOrUpdate()
                host.toPlanFragment()
            }
            is NaviPlanActivity -> {
                // RoutePlanFragment reads NaviPlanActivity2's flag for either host
                NaviPlanActivity2.naVEnd = 1
                host.saveOrUpdate()
                host.toPlanFragment()
            }
        }
    }
}
