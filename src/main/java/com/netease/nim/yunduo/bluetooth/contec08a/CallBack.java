/*
 * Pairs a buffer with a listener and passes each content string unchanged to that listener's call
 * method.
 */
package com.netease.nim.yunduo.bluetooth.contec08a;

import com.netease.nim.yunduo.author.bean.ICallBack;

public class CallBack {

	public ICallBack m_icall = null;
	public MtBuf m_mtbuf = null;

	public CallBack(MtBuf mtbuf, ICallBack call) {
		m_mtbuf = mtbuf;
		m_icall = call;
	}

	public void call(String content) {
		m_icall.call(content);
	}
}
