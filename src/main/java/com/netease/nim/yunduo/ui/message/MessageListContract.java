package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * Contract of the message centre: the categories (model), and the messages of one category with
 * their read state (view and presenter).
 */
public class MessageListContract {

    public interface model {
        List<MessageBean> getMessageList();
    }

    public interface view extends BaseInf.BaseView {
        void resultMessageList(List<MessaeDetailsBean> messageBeans);

        void resultFail(String error);

        void resultReadMessage(Object object);

        void resultReadAllMessage(Object object);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestMessageData(String mailType, int pageNo, int pageShow);

        void readMessage(String mailType, String messageUuid);

        void readAllMessage(String mailType);
    }
}
