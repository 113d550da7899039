package com.galsalor.lib_topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.fragment.TopicListFragment;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28, topics: the 头条 tab's 专题 channel lists the topics; a tap opens the topic's details. */
@RunWith(RobolectricTestRunner.class)
public class TopicFlowTest {

    @Test
    public void topicChannelListsTopicsAndOpensOne() {
        MainActivity main = Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView tabs = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() >= 4);
        NewsFlow.tapRow(tabs, 3);
        RecyclerView[] list = new RecyclerView[1];
        Launch.await(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                if (f instanceof TopicListFragment && f.getView() != null && f.isResumed()) {
                    list[0] = f.getView().findViewById(R.id.rv_topic);
                }
            }
            return list[0] != null;
        });
        int row = NewsFlow.awaitRow(list[0], o -> o instanceof TopicBean && "n7501".equals(((TopicBean) o).getUuid()));
        NewsFlow.tapRow(list[0], row);

        Intent open = NewsFlow.nextFrom(main, TopicDetailsActivity.class);
        TopicDetailsActivity details = Robolectric.buildActivity(TopicDetailsActivity.class, open).setup().get();
        RecyclerView rows = details.findViewById(R.id.rv_topic);
        NewsFlow.awaitRow(rows, o -> o instanceof TopicDetailsBean && "走向碳中和".equals(((TopicDetailsBean) o).getTheme()));
        assertEquals("专题 | 碳中和专题", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }
}
