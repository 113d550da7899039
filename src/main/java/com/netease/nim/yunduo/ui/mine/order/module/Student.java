/*
 * Serializable holder for a student's real name and mobile; the fixed serialVersionUID keeps
 * serialized copies readable while the fields stay compatible, and unset fields stay null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A student signed up by a course order.
 */
public class Student implements Serializable {
    private static final long serialVersionUID = 1L;
    private String realName;
    private String mobile;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
