// Stand-in for the outside monitoring agent's user-action event details.
package com.welvilio.sdk.agent.business.entity;

public class ActionEventInfoBean {
    public int mType;
    /** 0 native, 1 web view, 2 React Native. */
    public int mSourceAction;
    public String mName;
    public String mViewName;
    public String mInfo;
    public boolean isCustom;
    public boolean isSlow;
    /** Microseconds. */
    public long mLoadTime;
}
