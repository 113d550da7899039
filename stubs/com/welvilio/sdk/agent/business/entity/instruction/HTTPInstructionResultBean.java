// Stand-in for the outside monitoring agent's result of an HTTP diagnostic instruction (times in microseconds).
package com.welvilio.sdk.agent.business.entity.instruction;

public class HTTPInstructionResultBean extends InstructionResultBean {
    private String requestUrl;
    private String method;
    private String requestBody;
    private String requestHeader;
    private String responseHeader;
    private String responseBody;
    private long dnsTime;
    private long connectTime;
    private long sslTime;
    private long requestTime;
    private long responseTime;
    private long downloadTime;
    private long downloadSize;
    private String errorPlatform;
    private int errorOccurrentProcess;
    private String errorMsg;
    private int errorCode;

    public void setRequestUrl(String requestUrl) { this.requestUrl = requestUrl; }
    public void setMethod(String method) { this.method = method; }
    public void setRequestBody(String requestBody) { this.requestBody = requestBody; }
    public void setRequestHeader(String requestHeader) { this.requestHeader = requestHeader; }
    public void setResponseHeader(String responseHeader) { this.responseHeader = responseHeader; }
    public void setResponseBody(String responseBody) { this.responseBody = responseBody; }
    public void setDnsTime(long dnsTime) { this.dnsTime = dnsTime; }
    public void setConnectTime(long connectTime) { this.connectTime = connectTime; }
    public void setSslTime(long sslTime) { this.sslTime = sslTime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    public long getResponseTime() { return responseTime; }
    public void setResponseTime(long responseTime) { this.responseTime = responseTime; }
    public void setDownloadTime(long downloadTime) { this.downloadTime = downloadTime; }
    public void setDownloadSize(long downloadSize) { this.downloadSize = downloadSize; }
    public void setErrorPlatform(String errorPlatform) { this.errorPlatform = errorPlatform; }
    public void setErrorOccurrentProcess(int errorOccurrentProcess) { this.errorOccurrentProcess = errorOccurrentProcess; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
}
