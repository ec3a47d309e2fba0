package com.valriren.smarttravel

import android.app.Application
import com.baidu.adu.dotf.TrafficFlowSDK

/**
 * The application named in the manifest. Start-up work that needs privacy consent (Bugly, the map
 * SDK) is done by SplashActivity; this class only starts the traffic-flow SDK when location starts.
 */
class TravelApplication : Application() {

    /**
     * Hands the traffic-flow SDK its credentials; each call fetches the road sections again.
     */
    fun setTrafficFlowSDK() {
        TrafficFlowSDK.init(TRAFFIC_FLOW_AK, TRAFFIC_FLOW_SK)
    }

    companion object {
        const val TRAFFIC_FLOW_AK = "YOUR_TRAFFIC_FLOW_AK"
        const val TRAFFIC_FLOW_SK = "YOUR_TRAFFIC_FLOW_SK"
    }
}
