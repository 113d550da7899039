/*
 * Serializable bean with seven string fields and matching getters and setters, with no logic or
 * validation. Any field that is never set stays null, so display code has to handle missing
 * values.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * One family doctor of the doctor lists: id, picture, name, title, hospital, department and skills.
 */
public class FamilyDoctorForHomeBean implements Serializable {
    private String uuid;
    /**
     * Picture address kept as a plain string; nothing here checks that it is well formed.
     */
    private String imgUrl;
    private String doctorName;
    private String professionalTitle;
    private String hospitalName;
    private String deptName;
    /**
     * Skill description stored as one string rather than as a list of separate skills.
     */
    private String skillField;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSkillField() {
        return skillField;
    }

    public void setSkillField(String skillField) {
        this.skillField = skillField;
    }
}
