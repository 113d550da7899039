/*
 * Holds the progress name, description and time of one logistics step as strings, with plain
 * accessors.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One node of a logistics time line.
 */
public class LogisticsDetailInfo {
    private String progressName;
    private String description;
    /**
     * The time stays a String; no parsing or ordering of steps happens here.
     */
    private String time;

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
