// Stand-in for the Baidu trace SDK's client (served nowhere). Nothing is gathered or uploaded: the points
// given to record(...) are kept in memory per entity, and the queries answer from them (points whose time
// lies in the request's window, in seconds), on the main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.analysis.ThresholdOption;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /**
     * One map for every client in the process, so a track recorded through one LBSTraceClient is
     * answered by any other, and all of it is lost when the process ends, unlike the Baidu
     * service, which keeps tracks on its servers.
     */
    private static final Map<String, List<TrackPoint>> TRACKS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {}

    /** Records one point of an entity's track; speed in km/h, time in seconds since 1970. */
    public void record(String entityName, double latitude, double longitude, double speed, long locTime) {
        synchronized (TRACKS) {
            List<TrackPoint> track = TRACKS.computeIfAbsent(entityName, k -> new ArrayList<>());
            track.add(new TrackPoint(new LatLng(latitude, longitude), locTime, speed));
            track.sort(Comparator.comparingLong(TrackPoint::getLocTime));
        }
    }

    private static List<TrackPoint> window(BaseRequest r) {
        List<TrackPoint> found = new ArrayList<>();
        synchronized (TRACKS) {
            for (TrackPoint p : TRACKS.getOrDefault(r.getEntityName(), new ArrayList<>())) {
                if (p.getLocTime() >= r.getStartTime() && p.getLocTime() <= r.getEndTime()) found.add(p);
            }
        }
        return found;
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        List<TrackPoint> all = window(request);
        int index = Math.max(1, request.getPageIndex()), size = Math.max(1, request.getPageSize());
        int from = Math.min(all.size(), (index - 1) * size);
        HistoryTrackResponse r = new HistoryTrackResponse(all.size(), DrivingBehaviorResponse.analyse(all, new ThresholdOption()).getDistance(),
                new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        handler.post(() -> listener.onHistoryTrackCallback(r));
    }

    public void queryDrivingBehavior(DrivingBehaviorRequest request, OnAnalysisListener listener) {
        DrivingBehaviorResponse r = DrivingBehaviorResponse.analyse(window(request), request.getThresholdOption());
        handler.post(() -> listener.onDrivingBehaviorCallback(r));
    }

    public void queryStayPoint(StayPointRequest request, OnAnalysisListener listener) {
        StayPointResponse r = StayPointResponse.analyse(window(request), request);
        handler.post(() -> listener.onStayPointCallback(r));
    }
}
