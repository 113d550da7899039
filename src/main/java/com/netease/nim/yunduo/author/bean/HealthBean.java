/*
 * Serializable aggregate for a health mall page: a ShopBean category list, a HealthMallBean hot
 * list, banner strings and one WordAdBeanBean text advertisement. It only stores and returns these
 * references and holds no logic. A section the caller never sets comes back null.
 */
package com.netease.nim.yunduo.author.bean;

import com.netease.nim.yunduo.ui.health_mall.HealthMallBean;
import com.netease.nim.yunduo.ui.health_mall.WordAdBeanBean;

import java.io.Serializable;
import java.util.List;

public class HealthBean implements Serializable {
    private List<ShopBean> typeList;
    private List<HealthMallBean> hotList;
    private List<String> bannerList;
    private WordAdBeanBean wordAdBeanBean;

    public List<ShopBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ShopBean> typeList) {
        this.typeList = typeList;
    }

    public List<HealthMallBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HealthMallBean> hotList) {
        this.hotList = hotList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public WordAdBeanBean getWordAdBeanBean() {
        return wordAdBeanBean;
    }

    public void setWordAdBeanBean(WordAdBeanBean wordAdBeanBean) {
        this.wordAdBeanBean = wordAdBeanBean;
    }
}
