package com.netease.nim.yunduo.event;

/**
 * Posted when the user switches to another work account; userType is the new account's type.
 */
public class WorkAccountChangeEvent {

    private final String userType;

    public WorkAccountChangeEvent(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }
}
