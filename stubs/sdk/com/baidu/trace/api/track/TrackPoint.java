// Stand-in for the Baidu trace SDK's history point (the SDK is served nowhere).
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

public class TrackPoint extends Point {
    public TrackPoint(LatLng location, long locTime, double speed) {
        super(location, locTime, speed, "");
    }

    /** 0 for a gathered point; the stand-in adds no supplementary (2) points. */
    public int getSupplement() { return 0; }
}
