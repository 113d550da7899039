/*
 * Serializable container for a drug page: a list of MedicineBean categories and a list of banner
 * strings. The constructor and setters store the given list references directly, so a caller that
 * later changes those lists also changes this bean.
 */
package com.netease.nim.yunduo.author.bean;

import com.netease.nim.yunduo.ui.health_mall.MedicineBean;

import java.io.Serializable;
import java.util.List;

public class DrugBean implements Serializable {
    private List<MedicineBean> typeList;

    private List<String> bannerList;

    public DrugBean(List<MedicineBean> typeList, List<String> bannerList) {
        this.typeList = typeList;
        this.bannerList = bannerList;
    }

    public List<MedicineBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<MedicineBean> typeList) {
        this.typeList = typeList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }
}
