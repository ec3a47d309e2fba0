// Stand-in for the Baidu trace SDK's analysis listener (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

public abstract class OnAnalysisListener {
    public abstract void onStayPointCallback(StayPointResponse response);

    public abstract void onDrivingBehaviorCallback(DrivingBehaviorResponse response);
}
