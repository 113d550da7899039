/*
 * Carries the signed family doctor's details as four mutable strings. The class has no constructor
 * of its own, so every field starts as null until its setter is called.
 */
package com.netease.nim.yunduo.ui.family_doctor;

/**
 * The signed family doctor: picture, name, professional title and service state.
 */
public class FamilyDoctorBean {
    private String imgUrl;
    private String name;
    private String professionalTitle;
    /**
     * Held as free text, and no set of allowed states is enforced here.
     */
    private String serviceState;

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

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }
}
