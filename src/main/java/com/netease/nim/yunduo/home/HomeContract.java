/*
 * Declares the two view-presenter pairs for the home screen. The presenter interface has one
 * request method per home section, and each successful response comes back through the matching
 * view method, with requestFail carrying errors.
 */
package com.netease.nim.yunduo.home;

import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.bean.BannerModel;
import com.netease.nim.yunduo.bean.CallDoctorModel;
import com.netease.nim.yunduo.bean.CategoryModel;
import com.netease.nim.yunduo.bean.NewProductReleaseItem;
import com.netease.nim.yunduo.bean.ProductModel;
import com.netease.nim.yunduo.bean.RecomdCategoryModel;

import java.util.List;

public class HomeContract {
    /**
     * Callbacks the home presenter invokes with parsed results. The service and mall sections
     * receive a single CategoryModel; the other sections receive lists.
     */
    public interface view extends BaseInf.BaseView {
        void newProductReleaseData(List<NewProductReleaseItem> list);
        void bannerData(List<BannerModel> list);
        void callDoctorData(List<CallDoctorModel> list);
        void healthServiceData(CategoryModel categoryModel);
        void healthMallData(CategoryModel categoryModel);
        public void lovelyData(List<ProductModel> list);
        public void hotRecommendationsData(List<ProductModel> list);
        public void topSellingData(List<ProductModel> list);
        public void homeCategoryData(List<RecomdCategoryModel> list);
        void requestFail(String message);
    }
    /**
     * The request methods take no arguments, and each one fills one section of the view.
     */
    public interface presenter extends BaseInf.BasePresenter{
        void requestBannerBottom();
        void healthServiceDataRequest();
        void healthMallDataRequest();
        public void lovelyDataRequest();
        public void hotRecommendationsDataRequest();
        public void topSellingDataRequest();
        public void newProductReleaseDataRequest();
        public void homeCategoryDataRequest();
    }

    public interface forumview extends BaseInf.BaseView {
        void resultForum(List<ReportHealthTopBean> list);
        /**
         * Unlike the home view, the forum view accepts any object as its failure message.
         */
        void requestFail(Object message);
    }
    public interface forumpresenter extends BaseInf.BasePresenter{
        void getForum(String time,String userId);
    }
}
