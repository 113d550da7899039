/*
 * Holds one reply from an older interface as three strings (a code, a message and the data) with
 * plain getters and setters.
 */
package com.galsalor.lib_common.net.bean;

import java.io.Serializable;

/**
 * The envelope of the older interfaces' answers.
 */
public class ResponseDataOld implements Serializable {
    private String code;
    /**
     * Unlike ResponseData, the message field here is named responseMessage.
     */
    private String responseMessage;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
