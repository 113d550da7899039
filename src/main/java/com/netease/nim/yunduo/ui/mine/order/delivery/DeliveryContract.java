/*
 * Groups four pairs of view and presenter interfaces for the delivery screens. Each presenter
 * method takes a String-to-Object parameter map. The matching view gets the outcome through its
 * data callbacks, either as raw String data or as parsed objects, and gets a code and message
 * through requestFail on failure.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;

import java.util.List;
import java.util.Map;

public class DeliveryContract {

    /**
     * The single data callback receives the response as an unparsed String.
     */
    public interface view extends BaseInf.BaseView {

        void receivedData(String data);

        void requestFail(String code, String msg);
    }

    public interface detailView extends BaseInf.BaseView {

        void receivedDetailData(String data);

        void receivedReceivedCommitData(String data);

        void requestFail(String code, String msg);
    }

    /**
     * Unlike detailView, this view receives its results already parsed, as OrderRefundData and
     * ResponseData.
     */
    public interface returnView extends BaseInf.BaseView {

        void returnDetailData(OrderRefundData data);

        void returnCommitData(ResponseData data);

        void requestFail(String code, String msg);
    }

    /**
     * Exchange detail arrives as a parsed list, while the commit result stays a raw String that
     * the view parses itself.
     */
    public interface exchangeView extends BaseInf.BaseView {
        void exchangeDetailData(List<ExchangeDetail> datas);

        void exchangeCommitData(String data);

        void requestFail(String code, String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestReceived(Map<String, Object> params);
    }

    /**
     * Implemented by DeliveryDetailPresenter, where each call is answered by the detailView
     * callback for the same step: detail goes to receivedDetailData and commit goes to
     * receivedReceivedCommitData.
     */
    public interface detailPresenter extends BaseInf.BasePresenter {
        void requestReceivedDetail(Map<String, Object> params);

        void requestReceivedCommit(Map<String, Object> params);
    }

    public interface returnPresenter extends BaseInf.BasePresenter {
        void requestReturnDetail(Map<String, Object> params);

        void requestReturnCommit(Map<String, Object> params);
    }

    public interface exchangePresenter extends BaseInf.BasePresenter {
        void requestExchangeDetail(Map<String, Object> params);

        void requestExchangeCommit(Map<String, Object> params);
    }
}
