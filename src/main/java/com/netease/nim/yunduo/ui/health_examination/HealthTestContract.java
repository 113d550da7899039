/*
 * Groups the view, model and presenter interfaces of the health test screen. The presenter's
 * request methods fetch data and push it to the view through its result and set callbacks. The
 * model pairs methods taking a JSON string with getters returning lists of HeathTestBean or banner
 * strings.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;

import java.util.List;

public class HealthTestContract {

    /**
     * Callbacks for category, examination and banner lists, brand totals and products, plus
     * showEmpty for an empty result.
     */
    public interface view extends BaseInf.BaseView{
        void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> categoryList);

        void resultParentCategoryList(List<HeathTestBean> examinationList);

        void resultExaminationList(List<HeathTestBean> examinationList);

        void resultBannerList(List<String> bannerList);

        void showEmpty();

        void setBannerData(List<HealthRightModel.AdModel> adList);

        void setBrandTotalData(String brandUrl,int brandAllNum);

        void setCategoryData(List<HealthRightModel.CategoryListModel> categoryList);

        void setProductData(List<HealthRightModel.ProductModel> topList);

        void setRecommendProductData(List<HealthRightModel.RecommandProductModel> recommendList);
    }

    public interface model extends BaseInf.BaseModel{

        List<HeathTestBean> getParentCategory();

        List<HeathTestBean> getExamination();

        void setHealthTestList(String json);

        void setExaminationString(String json);

        List<String> getBannerData();
    }

    public interface presenter extends BaseInf.BasePresenter{

        void requestHealthTestProductList();
        void requestHealthTestProductList2();
        /**
         * Both examination requests take a sysId string and an int blockType.
         */
        void requestExaminationList2(String sysId, int blockType);


        void requestExaminationList(String sysId,int blockType);
    }
}
