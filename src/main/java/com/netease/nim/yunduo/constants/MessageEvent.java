package com.netease.nim.yunduo.constants;

/**
 * EventBus message of the app screens: type names what happened (9900 login expired, 2200,
 * 4400, ...), isMainThred whether the receiver acts on the main thread.
 */
public class MessageEvent {

    private final boolean isMainThred;
    private final int type;

    public MessageEvent(boolean isMainThred, int type) {
        this.isMainThred = isMainThred;
        this.type = type;
    }

    public boolean isMainThred() {
        return isMainThred;
    }

    public int getType() {
        return type;
    }
}
