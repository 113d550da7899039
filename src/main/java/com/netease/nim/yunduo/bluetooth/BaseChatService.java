/*
 * Keeps at most one ConnectThread and one ConnectedThread, and guards them with the service's
 * monitor. start, connect and stop first cancel both threads, then set the state. The
 * ConnectThread creates the socket and blocks in connect; on success it calls connected, which
 * starts the ConnectedThread and sets STATE_CONNECTED. If the attempt fails, or the reader ends on
 * its own, the state falls back to STATE_LISTEN. Subclasses supply only onReceive, which runs on
 * the reader thread.
 */
package com.netease.nim.yunduo.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serial (RFCOMM, SPP) link to one meter, shared by the meters' BluetoothChatService classes:
 * connect() opens the socket on a worker thread, then a reader thread hands every block of bytes
 * it receives, with the socket's output stream for the replies, to the meter's protocol buffer.
 */
@SuppressLint("MissingPermission")
public abstract class BaseChatService {
    private static final String TAG = "BluetoothChatService";
    /**
     * The standard Serial Port Profile service UUID. createRfcommSocketToServiceRecord reaches the
     * meter through it.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    /**
     * STATE_LISTEN only means idle and ready for connect(). Nothing in this class accepts incoming
     * connections.
     */
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    protected final Context mContext;
    private final BluetoothAdapter mAdapter;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    private int mState = STATE_NONE;

    protected BaseChatService(Context context) {
        mContext = context;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Passes a block of received bytes to the meter's protocol, which may answer on os.
     */
    protected abstract void onReceive(byte[] buffer, int length, OutputStream os) throws Exception;

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
    }

    /**
     * True while a connection is being made or is open.
     */
    public synchronized boolean IsBusing() {
        return mState == STATE_CONNECTING || mState == STATE_CONNECTED;
    }

    /**
     * Drops any connection and waits for the next connect().
     */
    public synchronized void start() {
        cancelThreads();
        setState(STATE_LISTEN);
    }

    public synchronized void connect(BluetoothDevice device) {
        // Any earlier attempt or open link is closed first, so one service never holds two
        // sockets. The state is set after the thread starts, but under the same lock that
        // connected and connectionEnded need, so the new thread cannot change the state before
        // this line does.
        cancelThreads();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        setState(STATE_CONNECTING);
    }

    public synchronized void stop() {
        cancelThreads();
        setState(STATE_NONE);
    }

    /**
     * Called only from synchronized methods. Closing each thread's socket makes its blocked
     * connect or read throw, which ends that thread.
     */
    private void cancelThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    private synchronized void connected(BluetoothSocket socket) {
        // mConnectThread is cleared without cancelling it, because the calling ConnectThread's
        // socket now becomes the open link.
        mConnectThread = null;
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
        }
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        setState(STATE_CONNECTED);
    }

    /**
     * Reached when an attempt fails or the reader stops on its own. The state returns to
     * STATE_LISTEN, not STATE_NONE, so another connect() can follow.
     */
    private synchronized void connectionEnded() {
        mConnectedThread = null;
        mConnectThread = null;
        setState(STATE_LISTEN);
    }

    private class ConnectThread extends Thread {
        private final BluetoothSocket mSocket;

        ConnectThread(BluetoothDevice device) {
            BluetoothSocket socket = null;
            try {
                // If creating the socket fails, mSocket stays null and run ends at once through
                // connectionEnded.
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException e) {
                Log.e(TAG, "socket create failed", e);
            }
            mSocket = socket;
        }

        @Override
        public void run() {
            if (mSocket == null) {
                connectionEnded();
                return;
            }
            // Discovery is cancelled before connecting, because a running scan slows down an
            // RFCOMM connect.
            if (mAdapter != null) {
                mAdapter.cancelDiscovery();
            }
            try {
                mSocket.connect();
            } catch (IOException e) {
                cancel();
                // The state is reset only if this thread is still the current one. When connect()
                // or stop() cancelled it, closing the socket is what made connect throw, and the
                // newer thread or STATE_NONE must not be overwritten.
                synchronized (BaseChatService.this) {
                    if (mConnectThread == this) {
                        connectionEnded();
                    }
                }
                return;
            }
            connected(mSocket);
        }

        void cancel() {
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close of connect socket failed", e);
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        /**
         * volatile, so the flag that cancel clears on another thread is seen by the read loop.
         */
        private volatile boolean mRunning = true;

        ConnectedThread(BluetoothSocket socket) {
            mSocket = socket;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                InputStream in = mSocket.getInputStream();
                OutputStream out = mSocket.getOutputStream();
                while (mRunning) {
                    // read blocks until bytes arrive. A result of -1 means the stream ended, so
                    // the loop stops.
                    int bytes = in.read(buffer);
                    if (bytes < 0) {
                        break;
                    }
                    // Zero-length reads are skipped. The same buffer is reused for every read, so
                    // onReceive must copy anything it keeps before it returns.
                    if (bytes > 0) {
                        onReceive(buffer, bytes, out);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "connection ended", e);
            }
            // A cancelled thread leaves the state to whoever cancelled it. Only a link that
            // dropped by itself resets the state to STATE_LISTEN.
            if (mRunning) {
                connectionEnded();
            }
        }

        void cancel() {
            // The flag is cleared before the socket is closed, so the exception from the
            // interrupted read is not taken as the link dropping.
            mRunning = false;
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "close of connected socket failed", e);
            }
        }
    }
}
