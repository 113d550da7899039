package com.netease.nim.yunduo.bluetooth.bg01;

import android.content.Context;

import com.netease.nim.yunduo.bluetooth.BaseChatService;

import java.io.OutputStream;

/**
 * Serial link to the blood glucose meter (BG01): received bytes go to the buffer of the CallBack it was made with.
 */
public class BluetoothChatService extends BaseChatService {
    private final CallBack mCallBack;

    public BluetoothChatService(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    protected void onReceive(byte[] buffer, int length, OutputStream os) throws Exception {
        mCallBack.m_mtbuf.write(buffer, length, os);
    }
}
