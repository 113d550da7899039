package com.ralsadex.tcastsdk.mediacontroller.packet;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The TCP link to a TV: frames are a 4-byte big-endian length and the UTF-8 payload. Packets go
 * out through a packet writer (plain, or encrypted once the TV has named its key mode); frames
 * read come back to the listener as messages.
 */
public class TcpConnection {
    private static final String TAG = "TcpConnection";
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();

        void onMessage(String message);

        void onError(int error, Exception exception);

        void onReset();

        void onHeartbeat();

        /** Nothing was sent for a while: time for a heartbeat. */
        default void onIdle() {
            onHeartbeat();
        }

        default void onSendError() {
            onError(2, null);
        }
    }

    private ConnectionListener listener;
    private Socket socket;
    private DataOutputStream output;
    private PacketSink writer;
    private volatile boolean closed = true;

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public synchronized void connect(final String ip, final int port, int protocolVersion) {
        closed = false;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
                    DataInputStream input = new DataInputStream(s.getInputStream());
                    synchronized (TcpConnection.this) {
                        socket = s;
                        output = new DataOutputStream(s.getOutputStream());
                        writer = new PlainPacketWriter(output, listener);
                    }
                    if (listener != null) {
                        listener.onConnected();
                    }
                    while (!closed) {
                        int len = input.readInt();
                        byte[] data;
                        try {
                            data = new byte[len];
                        } catch (NegativeArraySizeException | OutOfMemoryError e) {
                            throw new IOException("bad frame length: " + len);
                        }
                        input.readFully(data);
                        if (listener != null) {
                            listener.onMessage(new String(data, "utf-8"));
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "connection ended: " + e.getMessage());
                    if (!closed && listener != null) {
                        listener.onError(1, e);
                    }
                } finally {
                    close();
                }
            }
        }, TAG);
        reader.start();
    }

    public synchronized void send(Packet packet) {
        if (writer != null) {
            writer.enqueue(packet);
        }
    }

    /**
     * The key mode the TV named: 1 encrypts what is sent from now on, -1 sends plain, -2 resets
     * the link.
     */
    public synchronized void sendKey(int keyCode) {
        if (keyCode == -2) {
            if (listener != null) {
                listener.onReset();
            }
            return;
        }
        if (output == null) {
            return;
        }
        if (writer != null) {
            writer.close();
        }
        writer = keyCode == 1 ? new EncryptedPacketWriter(output, keyCode, listener)
                : new PlainPacketWriter(output, listener);
    }

    public void close() {
        boolean wasOpen;
        synchronized (this) {
            wasOpen = !closed || socket != null;
            closed = true;
            if (writer != null) {
                writer.close();
                writer = null;
            }
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
            }
            output = null;
        }
        if (wasOpen && listener != null) {
            listener.onDisconnected();
        }
    }
}
