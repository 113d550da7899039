/*
 * Pairs the view and presenter contracts for the category product list: the presenter takes a
 * category id and returns the fetched products to the view.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class EmployeeContract {
    public interface employeeView extends BaseInf.BaseView{
        void homeCategoryProductsData(List<SearchProductBean> beans);
    }

    public interface employeePresenter extends BaseInf.BasePresenter{
        void homeCategoryProductsDataRequest(String categoryUuid);
    }
}
