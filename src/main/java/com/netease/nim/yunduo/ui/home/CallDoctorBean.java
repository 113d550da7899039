/*
 * Plain serializable data holder with two parallel groups of four strings, one for a family side
 * and one for an expert side, each holding a path, name, title and return URL. Setters store
 * values as given with no checks, so every field starts as null and may stay null.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance be put into an Android Bundle or Intent extra;
 * every field is a String, which is serializable too.
 */
public class CallDoctorBean implements Serializable{

    /**
     * The three family fields here and the three expert fields below pair up by suffix;
     * familyReturnUrl and expertReturnUrl complete each group.
     */
    private String familyPath;
    private String familyName;
    private String familyTitle;
    private String expertPath;
    private String expertName;
    private String expertTitle;
    private String expertReturnUrl;//退回的url
    private String familyReturnUrl;//退回的url

    public String getExpertReturnUrl() {
        return expertReturnUrl;
    }

    public void setExpertReturnUrl(String expertReturnUrl) {
        this.expertReturnUrl = expertReturnUrl;
    }

    public String getFamilyReturnUrl() {
        return familyReturnUrl;
    }

    public void setFamilyReturnUrl(String familyReturnUrl) {
        this.familyReturnUrl = familyReturnUrl;
    }

    public String getFamilyPath() {
        return familyPath;
    }

    public void setFamilyPath(String familyPath) {
        this.familyPath = familyPath;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyTitle() {
        return familyTitle;
    }

    public void setFamilyTitle(String familyTitle) {
        this.familyTitle = familyTitle;
    }

    public String getExpertPath() {
        return expertPath;
    }

    public void setExpertPath(String expertPath) {
        this.expertPath = expertPath;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertTitle() {
        return expertTitle;
    }

    public void setExpertTitle(String expertTitle) {
        this.expertTitle = expertTitle;
    }

    @Override
    public String toString() {
        // Prints all eight fields, with unset ones shown as the text null; for example a fresh
        // bean gives familyPath='null' and so on for each field.
        return "CallDoctorBean{" +
                "familyPath='" + familyPath + '\'' +
                ", familyName='" + familyName + '\'' +
                ", familyTitle='" + familyTitle + '\'' +
                ", expertPath='" + expertPath + '\'' +
                ", expertName='" + expertName + '\'' +
                ", expertTitle='" + expertTitle + '\'' +
                ", expertReturnUrl='" + expertReturnUrl + '\'' +
                ", familyReturnUrl='" + familyReturnUrl + '\'' +
                '}';
    }
}
