package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

/**
 * Receives the TV devices found, lost, connected and changed by TCLDeviceManager.
 */
public interface ITCLDeviceObserver {
    void onFindDevice(TCLDeviceInfo tclDeviceInfo);

    void onLostDevice(TCLDeviceInfo tclDeviceInfo);

    void onDeviceConnected(TCLDeviceInfo tclDeviceInfo);

    void onDeviceConnecting(TCLDeviceInfo tclDeviceInfo);

    void onDeviceDisConnect(TCLDeviceInfo tclDeviceInfo);

    void onDeviceConnectFailed(TCLDeviceInfo tclDeviceInfo, int code, String msg);

    void onDeviceInfoChanged(TCLDeviceInfo tclDeviceInfo);

    void onDeviceNotice(TCLDeviceInfo tclDeviceInfo);
}
