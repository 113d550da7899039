/*
 * Holds an MtBuf with an ICallBack and forwards each call(data) string straight to that callback's
 * call method.
 */
package com.netease.nim.yunduo.bluetooth.cms50ew;

import com.netease.nim.yunduo.author.bean.ICallBack;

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
