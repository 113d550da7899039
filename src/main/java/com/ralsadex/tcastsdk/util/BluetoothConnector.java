/*
 * Checks a Bluetooth address and the local adapter, then makes one RFCOMM connection attempt to a
 * bonded device and reports the outcome through one method of the caller's callback. The checks
 * run in order on the calling thread: address format, adapter present, adapter enabled, bond
 * state, socket creation. The first check that fails reports its case and returns. Only the
 * connect attempt runs on a new thread, so onConnected or onConnectFailed is called off the
 * caller's thread.
 */
package com.ralsadex.tcastsdk.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import java.io.IOException;

public final class BluetoothConnector {

    /**
     * Service record UUID that the RFCOMM socket is created against.
     */
    private static final ParcelUuid sppUuid = ParcelUuid.fromString("0000110B-0000-1000-8000-00805F9B34FB");

    /**
     * Each connect call reaches at most one of these methods.
     */
    public interface ConnectCallback {
        void onInvalidAddress();
        void onNoAdapter();
        void onBluetoothDisabled();
        void onNotBonded();
        void onSocketError();
        void onConnected();
        void onConnectFailed();
    }

    public static final void connect(String address, final ConnectCallback callback) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            callback.onInvalidAddress();
            return;
        }

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            callback.onNoAdapter();
            return;
        }

        if (!adapter.isEnabled()) {
            callback.onBluetoothDisabled();
            return;
        }

        BluetoothDevice device = adapter.getRemoteDevice(address);
        // A device that is not bonded is rejected before any socket is created.
        if (BluetoothDevice.BOND_BONDED != device.getBondState()) {
            callback.onNotBonded();
            return;
        }

        final BluetoothSocket socket;
        try {
            socket = device.createRfcommSocketToServiceRecord(sppUuid.getUuid());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSocketError();
            return;
        }

        // Connects once on a background thread and closes the socket afterwards.
        new Thread() {
            @Override
            public final void run() {
                super.run();

                try {
                    // Discovery is cancelled first because an ongoing scan slows or disrupts the
                    // connect attempt.
                    adapter.cancelDiscovery();
                    socket.connect();
                    if (callback != null) {
                        callback.onConnected();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onConnectFailed();
                    }
                } finally {
                    try {
                        // This runs after onConnected or onConnectFailed returns, so the link
                        // closes as soon as the callback finishes. The socket is never passed to
                        // the callback.
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
}
