/*
 * Pairs the view and presenter for the message-count screen. The presenter is asked for counts,
 * and the view receives either a map of names to counts or an error string.
 */
package com.netease.nim.yunduo.ui.message;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class MessageContract {

    public interface view extends BaseInf.BaseView {
        void resultFail(String error);

        void messageCountData(Map<String, Integer> countMap);

    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestMessageCount();
    }


}
