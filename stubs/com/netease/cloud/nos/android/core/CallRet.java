// Stand-in for the NOS upload SDK's CallRet (vendor SDK, not served): the outcome of one upload.
package com.netease.cloud.nos.android.core;

public class CallRet {
    private final Object callbackObj;
    private final String uploadContext;
    private final int httpCode;
    private final String requestId;
    private final String callbackRetMsg;
    private final String response;
    private final Exception exception;

    public CallRet(Object callbackObj, String uploadContext, int httpCode, String requestId,
                   String callbackRetMsg, String response, Exception exception) {
        this.callbackObj = callbackObj;
        this.uploadContext = uploadContext;
        this.httpCode = httpCode;
        this.requestId = requestId;
        this.callbackRetMsg = callbackRetMsg;
        this.response = response;
        this.exception = exception;
    }

    public Object getCallbackObj() { return callbackObj; }
    public String getUploadContext() { return uploadContext; }
    public int getHttpCode() { return httpCode; }
    public String getRequestId() { return requestId; }
    public String getCallbackRetMsg() { return callbackRetMsg; }
    public String getResponse() { return response; }
    public Exception getException() { return exception; }
}
