// Stand-in for the Baidu trace SDK's stay-point query (the SDK is served nowhere).
package com.baidu.trace.api.analysis;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;

public class StayPointRequest extends BaseRequest {
    long stayTime = 600;
    int stayRadius = 20;

    public void setProcessOption(ProcessOption option) {}

    public void setCoordTypeOutput(CoordType type) {}

    /** Seconds a stay must last. */
    public void setStayTime(long stayTime) { this.stayTime = stayTime; }

    /** Metres a stay may wander. */
    public void setStayRadius(int stayRadius) { this.stayRadius = stayRadius; }
}
