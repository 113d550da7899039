/*
 * One row of a report list: name, category, creation time, image, template value, type and read
 * state, keyed by uuid. Every field is a string with a plain getter and setter. So readState or
 * any other value can be changed in place on the object without parsing again.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class LookReportListBean implements Serializable {

    /**
     * creatTime and templatVal are spelled as the answer's keys are. Renaming either field would
     * stop the parser filling it.
     */
    private String creatTime;
    /**
     * jsonType is a plain string, so code that branches on it compares text values.
     */
    private String jsonType;
    private String reportNm;
    private String templatVal;
    private String uuid;
    private String categoryName;
    /**
     * readState is text too, not a boolean, so "0" and "1" are both non-null strings.
     */
    private String readState;
    private String imageUrl;

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    public String getReportNm() {
        return reportNm;
    }

    public void setReportNm(String reportNm) {
        this.reportNm = reportNm;
    }

    public String getTemplatVal() {
        return templatVal;
    }

    public void setTemplatVal(String templatVal) {
        this.templatVal = templatVal;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
