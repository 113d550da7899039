/*
 * Plain data holder that pairs a channel name with its id and has no logic beyond its accessors.
 */
package com.galsalor.lib_news.bean;

// 频道 ----====统一所有 频道========= 频道
public class ChannelBean {

    private String NAME;// 名称

    private String id;// ID

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
