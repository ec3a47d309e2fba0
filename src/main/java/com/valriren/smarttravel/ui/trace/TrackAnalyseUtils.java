/*
 * Fetches one tracked entity's history track, stay points and driving-behaviour analysis from the
 * Baidu tracking service for a window ending now, and hands the behaviour result with the raw
 * track locations to RoutePlanViewModel.saveOrUpdate. initView resets per-trip state and calls
 * queryHistoryTrack, which sends all three requests to listeners built once in the constructor.
 * The analysis listener stores its result in drivingBehaviorResponse; the history listener reads
 * that field at once or after a delay, since the replies can arrive in either order. History pages
 * of 5000 points are requested in turn until the reported total is covered.
 */
package com.valriren.smarttravel.ui.trace;

import android.os.Handler;

import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.analysis.DrivingBehaviorRequest;
import com.baidu.trace.api.analysis.DrivingBehaviorResponse;
import com.baidu.trace.api.analysis.OnAnalysisListener;
import com.baidu.trace.api.analysis.SpeedingInfo;
import com.baidu.trace.api.analysis.StayPointRequest;
import com.baidu.trace.api.analysis.StayPointResponse;
import com.baidu.trace.api.analysis.ThresholdOption;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.valriren.common.util.NetLog;
import com.valriren.common.util.ToastUtils;
import com.valriren.smarttravel.constants.UserInfoCache;
import com.valriren.smarttravel.ui.traffic.SaveLocal;
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TrackAnalyseUtils {
    /**
     * Null until initView assigns it; queryHistoryTrack reads trackApp.mClient directly, so
     * initView has to run before any query.
     */
    private TrackApplication trackApp = null;
    /**
     * Created by getInstance on first use, so every caller shares one set of listeners, time
     * window, page index and point lists.
     */
    private static TrackAnalyseUtils instance ;
    /**
     * initView moves endTime to now on each call but keeps the previous startTime when given zero
     * or less.
     */
    private long startTime = CommonUtil.getCurrentTime();
    private long endTime = CommonUtil.getCurrentTime();
    /**
     * Reused for every page; the history callback advances its page index before re-querying.
     */
    HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();
    ProcessOption processOption = new ProcessOption();

    /**
     * 排序方式
     */
    private SortType sortType = SortType.asc;

    /**
     * 页码索引
     */
    int pageIndex = 1;
    private OnAnalysisListener mAnalysisListener = null;
    private OnTrackListener mTrackListener = null;

    private TrackAnalyseUtils() {
        initListener();
    }

    public static TrackAnalyseUtils getInstance() {
        if (instance == null) {
            instance = new TrackAnalyseUtils();
        }
        return instance;
    }


    private RoutePlanViewModel uiVM;

    /**
     * Clears the last behaviour result and page index, ends the window now and requests page one.
     * startTimeLong is unboxed for the comparison, so a null argument throws.
     */
    public void initView(RoutePlanViewModel vm, Long startTimeLong) {
        trackApp = TrackApplication.getInstance();
        // Cleared so the history callback waits for this trip's analysis instead of saving an
        // earlier result.
        drivingBehaviorResponse = null;
        pageIndex = 1;
        if (startTimeLong > 0) {
            startTime = startTimeLong;
        }
        endTime = CommonUtil.getCurrentTime();
        uiVM = vm;
        queryHistoryTrack();
    }

    private List<LatLng> trackPoints = new ArrayList<>();
    private List<List<LatLng>> trackPointsList = new ArrayList<>();
    /**
     * Holds groups of points whose supplement flag is 2; a group is stored when it has at least
     * two points and either a point with another flag follows or the page ends.
     */
    private List<List<LatLng>> correctPointsList = new ArrayList<>();

    private List<Point> speedingPoints = new ArrayList<>();
    private List<Point> harshAccelPoints = new ArrayList<>();
    private List<Point> harshSteeringPoints = new ArrayList<>();
    /**
     * Written only by the analysis callback; the history callback and its delayed Runnable read
     * it, and null means no successful analysis yet.
     */
    private DrivingBehaviorResponse drivingBehaviorResponse = null;

    private void initListener() {
        mTrackListener = new OnTrackListener() {
            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                super.onLatestPointCallback(latestPointResponse);
            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
            }

            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // Read before the status check because the paging test at the end runs on every
                // branch, failures included.
                int total = response.getTotal();
                if (response.getStatus() != 0) {
                    ToastUtils.getInstance().show(response.getMessage());
                    NetLog.i("历史轨迹回调   " + response.getMessage());
                } else if (total == 0) {
                    // 测试账号提示
                    if (UserInfoCache.INSTANCE.getUserInfo() != null
                            && UserInfoCache.INSTANCE.getUserInfo().getPhone().equals("13900000000")) {
                        ToastUtils.getInstance().show("未查询到轨迹");
                    }
                    uiVM.memberIntegralRule("navigationTravel", "0", 0);
                } else {
                    List<TrackPoint> points = response.getTrackPoints();
                    if (null != points) {
                        TrackPoint lastPoint = null;
                        // Raw service locations for every point of the page, zero points included,
                        // as later passed to saveOrUpdate.
                        List traceList = new ArrayList<>();
                        List<LatLng> tmpList = null;
                        List<LatLng> correctTmpList = null;
                        for (TrackPoint trackPoint : points) {
                            tmpList = new ArrayList<>();
                            traceList.add(trackPoint.getLocation());
                            // A point at zero latitude and longitude is left out of the map lists,
                            // but it is already in traceList.
                            if (!CommonUtil.isZeroPoint(trackPoint.getLocation().getLatitude(),
                                    trackPoint.getLocation().getLongitude())) {
                                trackPoints.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                                // The first non-zero point of the page only sets lastPoint, so it
                                // never joins a supplement group.
                                if (lastPoint == null) {
                                    tmpList.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                                    lastPoint = trackPoint;
                                } else {
                                    // supplement 为 2 的点归入纠偏轨迹段
                                    if (trackPoint.getSupplement() == 2) {
                                        if (null == correctTmpList) {
                                            correctTmpList = new ArrayList<>();
                                        }
                                        correctTmpList.add(MapUtil.convertTrace2Map(trackPoint.getLocation()));
                                    } else {
                                        // A one-point group stays open here, and later flag-2
                                        // points join it.
                                        if (null != correctTmpList && correctTmpList.size() > 1) {
                                            correctPointsList.add(correctTmpList);
                                            correctTmpList = null;
                                        }
                                    }
                                    lastPoint = trackPoint;
                                }
                            }
                        }

                        if (UserInfoCache.INSTANCE.getUserInfo() != null
                                && UserInfoCache.INSTANCE.getUserInfo().getPhone().equals("13900000000")) {
                            ToastUtils.getInstance().show("未查询到轨迹");
                        }
                        // The driving-behaviour query is sent alongside this one, so its result
                        // may not have arrived yet. The Runnable reads the field when it runs,
                        // 2000 ms later, and if it is still null waits up to ten seconds more for it.
                        if (drivingBehaviorResponse == null) {
                            // A Handler made with no arguments posts to the current thread's
                            // Looper, so the delayed check runs on the thread that delivered this
                            // callback.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (uiVM != null) {
                                        // Both values go to SaveLocal as JSON before the check, so
                                        // the behaviour response may still be null here.
                                        SaveLocal.writeFile(new Gson().toJson(drivingBehaviorResponse), "@11111drivingBehaviorResponse");
                                        SaveLocal.writeFile(new Gson().toJson(traceList), "@2222latLngs");
                                        // The first lambda reads the field each time it is called,
                                        // not when it is created, so a result that arrives after
                                        // this line is still seen.
                                        new DrivingBehaviorChecker().checkDrivingBehaviorResponse(() -> drivingBehaviorResponse,
                                                () -> uiVM.saveOrUpdate(drivingBehaviorResponse, traceList), () -> {});
                                    }
                                }
                            }, 2000);
                        } else {
                            if (uiVM != null) {
                                uiVM.saveOrUpdate(drivingBehaviorResponse, traceList);

                            }
                        }

                        if (null != tmpList && tmpList.size() > 1) {
                            trackPointsList.add(tmpList);
                        }
                        if (null != correctTmpList && correctTmpList.size() > 1) {
                            correctPointsList.add(correctTmpList);
                        }

                    }
                }
                // Pages hold 5000 points: for a total of 12000, page 1 asks for page 2 (12000 >
                // 5000), page 2 for page 3 (12000 > 10000), and page 3 stops. Each later page also
                // re-sends both analysis queries.
                if (total > pageIndex * 5000) {
                    historyTrackRequest.setPageIndex(++pageIndex);
                    queryHistoryTrack();
                }
            }

        };

        mAnalysisListener = new OnAnalysisListener() {

            @Override
            public void onStayPointCallback(StayPointResponse response) {

            }

            @Override
            public void onDrivingBehaviorCallback(DrivingBehaviorResponse response) {
                // A failed analysis leaves drivingBehaviorResponse null, and no trip is saved.
                if (0 != response.getStatus()) {
                    return;
                }
                drivingBehaviorResponse = response;

                if (response.getSpeedingNum() == 0 && response.getHarshAccelerationNum() == 0
                        && response.getHarshBreakingNum() == 0 && response.getHarshSteeringNum() == 0) {
                    return;
                }
                List<SpeedingInfo> speedingInfos = response.getSpeedings();
                for (SpeedingInfo speeding : speedingInfos) {
                    List points = speeding.getPoints();
                    // Only the first point marks each speeding section, so every section is
                    // expected to hold at least one point.
                    Point speedPoint = (Point) points.get(0);
                    speedingPoints.add(speedPoint);
                }

                harshAccelPoints.addAll(response.getHarshAccelerationPoints());
                harshSteeringPoints.addAll(response.getHarshSteeringPoints());
            }

        };
    }


    /**
     * Sends stay-point, driving-behaviour and page-pageIndex history requests for the same entity
     * and window; results come back only through the listeners, and nothing is sent when the
     * client is null.
     */
    public void queryHistoryTrack() {

        if (trackApp.mClient == null) {
            return;
        }
        // Enum valueOf matches the constant name exactly; a string naming no TransportMode
        // constant throws IllegalArgumentException.
        processOption.setTransportMode(TransportMode.valueOf("driving"));
        StayPointRequest stayPointRequest = new StayPointRequest();
        stayPointRequest.setTag(trackApp.getTag());
        stayPointRequest.setServiceId(trackApp.serviceId);
        // 轨迹点驻留时间判断标准为60秒,空间判断标准为20米
        long endStartTime =  startTime;
        stayPointRequest.setEntityName(trackApp.entityName);
        stayPointRequest.setStartTime(endStartTime);
        stayPointRequest.setEndTime(endTime);
        stayPointRequest.setProcessOption(processOption);
        stayPointRequest.setStayTime(60 * 1);
        stayPointRequest.setStayRadius(20);
        stayPointRequest.setCoordTypeOutput(CoordType.bd09ll);
        trackApp.mClient.queryStayPoint(stayPointRequest, mAnalysisListener);

        // No threshold is set on this new option before it is sent.
        ThresholdOption driThresholdOption = new ThresholdOption();
        DrivingBehaviorRequest driRequest = new DrivingBehaviorRequest(trackApp.getTag(), trackApp.serviceId,
                trackApp.entityName, startTime, endTime, driThresholdOption, processOption,
                CoordType.bd09ll);
        trackApp.mClient.queryDrivingBehavior(driRequest, mAnalysisListener);

        // 初始化请求
        // 请求标识
        historyTrackRequest.setTag(trackApp.getTag());
        // 设置轨迹服务ID
        historyTrackRequest.setServiceId(trackApp.serviceId);
        // 设置实体名称及轨迹查询起止时间
        historyTrackRequest.setEntityName(trackApp.entityName);
        historyTrackRequest.setStartTime(startTime);
        historyTrackRequest.setEndTime(endTime);

        // 设置分页索引
        historyTrackRequest.setPageIndex(pageIndex);
        // 设置分页大小
        historyTrackRequest.setPageSize(5000);
        // 查询历史轨迹
        trackApp.mClient.queryHistoryTrack(historyTrackRequest, mTrackListener);
    }
}
