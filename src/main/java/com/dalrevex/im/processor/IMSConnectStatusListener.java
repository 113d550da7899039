/*
 * Implements the connection-status callback with empty methods, so connecting, connected and
 * failed notifications are accepted and ignored.
 */
package com.dalrevex.im.processor;

import com.dalrevex.im.listener.IMSConnectStatusCallback;

public class IMSConnectStatusListener implements IMSConnectStatusCallback {
    @Override
    public void onConnecting() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onConnectFailed() {

    }
}
