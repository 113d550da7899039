/*
 * Declares the two interfaces that link the area picker's screen to its presenter. The presenter
 * takes a parameter map, and the view receives either a list of AreaItem or a failure code and
 * message.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;

import java.util.List;
import java.util.Map;

public class AddressSelectContract {
    public interface view extends BaseInf.BaseView{
        public void pcrsListData(List<AreaItem> data);
        public void requestFail(String code,String msg);
    }
    public interface presenter extends BaseInf.BasePresenter{
        public void requestPCRSList(Map<String,Object> params);
    }
}
