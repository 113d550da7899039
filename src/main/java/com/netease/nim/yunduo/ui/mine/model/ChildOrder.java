package com.netease.nim.yunduo.ui.mine.model;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

/**
 * One entry of the order or wallet grid: name, code (amount), badge number and link; the icon is set on the client and not serialized.
 */
public class ChildOrder implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String code;
    private int number;
    private String url;
    private transient Drawable drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
