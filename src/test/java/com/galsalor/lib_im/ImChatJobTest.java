/*
 * Runs customer-service chat end to end under Robolectric: the app signs in and opens its IM link
 * to a local chat server, and a Netty client (Desk) signs in over the same varint-framed protobuf
 * socket as the agent or as a second device. Helpers advance the paused main looper while polling
 * for a condition, take activities the app started from the shadow application, and read chat rows
 * from the chat list's adapter. The tests cover a message round trip and the history screen, a
 * kicked-out link whose unacked message ends failed, and reconnecting when the application is
 * created again. tearDown closes both links and reloads the server store, so each test starts from
 * the seeded data.
 */
package com.galsalor.lib_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.google.protobuf.ByteString;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.message.CustomerServiceListActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import stubserver.api.ApiServer;
import stubserver.api.Users;

/**
 * Customer-service chat from the app's start, the chat server stand-in relaying between
 * the app (the customer, 13800000001) and the service agent's desk client (13800000002, a PC
 * client on the same server).
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatJobTest {
    /**
     * Set only by tests that sign in a desk; the reconnect test leaves it null.
     */
    private Desk desk;


    @After
    public void tearDown() {
        // The reconnect test never signs a desk in, so closing has to be skipped when the field is
        // null.
        if (desk != null) {
            desk.close();
        }
        // The IM client is a singleton, so without this its link would still be open when the next
        // test starts.
        IMSClientBootstrap.getInstance().close();
        // Drops the sessions, messages and conversations the test wrote and restores the seeded
        // data.
        ApiServer.store().reload();
    }

    /** Lets the main looper and the servers run until the condition holds (seconds at most). */
    private static void await(int seconds, BooleanSupplier condition) {
        // seconds * 1000L is computed as a long, so a large timeout cannot overflow int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            // Robolectric's main looper stays paused; idling moves its clock on by 20 ms so posted
            // work and delayed retries run, while the real sleep below gives the server's threads
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            // The deadline is checked after each idle, so the looper always gets at least one turn
            // before the test fails.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The customer signed in, on the main screen, with the IM link open. */
    private static MainActivity customer() {
        // The main screen must be up before login; login returns the activity the later steps use.
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // Waiting for the link keeps a chat from opening before messages can travel over the
        // socket.
        Launch.await(() -> IMSClientBootstrap.getInstance().isActive());
        return main;
    }

    /** The product page's customer-service button, as ProductDetailActivity hands on its card. */
    private static SingleImActivity productChat(MainActivity main) {
        // Fills the card with the same fields the product page passes, for product p2001.
        ProductCard card = new ProductCard();
        card.setId("p2001");
        card.setName("云朵智能血压计");
        card.setImageurl("https://img.example/p2001.png");
        // Drops screens started earlier, so open() below gets the chat that this call starts.
        drain();
        JGServiceFactory.getInstance().getService(IImService.class).startProductChart(main, "p2001", card);
        SingleImActivity chat = open(SingleImActivity.class);
        // Gives the chat up to 20 seconds to show its opening row with this text before any test
        // steps run.
        await(20, () -> find(chat, "请问这件商品什么时候发货？") != null);
        return chat;
    }

    /** The next screen of this type that the app started (others started meanwhile are skipped), started as asked. */
    static <T extends Activity> T open(Class<T> type) {
        // A one-element array lets the lambda hand the intent out, because captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        Launch.await(() -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so screens of other types
            // found here are dropped for good.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The activity is built from the app's own intent, so its extras arrive; setup() runs it
        // through create, start and resume.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Lays a list out on a phone-sized screen, so that each of its rows has a view to tap. */
    private static void layout(RecyclerView list) {
        // A RecyclerView creates no row views until it is measured and laid out; an exact 1080 by
        // 1920 size gives findViewHolderForAdapterPosition rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Forgets the screens started so far (the start's own prompts), so the next one is the one asked for. */
    static void drain() {
        // Each call removes one started intent; the loop ends once none are left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    @SuppressWarnings("unchecked")
    private static List<ItemBean> rows(Activity chat) {
        // The cast assumes the chat list's adapter is a BaseRecyclerAdapter of ItemBean rows.
        RecyclerView list = chat.findViewById(R.id.message_chat_rlv);
        return ((BaseRecyclerAdapter<ItemBean>) list.getAdapter()).getList();
    }

    /** The chat's row of the message with this text, or null. */
    private static MessageDataEntity find(Activity chat, String text) {
        // Returns the first matching row in list order; rows holding objects other than
        // MessageDataEntity are skipped, and the text matches as a substring of the body.
        for (ItemBean item : rows(chat)) {
            if (item.getObject() instanceof MessageDataEntity
                    && ((MessageDataEntity) item.getObject()).getMessageBody().contains(text)) {
                return (MessageDataEntity) item.getObject();
            }
        }
        return null;
    }

    private static void type(SingleImActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.input_edit)).setText(text);
        // The text has to be in the input field before send is tapped, since the send click is
        // what sends it.
        chat.findViewById(R.id.send_text).performClick();
    }

    @Test
    public void customerAndServiceDeskChatAndHistoryListsIt() throws Exception {
        // The desk signs in before the customer, so the agent is online when the chat opens.
        desk = Desk.login("cu1002");
        MainActivity main = customer();
        SingleImActivity chat = productChat(main);
        // the team's greeting, from its agent
        Launch.await(() -> find(chat, "您好，云朵商城客服为您服务") != null);

        // type() fills the input and taps send on the real views.
        type(chat, "你好，我想问一下发货时间");
        // the server's ack shows on the message's row
        Launch.await(() -> find(chat, "你好，我想问一下发货时间") != null && find(chat, "你好，我想问一下发货时间").getSendFlag() == 1);
        // Read again after the wait, so this is the row after the ack changed its send flag to 1.
        MessageDataEntity mine = find(chat, "你好，我想问一下发货时间");
        // A sequence id above 0 shows the server numbered the message.
        assertTrue(mine.getSequenceId() > 0);

        // the agent's desk gets it, and answers
        MessageProtobuf.ReceiveSvr got = desk.receive("你好，我想问一下发货时间");
        // The pushed message carries the customer's id cu1001 as its myselfId.
        assertEquals("cu1001", got.getMyselfId());
        // The reply goes back on the conversation id taken from the message the desk received.
        desk.send(got.getConversationId(), "明天上午发货");
        // The server acks the desk's send before it passes the reply on.
        assertTrue(desk.ack().getSuccess());
        Launch.await(() -> find(chat, "明天上午发货") != null);
        // The reply row carries the desk's id cu1002 as its myselfId.
        assertEquals("cu1002", find(chat, "明天上午发货").getMyselfId());
        // Finishing this chat means the SingleImActivity opened from the list below is a new
        // screen.
        chat.finish();

        // the messages tab's customer-service entry lists the conversation; it opens with its history
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // Taps each tab in turn until the messages list exists, idling before and after each tap
        // so fragment changes and loading finish.
        for (int i = 0; i < bar.getChildCount() && main.findViewById(R.id.message_recycler) == null; i++) {
            ShadowLooper.idleMainLooper();
            bar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        RecyclerView categories = main.findViewById(R.id.message_recycler);
        // Layout first, so the row at position 7 has a holder to tap.
        layout(categories);
        // Clears earlier starts, so open() returns the screen this tap starts.
        drain();
        categories.findViewHolderForAdapterPosition(7).itemView.performClick();
        CustomerServiceListActivity service = open(CustomerServiceListActivity.class);
        // The contact list loads after the screen opens, so both the view and its first row are
        // waited for.
        Launch.await(() -> service.findViewById(R.id.temp_chart_list_rlv) != null
                && ((RecyclerView) service.findViewById(R.id.temp_chart_list_rlv)).getAdapter().getItemCount() > 0);
        RecyclerView contacts = service.findViewById(R.id.temp_chart_list_rlv);
        // Only one conversation exists: the one held in this test.
        assertEquals(1, contacts.getAdapter().getItemCount());
        layout(contacts);
        drain();
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        SingleImActivity again = open(SingleImActivity.class);
        Launch.await(() -> find(again, "明天上午发货") != null);
        // The reopened chat loads its history, so the customer's earlier message and the opening
        // row are shown as well as the reply.
        assertNotNull(find(again, "你好，我想问一下发货时间"));
        assertNotNull(find(again, "请问这件商品什么时候发货？"));
    }

    @Test
    public void kickedOutElsewhereAndAnUnackedMessageIsMarkedFailed() throws Exception {
        MainActivity main = customer();
        SingleImActivity chat = productChat(main);
        // the same account signs in on another device: this link is kicked out and no longer served
        desk = Desk.login("cu1001");
        // Waits for IMSImpl's auto flag to reach -1, the state this test takes as kicked out.
        Launch.await(() -> IMSImpl.getIsAuto() == -1);

        type(chat, "还在吗");
        Launch.await(() -> find(chat, "还在吗") != null);
        // Right after sending, no ack has arrived, so the row's flag is 0.
        assertEquals(0, (int) find(chat, "还在吗").getSendFlag());
        // sent again twice without an ack, then failed on its row and in the store
        await(25, () -> find(chat, "还在吗").getSendFlag() == 2);
        // The stored message, found by its local id, has the same failed flag as the row.
        assertEquals(2, (int) DaoUtilsStore.getInstance().getMessageDaoUtils().queryById(find(chat, "还在吗").getLocalId()).getSendFlag());
        // The server's store holds no message with this text for cu1001, so none of the sends
        // reached it.
        assertTrue(ApiServer.store().where("im_messages", "myselfId", "cu1001").stream()
                .noneMatch(m -> m.getString("messageBody").contains("还在吗")));
        // poll drops messages of other types and returns null after a second with nothing new, so
        // the desk got no chat message.
        assertNull(desk.poll(MessageType.SINGLE_CHAT));
    }

    @Test
    public void aSavedLoginConnectsWhenTheAppStartsAgain() {
        customer();
        // Waits until the conversation's contact i8c1 has been synced into the local user table.
        Launch.await(() -> DaoUtilsStore.getInstance().getUserDaoUtils().queryById("i8c1") != null);
        // the process ends: the link is gone; the conversation rows are cleared to see them synced again
        IMSClientBootstrap.getInstance().close();
        DaoUtilsStore.getInstance().getUserDaoUtils().delete(DaoUtilsStore.getInstance().getUserDaoUtils().queryById("i8c1"));
        // Confirms the link is really down before the application is created again.
        assertTrue(!IMSClientBootstrap.getInstance().isActive());

        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // Creating the application again must open the link from the saved login and sync the
        // contact row back.
        Launch.await(() -> IMSClientBootstrap.getInstance().isActive()
                && DaoUtilsStore.getInstance().getUserDaoUtils().queryById("i8c1") != null);
        // The synced row carries the contact's nick from the server.
        assertEquals("云朵商城客服", DaoUtilsStore.getInstance().getUserDaoUtils().queryById("i8c1").getNick());
    }

    /** The service agent's desk client (a PC client of the chat server), signed in with a session of its own. */
    static final class Desk {
        /**
         * One event loop thread is enough for the single channel; close() shuts the group down.
         */
        private final EventLoopGroup group = new NioEventLoopGroup(1);
        /**
         * Netty's thread adds messages as they arrive and the test thread takes them, so a
         * blocking queue passes them between the two threads.
         */
        private final BlockingQueue<MessageProtobuf.Msg> received = new LinkedBlockingQueue<>();
        /**
         * Set once in login and closed in close().
         */
        private Channel channel;

        static Desk login(String account) throws Exception {
            // The session token is made straight in the server's store for this account instead of
            // through a login request.
            JSONObject user = ApiServer.store().find("users", "customerUuid", account);
            String token = Users.session(ApiServer.store(), user).getString("tokenId");
            Desk d = new Desk();
            d.channel = new Bootstrap().group(d.group).channel(NioSocketChannel.class)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            // Inbound, frames are split by varint length and then parsed as Msg;
                            // outbound handlers run in reverse order, so ProtobufEncoder
                            // serializes first and the prepender then adds the length.
                            ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                    new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()),
                                    new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                                    new SimpleChannelInboundHandler<MessageProtobuf.Msg>() {
                                        @Override
                                        protected void channelRead0(ChannelHandlerContext ctx, MessageProtobuf.Msg msg) {
                                            d.received.add(msg);
                                        }
                                    });
                        }
                    }).connect("127.0.0.1", 9081).sync().channel();
            // The handshake carries the account, its token and the TABLE client type.
            d.write(MessageType.CLT_HANDSHAKE, MessageProtobuf.LoginClt.newBuilder().setAccount(account).setToken(token)
                    .setClientType(MessageType.MessageClientType.TABLE.getMsgClientType()).build().toByteString());
            // Waits up to 10 seconds for the handshake reply and fails unless the server accepted
            // the login.
            assertTrue("desk signed in", MessageProtobuf.LoginSvr.parseFrom(d.take(MessageType.HANDSHAKE).getPayload()).getSuccess());
            return d;
        }

        void write(MessageType type, ByteString payload) {
            // The message id carries the type code, and the payload is the already serialized
            // inner message.
            channel.writeAndFlush(MessageProtobuf.Msg.newBuilder().setMessageId(type.getMsgType()).setPayload(payload).build());
        }

        /**
         * Each wait lasts at most one second; messages of other types are dropped, and null comes
         * back after a second with nothing new.
         */
        MessageProtobuf.Msg poll(MessageType type) throws InterruptedException {
            MessageProtobuf.Msg m;
            while ((m = received.poll(1, TimeUnit.SECONDS)) != null) {
                if (m.getMessageId() == type.getMsgType()) {
                    return m;
                }
            }
            return null;
        }

        /**
         * Runs for at most 10 seconds, idling the main looper each round so the app keeps working
         * while the desk waits; messages of other types are dropped.
         */
        MessageProtobuf.Msg take(MessageType type) throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
                MessageProtobuf.Msg m = received.poll(50, TimeUnit.MILLISECONDS);
                if (m != null && m.getMessageId() == type.getMsgType()) {
                    return m;
                }
            }
            throw new AssertionError("desk got no " + type);
        }

        /** The pushed chat message with this text. */
        MessageProtobuf.ReceiveSvr receive(String text) throws Exception {
            // Skips chat messages with other text; the loop ends with a match or when take() fails
            // after 10 seconds with no chat message.
            while (true) {
                MessageProtobuf.ReceiveSvr r = MessageProtobuf.ReceiveSvr.parseFrom(take(MessageType.SINGLE_CHAT).getPayload());
                if (MessageProtobuf.PbTextMessage.parseFrom(r.getMessageBody()).getText().equals(text)) {
                    return r;
                }
            }
        }

        void send(String conversationId, String text) {
            // The local id is made unique per call from nanoTime, and the text is wrapped in a
            // PbTextMessage serialized into messageBody.
            write(MessageType.CLT_MSG_SENT_STATUS_REPORT, MessageProtobuf.SendClt.newBuilder()
                    .setLocalId("desk-" + System.nanoTime()).setLocalSendTime(System.currentTimeMillis())
                    .setConversationId(conversationId).setConversationType(3)
                    .setMessageType(MessageType.MessageContentType.TEXT.getMsgContentType())
                    .setMyselfRole("2").setOtherRole("1")
                    .setMessageBody(MessageProtobuf.PbTextMessage.newBuilder().setText(text).build().toByteString()).build().toByteString());
        }

        MessageProtobuf.SendSvr ack() throws Exception {
            // Parses the server's send status reply that ack() waits for.
            return MessageProtobuf.SendSvr.parseFrom(take(MessageType.SERVER_MSG_SENT_STATUS_REPORT).getPayload());
        }

        void close() {
            // The channel is closed first, then the group shuts down with no quiet period and a
            // one-second timeout, so tearDown does not stall.
            channel.close();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }
}
