// Stand-in for the Baidu trace SDK's track processing options (the SDK is served nowhere).
package com.baidu.trace.model;

public class ProcessOption {
    private TransportMode transportMode = TransportMode.driving;

    public void setTransportMode(TransportMode transportMode) { this.transportMode = transportMode; }

    public TransportMode getTransportMode() { return transportMode; }
}
