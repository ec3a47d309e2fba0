// Stand-in for the Baidu trace SDK's history query (the SDK is served nowhere).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;

public class HistoryTrackRequest extends BaseRequest {
    int pageIndex = 1;
    int pageSize = 100;

    /** 1-based. */
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }

    public int getPageIndex() { return pageIndex; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getPageSize() { return pageSize; }
}
