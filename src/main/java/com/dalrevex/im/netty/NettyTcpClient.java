/*
 * Owns one Netty bootstrap and one single-thread event loop group per init, the current Channel,
 * and the reconnect and heartbeat timers. init closes any old link, builds the pipeline and calls
 * resetConnect, which schedules connect on the event loop. connect's listener either adopts the
 * channel in onConnected, which sends the handshake and starts the heartbeat, or asks resetConnect
 * again. init, close and that listener share the object's lock, so a link that finishes during a
 * restart or close is dropped.
 */
package com.dalrevex.im.netty;

import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.utils.Logs;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * TCP link to the chat server: varint32-length-prefixed protobuf Msg frames, a handshake with the
 * account on connect, a heartbeat while connected, and reconnects until closed or kicked out.
 */
public class NettyTcpClient {
    /**
     * Netty fails a connect that takes longer than this, which leads to the listener's failure
     * branch and a retry.
     */
    static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * Delay before each attempt after a failed one; the first attempt after init has none.
     */
    static final long RECONNECT_INTERVAL_MS = 3 * 1000;
    /**
     * The first beat goes 30 seconds after connecting, then one every 30 seconds while the channel
     * is active.
     */
    static final long HEARTBEAT_INTERVAL_MS = 30 * 1000;

    private final MsgDispatcher msgDispatcher = new MsgDispatcher();
    private final MsgTimeoutTimerManager msgTimeoutTimerManager = new MsgTimeoutTimerManager(this);
    /**
     * True from the moment an attempt is scheduled until its outcome is known, so concurrent
     * resetConnect calls schedule only one attempt.
     */
    private final AtomicBoolean connecting = new AtomicBoolean(false);

    private EventLoopGroup group;
    private volatile Bootstrap bootstrap;
    /**
     * Set only by onConnected and cleared by close; the read filter compares against it, and
     * sendMsg and isActive read it once into a local.
     */
    private volatile Channel channel;
    private ScheduledFuture<?> heartbeat;

    private String host;
    private int port;
    private String account;
    private String token;
    private IMSConnectStatusCallback callback;
    /**
     * Starts true, so resetConnect does nothing before the first init.
     */
    private volatile boolean closed = true;
    private volatile boolean kickOut;

