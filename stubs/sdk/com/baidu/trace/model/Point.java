// Stand-in for the Baidu trace SDK's track point base (the SDK is served nowhere).
package com.baidu.trace.model;

public class Point {
    private final LatLng location;
    private final long locTime;
    private final double speed;
    private final String address;

    public Point(LatLng location, long locTime, double speed, String address) {
        this.location = location;
        this.locTime = locTime;
        this.speed = speed;
        this.address = address;
    }

    public LatLng getLocation() { return location; }

    /** Seconds since 1970. */
    public long getLocTime() { return locTime; }

    /** km/h. */
    public double getSpeed() { return speed; }

    public String getAddress() { return address; }
}
