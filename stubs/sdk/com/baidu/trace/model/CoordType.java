// Stand-in for the Baidu trace SDK's coordinate systems (the SDK is served nowhere).
package com.baidu.trace.model;

public enum CoordType { wgs84, gcj02, bd09ll }
