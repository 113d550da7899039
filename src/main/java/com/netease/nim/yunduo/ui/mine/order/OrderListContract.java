/*
 * Contract that pairs the order list view with its presenter. Request methods on the presenter
 * answer through the matching view callbacks, and failures come back through requestFail with a
 * code and a message.
 */
package com.netease.nim.yunduo.ui.mine.order;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.List;
import java.util.Map;

/**
 * View and presenter of the order list: its status tabs, order pages and unread counts.
 */
public class OrderListContract {

    public interface view extends BaseInf.BaseView {
        void moduleTitleData(List<OrderTitle> titles);

        void orderListData(String data);

        void orderNewListData(String data);

        void messageCountResult(String data);

        void requestFail(String code, String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * The first three requests take Object-valued maps or a module code. The "New" three take
         * String maps, and OrderListActivity calls requestNewModuleTitle and
         * requestNewMessageCountData from this group.
         */
        void requestModuleTitle(Map<String, Object> map);

        void requestOrderList(Map<String, Object> map);

        void requestMessageCountData(String moduleCode);

        void requestNewModuleTitle(Map<String, String> parmams);

        void requestNewOrderList(Map<String, String> parmams);

        void requestNewMessageCountData(String moduleCode);
    }
}
