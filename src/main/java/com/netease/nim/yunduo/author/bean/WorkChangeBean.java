/*
 * Holds the strings of one answer: the current user type and current customer uuid (the now-
 * fields), a session id, a token id, a version, and a separate customerUuid. All of them are plain
 * values, read back exactly as they were set.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class WorkChangeBean implements Serializable {

    private String nowUserType;
    /**
     * nowCustomerUuid and customerUuid are separate fields. This class never copies one into the
     * other, so a reader must pick the one it needs.
     */
    private String nowCustomerUuid;
    private String sessionId;
    /**
     * tokenId and sessionId are kept as received, and nothing here checks or refreshes them.
     */
    private String tokenId;
    private String version;
    private String customerUuid;

    public String getNowUserType() {
        return nowUserType;
    }

    public void setNowUserType(String nowUserType) {
        this.nowUserType = nowUserType;
    }

    public String getNowCustomerUuid() {
        return nowCustomerUuid;
    }

    public void setNowCustomerUuid(String nowCustomerUuid) {
        this.nowCustomerUuid = nowCustomerUuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }
}
