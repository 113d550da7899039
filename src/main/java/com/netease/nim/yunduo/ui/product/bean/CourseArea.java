package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A course area (province and city) a product can be signed up for; isSelect marks the one the
 * user picked.
 */
public class CourseArea implements Serializable {

    private String provinceUuid;
    private String provinceName;
    private String cityUuid;
    private String cityName;
    public boolean isSelect;

    public String getProvinceUuid() {
        return provinceUuid;
    }

    public void setProvinceUuid(String provinceUuid) {
        this.provinceUuid = provinceUuid;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityUuid() {
        return cityUuid;
    }

    public void setCityUuid(String cityUuid) {
        this.cityUuid = cityUuid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
