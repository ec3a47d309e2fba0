// Stand-in for the Baidu navigation SDK's route step (the SDK is served nowhere): one leg between two nodes.
package com.baidu.navisdk.adapter.struct;

public class BNRouteDetail {
    private final String from;
    private final String to;
    private final double distance;

    public BNRouteDetail(String from, String to, double distance) {
        this.from = from;
        this.to = to;
        this.distance = distance;
    }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    /** Metres. */
    public double getDistance() { return distance; }
}
