/*
 * Keeps one NettyTcpClient for the whole process, created when the class loads and reached through
 * getInstance. Each public method forwards to that client, so connecting, sending and closing
 * behave as NettyTcpClient defines them. No state is held here beyond the client itself.
 */
package com.dalrevex.im.processor;

import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.netty.NettyTcpClient;
import com.dalrevex.im.protobuf.MessageProtobuf;

/**
 * The one chat-server client of the process.
 */
public class IMSClientBootstrap {
    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();

    private final NettyTcpClient client = new NettyTcpClient();

    /**
     * The private constructor means INSTANCE is the only object of this class.
     */
    private IMSClientBootstrap() {
    }

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    public void init(String host, int port, String account, String token, IMSConnectStatusCallback callback) {
        client.init(host, port, account, token, callback);
    }

    public boolean isActive() {
        return client.isActive();
    }

    public void sendMessage(MessageProtobuf.Msg msg) {
        client.sendMsg(msg);
    }

    /**
     * Returns the same shared client the other methods use, so calls made on it also affect them.
     */
    public NettyTcpClient getClient() {
        return client;
    }

    public void close() {
        client.close();
    }
}
