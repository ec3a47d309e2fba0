// Stand-in for the Baidu trace SDK's stay-point answer (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseResponse;
import com.baidu.trace.model.Point;

import java.util.ArrayList;
import java.util.List;

public class StayPointResponse extends BaseResponse {
    private final List<Point> stayPoints;

    StayPointResponse(List<Point> stayPoints) { this.stayPoints = stayPoints; }

    /** A stay is a run of points within the request's radius of its first point lasting the request's time. */
    public static StayPointResponse analyse(List<? extends Point> points, StayPointRequest request) {
        List<Point> stays = new ArrayList<>();
        int i = 0;
        while (i < points.size()) {
            Point first = points.get(i);
            int j = i + 1;
            while (j < points.size()
                    && DrivingBehaviorResponse.distance(first.getLocation(), points.get(j).getLocation()) <= request.stayRadius) j++;
            if (points.get(j - 1).getLocTime() - first.getLocTime() >= request.stayTime) stays.add(first);
            i = j;
        }
        return new StayPointResponse(stays);
    }

    /** Where the entity stayed (the first point of each stay). */
    public List<Point> getStayPoints() { return stayPoints; }
}
