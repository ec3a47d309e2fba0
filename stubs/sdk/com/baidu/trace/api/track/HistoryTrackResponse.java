// Stand-in for the Baidu trace SDK's history answer (the SDK is served nowhere).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

import java.util.List;

public class HistoryTrackResponse extends BaseResponse {
    private final int total;
    private final double distance;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int total, double distance, List<TrackPoint> trackPoints) {
        this.total = total;
        this.distance = distance;
        this.trackPoints = trackPoints;
    }

    /** Points in the whole window (all pages). */
    public int getTotal() { return total; }

    /** Metres along the whole window. */
    public double getDistance() { return distance; }

    /** This page's points, oldest first. */
    public List<TrackPoint> getTrackPoints() { return trackPoints; }
}
