// Stand-in for the app's chat server (the IM client com.dalrevex.im talks to it over TCP): a small
// relay on this machine, with the app's own protobuf frames, keeping its records in the API
// stand-in's store (stubserver.api.ImRules).
package stubserver.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;
import stubserver.api.ApiServer;
import stubserver.api.ImRules;
import stubserver.api.Store;

/**
 * The chat server on 127.0.0.1:9081 (the address the manifest's com.dalrevex.im.SERVER_HOST/PORT
 * meta-data names; system property chatserver.port), frames as the client sends them
 * (varint32 length + Msg). It takes the login (account and its session token from the users
 * table; the same account logging in elsewhere kicks the older link out, whose frames are then
 * ignored), acks each chat message of a signed-in link (12002 with its local_id, the stored
 * message's id and sequence; success false when the sender is not in the conversation), stores it
 * and pushes it (12004) to the other members' open links, answers conversation requests (12008),
 * records read receipts, and answers heartbeats.
 */
public final class ChatServer {
    private static final AttributeKey<String> ACCOUNT = AttributeKey.valueOf("account");
    private static ChatServer instance;

    private final Map<String, Channel> online = new ConcurrentHashMap<>();

    private ChatServer() {
    }

    /** Starts the server once per JVM (a second call does nothing). */
    public static synchronized void start() {
        if (instance != null) {
            return;
        }
        ChatServer server = new ChatServer();
        EventLoopGroup boss = new NioEventLoopGroup(1, (java.util.concurrent.ThreadFactory) r -> daemon(r, "chat-boss"));
        EventLoopGroup workers = new NioEventLoopGroup(2, (java.util.concurrent.ThreadFactory) r -> daemon(r, "chat-io"));
        try {
            new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                    new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()),
                                    new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                    server.new Handler());
                        }
                    })
                    .bind(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), Integer.getInteger("chatserver.port", 9081)).sync();
        } catch (Exception e) {
            throw new IllegalStateException("chat stand-in could not start: " + e, e);
        }
        instance = server;
        System.out.println("[chat-stand-in] listening on 127.0.0.1:" + Integer.getInteger("chatserver.port", 9081));
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private static Store store() {
        return ApiServer.store();
    }

    /** Pushes a stored message (12004) to every member of its conversation that is connected, but its sender. */
    public static void deliver(JSONObject conv, JSONObject message) {
        ChatServer server = instance;
        if (server == null) {
            return;
        }
        for (String user : ImRules.participants(store(), conv)) {
            Channel ch = server.online.get(user);
            if (ch != null && !user.equals(message.getString("myselfId"))) {
                ch.writeAndFlush(frame(MessageType.SINGLE_CHAT, receiveSvr(message).toByteString()));
            }
        }
    }

    private static MessageProtobuf.Msg frame(MessageType type, ByteString payload) {
        return MessageProtobuf.Msg.newBuilder().setMessageId(type.getMsgType()).setPayload(payload).build();
    }

    /** A stored message as the frame that pushes it. */
    static MessageProtobuf.ReceiveSvr receiveSvr(JSONObject m) {
        return MessageProtobuf.ReceiveSvr.newBuilder()
                .setLocalId(m.getString("localId"))
                .setMessageId(m.getString("messageId"))
                .setConversationType(m.getIntValue("conversationType"))
                .setSequenceId(m.getLongValue("sequenceId"))
                .setConversationId(m.getString("conversationId"))
                .setMessageType(m.getIntValue("messageType"))
                .setSendTime(m.getLongValue("sendTime"))
                .setNick(nz(m.getString("nick")))
                .setAvatar(nz(m.getString("avatar")))
                .setOtherId(nz(m.getString("otherId")))
                .setOtherRole(nz(m.getString("otherRole")))
                .setMyselfRole(nz(m.getString("myselfRole")))
                .setMyselfId(nz(m.getString("myselfId")))
                .setGroupId("")
                .setCustSvcTeamId(nz(m.getString("custSvcTeamId")))
                .setLocalSendTime(m.getLongValue("localSendTime"))
                .setMessageBody(body(m.getIntValue("messageType"), m.getString("messageBody")))
                .build();
    }

    static MessageProtobuf.GetConversationSvr conversationSvr(JSONObject conv, String user) {
        JSONObject r = ImRules.row(store(), conv, user);
        MessageProtobuf.GetConversationSvr.Builder b = MessageProtobuf.GetConversationSvr.newBuilder()
                .setConversationId(r.getString("conversationId"))
                .setMyselfId(r.getString("myselfId"))
                .setMyselfRole(nz(r.getString("myselfRole")))
                .setOtherId(nz(r.getString("otherId")))
                .setOtherRole(nz(r.getString("otherRole")))
                .setUnread(r.getIntValue("unread"))
                .setFriendship(false)
                .setCustSvcTeamId(nz(r.getString("custSvcTeamId")))
                .setConversationType(r.getIntValue("conversationType"))
                .setRead(r.getIntValue("read"))
                .setNick(nz(r.getString("nick")))
                .setAvatar(nz(r.getString("avatar")))
                .setUpdated(nz(r.getString("updated")))
                .setLastSequenceId(r.getLongValue("lastSequenceId"))
                .setReadSequenceId(r.getLongValue("readSequenceId"));
        String last = r.getString("lastMessage");
        b.setLastMessage(last == null || last.isEmpty()
                ? MessageProtobuf.ReceiveSvr.newBuilder().setConversationId(r.getString("conversationId"))
                .setMessageType(MessageType.MessageContentType.TEXT.getMsgContentType()).build()
                : receiveSvr(JSON.parseObject(last)));
        return b.build();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** A stored body (JSON text, as the app keeps it) as the protobuf body of its type. */
    static ByteString body(int type, String json) {
        JSONObject o = json == null || json.isEmpty() ? new JSONObject() : JSON.parseObject(json);
        if (type == MessageType.MessageContentType.IMAGE.getMsgContentType()) {
            MessageProtobuf.PbImageMessage.Builder b = MessageProtobuf.PbImageMessage.newBuilder();
            JSONArray images = o.getJSONArray("imageArry");
            for (int i = 0; images != null && i < images.size(); i++) {
                b.addImageArry(MessageProtobuf.PbImageInfo.newBuilder().setUrl(nz(images.getJSONObject(i).getString("url"))));
            }
            return b.build().toByteString();
        }
        if (type == MessageType.MessageContentType.RECORD.getMsgContentType()) {
            MessageProtobuf.PbRecordMessage.Builder b = MessageProtobuf.PbRecordMessage.newBuilder().setTitle(nz(o.getString("title")));
            JSONArray ids = o.getJSONArray("ids");
            JSONArray records = o.getJSONArray("records");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                b.addIds(ids.getString(i));
            }
            for (int i = 0; records != null && i < records.size(); i++) {
                b.addRecords(records.getString(i));
            }
            return b.build().toByteString();
        }
        return MessageProtobuf.PbTextMessage.newBuilder().setText(nz(o.getString("text"))).build().toByteString();
    }

    /** A SendClt body as the JSON text the app stores (see MessageDataEntity.messageBody). */
    static String json(int type, ByteString body) throws InvalidProtocolBufferException {
        JSONObject o = new JSONObject(true);
        if (type == MessageType.MessageContentType.IMAGE.getMsgContentType()) {
            JSONArray images = new JSONArray();
            for (MessageProtobuf.PbImageInfo info : MessageProtobuf.PbImageMessage.parseFrom(body).getImageArryList()) {
                JSONObject i = new JSONObject();
                i.put("url", info.getUrl());
                images.add(i);
            }
            if (images.isEmpty()) {
                throw new InvalidProtocolBufferException("picture message without a picture");
            }
            o.put("imageArry", images);
        } else if (type == MessageType.MessageContentType.RECORD.getMsgContentType()) {
            MessageProtobuf.PbRecordMessage r = MessageProtobuf.PbRecordMessage.parseFrom(body);
            o.put("title", r.getTitle());
            o.put("ids", r.getIdsList());
            o.put("records", r.getRecordsList());
        } else {
            o.put("text", MessageProtobuf.PbTextMessage.parseFrom(body).getText());
        }
        return o.toJSONString();
    }

    /** One link: its frames in order. */
    private final class Handler extends SimpleChannelInboundHandler<MessageProtobuf.Msg> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageProtobuf.Msg msg) throws Exception {
            Channel ch = ctx.channel();
            MessageType type = MessageType.valueOf(msg.getMessageId());
            if (type == null) {
                return;
            }
            switch (type) {
                case CLT_HANDSHAKE:
                    login(ch, MessageProtobuf.LoginClt.parseFrom(msg.getPayload()));
                    break;
                case CLT_HEARTBEAT:
                    ch.writeAndFlush(frame(MessageType.HEARTBEAT, ByteString.EMPTY));
                    break;
                case CLT_MSG_SENT_STATUS_REPORT:
                case CLT_WELCOME_CHAT:
                    if (signedIn(ch)) {
                        send(ch, MessageProtobuf.SendClt.parseFrom(msg.getPayload()));
                    }
                    break;
                case CLT_CONVERSATION_CHAT:
                    if (signedIn(ch)) {
                        JSONObject conv = ImRules.conversation(store(), MessageProtobuf.GetConversationClt.parseFrom(msg.getPayload()).getConversationId());
                        if (ImRules.inConversation(store(), conv, ch.attr(ACCOUNT).get())) {
                            ch.writeAndFlush(frame(MessageType.SVR_USER_INFO_CHAT, conversationSvr(conv, ch.attr(ACCOUNT).get()).toByteString()));
                        }
                    }
                    break;
                case CLT_READ_CHAT:
                    if (signedIn(ch)) {
                        MessageProtobuf.LookOverMessageClt read = MessageProtobuf.LookOverMessageClt.parseFrom(msg.getPayload());
                        JSONObject conv = ImRules.conversation(store(), read.getConversationId());
                        if (ImRules.inConversation(store(), conv, ch.attr(ACCOUNT).get())) {
                            synchronized (store()) {
                                try {
                                    ImRules.markRead(conv, ch.attr(ACCOUNT).get(), Long.parseLong(read.getLastSequenceId()));
                                } catch (NumberFormatException ignored) {
                                    // no sequence read
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /** True while this link is its account's current one (signed in and not kicked out). */
        private boolean signedIn(Channel ch) {
            String account = ch.attr(ACCOUNT).get();
            return account != null && online.get(account) == ch;
        }

        private void login(Channel ch, MessageProtobuf.LoginClt login) {
            JSONObject user = store().find("users", "customerUuid", login.getAccount());
            boolean ok = user != null && !login.getToken().isEmpty() && login.getToken().equals(user.getString("tokenId"));
            if (ok) {
                ch.attr(ACCOUNT).set(login.getAccount());
                Channel older = online.put(login.getAccount(), ch);
                if (older != null && older != ch && older.isActive()) {
                    older.writeAndFlush(frame(MessageType.KICK_OUT, ByteString.EMPTY));
                }
            }
            if (!ok) {
                System.out.println("[chat-stand-in] login refused: " + login.getAccount() + " token " + login.getToken()
                        + (user == null ? " (no such user)" : " (session " + user.getString("tokenId") + ")"));
            }
            ch.writeAndFlush(frame(MessageType.HANDSHAKE, MessageProtobuf.LoginSvr.newBuilder()
                    .setSuccess(ok).setMessage(ok ? "登录成功" : "登录失败").build().toByteString()));
        }

        private void send(Channel ch, MessageProtobuf.SendClt s) {
            String account = ch.attr(ACCOUNT).get();
            Store store = store();
            JSONObject conv = ImRules.conversation(store, s.getConversationId());
            JSONObject message = null;
            if (ImRules.inConversation(store, conv, account)) {
                try {
                    message = ImRules.addMessage(store, conv, account, s.getLocalId(), s.getLocalSendTime(), s.getMessageType(),
                            json(s.getMessageType(), s.getMessageBody()));
                } catch (InvalidProtocolBufferException e) {
                    message = null;
                }
            }
            MessageProtobuf.SendSvr.Builder ack = MessageProtobuf.SendSvr.newBuilder()
                    .setSuccess(message != null).setLocalId(s.getLocalId())
                    .setConversationId(s.getConversationId()).setConversationType(s.getConversationType());
            if (message != null) {
                ack.setMessageId(message.getString("messageId")).setSendTime(message.getLongValue("sendTime"))
                        .setSequenceId(message.getLongValue("sequenceId"));
            }
            ch.writeAndFlush(frame(MessageType.SERVER_MSG_SENT_STATUS_REPORT, ack.build().toByteString()));
            if (message != null) {
                deliver(conv, message);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String account = ctx.channel().attr(ACCOUNT).get();
            if (account != null) {
                online.remove(account, ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            System.out.println("[chat-stand-in] " + cause);
            ctx.close();
        }
    }
}
