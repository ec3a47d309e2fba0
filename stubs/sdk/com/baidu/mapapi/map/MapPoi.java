// Stand-in for the Baidu map SDK's tapped map label (the SDK is served nowhere).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    /** The kind of traffic event a label marks. A class of constants, not an enum: callers switch over some of them only. */
    public static final class TrafficUGCType implements Comparable<TrafficUGCType> {
        public static final TrafficUGCType NoTrafficUGC = new TrafficUGCType(0);
        public static final TrafficUGCType TrafficConstruction = new TrafficUGCType(1);
        public static final TrafficUGCType TrafficJam = new TrafficUGCType(2);
        public static final TrafficUGCType TrafficBlocking = new TrafficUGCType(3);
        public static final TrafficUGCType TrafficEmergency = new TrafficUGCType(4);

        private final int code;

        private TrafficUGCType(int code) { this.code = code; }

        @Override
        public int compareTo(TrafficUGCType o) { return Integer.compare(code, o.code); }
    }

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
