/*
 * Serializable route node for the logistics model, with every part held as a string and no
 * ordering or parsing of nodeTime.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * One logistics route node: time, description, progress name and progress code.
 */
public class RoutesDetail implements Serializable {
    /**
     * This fixed id keeps the serialized form stable, because LogisticsModel serializes a list of
     * these nodes with it.
     */
    private static final long serialVersionUID = 1L;
    private String nodeTime;
    private String description;
    /**
     * progressName is the readable label and progress is the code. They are set independently, and
     * nothing keeps the two consistent.
     */
    private String progressName;
    private String progress;

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
