/*
 * Groups the home screen's model, view and presenter contracts as nested interfaces, each
 * extending its BaseInf counterpart. Every presenter method returns void, so fetched data can only
 * reach the screen through the view callbacks. Those callbacks carry banner lists, category lists,
 * product lists, doctor data or a single live-video info bean.
 */
package com.netease.nim.yunduo.ui.home;

import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.bean.BannerBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;

import java.util.List;

public class HomeContract {
    /**
     * The model supplies the today and hot goods lists as HomeGoodsBean items.
     */
    public interface model extends BaseInf.BaseModel {
        List<HomeGoodsBean> getTodayData();
        List<HomeGoodsBean> getHotData();
    }
    /**
     * The home screen implements this, and requestFail receives the failure only as a string.
     */
    public interface view extends BaseInf.BaseView {
        void requestFail(String result);//请求失败

        void visitorLoginResult(String result);//游客登录

        void bannerData(List<BannerBean> bannerBean);

        void onHomeServiceDataBack(List<HomeCategory> homeCategoryMode);

        void onShopMallDataBack(List<HomeCategory> bean);

        void onSmartHomeDataBack(List<HomeCategory> bean);

        void onHealthServiceDataBack(List<HomeCategory> bean);

        void newGoodsData(List<HomeNewProductReleaseBean> newProductRelease);

        void hotGoodsData(List<SearchProductBean> hotGoodsData);

        void todayGoodsData(List<SearchProductBean> hotGoodsData);

        void goodProductData(List<HomeNewProductReleaseBean> newProductRelease) ;

        void callDoctorData(List<CallDoctor> callDoctorData);

        /**
         * Receives one live-video info bean rather than a list.
         */
        void goLive(VideoLiveInfoBean qMVideoLiveInfoBean);

        void onRelateProductDataBack(List<SearchProductBean> searchProductBean);

        /**
         *设置商品分类标题数据
         * */
        void onGoodCategoryTitleBack(List<GoodCategoryTitleBean> list);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * Takes the current AMap location fix as its only input.
         */
        void visitorLogin(AMapLocation location);

        void requestBannerBottom();

        /**
         * 获取九宫格信息
         */
        void requestNavigationData();

        /**
         * 请求微庭商城信息
         */
        void requestShoppingMallData();

        /**
         * 请求智能家居信息
         */
        void requestSmartEquipmentData();

        /**
         * 推荐新品上市数据请求
         *
         */
        void requestNewProductReleaseData();

        /**
         * 请求HOT商品推荐信息
         */
        void requestHotProductRecommendData();

        /**
         *推荐商品请求
         */
        void requestGoodProductData();

        /**
         * 请求直播数据
         */
        void requestLive(String deviceNo);

        void requestRelateProductData();

        /**
         * Its counterpart on the view side, onGoodCategoryTitleBack, takes a list of
         * GoodCategoryTitleBean items.
         */
        void requestGoodCategoryTitle();
    }

}
