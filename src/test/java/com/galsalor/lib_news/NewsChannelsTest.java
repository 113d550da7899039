package com.galsalor.lib_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Job 26: the 头条 tab hosts the channel feed; a channel's list comes from the server and opens an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsChannelsTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void aChannelsArticlesFromTheNewsTab() {
        NewsFragment news = NewsFlow.openNewsTab(Launch.toMain(MainActivity.class));
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 4);

        RecyclerView list = NewsFlow.channelList(news, "n7001");
        int row = NewsFlow.awaitRow(list, o -> o instanceof NewspaperBean && "绿色金融走向纵深".equals(((NewspaperBean) o).getTitle()));
        assertTrue(NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7105".equals(((NewspaperBean) o).getId())) > row);
        assertEquals(-1, NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7103".equals(((NewspaperBean) o).getId())));

        NewsFlow.tapRow(list, row);
        Intent details = NewsFlow.nextFromApp();
        assertEquals("com.galsalor.lib_details.activity.DetailsMainActivity", details.getComponent().getClassName());
        assertEquals("n7101", details.getStringExtra("news_id"));
        assertEquals("n7001", details.getStringExtra("channel_id"));
    }

    @Test
    public void theChannelPickerSwitchesTheFeedToTheChosenChannel() {
        MainActivity main = Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(main);
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        Launch.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);

        news.getView().findViewById(R.id.iv_menu).performClick();
        Intent pick = NewsFlow.nextFrom(main, NewsChanneleActivity.class);
        NewsChanneleActivity picker = Robolectric.buildActivity(NewsChanneleActivity.class, pick).setup().get();
        RecyclerView groups = picker.findViewById(R.id.rv_channel_list);
        Launch.await(() -> groups.getAdapter().getItemCount() == 2);
        RecyclerView mine = NewsFlow.firstNested(groups, 0);
        NewsFlow.tapRow(mine, 2);
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Launch.await(() -> pager.getCurrentItem() == 2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("n7003", shadowOf(picker).getResultIntent().getStringExtra("channelId"));
    }
}
