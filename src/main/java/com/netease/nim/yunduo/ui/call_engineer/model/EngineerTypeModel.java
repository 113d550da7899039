package com.netease.nim.yunduo.ui.call_engineer.model;

/**
 * One appliance type an engineer can be called for: icon resource, title and type code.
 */
public class EngineerTypeModel {
    private int imgRes;
    private String title;
    private int type;

    public EngineerTypeModel(int imgRes, String title, int type) {
        this.imgRes = imgRes;
        this.title = title;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
