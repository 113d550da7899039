/*
 * Pairs the exhibition detail screen with its presenter: the view receives a parsed ExhibitionBean
 * or a failure, and the presenter takes the request parameters as a map.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class ExhibitionContract {
    public interface view extends BaseInf.BaseView {

        void getExhibitionContentResult(ExhibitionBean exhibitionBean);

        void requestFail(String api, String message);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void getExhibitionContent(Map<String, Object> map);
    }
}
