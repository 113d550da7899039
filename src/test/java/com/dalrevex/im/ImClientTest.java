/*
 * Tests the IM client's length-prefixed protobuf framing in memory, its parsing and handler lookup
 * for bad input, and a whole chat session against a one-thread Netty server on 127.0.0.1. That
 * server decodes every frame the client sends and queues all but heartbeats for `next()`, and
 * `push()` writes replies on the most recently accepted connection. Events for the three chat
 * topics reach a second queue, which `event()` reads by topic. `setUp` gives each test a freshly
 * initialised database, account "me" and a registered listener; `tearDown` undoes these and also
 * closes the client and the server group.
 */
package com.dalrevex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.constants.SendFlag;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.netty.NettyTcpClient;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.processor.handler.MessageHandlerFactory;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/** The IM client's wire format and message handling, against a chat server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ImClientTest {
    /**
     * Content-type code shared by every message the tests build, so sent and received bodies are
     * both parsed as text.
     */
    private static final int TEXT = MessageType.MessageContentType.TEXT.getMsgContentType();

    private EventLoopGroup serverGroup;
    /**
     * Filled on the server's event-loop thread and drained in arrival order by `next()` on the
     * test thread, which is why a blocking queue is used.
     */
    private final BlockingQueue<MessageProtobuf.Msg> serverReceived = new LinkedBlockingQueue<>();
    /**
     * Each entry is a pair: the topic, then the event's object. `msgCode` and `resultCode` are
     * dropped by the listener below.
     */
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
    /**
     * Volatile because `initChannel` sets it on the server thread while the test thread reads it.
     * It is replaced on every accepted connection, so after a reconnect `push()` reaches the new
     * link.
     */
    private volatile Channel serverSide;
    private final I_CEventListener listener = (topic, msgCode, resultCode, obj) -> events.add(new Object[]{topic, obj});
    private static final String[] TOPICS = {"chat_report_message", "chat_single_message", "chat_kit_out"};

    @Before
    public void setUp() {
        // Closing before `init` means the manager is set up again for this test's application. The
        // zero-row check in `badFramesAndUnknownTypesGoNowhere` depends on starting from an empty
        // message table.
        DaoManager.getInstance().closeConnection();
        DaoManager.getInstance().init((Application) RuntimeEnvironment.getApplication());
        // The handshake must carry this account; `chatsThroughALoopbackServer` parses it back out
        // of the first frame.
        IMSImpl.setAccount("me");
        CEventCenter.registerEventListener(listener, TOPICS);
    }

    @After
    public void tearDown() {
        CEventCenter.unregisterEventListener(listener, TOPICS);
        // The listener is removed first, so nothing the client does while closing lands in
        // `events`. The client is then closed before its server goes away.
        IMSClientBootstrap.getInstance().close();
        if (serverGroup != null) {
            // A quiet period of 0 and a one-second cap make shutdown start at once and wait no
            // longer than a second.
            serverGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
        DaoManager.getInstance().closeConnection();
    }

    /**
     * The same seven values, in the same order, as the entity that
     * `framesSurviveEncodeSplitAndDecode` fills in field by field.
     */
    private static SendBaseInfo conversation() {
        return new SendBaseInfo("c1", 1, "other", "customer", "service", "", "team");
    }

    @Test
    public void framesSurviveEncodeSplitAndDecode() {
        MessageDataEntity entity = new MessageDataEntity();
        entity.setMessageType(TEXT);
        entity.setMessageBody("{\"text\":\"你好\"}");
        entity.setLocalId("L1");
        entity.setLocalSendTime(5L);
        entity.setConversationId("c1");
        entity.setConversationType(1);
        entity.setOtherId("other");
        entity.setOtherRole("customer");
        entity.setMyselfRole("service");
        entity.setGroupId("");
        entity.setCustSvcTeamId("team");
        MessageProtobuf.Msg sent = MessageBuilder.getProtoBufMessageBuilderByMessage(entity).build();

        // Outbound handlers run from the pipeline's tail to its head. The encoder therefore
        // serialises first, and the prepender then puts the varint length in front.
        EmbeddedChannel out = new EmbeddedChannel(new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder());
        out.writeOutbound(sent);
        ByteBuf wire = out.readOutbound();
        // Takes the first half of the encoded bytes and advances `wire` past them. With 40 bytes,
        // `rest` holds bytes 0–19 and `wire` holds bytes 20–39. The slice is retained because each
        // buffer is released on its own when written inbound.
        ByteBuf rest = wire.readableBytes() > 1 ? wire.readRetainedSlice(wire.readableBytes() / 2) : null;

        EmbeddedChannel in = new EmbeddedChannel(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()));
        // The frame decoder keeps this partial frame in its cumulation buffer and emits nothing
        // until the rest arrives.
        in.writeInbound(rest);
        assertNull("half a frame decodes to nothing", in.readInbound());
        in.writeInbound(wire);
        MessageProtobuf.Msg got = in.readInbound();
        assertEquals(sent, got);
        // The built frame's id is the `CLT_MSG_SENT_STATUS_REPORT` code, as returned by
        // `getProtoBufMessageBuilderByMessage`.
        assertEquals(MessageType.CLT_MSG_SENT_STATUS_REPORT.getMsgType(), got.getMessageId());
    }

    @Test
    public void badFramesAndUnknownTypesGoNowhere() {
        // The test expects this payload not to parse as a chat body. `getMessageByProtobuf` must
        // then return a message with a null payload and store nothing.
        MessageProtobuf.Msg garbage = MessageProtobuf.Msg.newBuilder()
                .setMessageId(MessageType.SINGLE_CHAT.getMsgType())
                .setPayload(ByteString.copyFrom(new byte[]{(byte) 0xff, (byte) 0xff}))
                .build();
        AppMessage message = MessageBuilder.getMessageByProtobuf(garbage);
        assertNull(message.getPayload());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getMessageDataEntityDao().count());
        // An id with no registered handler gives null, while `MORE_CHAT` has one.
        assertNull(MessageHandlerFactory.getHandlerByMsgType(99999));
        assertNotNull(MessageHandlerFactory.getHandlerByMsgType(MessageType.MORE_CHAT.getMsgType()));
    }

    @Test
    public void chatsThroughALoopbackServer() throws Exception {
        int port = startServer();
        // `commit()` writes synchronously, so the host and port are in place before `init` reads
        // its settings.
        RuntimeEnvironment.getApplication().getSharedPreferences(IMSImpl.SP_IM, Context.MODE_PRIVATE).edit()
                .putString(IMSImpl.KEY_SERVER_HOST, "127.0.0.1").putInt(IMSImpl.KEY_SERVER_PORT, port).commit();
        // Starts the client; the first frame it sends the server must be the handshake.
        IMSImpl.init(RuntimeEnvironment.getApplication(), "", true, null);

        MessageProtobuf.Msg hello = next();
        assertEquals(MessageType.CLT_HANDSHAKE.getMsgType(), hello.getMessageId());
        assertEquals("me", MessageProtobuf.LoginClt.parseFrom(hello.getPayload()).getAccount());
        assertTrue(IMSClientBootstrap.getInstance().isActive());

        // the greeting goes out once per ten minutes of the newest message
        MessageDataEntity last = new MessageDataEntity();
        // Eleven minutes back is past the ten-minute gap, so a welcome frame must follow.
        last.setLocalSendTime(System.currentTimeMillis() - 11 * 60 * 1000);
        MessageBuilder.createOneMessage(conversation(), Collections.singletonList(last), "欢迎");
        assertEquals(MessageType.CLT_WELCOME_CHAT.getMsgType(), next().getMessageId());
        last.setLocalSendTime(System.currentTimeMillis());
        // Now the newest message is current, so no welcome is sent. The next frame read must be
        // the chat message below, or the parse at the next step fails.
        MessageBuilder.createOneMessage(conversation(), Collections.singletonList(last), "欢迎");

        // sent, stored as pending, reported by the server
        MessageDataEntity mine = MessageBuilder.createMessage(TEXT, "hi", conversation());
        assertEquals(SendFlag.SEND_FLAG_IMG.getSendFlag(), (int) mine.getSendFlag());
        MessageProtobuf.Msg chat = next();
        MessageProtobuf.SendClt sendClt = MessageProtobuf.SendClt.parseFrom(chat.getPayload());
        assertEquals(mine.getLocalId(), sendClt.getLocalId());
        assertEquals("hi", MessageProtobuf.PbTextMessage.parseFrom(sendClt.getMessageBody()).getText());
        NettyTcpClient client = IMSClientBootstrap.getInstance().getClient();
        // The outgoing message's local id stays registered with the timeout manager until a
        // successful report arrives.
        assertTrue(client.getMsgTimeoutTimerManager().contains(mine.getLocalId()));

        // A successful report with sequence id 7 and send time 9, matched to the message by its
        // local id.
        push(MessageType.SERVER_MSG_SENT_STATUS_REPORT, MessageProtobuf.SendSvr.newBuilder()
                .setSuccess(true).setLocalId(mine.getLocalId()).setSequenceId(7).setSendTime(9).setConversationId("c1").build().toByteString());
        MessageDataEntity reported = (MessageDataEntity) event("chat_report_message");
        assertEquals(SendFlag.SEND_FLAG_SUCCESS.getSendFlag(), (int) reported.getSendFlag());
        // The stored row, looked up by local id, takes the sequence id from the report.
        assertEquals(7L, (long) DaoUtilsStore.getInstance().getMessageDaoUtils().queryById(mine.getLocalId()).getSequenceId());
        assertFalse(client.getMsgTimeoutTimerManager().contains(mine.getLocalId()));

        // a failed report marks the message failed and leaves it to the timeout manager
        MessageDataEntity second = MessageBuilder.createMessage(TEXT, "again", conversation());
        // Discards the send frame of the second message so that later `next()` calls see what
        // follows it.
        next();
        push(MessageType.SERVER_MSG_SENT_STATUS_REPORT, MessageProtobuf.SendSvr.newBuilder()
                .setSuccess(false).setLocalId(second.getLocalId()).build().toByteString());
        assertEquals(SendFlag.SEND_FLAG_FAIL.getSendFlag(), (int) ((MessageDataEntity) event("chat_report_message")).getSendFlag());
        assertTrue(client.getMsgTimeoutTimerManager().contains(second.getLocalId()));
        // Removed by hand, since no successful report will clear it later in this test.
        client.getMsgTimeoutTimerManager().remove(second.getLocalId());

        // a message of an unknown conversation is stored, handed on, its receipt reported and the conversation asked for
        MessageProtobuf.PbTextMessage body = MessageProtobuf.PbTextMessage.newBuilder().setText("welcome").build();
        push(MessageType.SINGLE_CHAT, MessageProtobuf.ReceiveSvr.newBuilder().setLocalId("R1").setConversationId("c9")
                .setMessageType(TEXT).setMessageBody(body.toByteString()).setSendTime(11).build().toByteString());
        MessageDataEntity received = (MessageDataEntity) event("chat_single_message");
        assertEquals("c9", received.getConversationId());
        assertTrue(received.getMessageBody().contains("welcome"));
        assertNotNull(DaoUtilsStore.getInstance().getMessageDaoUtils().queryById("R1"));
        // Both frames are expected in this order: the receipt report first, then the request for
        // conversation c9.
        assertEquals(MessageType.CLT_MSG_SENT_SUCCESS.getMsgType(), next().getMessageId());
        MessageProtobuf.Msg ask = next();
        assertEquals(MessageType.CLT_CONVERSATION_CHAT.getMsgType(), ask.getMessageId());
        assertEquals("c9", MessageProtobuf.GetConversationClt.parseFrom(ask.getPayload()).getConversationId());

        // a dropped link is connected again, with a new handshake
        serverSide.close();
        assertEquals(MessageType.CLT_HANDSHAKE.getMsgType(), next().getMessageId());

        // kicked out: marked for the next start, no reconnect
        push(MessageType.KICK_OUT, ByteString.EMPTY);
        event("chat_kit_out");
        assertEquals(-1, IMSImpl.getIsAuto());
        serverSide.close();
        // Four seconds with no frame at all, not even a handshake, shows that the client did not
        // reconnect.
        assertNull(serverReceived.poll(4, TimeUnit.SECONDS));
    }

    /**
     * Binds to port 0 so the system picks a free port. `sync()` waits for the bind, so the
     * returned port is ready for the client.
     */
    private int startServer() throws InterruptedException {
        serverGroup = new NioEventLoopGroup(1);
        Channel bound = new ServerBootstrap().group(serverGroup).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        serverSide = ch;
                        // Inbound frames pass through the frame decoder, then the protobuf
                        // decoder, then the collector. Outbound writes are encoded, then
                        // length-prefixed, the same codec pair used in
                        // `framesSurviveEncodeSplitAndDecode`.
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), collector());
                    }
                }).bind("127.0.0.1", 0).sync().channel();
        return ((InetSocketAddress) bound.localAddress()).getPort();
    }

    private ChannelHandler collector() {
        return new SimpleChannelInboundHandler<MessageProtobuf.Msg>() {
            @Override
            protected void channelRead0(ChannelHandlerContext ctx, MessageProtobuf.Msg msg) {
                // Heartbeats are dropped so that `next()` returns only the frames the steps
                // expect, however the heartbeat timer falls.
                if (msg.getMessageId() != MessageType.CLT_HEARTBEAT.getMsgType()) {
                    serverReceived.add(msg);
                }
            }
        };
    }

    private MessageProtobuf.Msg next() throws InterruptedException {
        // Waits up to five seconds and fails the test instead of returning null.
        MessageProtobuf.Msg msg = serverReceived.poll(5, TimeUnit.SECONDS);
        assertNotNull("server received a frame", msg);
        return msg;
    }

    private void push(MessageType type, ByteString payload) {
        // Needs a connection to have been accepted already, otherwise `serverSide` is null.
        serverSide.writeAndFlush(MessageProtobuf.Msg.newBuilder().setMessageId(type.getMsgType()).setPayload(payload).build());
    }

    private Object event(String topic) throws InterruptedException {
        // Events for other topics are discarded. Each poll waits five seconds, so the test fails
        // if no event at all arrives within five seconds of the previous one.
        while (true) {
            Object[] e = events.poll(5, TimeUnit.SECONDS);
            assertNotNull("event " + topic, e);
            if (topic.equals(e[0])) {
                return e[1];
            }
        }
    }
}
