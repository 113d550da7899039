/*
 * Holder of four strings: an accept value plus a target live id, room name and pull URL. Each has
 * a plain getter and setter and starts null. Accept is kept as text, so callers compare strings,
 * not a boolean.
 */
package com.galsalor.lib_common.bean.live;

public class ConnectAcceptBean {


    private String accept;
    private String toLiveAccpullUrl;
    private String toLiveId;
    private String toLiveRoomName;

    public String getToLiveAccpullUrl() {
        return toLiveAccpullUrl;
    }

    public void setToLiveAccpullUrl(String toLiveAccpullUrl) {
        this.toLiveAccpullUrl = toLiveAccpullUrl;
    }

    public String getToLiveId() {
        return toLiveId;
    }

    public void setToLiveId(String toLiveId) {
        this.toLiveId = toLiveId;
    }

    public String getToLiveRoomName() {
        return toLiveRoomName;
    }

    public void setToLiveRoomName(String toLiveRoomName) {
        this.toLiveRoomName = toLiveRoomName;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }
}
