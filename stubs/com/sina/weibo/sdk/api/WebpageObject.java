// Stands in for the Weibo SDK (com.sina.weibo.sdk): the web page a post links to.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;
    public byte[] thumbData;
}
