package com.galsalor.lib_topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.bean.TopicFlashBean;
import com.galsalor.lib_topic.fragment.TopicListFragment;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Topics: the 头条 tab's 专题 channel lists the topics; a tap opens the topic's details with its flashes (an offline one: its message only). */
@RunWith(RobolectricTestRunner.class)
public class TopicFlowTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void topicChannelListsTopicsAndOpensOne() {
        TopicDetailsActivity details = openTopic();
        RecyclerView rows = details.findViewById(R.id.rv_topic);
        NewsFlow.awaitRow(rows, o -> o instanceof TopicDetailsBean && "走向碳中和".equals(((TopicDetailsBean) o).getTheme()));
        assertEquals("专题 | 碳中和专题", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        // the flash row, scrolled to and laid out: its date from the flash's publish time
        // (rows may still come in above it, so its place is looked up until its own row is there)
        View[] row = new View[1];
        Launch.await(() -> (row[0] = NewsFlow.holderAt(rows, NewsFlow.awaitRow(rows, o -> o instanceof TopicFlashBean)).itemView)
                .findViewById(R.id.tv_day) != null);
        View flash = row[0];
        assertEquals("绿色金融走向纵深", ((TextView) flash.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10", ((TextView) flash.findViewById(R.id.tv_day)).getText().toString());
    }

    @Test
    public void anOfflineTopicShowsOnlyItsMessage() {
        JSONObject topic = ApiServer.store().find("newsTopics", "uuid", "n7501");
        topic.put("online", "0");
        topic.put("message", "该专题已下线");
        TopicDetailsActivity details = openTopic();
        RecyclerView rows = details.findViewById(R.id.rv_topic);
        assertEquals(0, NewsFlow.awaitRow(rows, "该专题已下线"::equals));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshWithNoTopicsLeftShowsOnlyTheEmptyRow() {
        TopicListFragment topics = openTopicList(Launch.toMain(MainActivity.class));
        RecyclerView list = topics.getView().findViewById(R.id.rv_topic);
        NewsFlow.awaitRow(list, o -> o instanceof TopicBean);
        synchronized (ApiServer.store()) {
            ApiServer.store().table("newsTopics").clear();
        }
        ((SmartRefreshLayout) topics.getView().findViewById(R.id.srl_layout)).autoRefresh();
        assertEquals(0, NewsFlow.awaitRow(list, "暂无专题"::equals));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The 头条 tab and a tap on its 专题 channel: the topic list shown. */
    private static TopicListFragment openTopicList(MainActivity main) {
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView tabs = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() >= 4);
        NewsFlow.tapRow(tabs, 3);
        TopicListFragment[] list = new TopicListFragment[1];
        Launch.await(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                if (f instanceof TopicListFragment && f.getView() != null && f.isResumed()) {
                    list[0] = (TopicListFragment) f;
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The 头条 tab, a tap on its 专题 channel, a tap on the topic n7501: its details. */
    private static TopicDetailsActivity openTopic() {
        MainActivity main = Launch.toMain(MainActivity.class);
        RecyclerView list = openTopicList(main).getView().findViewById(R.id.rv_topic);
        int row = NewsFlow.awaitRow(list, o -> o instanceof TopicBean && "n7501".equals(((TopicBean) o).getUuid()));
        NewsFlow.tapRow(list, row);

        Intent open = NewsFlow.nextFrom(main, TopicDetailsActivity.class);
        return Robolectric.buildActivity(TopicDetailsActivity.class, open).setup().get();
    }
}
