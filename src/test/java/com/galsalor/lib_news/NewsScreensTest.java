package com.galsalor.lib_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_news.activity.ArticleByProductActivity;
import com.galsalor.lib_news.activity.EsgValueActivity;
import com.galsalor.lib_news.activity.NewsChannelListActivity;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.activity.NewsDefListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news screens open as their callers open them and show their lists while the server has not answered. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void newsTabOpensChannelsAndListsOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment news = JGServiceFactory.getInstance().getService(INewsService.class).getNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        news.getView().findViewById(R.id.iv_menu).performClick();
        assertNotNull(open(host, NewsChanneleActivity.class).findViewById(R.id.rv_channel_list));

        Intent channel = new Intent(host, NewsChannelListActivity.class)
                .putExtra("channel_key", "4c338867fc73493cb4bbb9280d015526").putExtra("title", "好书好评");
        assertNotNull(Robolectric.buildActivity(NewsChannelListActivity.class, channel).setup().get().findViewById(R.id.rv_esg_list));
        host.startActivity(new Intent(host, NewsDefListActivity.class));
        assertNotNull(open(host, NewsDefListActivity.class).findViewById(R.id.home_list));
    }

    @Test
    public void articlesByProductAndEsgValuesOpen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JGServiceFactory.getInstance().getService(INewsService.class).startArticleByProductActivity(host, "p1", "好书");
        assertNotNull(open(host, ArticleByProductActivity.class).findViewById(R.id.home_list));
        EsgValueActivity.startEsgValueActivity(host, "c1", "ESG");
        assertNotNull(open(host, EsgValueActivity.class).findViewById(R.id.rv_esg_list));
    }
}
