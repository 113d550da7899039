/*
 * Describes a media player through eight independent strings: type, name, APK URL, run type,
 * package, class, action and source name. Each has a plain getter and setter with no validation,
 * so unset fields stay null, and toString renders all of them on one line.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
public class PlayerInfo {

    private String playertype;
    private String playerName;
    private String apkUrl;
    private String runType;
    private String packageName;
    private String className;
    private String action;
    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }


    public String getPlayertype() {
        return playertype;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order as key=value pairs separated by semicolons inside
        // braces, and a null field prints as the word null, e.g.
        // {playertype=null;playerName=X;...;sourceName=null}.
        return "{" +
                "playertype=" + playertype +
                ";playerName=" + playerName +
                ";apkUrl=" + apkUrl +
                ";runType=" + runType +
                ";packageName=" + packageName +
                ";className=" + className +
                ";action=" + action +
                ";sourceName=" + sourceName +
                "}";
    }
}
