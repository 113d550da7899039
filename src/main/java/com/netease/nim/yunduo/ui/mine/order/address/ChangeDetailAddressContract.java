/*
 * Declares the view and presenter interfaces for the change-address screen. The presenter loads
 * and submits address data from a parameter map. The view receives the parsed AddressData, the raw
 * submit reply string, or a failure code and message.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;

import java.util.Map;

public class ChangeDetailAddressContract {
    public interface view extends BaseInf.BaseView{
        public void requestFail(String code,String msg);
        public void addressReturnData(AddressData data);
        public void addressSubmitData(String data);
    }
    public interface presenter extends BaseInf.BasePresenter{
        public void requestAddressReturnData(Map<String,Object> params);
        public void requestAddressSubmit(Map<String,Object> params);
    }
}
