// Stand-in for the Baidu trace SDK's transport modes (the SDK is served nowhere).
package com.baidu.trace.model;

public enum TransportMode { driving, riding, walking }
