// Stand-in for the Baidu trace SDK's distance answer (the SDK is served nowhere); never delivered here.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class DistanceResponse extends BaseResponse {
}
