// Stand-in for the Baidu trace SDK's driving-behaviour answer (the SDK is served nowhere), computed from
// the recorded points: distance, duration, average and top speed, speeding runs, harsh acceleration and
// braking between consecutive points. Harsh steering needs headings the stand-in does not record: none.
package com.baidu.trace.api.analysis;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.trace.model.BaseResponse;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

import java.util.ArrayList;
import java.util.List;

public class DrivingBehaviorResponse extends BaseResponse {
    private double distance;
    private int duration;
    private double averageSpeed;
    private double maxSpeed;
    private Point startPoint;
    private Point endPoint;
    private final List<SpeedingInfo> speedings = new ArrayList<>();
    private final List<Point> harshAccelerationPoints = new ArrayList<>();
    private final List<Point> harshBreakingPoints = new ArrayList<>();
    private final List<Point> harshSteeringPoints = new ArrayList<>();

    /** Analyses points ordered by time; with none, the answer is status NO_TRACK. */
    public static DrivingBehaviorResponse analyse(List<? extends Point> points, ThresholdOption limits) {
        // This stub works the whole answer out on the device from the given points, whereas the
        // Baidu SDK receives it from its tracking service.
        DrivingBehaviorResponse r = new DrivingBehaviorResponse();
        if (points.isEmpty()) {
            r.fail(NO_TRACK, "no track points in the time window");
            return r;
        }
        r.startPoint = points.get(0);
        r.endPoint = points.get(points.size() - 1);
        r.duration = (int) (r.endPoint.getLocTime() - r.startPoint.getLocTime());
        List<Point> run = null;
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            r.maxSpeed = Math.max(r.maxSpeed, p.getSpeed());
            if (p.getSpeed() > limits.speedingThreshold) {
                if (run == null) {
                    run = new ArrayList<>();
                    r.speedings.add(new SpeedingInfo(run));
                }
                run.add(p);
            } else {
                run = null;
            }
            if (i == 0) continue;
            Point q = points.get(i - 1);
            r.distance += distance(q.getLocation(), p.getLocation());
            long dt = p.getLocTime() - q.getLocTime();
            if (dt <= 0) continue;
            double accel = (p.getSpeed() - q.getSpeed()) / 3.6 / dt;
            if (accel > limits.harshAccelerationThreshold) r.harshAccelerationPoints.add(p);
            if (accel < limits.harshBreakingThreshold) r.harshBreakingPoints.add(p);
        }
        r.averageSpeed = r.duration > 0 ? r.distance / r.duration * 3.6 : 0;
        return r;
    }

    static double distance(LatLng a, LatLng b) {
        return CoordUtil.distance(new com.baidu.mapapi.model.LatLng(a.latitude, a.longitude),
                new com.baidu.mapapi.model.LatLng(b.latitude, b.longitude));
    }

    /** Metres. */
    public double getDistance() { return distance; }

    /** Seconds. */
    public int getDuration() { return duration; }

    /** km/h. */
    public double getAverageSpeed() { return averageSpeed; }

    /** km/h. */
    public double getMaxSpeed() { return maxSpeed; }

    public Point getStartPoint() { return startPoint; }

    public Point getEndPoint() { return endPoint; }

    public List<SpeedingInfo> getSpeedings() { return speedings; }

    public int getSpeedingNum() { return speedings.size(); }

    public List<Point> getHarshAccelerationPoints() { return harshAccelerationPoints; }

    public int getHarshAccelerationNum() { return harshAccelerationPoints.size(); }

    public List<Point> getHarshBreakingPoints() { return harshBreakingPoints; }

    public int getHarshBreakingNum() { return harshBreakingPoints.size(); }

    public List<Point> getHarshSteeringPoints() { return harshSteeringPoints; }

    public int getHarshSteeringNum() { return harshSteeringPoints.size(); }
}
