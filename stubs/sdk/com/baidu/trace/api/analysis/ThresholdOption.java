// Stand-in for the Baidu trace SDK's driving-behaviour limits (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

public class ThresholdOption {
    /** km/h above which a point counts as speeding. */
    double speedingThreshold = 120;
    /** m/s² above which a speed change counts as harsh acceleration. */
    double harshAccelerationThreshold = 1.67;
    /** m/s² below which (negative) a speed change counts as harsh braking. */
    double harshBreakingThreshold = -1.67;

    public void setSpeedingThreshold(double v) { speedingThreshold = v; }

    public void setHarshAccelerationThreshold(double v) { harshAccelerationThreshold = v; }

    public void setHarshBreakingThreshold(double v) { harshBreakingThreshold = v; }
}
