/*
 * Declares the contract between the "mine" screen and its presenter: the presenter issues requests
 * for wallet orders, footprints and favourites, components, recommended products, message counts,
 * person info, report counts and logistics. The view receives each result through a matching
 * callback or requestFail.
 */
package com.netease.nim.yunduo.ui.mine;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;

import java.util.List;
import java.util.Map;

public class MineContract {
    /**
     * Callbacks the presenter uses to deliver results; the names mirror the presenter's request
     * methods.
     */
    public interface view extends BaseInf.BaseView {
        void requestFail(String code, String message);

        void refreshWalletResult(List<ChildOrder> walletBeanList);

        void componentsResult(Components components);

        void collectBrowseResult(CollectBrowse collectBrowse);//足迹收藏

        void recommondProductsResult(List<SearchProductBean> recommondProductList);//为你推荐

        void messageCountResult(String messageCountJson);

        void logisticsInfoResult(List<LogisticsModel> dataList);

        void personInfoResult(PersonInfo personInfo);

        /**
         * Receives a count string for a message type, the result side of requestReportCount.
         */
        void setReportCount(String messageType, String num);
    }

    /**
     * Requests the view expects, each answered through a view callback or requestFail.
     */
    public interface presenter extends BaseInf.BasePresenter {

        void requestRefreshWalletData();

        void requestCollectBrowseData();

        /**
         * Component data is requested with a caller-built parameter map instead of fixed
         * arguments.
         */
        void requestComponentsData(Map<String,Object> parmars);

        void requestRecommondProductsData();

        void requestMessageCountData(String messageType);
        void requestPersonInfoData();

        /**
         * Takes a message type, a report uuid and a report tab, while setReportCount returns only
         * the type and a count.
         */
        void requestReportCount(String messageType, String reportUuid, String reportTab);
        void requestLogisticsInfoData();
    }
}