    /**
     * Starts connecting to host:port in the background; a previous link is closed first.
     */
    public synchronized void init(String host, int port, String account, String token, IMSConnectStatusCallback callback) {
        // Closing first shuts down the old group, so the old link's timers and pending reconnects
        // stop with it.
        close();
        this.host = host;
        this.port = port;
        this.account = account;
        this.token = token;
        this.callback = callback;
        this.closed = false;
        this.kickOut = false;
        // One thread serves the connect attempts, the reconnect delays, the channel's IO and the
        // heartbeat, so for one link these run one after another.
        group = new NioEventLoopGroup(1);
        bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MS)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline pipeline = ch.pipeline();
                        // Inbound frames pass the length-prefix decoder, then the Msg parser, the
                        // stale-link filter and TCPReadHandler. Outbound Msg objects pass
                        // ProtobufEncoder and then the prepender, because outbound handlers run
                        // from the tail backwards.
                        pipeline.addLast(new ProtobufVarint32FrameDecoder());
                        pipeline.addLast(new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()));
                        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
                        pipeline.addLast(new ProtobufEncoder());
                        pipeline.addLast(new ChannelInboundHandlerAdapter() {
                            @Override
                            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                                // a link that is no longer the client's (closed, or replaced by a new start)
                                // reads nothing more: the server's kick-out of it is not the current link's
                                if (ctx.channel() == channel) {
                                    ctx.fireChannelRead(msg);
                                }
                            }
                        });
                        pipeline.addLast(new TCPReadHandler(NettyTcpClient.this));
                    }
                });
        resetConnect(true);
    }

    /**
     * Connects again (at once the first time, after RECONNECT_INTERVAL_MS otherwise) unless the
     * client is closed, kicked out, already connecting or still on a live link (an older link's
     * end asks too).
     */
    public void resetConnect(boolean isFirst) {
        Channel ch = channel;
        // compareAndSet comes last, so an early return on any of the other checks leaves the flag
        // unset.
        if (closed || kickOut || (ch != null && ch.isActive()) || !connecting.compareAndSet(false, true)) {
            return;
        }
        EventLoopGroup g = group;
        // After close the group is null or shutting down, and the flag is released so a later init
        // can connect.
        if (g == null || g.isShuttingDown()) {
            connecting.set(false);
            return;
        }
        if (callback != null) {
            callback.onConnecting();
        }
        g.schedule(this::connect, isFirst ? 0 : RECONNECT_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    private void connect() {
        if (closed || kickOut) {
            connecting.set(false);
            return;
        }
        Logs.w("connect " + host + ":" + port);
        // The bootstrap is read once, so the listener can tell whether init built a new one while
        // this attempt ran.
        final Bootstrap b = bootstrap;
        b.connect(host, port).addListener((ChannelFutureListener) future -> {
            // one step with init and close: a start or close that comes meanwhile sees this link
            synchronized (NettyTcpClient.this) {
                if (b != bootstrap || closed) {
                    // closed or started again meanwhile: this link is not the client's
                    future.channel().close();
                    return;
                }
                connecting.set(false);
                if (future.isSuccess()) {
                    onConnected(future.channel());
                } else {
                    Logs.e("connect failed: " + future.cause());
                    if (callback != null) {
                        callback.onConnectFailed();
                    }
                    // A failure schedules the next try after RECONNECT_INTERVAL_MS, and this
                    // repeats until close or kick-out.
                    resetConnect(false);
                }
            }
        });
    }

    private void onConnected(Channel ch) {
        // channel is set first because sendMsg writes only to the current channel.
        channel = ch;
        MessageProtobuf.LoginClt login = MessageProtobuf.LoginClt.newBuilder()
                .setAccount(account == null ? "" : account)
                .setToken(token == null ? "" : token)
                .setClientType(MessageType.MessageClientType.ANDROID.getMsgClientType())
                .build();
        // The handshake carries the account and the token, each blank when null, and it is not
        // watched for a report.
        sendMsg(MessageProtobuf.Msg.newBuilder()
                .setMessageId(MessageType.CLT_HANDSHAKE.getMsgType())
                .setPayload(login.toByteString())
                .build(), false);
        final MessageProtobuf.Msg beat = MessageProtobuf.Msg.newBuilder()
                .setMessageId(MessageType.CLT_HEARTBEAT.getMsgType())
                .build();
        heartbeat = ch.eventLoop().scheduleAtFixedRate(() -> {
            if (ch.isActive()) {
                ch.writeAndFlush(beat);
            }
        }, HEARTBEAT_INTERVAL_MS, HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS);
        // The end of the link stops its heartbeat; this listener does not reconnect.
        ch.closeFuture().addListener((ChannelFutureListener) f -> {
            ScheduledFuture<?> h = heartbeat;
            if (h != null) {
                h.cancel(false);
            }
        });
        if (callback != null) {
            callback.onConnected();
        }
    }

    public boolean isActive() {
        Channel ch = channel;
        return !closed && ch != null && ch.isActive();
    }

    /**
     * Sends a frame; chat messages (the ones the server reports on) are watched for a report.
     */
    public void sendMsg(MessageProtobuf.Msg msg) {
        sendMsg(msg, true);
    }

    public void sendMsg(MessageProtobuf.Msg msg, boolean watchTimeout) {
        Channel ch = channel;
        // A frame sent while disconnected is logged and dropped, and it is not watched for a
        // timeout.
        if (ch == null || !ch.isActive()) {
            Logs.e("send failed, not connected: " + msg.getMessageId());
            return;
        }
        if (watchTimeout) {
            // Watching starts before the write, so a report that arrives quickly still finds the
            // timer.
            msgTimeoutTimerManager.add(msg);
        }
        ch.writeAndFlush(msg);
    }

    /**
     * Message id of the server's send-status report.
     */
    public int getServerSentReportMsgType() {
        return MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType();
    }

    public MsgTimeoutTimerManager getMsgTimeoutTimerManager() {
        return msgTimeoutTimerManager;
    }

    public MsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    /**
     * A kicked-out client stops reconnecting, and the kick-out is kept for the next start.
     */
    public void setKickOut(boolean kickOut) {
        this.kickOut = kickOut;
        if (kickOut) {
            IMSImpl.setIsAuto(-1);
        }
    }

    public synchronized void close() {
        // closed is set before the channel closes, so reconnect requests raised by that close
        // return at once.
        closed = true;
        msgTimeoutTimerManager.clear();
        Channel ch = channel;
        // Clearing channel first makes the read filter drop anything still arriving on the old
        // channel.
        channel = null;
        if (ch != null) {
            ch.close();
        }
        if (group != null) {
            // The group has no quiet period and at most one second to stop, and stopping it also
            // ends pending reconnects and heartbeats.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
        }
        connecting.set(false);
    }
}
