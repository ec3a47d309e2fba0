// Stand-in for the Baidu location SDK's request options (the SDK is served nowhere): it keeps what is set.
package com.baidu.location;

public class LocationClientOption {
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean openGps;

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public String getCoorType() { return coorType; }

    /** Milliseconds between fixes; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public int getScanSpan() { return scanSpan; }

    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
}
