/*
 * A plain holder of five text values from one API answer, with a getter and setter per field and
 * no checks. Because it is Serializable, it can be passed between screens in an Intent or Bundle.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class AdviceNewOrderBean implements Serializable {

    private String name;
    private String url;
    private String message;
    private String uuid;
    /**
     * time stays as the answer's text; nothing here parses it.
     */
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
