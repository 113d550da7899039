package com.dalrevex.im.listener;

/**
 * Connection state of the chat server link.
 */
public interface IMSConnectStatusCallback {
    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
