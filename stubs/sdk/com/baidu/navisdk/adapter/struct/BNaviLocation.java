// Stand-in for the Baidu navigation SDK's guidance position (the SDK is served nowhere).
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    public float speed;

    public BNaviLocation(double latitude, double longitude, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
    }
}
