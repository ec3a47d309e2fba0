// Stand-in for the Baidu trace SDK's request base (the SDK is served nowhere): which tracked entity, and
// the time window in seconds since 1970.
package com.baidu.trace.model;

public class BaseRequest {
    protected int tag;
    protected long serviceId;
    protected String entityName;
    protected long startTime;
    protected long endTime;

    public void setTag(int tag) { this.tag = tag; }

    public void setServiceId(long serviceId) { this.serviceId = serviceId; }

    public void setEntityName(String entityName) { this.entityName = entityName; }

    public String getEntityName() { return entityName; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public long getStartTime() { return startTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public long getEndTime() { return endTime; }
}
