/*
 * Holds one record of a method call: the url, view id, fragment hash code, caller, parameter and
 * extra message are kept here, while the activity, method, timing and thread details come from
 * BaseMethodInfo. Setters fill the record field by field, and toString prints both sets of values
 * together.
 */
package com.welvilio.sdk.method;

import com.welvilio.sdk.base.BaseMethodInfo;

public final class MethodData extends BaseMethodInfo {

    private String url;
    /**
     * Hides the base class's fragmentName; setFragmentName writes this field and the inherited
     * one.
     */
    private String fragmentName;
    /**
     * Stays 0 until setFragmentHashCode is called.
     */
    private int fragmentHashCode;
    private String viewId;
    private String extraMessage;

    private String caller;
    private String param;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Private, so code outside this class reads the fragment name through the base class's field,
     * which setFragmentName sets to the same value.
     */
    private String getFragmentName() {
        return fragmentName;
    }

    public final void setFragmentName(final String fragmentName) {
        this.fragmentName = fragmentName;
        // Without this write, the base class's copy, which toString reads, would keep its old
        // value.
        super.fragmentName = fragmentName;
    }


    /**
     * Private, so the hash code leaves this class only through toString.
     */
    private int getFragmentHashCode() {
        return fragmentHashCode;
    }

    public final void setFragmentHashCode(final int fragmentHashCode) {
        this.fragmentHashCode = fragmentHashCode;
    }

    public final String getViewId() {
        return viewId;
    }

    public final void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public final String getExtraMessage() {
        return extraMessage;
    }

    public final void setExtraMessage(final String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public final String getCaller() {
        return caller;
    }

    public final void setCaller(final String caller) {
        this.caller = caller;
    }

    public final String getParam() {
        return param;
    }

    public final void setParam(final String param) {
        this.param = param;
    }

    /**
     * Values are joined as they are, so unset strings print as null, and param is printed without
     * quotes. Caller is not among the printed fields.
     */
    @Override
    public final String toString() {
        // the fragment name printed here is the one held by the base class
        return "MethodData{" +
                "url='" + url + '\'' +
                ", fragmentHashCode=" + fragmentHashCode +
                ", viewId='" + viewId + '\'' +
                ", extraMessage='" + extraMessage + '\'' +
                ", activityName='" + activityName + '\'' +
                ", fragmentName='" + super.fragmentName + '\'' +
                ", methodName='" + methodName + '\'' +
                ", methodType=" + methodType +
                ", methodStatus=" + methodStatus +
                ", methodTime=" + methodTime +
                ", methodTimeStamp=" + methodTimeStamp +
                ", threadId=" + threadId +
                ", threadName='" + threadName + '\'' +
                ", isMain=" + isMain +

                ", param=" + param +
                '}';
    }

}
