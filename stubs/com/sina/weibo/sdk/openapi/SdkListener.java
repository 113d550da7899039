// Stands in for the Weibo SDK (com.sina.weibo.sdk): what registerApp reports.
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
