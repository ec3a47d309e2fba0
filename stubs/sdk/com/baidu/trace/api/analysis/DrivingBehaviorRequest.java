// Stand-in for the Baidu trace SDK's driving-behaviour query (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;

public class DrivingBehaviorRequest extends BaseRequest {
    final ThresholdOption thresholdOption;

    public DrivingBehaviorRequest(int tag, long serviceId, String entityName, long startTime, long endTime,
                                  ThresholdOption thresholdOption, ProcessOption processOption, CoordType coordTypeOutput) {
        setTag(tag);
        setServiceId(serviceId);
        setEntityName(entityName);
        setStartTime(startTime);
        setEndTime(endTime);
        // The processOption and coordTypeOutput arguments are ignored here, while the Baidu SDK
        // sends them with its query.
        this.thresholdOption = thresholdOption == null ? new ThresholdOption() : thresholdOption;
    }

    public ThresholdOption getThresholdOption() { return thresholdOption; }
}
