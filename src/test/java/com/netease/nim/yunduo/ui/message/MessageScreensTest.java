/*
 * Drives the message centre and the IM chats through Robolectric from a logged-in main screen, and
 * checks the screens against rows kept by the ApiServer store. The helpers find the messages tab's
 * category grid, search view trees for a text or a badge, and count unread or sent rows in the
 * store. The tests chain these helpers with Launch.await polling and Launch.next. One test opens a
 * category and marks a message read, one opens a role's chat and sends text, and one carries a
 * customer's message to a staff member who answers in the same conversation.
 */
package com.netease.nim.yunduo.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.view_model.ActivitySingleImViewModel;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.unionim.RoleListActivity;
import com.netease.nim.yunduo.unionim.RoleListFragment;
import com.netease.nim.yunduo.unionim.TempChatListActivity;
import com.netease.nim.yunduo.unionim.SingleMessageActivity;
import com.netease.nim.yunduo.widget.BadgeView;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** The message centre's counts and lists, and the union-IM chats, from the launcher and logged in. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /**
     * The tests compare the screens with counts taken from the store, so after each test the IM
     * link is closed and the store reloaded before the next one logs in.
     */
    @After
    public void seed() {
        IMSClientBootstrap.getInstance().close();
        ApiServer.store().reload();
    }

    /** Taps the messages tab (by its title) and returns the category grid once it is shown. */
    private static RecyclerView messageTab(MainActivity main) {
        // The tab is found by its title text rather than by its index. Every child of the bar that
        // holds that title is clicked, not only the first.
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        String title = main.getString(R.string.messageTitle);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (holds(bar.getChildAt(i), title)) {
                bar.getChildAt(i).performClick();
            }
        }
        // A one-slot array holds the grid because the lambda given to Launch.await may not assign
        // a local variable.
        RecyclerView[] grid = new RecyclerView[1];
        Launch.await(() -> {
            // Each poll scans the fragments again, and the last MessageFragment with a view wins.
            // The wait ends only when its grid has laid out exactly 8 cells, because the tests
            // then click cells by index (0 for the system notices, 6 for 会话通知).
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageFragment && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.message_recycler);
                }
            }
            return grid[0] != null && grid[0].getChildCount() == 8;
        });
        return grid[0];
    }

    /**
     * Depth-first search that is true when this view, or any view below it, is a TextView whose
     * text has exactly these characters; contentEquals also matches styled text by its characters.
     * A leaf that is not a TextView, or a group with no children, gives false.
     */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first BadgeView found depth-first: its text when visible, "" when hidden, and
     * null only when the subtree has no BadgeView at all.
     */
    private static String badge(View view) {
        if (view instanceof BadgeView) {
            return view.getVisibility() == View.VISIBLE ? ((BadgeView) view).getText().toString() : "";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String b = badge(((ViewGroup) view).getChildAt(i));
                // A hidden badge's "" is not null, so it also ends the search. The caller then
                // gets "", which never equals a count such as "3".
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Counts the customer's stored messages of one type whose readFlag is "0". The test compares
     * the screen with this number before and after a read.
     */
    private static int unread(String type) {
        return ApiServer.store().where("messages", "customerUuid", "cu1001", "messageType", type, "readFlag", "0").size();
    }

    @Test
    public void categoryCountsAndTheSystemMessagesWithOneReadWhenOpened() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        RecyclerView grid = messageTab(main);
        // The unread count is taken from the store before the screen is checked, and it must be
        // positive, or opening the top message would have nothing to mark read. Example: with 3
        // unread system messages the first cell's badge must read "3", and after one is opened the
        // store must hold 2.
        int before = unread("1");
        assertTrue(before > 0);
        // Polled because the badge fills in only after the counts reply reaches the grid.
        Launch.await(() -> String.valueOf(before).equals(badge(grid.getChildAt(0))));

        grid.getChildAt(0).performClick();
        MessageDetailActivity detail = Launch.next(main, MessageDetailActivity.class);
        assertEquals("系统通知", ((TextView) detail.findViewById(R.id.tv_head_center)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The list holds all of the customer's system messages, read and unread, so it is compared
        // with the unfiltered count.
        int all = ApiServer.store().where("messages", "customerUuid", "cu1001", "messageType", "1").size();
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == all && list.getChildCount() > 0);
        // newest first: the unread system message is on top; opening it marks it read
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_unread).getVisibility());
        first.performClick();
        // The read mark reaches the store asynchronously, so the test polls until exactly one
        // fewer unread message remains.
        Launch.await(() -> unread("1") == before - 1);
    }

    @Test
    public void unionImChatsOpenFromTheConversationEntryAndSendText() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        RecyclerView grid = messageTab(main);
        grid.getChildAt(6).performClick(); // 会话通知
        RoleListActivity roles = Launch.next(main, RoleListActivity.class);
        RecyclerView tabs = roles.findViewById(R.id.user_role_rlv);
        // Both the adapter and the laid-out children must hold exactly one role, so getChildAt(0)
        // is that role's tab.
        Launch.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 1 && tabs.getChildCount() == 1);
        assertTrue(holds(tabs.getChildAt(0), "门店客服"));

        // the role (cu1002) chats with a customer (cu1003), as its chat list opens the chat
        SingleMessageActivity.startRole(roles, "cu1003", "cu1002");
        SingleMessageActivity chat = Launch.next(roles, SingleMessageActivity.class);
        // Opening the chat creates its conversation. The wait is for exactly one stored
        // conversation and for the header to show the customer's name.
        Launch.await(() -> ApiServer.store().table("mine_im_conversations").size() == 1
                && "小王".contentEquals(((TextView) chat.findViewById(R.id.tv_head_center)).getText()));
        RecyclerView messages = chat.findViewById(R.id.message_chat_rlv);
        // the history has answered (its end is marked)
        Launch.await(() -> messages.getAdapter().getItemCount() > 0
                && messages.getAdapter().getItemViewType(messages.getAdapter().getItemCount() - 1) == -2);
        // Taken after the history has ended, so the single added row counted below is the sent
        // text alone.
        int shown = messages.getAdapter().getItemCount();
        ((EditText) chat.findViewById(R.id.input_edit)).setText("你好");
        chat.onClick(chat.findViewById(R.id.send_text));
        // A send counts as done when one row is added and the input is cleared.
        Launch.await(() -> messages.getAdapter().getItemCount() == shown + 1);
        assertEquals("", ((EditText) chat.findViewById(R.id.input_edit)).getText().toString());
    }

    /**
     * Two accounts use one device here. The customer's first message fixes a conversation id in
     * the store, and the staff member's reply must carry the same id, which shows the answer went
     * into the customer's conversation rather than a new one.
     */
    @Test
    public void aCustomersMessageReachesTheStaffMembersCustomerListAndIsAnswered() {
        // the customer (小张) writes to the shop's service team from a product's 客服
        SingleImActivity chat = CustomerServiceCardTest.serviceChatOfProduct();
        ActivitySingleImViewModel model = ReflectionHelpers.getField(chat, "viewModel");
        // Text is typed only once the chat has a conversation id.
        Launch.await(() -> model.getConversationId() != null);
        ((EditText) chat.findViewById(R.id.input_edit)).setText("在吗");
        chat.findViewById(R.id.send_text).performClick();
        Launch.await(() -> !said("cu1001", "在吗").isEmpty());
        // Stored messages are read back by sender and text, so this id is the one the chat server
        // kept.
        String conversation = said("cu1001", "在吗").get(0).getString("conversationId");

        // the team's member (小李) logs in: 会话通知 → the team → its customer list holds the customer
        MainActivity staff = Launch.login("13800000002", "abc12345");
        // Logging in as the staff member switches the IM account. The wait is for that account and
        // a live link, so the later steps act as the staff member.
        Launch.await(() -> "cu1002".equals(IMSImpl.getAccount()) && IMSClientBootstrap.getInstance().isActive());
        // Cell 6 of the grid is 会话通知.
        messageTab(staff).getChildAt(6).performClick();
        RoleListActivity roles = Launch.next(staff, RoleListActivity.class);
        RecyclerView[] teams = new RecyclerView[1];
        // The team list lives in a RoleListFragment. It is polled until exactly one team, carrying
        // the shop's service title, is shown.
        Launch.await(() -> {
            for (Fragment f : roles.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoleListFragment && f.getView() != null) {
                    teams[0] = f.getView().findViewById(R.id.user_role_rlv);
                }
            }
            return teams[0] != null && teams[0].getChildCount() == 1 && holds(teams[0].getChildAt(0), "云朵商城客服");
        });
        teams[0].getChildAt(0).performClick();
        TempChatListActivity list = Launch.next(roles, TempChatListActivity.class);
        RecyclerView customers = list.findViewById(R.id.temp_chart_list_rlv);
        // The team's customer list must hold exactly one row: the customer who wrote first.
        Launch.await(() -> customers.getChildCount() == 1 && holds(customers.getChildAt(0), "小张"));

        // the member opens the chat and answers in the customer's conversation
        customers.getChildAt(0).performClick();
        SingleMessageActivity answer = Launch.next(list, SingleMessageActivity.class);
        // The chat is ready once its header shows the customer's name.
        Launch.await(() -> "小张".contentEquals(((TextView) answer.findViewById(R.id.tv_head_center)).getText()));
        ((EditText) answer.findViewById(R.id.input_edit)).setText("您好");
        answer.onClick(answer.findViewById(R.id.send_text));
        // The reply is found by sender and text, like the customer's message above.
        Launch.await(() -> !said("cu1002", "您好").isEmpty());
        assertEquals(conversation, said("cu1002", "您好").get(0).getString("conversationId"));
    }

    /** The chat server's stored text messages of this sender with this text. */
    private static List<JSONObject> said(String sender, String text) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : ApiServer.store().where("im_messages", "myselfId", sender)) {
            if (text.equals(JSONObject.parseObject(m.getString("messageBody")).getString("text"))) {
                found.add(m);
            }
        }
        return found;
    }
}
