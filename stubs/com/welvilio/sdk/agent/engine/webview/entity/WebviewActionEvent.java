// Stand-in for the outside monitoring agent's web-page action event, as parsed from the page's JSON.
package com.welvilio.sdk.agent.engine.webview.entity;

public class WebviewActionEvent {
    public long mEventTime;
    public int mType;
    public String mName;
    public String mViewName;
    public Info mInfo;
    public long mLoadTime;

    public static class Info {
        public String mXPath;
        public String mOuterHtml;
    }
}
