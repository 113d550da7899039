/*
 * Holds the most recently parsed pay detail and pay result. Each setter parses its JSON string
 * through GsonUtil and replaces the stored bean; each getter returns it, null until its setter has
 * run.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;
import com.netease.nim.yunduo.utils.GsonUtil;

public class OrderPayModel implements OrderPayContract.model{
    private PayDetailBean payDetailBean;
    private PayResultBean payResultBean;

    @Override
    public PayDetailBean getPayDetailBean() {
        return payDetailBean;
    }

    @Override
    public void setPayDetailBean(String data) {
        payDetailBean = GsonUtil.changeGsonToBean(data, PayDetailBean.class);
    }

    @Override
    public PayResultBean getPayResultBean() {
        return payResultBean;
    }

    @Override
    public void setPayResultBean(String data) {
        payResultBean = GsonUtil.changeGsonToBean(data, PayResultBean.class);
    }
}
