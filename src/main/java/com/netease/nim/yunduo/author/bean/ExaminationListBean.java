/*
 * Serializable description of one health examination item: image URL, name, price, sampling place,
 * description, applicable age text and suitable body part. There are two constructors: the
 * seven-argument one sets part, and the six-argument one leaves it null. Everything else is plain
 * getters and setters plus a debug toString.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class ExaminationListBean implements Serializable {

    /**
     * name : 肺纤检查
     * money : 200
     * sampling : 卫生院检查
     * describe : 简介：多使用电子产品和吸入空气污染物检查，是世界卫生组织提的“三星”检查，也叫个人“健康风险评估
     * apply : 适用年龄：40~60岁
     */

    private String imgUrl;
    private String name;
    /**
     * Price as a boxed Double, so it can be null; unboxing it directly would then throw
     * NullPointerException.
     */
    private Double money;
    private String sampling;
    private String describe;

    /**
     * 适合体检部位
     */
    private String part;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    /**
     * Applicable age text, stored as free text such as the 适用年龄：40~60岁 sample in the class
     * comment.
     */
    private String apply;

    public ExaminationListBean(String imgUrl, String name, Double money, String sampling, String describe, String apply, String part) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.money = money;
        this.sampling = sampling;
        this.describe = describe;
        this.apply =apply;
        this.part = part;
    }

    /**
     * Leaves part null, so getPart() returns null for items built this way.
     */
    public ExaminationListBean(String imgUrl, String name, Double money, String sampling, String describe, String apply) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.money = money;
        this.sampling = sampling;
        this.describe = describe;
        this.apply =apply;

    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getSampling() {
        return sampling;
    }

    public void setSampling(String sampling) {
        this.sampling = sampling;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    /**
     * Builds a debug string from imgUrl, name, money, sampling, describe and apply; part is not
     * included in the output.
     */
    @Override
    public String toString() {
        return "ExaminationListBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", sampling='" + sampling + '\'' +
                ", describe='" + describe + '\'' +
                ", apply='" + apply + '\'' +
                '}';
    }
}
