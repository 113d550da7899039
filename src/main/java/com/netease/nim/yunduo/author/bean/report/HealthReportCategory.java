/*
 * Carries one health report category as seven string fields, including the count in newCount. Each
 * field has only a plain getter and setter with no checks or defaults, so each getter returns null
 * until its setter runs.
 */
package com.netease.nim.yunduo.author.bean.report;

public class HealthReportCategory {

    private String newCount;
    private String imageUrl;
    private String basicTemp;
    private String jsonType;
    private String src;
    private String templateDetailType;

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBasicTemp() {
        return basicTemp;
    }

    public void setBasicTemp(String basicTemp) {
        this.basicTemp = basicTemp;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTemplateDetailType() {
        return templateDetailType;
    }

    public void setTemplateDetailType(String templateDetailType) {
        this.templateDetailType = templateDetailType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Field position does not matter in Java, so declaring templateId after its accessors changes
     * nothing; like the other fields it is null until setTemplateId runs.
     */
    private String templateId;
}
