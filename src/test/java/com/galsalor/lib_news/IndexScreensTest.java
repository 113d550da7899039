/*
 * Opens the news tab's n7001 channel, finds its row of four index icons and taps one to get the
 * intent it starts. Each test builds the started screen from that intent, waits for the server's
 * rows, and checks that tapping a row opens the article with the expected news_id. The store is
 * reloaded after each test.
 */
package com.galsalor.lib_news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_character.activity.CharacterActivity;
import com.galsalor.lib_character.bean.CharacterBean;
import com.galsalor.lib_depth_report.activity.DepthReportActivity;
import com.galsalor.lib_depth_report.bean.DepthReportBean;
import com.galsalor.lib_news.bean.IndexBean;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.api.ApiServer;

/** The feed's index icons 深度报道 and 本期人物 open their screens, which list the server's reports and people. */
@RunWith(RobolectricTestRunner.class)
public class IndexScreensTest {

    /**
     * Reloaded after each test so each one sees the seeded data.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /**
     * Opens the main screen and its news tab, taps the index icon at this position in channel
     * n7001, and returns the intent that tap starts.
     */
    private static Intent tapIcon(int position) {
        RecyclerView feed = NewsFlow.channelList(NewsFlow.openNewsTab(Launch.toMain(MainActivity.class)), "n7001");
        // The index row is the one whose object is a non-empty list starting with an IndexBean.
        int row = NewsFlow.awaitRow(feed, o -> o instanceof List && !((List<?>) o).isEmpty() && ((List<?>) o).get(0) instanceof IndexBean);
        RecyclerView icons = NewsFlow.firstNested(feed, row);
        // The icon list fills after the feed row shows, so the test waits for all four icons.
        Launch.await(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 4);
        NewsFlow.holderAt(icons, position).itemView.findViewById(R.id.iv_cover).performClick();
        return NewsFlow.nextFromApp();
    }

    @Test
    public void depthReportsOpenAndListTheReports() {
        Intent open = tapIcon(0);
        assertEquals(DepthReportActivity.class.getName(), open.getComponent().getClassName());
        // Built from the app's intent, so the screen gets the extras the icon put in.
        DepthReportActivity depth = Robolectric.buildActivity(DepthReportActivity.class, open).setup().get();
        assertEquals("深度报道", ((TextView) depth.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = depth.findViewById(R.id.rv_depth_report_list);
        // the banner comes in its own answer and goes in above the reports, which moves their rows
        NewsFlow.awaitRow(list, o -> o instanceof List);
        // Searched by uuid, because the banner row coming first shifts the report rows.
        int row = NewsFlow.awaitRow(list, o -> o instanceof DepthReportBean && "n7105".equals(((DepthReportBean) o).getUuid()));
        NewsFlow.tapRow(list, row);
        // Tapping a report opens the article with its uuid as news_id.
        assertEquals("n7105", NewsFlow.nextFromApp().getStringExtra("news_id"));
    }

    @Test
    public void peopleOfTheIssueOpenAndListThePeople() {
        Intent open = tapIcon(1);
        assertEquals(CharacterActivity.class.getName(), open.getComponent().getClassName());
        CharacterActivity people = Robolectric.buildActivity(CharacterActivity.class, open).setup().get();
        RecyclerView list = people.findViewById(R.id.rv_character_list);
        // the header row shows the first person's picture; a title row per person follows
        assertEquals(0, NewsFlow.awaitRow(list, o -> o instanceof CharacterBean));
        // Two rows: the header and a title row for the one seeded person.
        Launch.await(() -> list.getAdapter().getItemCount() == 2);
        TextView name = NewsFlow.holderAt(list, 1).itemView.findViewById(R.id.tv_title);
        // The title row shows the person's name.
        assertEquals("乡村教师李老师", name.getText().toString());
        NewsFlow.tapRow(list, 1);
        // Tapping the person's row opens article n7104.
        assertEquals("n7104", NewsFlow.nextFromApp().getStringExtra("news_id"));
    }
}
