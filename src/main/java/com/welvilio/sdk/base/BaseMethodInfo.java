package com.welvilio.sdk.base;

/**
 * One traced method call: where it ran (activity, fragment, thread), what it was and when. State 0
 * marks the start of a call and 1 its end; a start and its end share the same key.
 */
public class BaseMethodInfo {
    protected String activityName;
    protected String fragmentName;
    protected String methodName;
    protected int methodType;
    protected int methodStatus;
    protected long methodTime;
    protected long methodTimeStamp;
    protected long threadId;
    protected String threadName;
    protected boolean isMain;

    protected String key;
    protected String name;
    protected String viewName;
    protected String info;
    protected String target;
    protected String targetInfo;

    public int getState() {
        return methodStatus;
    }

    public String getKey() {
        return key;
    }

    /**
     * Time stamp of the call in milliseconds, used for durations.
     */
    public long getTimestamp() {
        return methodTimeStamp;
    }

    /**
     * Event time of the call; 0 means "now" to the event services.
     */
    public long getEventTime() {
        return methodTime;
    }

    public String getName() {
        return name;
    }

    public String getViewName() {
        return viewName;
    }

    public String getInfo() {
        return info;
    }

    public String getTarget() {
        return target;
    }

    public String getTargetInfo() {
        return targetInfo;
    }
}
