package com.galsalor.lib_news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreScreensTest {
    private void open(Intent intent) {
        try {
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            System.out.println("OPENED " + a.getClass().getSimpleName());
        } catch (Throwable t) {
            System.out.println("FAILED " + intent.getComponent().getClassName() + ": " + t);
            Throwable c = t;
            while (c.getCause() != null) c = c.getCause();
            System.out.println("   root: " + c);
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("com.galsalor") || e.getClassName().startsWith("com.netease")|| e.getClassName().startsWith("androidx.databinding")) System.out.println("      at " + e);
            }
        }
    }

    private void next(Application app) {
        Intent i = shadowOf(app).getNextStartedActivity();
        if (i == null) { System.out.println("NOTHING STARTED"); return; }
        open(i);
    }

    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(new Intent(app, com.galsalor.lib_news.activity.NewsChanneleActivity.class));
        open(new Intent(app, com.galsalor.lib_news.activity.NewsChannelListActivity.class).putExtra("channel_key", "k").putExtra("title", "t"));
        open(new Intent(app, com.galsalor.lib_news.activity.NewsDefListActivity.class));
        JGServiceFactory.getInstance().getService(INewsService.class).startArticleByProductActivity(app, "p1", "书"); next(app);
        com.galsalor.lib_news.activity.EsgValueActivity.startEsgValueActivity(app, "c1", "ESG"); next(app);
        open(new Intent(app, com.galsalor.lib_action.activity.HomeActionActivity.class));
        JGServiceFactory.getInstance().getService(IActionService.class).startActionListActivity(app, "活动"); next(app);
        JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(app, "a1", "活动"); next(app);
        open(new Intent(app, com.galsalor.lib_action.activity.AgendaListActivity.class).putExtra("agendaUuid", "g1").putExtra("title", "议程"));
        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(app, "1", "101"); next(app);
        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(app, "au1", "2"); next(app);
        open(new Intent(app, com.galsalor.lib_author.activity.AuthorSearchResultActivity.class).putExtra("keyWord", "k").putExtra("author_type", "1"));
        open(new Intent(app, com.galsalor.lib_topic.activity.TopicListActivity.class));
        JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(app, "t1", "专题"); next(app);
        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(app, "n1", "文章"); next(app);
        com.galsalor.lib_details.activity.ChildCommentActivity.startChildCommentActivity(app, "n1"); next(app);
        JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(app, ""); next(app);
    }
}
