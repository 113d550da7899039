package com.netease.nim.yunduo.ui.mine.account;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * @NAME: WorkAccountContract
 * @Description: 获取用户工作账号列表
 */
public class WorkAccountContract {
    /**
     * Both data callbacks receive the raw JSON string of the response data, which may be empty.
     */
    public interface view extends BaseInf.BaseView {
        void requestFail(String code, String msg);
        void workListData(String data);
        void workListMessageData(String data);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * The map carries the "customerUuid" key to post.
         */
        void requestWorkList(Map<String, Object> map);
        void requestWorkListMessage(Map<String, Object> map);
    }
}
