/*
 * Declares the presenter requests for a category page, each keyed by a category uuid, and the view
 * callbacks that receive their results: top ads, brands, sub-categories with or without products,
 * and recommended products, plus generic success and failure. The view's productList callback
 * carries no data.
 */
package com.netease.nim.yunduo.healthMallCategory;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.bean.BrandItem;
import com.netease.nim.yunduo.bean.CategoryAd;
import com.netease.nim.yunduo.bean.CategoryMain;
import com.netease.nim.yunduo.bean.ProductModel;

import java.util.List;

public class HealthMallCategoryRightContract {
    public interface presenter extends BaseInf.BasePresenter {

        void topAdContent(String categoryUuid);

        void brandList(String categoryUuid);

        void subCategoryList(String categoryUuid);

        void subCategoryProductList(String categoryUuid);
        void productList(String categoryUuid);


        void recommendProductList(String categoryUuid);
    }
    public interface view extends BaseInf.BaseView {
        void requestFail(String desr);
        void requestSuccess();
        void topAdContent(List<CategoryAd> topAdList);
        void brandList(List<BrandItem> brandItemList);
        void subCategoryList(List<CategoryMain> categoryMainList);

        void recommendProductList(List<ProductModel> productModelList);

        void productList();

        void subCategoryProductList(List<CategoryMain> categoryMainList);
    }
}
