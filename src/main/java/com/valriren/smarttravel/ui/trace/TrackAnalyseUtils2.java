/*
 * Sends stay-point, driving-behaviour and history-track queries to the Baidu tracking service for
 * one entity over a window ending now, then hands the driving-behaviour result, with a route point
 * list given by the caller, to NavViewModel.saveOrUpdate. initView stores that list and a
 * NavViewModel, resets per-trip state and calls queryHistoryTrack, whose replies reach listeners
 * built once in the constructor. A successful, non-empty history reply only triggers the save: it
 * waits for drivingBehaviorResponse, set by the analysis listener. An empty reply reports to the
 * view model given to initView instead.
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
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.Point;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TransportMode;
import com.valriren.common.util.NetLog;
import com.valriren.common.util.ToastUtils;
import com.valriren.smarttravel.constants.UserInfoCache;
import com.valriren.smarttravel.ui.viewmodel.NavViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrackAnalyseUtils2 {
    /**
     * Null until initView assigns it; queryHistoryTrack reads trackApp.mClient directly, so
     * initView must come first.
     */
    private TrackApplication trackApp = null;
    /**
     * Made on the first getInstance call and shared afterwards, with all its state, by every
     * caller.
     */
    private static TrackAnalyseUtils2 instance;
    private long startTime = CommonUtil.getCurrentTime();
    private long endTime = CommonUtil.getCurrentTime();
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

    private TrackAnalyseUtils2() {
        initListener();
    }

    public static TrackAnalyseUtils2 getInstance() {
        if (instance == null) {
            instance = new TrackAnalyseUtils2();
        }
        return instance;
    }


    private NavViewModel uiVM;
    /**
     * Route points from the caller, saved with the behaviour result; the history reply's own
     * points are never read.
     */
    private List<LatLng> latLngs;


    /**
     * Resets the behaviour result and page index, takes startTimeLong only when positive, ends the
     * window now and requests page one; latLngs is stored by reference, not copied.
     */
    public void initView(NavViewModel vm, Long startTimeLong, List<LatLng> latLngs) {
        trackApp = TrackApplication.getInstance();
        drivingBehaviorResponse = null;
        if (startTimeLong > 0) {
            startTime = startTimeLong;
        }
        endTime = CommonUtil.getCurrentTime();
        uiVM = vm;
        this.latLngs = latLngs;
        pageIndex = 1;
        queryHistoryTrack();
    }

    private List<LatLng> trackPoints = new ArrayList<>();
    private List<List<LatLng>> trackPointsList = new ArrayList<>();
    private List<List<LatLng>> correctPointsList = new ArrayList<>();

    private List<Point> speedingPoints = new ArrayList<>();
    private List<Point> harshAccelPoints = new ArrayList<>();
    private List<Point> harshSteeringPoints = new ArrayList<>();
    /**
     * Set only by the analysis callback; the delayed Runnables read it when they run, so a later
     * result is still picked up.
     */
    private DrivingBehaviorResponse drivingBehaviorResponse = null;

    private void initListener() {
        mTrackListener = new OnTrackListener() {

            @Override
            public void onHistoryTrackCallback(HistoryTrackResponse response) {
                // Read first because the paging test at the end runs on every branch.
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
                    // This is the only use of uiVM in this class.
                    uiVM.memberIntegralRule("navigationTravel", "0", 0);
                } else {
                    // The page's points are never read; a successful, non-empty reply only starts
                    // the save.
                    if (UserInfoCache.INSTANCE.getUserInfo() != null
                            && UserInfoCache.INSTANCE.getUserInfo().getPhone().equals("13900000000")) {
                        ToastUtils.getInstance().show("查询轨迹  成功");
                    }
                    // Waits for driving behaviour in two steps: 2000 ms, then another 3000 ms if
                    // the field is still null, then up to ten seconds more; it saves once the
                    // field is set.
                    if (drivingBehaviorResponse == null) {
                        // Posts to the Looper of the calling thread, which must have one.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // Example timeline: a result that arrives at 1500 ms is saved at
                                // the 2000 ms check, while one that arrives at 4000 ms is read by
                                // the checker's supplier from 5000 ms on.
                                if (drivingBehaviorResponse == null) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        new DrivingBehaviorChecker().checkDrivingBehaviorResponse(() -> drivingBehaviorResponse,
                                                () -> new NavViewModel().saveOrUpdate(drivingBehaviorResponse, latLngs), () -> {});
                                    }, 3000);
                                } else {
                                    new NavViewModel().saveOrUpdate(drivingBehaviorResponse, latLngs);
                                }
                            }
                        }, 2000);
                    } else {
                        // Result already present, so the route is saved at once.
                        new NavViewModel().saveOrUpdate(drivingBehaviorResponse, latLngs);
                    }
                }

                // Pages hold 5000 points; for a total of 7000, page 1 requests page 2 and page 2
                // stops since 7000 > 10000 is false. Each non-empty page runs the save branch
                // again with the same result and route points.
                if (total > pageIndex * 5000) {
                    historyTrackRequest.setPageIndex(++pageIndex);
                    queryHistoryTrack();
                }
            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
            }

            @Override
            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                super.onLatestPointCallback(latestPointResponse);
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

                // With no events at all the result is kept for saving and no point lists change.
                if (response.getSpeedingNum() == 0 && response.getHarshAccelerationNum() == 0
                        && response.getHarshBreakingNum() == 0 && response.getHarshSteeringNum() == 0) {
                    return;
                }
                List<SpeedingInfo> speedingInfos = response.getSpeedings();
                for (SpeedingInfo speeding : speedingInfos) {
                    List points = speeding.getPoints();
                    // Only the first point marks a speeding section, so each section is expected
                    // to hold one or more points.
                    Point speedPoint = (Point) points.get(0);
                    speedingPoints.add(speedPoint);
                }

                harshAccelPoints.addAll(response.getHarshAccelerationPoints());
                harshSteeringPoints.addAll(response.getHarshSteeringPoints());
            }

        };
    }


    /**
     * Sends stay-point, driving-behaviour and history requests for the same entity and window;
     * replies come only through the listeners, and nothing happens when the client is null.
     */
    public void queryHistoryTrack() {

        if (trackApp.mClient == null) {
            return;
        }
        // valueOf needs the exact name of a TransportMode constant, or it throws
        // IllegalArgumentException.
        processOption.setTransportMode(TransportMode.valueOf("driving"));
        StayPointRequest stayPointRequest = new StayPointRequest();
        stayPointRequest.setTag(trackApp.getTag());
        stayPointRequest.setServiceId(trackApp.serviceId);
        // 轨迹点驻留时间判断标准为60秒,空间判断标准为20米
        long endStartTime = startTime;
        stayPointRequest.setEntityName(trackApp.entityName);
        stayPointRequest.setStartTime(endStartTime);
        stayPointRequest.setEndTime(endTime);
        stayPointRequest.setProcessOption(processOption);
        stayPointRequest.setStayTime(60 * 1);
        stayPointRequest.setStayRadius(20);
        stayPointRequest.setCoordTypeOutput(CoordType.bd09ll);
        trackApp.mClient.queryStayPoint(stayPointRequest, mAnalysisListener);

        // Sent without setting any threshold on it.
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
