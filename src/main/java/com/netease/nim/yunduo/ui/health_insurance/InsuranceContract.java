/*
 * Defines the insurance MVP interfaces. One presenter feeds two views: view gets banners and
 * category tiles after requestTypeData, and view_main gets products after requestProductData. The
 * model turns the JSON strings into those lists.
 */
package com.netease.nim.yunduo.ui.health_insurance;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class InsuranceContract{
    public interface presenter extends BaseInf.BasePresenter{
        void requestTypeData();
        /**
         * Only the page size is passed in; the page number is kept and advanced by the presenter.
         */
        void requestProductData(String categoryUuid,int pageShow);
    }
    public interface view extends BaseInf.BaseView{
        void resultBannerList(List<String> bannerList);
        void resultTypeList(List<InsuranceBean> typeList);
    }

    public interface view_main extends BaseInf.BaseView{
        void resultProductList(List<InsuranceBean> productList);
    }

    public interface model extends BaseInf.BaseModel{
        void setInsuranceString(String data);
        List<String> getBannerList();
        List<InsuranceBean> getTypeListList();
        void setProductString(String data);
        List<InsuranceBean> getProductList();
    }
}
