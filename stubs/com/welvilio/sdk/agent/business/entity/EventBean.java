// Stand-in for the outside monitoring agent's event record (type, time, app-state index, info).
package com.welvilio.sdk.agent.business.entity;

public class EventBean {
    public String mEventType;
    /** Wall-clock time; negative while still relative (see AgentConfig.correctTime). */
    public long mEventTime;
    public int mStateIndex;
    public Object mEventInfo;
    public String mStateKey;

    /**
     * Index of the app state the event belongs to; without the agent's state tracking every event
     * belongs to state 0.
     */
    public int getStateIndex() {
        return 0;
    }

    public void uploadStateKey() {
        mStateKey = mEventType + "_" + mStateIndex;
    }

    public void correctEventTime(long eventTime) {
        mEventTime = eventTime;
    }
}
