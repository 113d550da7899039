/*
 * Pairs the category-list presenter, which takes a parent uuid, with the view that receives the
 * resulting CategoryItem list or a failure message.
 */
package com.netease.nim.yunduo.healthMallCategory;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.bean.CategoryItem;

import java.util.List;

public class HealthMallCategoryLeftContract {
    public interface presenter extends BaseInf.BasePresenter {

        void leftCategoryList(String uuid);
    }
    public interface view extends BaseInf.BaseView {
        void requestFail(String desr);
        void requestSuccess();
        void categoryList(List<CategoryItem> categoryItemList);
    }
}
