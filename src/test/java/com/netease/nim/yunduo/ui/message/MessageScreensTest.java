package com.netease.nim.yunduo.ui.message;

import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The message centre, a category's messages and the customer-service list. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(position);
    }

    @Test
    public void messageCentreOpensCategoriesAndCustomerService() {
        MessageActivity centre = open(MessageActivity.class);
        assertTrue(shows(centre, "消息"));
        assertTrue(centre.findViewById(R.id.img_head_left).isShown());
        RecyclerView categories = centre.findViewById(R.id.message_recycler);
        assertEquals(8, categories.getAdapter().getItemCount());

        row(categories, 0).performClick();
        Intent detail = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("系统通知", detail.getStringExtra("title"));
        MessageDetailActivity messages = open(detail, MessageDetailActivity.class);
        assertTrue(shows(messages, "系统通知"));
        assertTrue(shows(messages, "全部已读"));

        row(categories, 7).performClick();
        Intent service = shadowOf(centre).getNextStartedActivity();
        assertEquals(CustomerServiceListActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(shows(open(service, CustomerServiceListActivity.class), "客服消息"));
    }

    @Test
    public void messagesShowOrTheEmptyPageAndAnUnreadOneIsReadWhenOpened() {
        MessageDetailActivity messages = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                MessageDetailActivity.class).putExtra("title", "系统通知").putExtra("messageType", 1),
                MessageDetailActivity.class);
        messages.resultMessageList(new ArrayList<>());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.nodata_layout).getVisibility());

        MessaeDetailsBean unread = new MessaeDetailsBean();
        unread.setUuid("m1");
        unread.setReadState("0");
        unread.setMessageType("1");
        unread.setAppModule("mine");
        unread.setNewsUrl("notice");
        List<MessaeDetailsBean> page = new ArrayList<>(Collections.singletonList(unread));
        messages.resultMessageList(page);
        assertEquals(View.GONE, messages.findViewById(R.id.nodata_layout).getVisibility());
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        row(list, 0).performClick();
        assertEquals("1", unread.getReadState());
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("param_url").endsWith("/appNotice/callBack/m1?referer=1"));
    }
}
