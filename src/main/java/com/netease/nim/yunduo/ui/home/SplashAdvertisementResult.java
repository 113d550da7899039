/*
 * Serializable holder for the splash-screen advertisement list. adList stays null until it is set,
 * so callers must handle null as well as an empty list.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;
import java.util.List;

/**
 * 开屏广告实体
 */
public class SplashAdvertisementResult implements Serializable{


    private List<SplashAdvertisementBean> adList;

    public List<SplashAdvertisementBean> getAdList() {
        return adList;
    }

    public void setAdList(List<SplashAdvertisementBean> adList) {
        this.adList = adList;
    }


}
