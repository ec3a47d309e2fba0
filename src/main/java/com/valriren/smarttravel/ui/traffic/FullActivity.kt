package com.valriren.smarttravel.ui.traffic

import android.os.Bundle
import com.baidu.adu.dotf.TrafficFlowActivity

/**
 * The traffic-flow scene full screen, centred on the point it is started with: extras origin_lon and
 * origin_lat (Double) and view_mode ("free" or "follow_gps").
 */
class FullActivity : TrafficFlowActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPlayer()
        setContentView(mUnityPlayer)
        setMapOrigin(intent.getDoubleExtra("origin_lon", 0.0), intent.getDoubleExtra("origin_lat", 0.0))
        setMapViewMode(intent.getStringExtra("view_mode") ?: MAP_VIEW_MODE_FREE)
    }
}
