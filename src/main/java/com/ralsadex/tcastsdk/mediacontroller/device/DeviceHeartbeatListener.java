/*
 * Receives the outcome of one heartbeat request from RequestSender and logs each result with its
 * id. Only a timeout acts: it calls the controller's disconnect, which cancels pending heartbeats
 * and closes the transport.
 */
package com.ralsadex.tcastsdk.mediacontroller.device;

import android.util.Log;

import com.ralsadex.tcastsdk.mediacontroller.request.RequestSender;

final class DeviceHeartbeatListener implements RequestSender.ResponseCallback {
    /**
     * The controller that owns this heartbeat; it is used only on timeout.
     */
    private DeviceController controller;

    DeviceHeartbeatListener(DeviceController controller) {
        this.controller = controller;

    }

    @Override
    public final void onResponse(String heartbeatId) {
        Log.e("TCLDevice", "onBeatSuccess,heartbeatId = " + heartbeatId);
    }

    @Override
    public final void onTimeout(String heartbeatId) {
        Log.e("TCLDevice", "onBeatTimeout,heartbeatId = " + heartbeatId);
        // If the heartbeat timeout, disconnect from the device
        controller.disconnect();
    }

    @Override
    public final void onCancel(String heartbeatId) {
        Log.e("TCLDevice", "onBeatCancel,heartbeatId = " + heartbeatId);
    }
}
