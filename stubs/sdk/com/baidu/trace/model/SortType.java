// Stand-in for the Baidu trace SDK's sort order (the SDK is served nowhere).
package com.baidu.trace.model;

public enum SortType { asc, desc }
