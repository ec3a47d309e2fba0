// Stand-in for the Baidu map SDK's "my location" layer data (the SDK is served nowhere).
package com.baidu.mapapi.map;

public class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float direction;

    MyLocationData(double latitude, double longitude, float accuracy, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.direction = direction;
    }

    public static class Builder {
        private double latitude, longitude;
        private float accuracy, direction;

        public Builder latitude(double v) { latitude = v; return this; }

        public Builder longitude(double v) { longitude = v; return this; }

        public Builder accuracy(float v) { accuracy = v; return this; }

        public Builder direction(float v) { direction = v; return this; }

        public MyLocationData build() { return new MyLocationData(latitude, longitude, accuracy, direction); }
    }
}
