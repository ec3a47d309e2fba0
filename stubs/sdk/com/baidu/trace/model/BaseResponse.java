// Stand-in for the Baidu trace SDK's response base (the SDK is served nowhere): status 0 is success.
package com.baidu.trace.model;

public class BaseResponse {
    public static final int NO_TRACK = 3003;

    protected int status;
    protected String message = "成功";

    public int getStatus() { return status; }

    public String getMessage() { return message; }

    public void fail(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
