package com.valriren.smarttravel.ui.trace;

import com.baidu.trace.LBSTraceClient;
import com.valriren.common.util.AppGlobals;
import com.valriren.smarttravel.constants.UserInfoCache;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the track client and the ids every track query names: the service, the entity (the
 * signed-in user, or the device's visitor name) and a fresh tag per request.
 */
public class TrackApplication {
    private static TrackApplication instance;
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();

    public LBSTraceClient mClient;
    /** The track service's id; one service holds every user's tracks. */
    public long serviceId = 0;
    public String entityName;

    private TrackApplication() {
        mClient = new LBSTraceClient(AppGlobals.INSTANCE.get());
    }

    public static synchronized TrackApplication getInstance() {
        if (instance == null) {
            instance = new TrackApplication();
        }
        // The entity follows the current user, so a sign-in between two trips is seen.
        String userId = UserInfoCache.INSTANCE.getUserId();
        instance.entityName = userId.isEmpty() ? "visitor" : userId;
        return instance;
    }

    /**
     * 获取请求标识
     */
    public int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }
}
