// Stand-in for the Baidu map SDK's tapped map label (the SDK is served nowhere).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    public enum TrafficUGCType { NoTrafficUGC, TrafficConstruction, TrafficJam, TrafficBlocking, TrafficEmergency }

    private final String name;
    private final LatLng position;
    private final String uid;
    private final TrafficUGCType trafficUGCType;

    public MapPoi(String name, LatLng position, String uid, TrafficUGCType trafficUGCType) {
        this.name = name;
        this.position = position;
        this.uid = uid;
        this.trafficUGCType = trafficUGCType;
    }

    public String getName() { return name; }

    public LatLng getPosition() { return position; }

    public String getUid() { return uid; }

    public TrafficUGCType getTrafficUGCType() { return trafficUGCType; }
}
