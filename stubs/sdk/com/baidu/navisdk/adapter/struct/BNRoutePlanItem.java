// Stand-in for the Baidu navigation SDK's route summary (the SDK is served nowhere).
package com.baidu.navisdk.adapter.struct;

public class BNRoutePlanItem {
    private final double length;
    private final double passTime;
    private final int toll;
    private final int lights;

    public BNRoutePlanItem(double length, double passTime, int toll, int lights) {
        this.length = length;
        this.passTime = passTime;
        this.toll = toll;
        this.lights = lights;
    }

    /** Metres. */
    public double getLength() { return length; }

    /** Seconds. */
    public double getPassTime() { return passTime; }

    /** Yuan. */
    public int getToll() { return toll; }

    public int getLights() { return lights; }

    /** The route's label; the stand-in plans only the recommended route. */
    public String getPusLabelName() { return "推荐"; }
}
