/*
 * Plain holder pairing a list of SettingItem entries with an integer timeOut; it has no logic, and
 * timeOut is 0 until set.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.module;

import java.util.List;

public class SettingList {
    private List<SettingItem> list;
    private int timeOut;

    public List<SettingItem> getList() {
        return list;
    }

    public void setList(List<SettingItem> list) {
        this.list = list;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
