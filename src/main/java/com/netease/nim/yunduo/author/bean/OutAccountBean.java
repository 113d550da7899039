/*
 * Serializable result of an account operation, holding a message and an operation type as strings
 * with plain accessors.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class OutAccountBean implements Serializable {
    private String opMsg;
    private String opType;

    public String getOpMsg() {
        return opMsg;
    }

    public void setOpMsg(String opMsg) {
        this.opMsg = opMsg;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
