package com.netease.nim.yunduo.bluetooth.bg01;

import com.netease.nim.yunduo.author.bean.ICallBack;

/**
 * Pairs a buffer with the receiver of formatted reading strings; call forwards to m_icall.
 */
public class CallBack {

    public MtBuf m_mtbuf;
    public ICallBack m_icall;

    public CallBack(MtBuf mtbuf, ICallBack call) {
        m_mtbuf = mtbuf;
        m_icall = call;
    }

    public void call(String data) {
        m_icall.call(data);
    }
}
