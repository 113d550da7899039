/*
 * Holds the response to an identity submission: a status code and a message that the screen
 * toasts, plus a face-verification switch and an oldCustomerUuid that the screen uses when the
 * code is "400". It also carries captcha flags, showCode and refreshCode, exposed through plain
 * getters and setters.
 */
package com.dalrevex.lib_mine.bean;

public class IdentityBean {
    /**
     * Text rather than a number; the screen compares it with the string "400".
     */
    private String code;
    private String message;
    private boolean faceValidate;
    private boolean showCode;
    private boolean refreshCode;
    /**
     * Passed unchanged to the face verification screen together with the entered name and ID.
     */
    private String oldCustomerUuid;
    public String getOldCustomerUuid() {
        return oldCustomerUuid;
    }

    public void setOldCustomerUuid(String oldCustomerUuid) {
        this.oldCustomerUuid = oldCustomerUuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFaceValidate() {
        return faceValidate;
    }

    public void setFaceValidate(boolean faceValidate) {
        this.faceValidate = faceValidate;
    }

    public boolean isShowCode() {
        return showCode;
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }

    public boolean isRefreshCode() {
        return refreshCode;
    }

    public void setRefreshCode(boolean refreshCode) {
        this.refreshCode = refreshCode;
    }
}
