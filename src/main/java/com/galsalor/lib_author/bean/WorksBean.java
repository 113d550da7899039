/*
 * Holds four lists of work beans (recommended, live, vdo and article) with one plain getter and
 * setter per list and no checks, so each list stays null until its setter is called. Because it is
 * Serializable, every element bean must also be serializable for the whole object to serialize.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;
import java.util.List;

public class WorksBean implements Serializable {

    private List<RecommendedWorkBean> recommendedArr;

    private List<LiveWorksBean> liveArr;

    private List<VdoWorksBean> vdoArr;

    private List<ArticleWorkBean> articleArr;

    public List<RecommendedWorkBean> getRecommendedArr() {
        return recommendedArr;
    }

    public void setRecommendedArr(List<RecommendedWorkBean> recommendedArr) {
        this.recommendedArr = recommendedArr;
    }

    public List<LiveWorksBean> getLiveArr() {
        return liveArr;
    }

    public void setLiveArr(List<LiveWorksBean> liveArr) {
        this.liveArr = liveArr;
    }

    public List<VdoWorksBean> getVdoArr() {
        return vdoArr;
    }

    public void setVdoArr(List<VdoWorksBean> vdoArr) {
        this.vdoArr = vdoArr;
    }

    public List<ArticleWorkBean> getArticleArr() {
        return articleArr;
    }

    public void setArticleArr(List<ArticleWorkBean> articleArr) {
        this.articleArr = articleArr;
    }
}
