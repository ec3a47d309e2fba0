// Stand-in for the Baidu trace SDK's track query listener (the SDK is served nowhere).
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onHistoryTrackCallback(HistoryTrackResponse response) {}

    public void onDistanceCallback(DistanceResponse response) {}

    public void onLatestPointCallback(LatestPointResponse response) {}
}
