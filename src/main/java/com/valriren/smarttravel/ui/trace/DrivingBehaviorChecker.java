/*
 * Polls a supplier on the main thread until it returns a non-null DrivingBehaviorResponse or the
 * time limit passes, then runs the matching callback. The first check is posted at once, and each
 * null result reposts the same runnable after CHECK_INTERVAL. cancelCheck removes any pending
 * check, whether called on completion or from outside.
 */
package com.valriren.smarttravel.ui.trace;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Supplier;

import com.baidu.trace.api.analysis.DrivingBehaviorResponse;

public class DrivingBehaviorChecker {

    private static final int CHECK_INTERVAL = 1000;
    private static final int TIMEOUT = 10000;

    /**
     * Counts time by adding CHECK_INTERVAL on each retry rather than reading a clock.
     */
    private int elapsedTime = 0;
    private Handler handler;
    private Runnable checkRunnable;

    public void checkDrivingBehaviorResponse(Supplier<DrivingBehaviorResponse> drivingBehaviorResponse, Runnable onSuccess, Runnable onTimeout) {
        handler = new Handler(Looper.getMainLooper());
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                if (drivingBehaviorResponse.get() != null) {
                    onSuccess.run();
                    cancelCheck();
                } else {
                    // Checks run at about 0, 1000, … 10000 ms. At the eleventh check elapsedTime
                    // equals 10000, so onTimeout runs if the result is still null.
                    if (elapsedTime >= TIMEOUT) {
                        onTimeout.run();
                        cancelCheck();
                    } else {
                        elapsedTime += CHECK_INTERVAL;
                        handler.postDelayed(this, CHECK_INTERVAL);
                    }
                }
            }
        };

        handler.post(checkRunnable);
    }

    public void cancelCheck() {
        if (handler != null && checkRunnable != null) {
            handler.removeCallbacks(checkRunnable);
        }
    }
}
