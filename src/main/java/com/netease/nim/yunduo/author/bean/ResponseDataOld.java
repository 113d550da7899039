package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * An answer of the older endpoints, whose keys carry the "response" prefix; responseData is the
 * payload as JSON text.
 */
public class ResponseDataOld implements Serializable {

    private String responseCode;
    private String responseMessage;
    private String responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
