/*
 * Groups the screen's MVP interfaces: the presenter requests the category list by person id and a
 * category's reports by basicTemp, templateId and jsonType, and the View receives either list or a
 * fail message. dataModel and getReport add no methods.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class ReportSelfNewContract {
    public interface dataModel extends BaseInf.BaseModel {
    }
    public interface View extends BaseInf.BaseView {
        void reportAllCategoryListData(List<HealthReportCategory> allCategoryList);
        void reportAllYearsAllReportbyList(List<HealthReportsBean> allReportList);
        void fail(String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void getAllReportCategoryList(String showUuid);
        void getAllYearsAllReportbyList(String showUuid,String basicTemp,String templateId,String jsonType);
    }

    public interface getReport extends BaseInf.BaseView {
    }
}
