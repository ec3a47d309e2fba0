// Stand-in for the Baidu trace SDK's speeding segment (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.Point;

import java.util.List;

public class SpeedingInfo {
    private final List<Point> points;

    SpeedingInfo(List<Point> points) { this.points = points; }

    /** The consecutive points above the limit, oldest first. */
    public List<Point> getPoints() { return points; }
}
