/*
 * Drives the 头条 tab of the main screen under Robolectric against the ApiServer store, as a user
 * would. It checks that a channel page lists the server's articles in a fixed order and opens the
 * details screen, and that the channel picker's result moves the pager. It also checks that the
 * ESG page leads to a ratings screen whose search narrows a table, and that the video and
 * exhibition pages list their records with share and like working. Each test reaches the tab
 * through NewsFlow.openNewsTab and waits for the six-entry channel strip before touching rows,
 * because adapters fill only when the server answers.
 */
package com.galsalor.lib_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_news.activity.EsgValueActivity;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.fragment.EsgFragment;
import com.galsalor.lib_news.fragment.NewsFragment;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionActivity;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFullFragment;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.api.ApiServer;

/** The 头条 tab hosts the channel feed; a channel's list comes from the server and opens an article; the channel picker; ESG. */
@RunWith(RobolectricTestRunner.class)
public class NewsChannelsTest {

    /**
     * Runs after each test; store() is reached statically and tests write to it (the like test
     * adds a livePraises record), so it is reloaded before the next test.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void aChannelsArticlesFromTheNewsTab() {
        NewsFragment news = NewsFlow.openNewsTab(Launch.toMain(MainActivity.class));
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        // Polls until the strip holds all six channels of the seed data; channelList then polls
        // for the page whose channel_key is n7001.
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6);

        RecyclerView list = NewsFlow.channelList(news, "n7001");
        // awaitRow keeps polling until a NewspaperBean with this title is bound; the position is
        // kept both to compare order and to tap.
        int row = NewsFlow.awaitRow(list, o -> o instanceof NewspaperBean && "绿色金融走向纵深".equals(((NewspaperBean) o).getTitle()));
        // n7105 must sit after the titled article (n7101, per the extras checked below), which
        // pins the relative order of the two rows.
        assertTrue(NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7105".equals(((NewspaperBean) o).getId())) > row);
        // find returns -1 when no row matches, so this asserts that n7103 is not in this channel's
        // list at all.
        assertEquals(-1, NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7103".equals(((NewspaperBean) o).getId())));

        NewsFlow.tapRow(list, row);
        // The details screen is looked for among the application's started intents, not
        // MainActivity's; tapRow has already idled the main looper.
        Intent details = NewsFlow.nextFromApp();
        assertEquals("com.galsalor.lib_details.activity.DetailsMainActivity", details.getComponent().getClassName());
        // The extras carry both the article and the channel it was opened from.
        assertEquals("n7101", details.getStringExtra("news_id"));
        assertEquals("n7001", details.getStringExtra("channel_id"));
    }

    @Test
    public void theChannelPickerSwitchesTheFeedToTheChosenChannel() {
        MainActivity main = Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(main);
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        // The pager must have all six pages before the picker is used, or the later move to index
        // 2 could not happen.
        Launch.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);

        news.getView().findViewById(R.id.iv_menu).performClick();
        // nextFrom skips any other screens MainActivity started and returns only the picker's
        // intent.
        Intent pick = NewsFlow.nextFrom(main, NewsChanneleActivity.class);
        // Robolectric records started activities without creating them, so the picker is built
        // here from the captured intent.
        NewsChanneleActivity picker = Robolectric.buildActivity(NewsChanneleActivity.class, pick).setup().get();
        RecyclerView groups = picker.findViewById(R.id.rv_channel_list);
        Launch.await(() -> groups.getAdapter().getItemCount() == 2);
        // Row 0 of the two groups is a row holding its own list of channels; firstNested returns
        // the first RecyclerView inside it.
        RecyclerView mine = NewsFlow.firstNested(groups, 0);
        // Position 2 of that nested list is the channel whose id comes back as n7003; the tap
        // finishes the picker with a result.
        NewsFlow.tapRow(mine, 2);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's code and intent
        // are handed to MainActivity here.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The pager lands on index 2, the same position that was picked in the nested list.
        Launch.await(() -> pager.getCurrentItem() == 2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("n7003", shadowOf(picker).getResultIntent().getStringExtra("channelId"));
    }

    @Test
    public void theEsgChannelOpensTheCompanyRatingsAndFindsOne() {
        MainActivity main = Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6);
        // tapRow idles the main looper after the click, so the pager's index can be asserted right
        // away.
        NewsFlow.tapRow(strip, 2);
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());

        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] esg = new RecyclerView[1];
        // Polls the news fragment's children until an EsgFragment has a view; the page may not be
        // made until the pager reaches it.
        Launch.await(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                if (f instanceof EsgFragment && f.getView() != null) {
                    esg[0] = f.getView().findViewById(R.id.rv_esg);
                }
            }
            return esg[0] != null;
        });
        // the ESG channel's own article, under the ESG value entry the server titles; the banner comes
        // in its own answer and goes in at the top, which moves the rows
        NewsFlow.awaitRow(esg[0], o -> o instanceof NewspaperBean && "n7102".equals(((NewspaperBean) o).getId()));
        // The banner row's object is a List whose first element is a NewBannerBean; waiting for it
        // means the rows have already shifted before the entry position is read.
        NewsFlow.awaitRow(esg[0], o -> o instanceof List && !((List<?>) o).isEmpty() && ((List<?>) o).get(0) instanceof NewBannerBean);
        // The entry row's object is the image URL string itself, so it is matched by equality with
        // that string.
        int entry = NewsFlow.awaitRow(esg[0], o -> "https://img.example/news/esg-title.png".equals(o));
        NewsFlow.tapRow(esg[0], entry);
        Intent open = NewsFlow.nextFrom(main, EsgValueActivity.class);
        // channel_key carries the ESG channel's id, n7003.
        assertEquals("n7003", open.getStringExtra("channel_key"));

        EsgValueActivity ratings = Robolectric.buildActivity(EsgValueActivity.class, open).setup().get();
        RecyclerView sections = ratings.findViewById(R.id.rv_esg_list);
        // The title is filled once the ratings screen's server answer arrives; the table checks
        // wait for it.
        Launch.await(() -> "ESG 评级".contentEquals(((TextView) ratings.findViewById(R.id.tv_title)).getText()));
        // the table row is bound again as each answer comes in: look it up each time
        Launch.await(() -> NewsFlow.firstNested(sections, 0).getAdapter().getItemCount() == 2);
        ((EditText) NewsFlow.holderAt(sections, 0).itemView.findViewById(R.id.et_search)).setText("600901");
        NewsFlow.holderAt(sections, 0).itemView.findViewById(R.id.image_table_search).performClick();
        // Searching 600901 narrows the nested table from two rows to one.
        Launch.await(() -> NewsFlow.firstNested(sections, 0).getAdapter().getItemCount() == 1);
        // Reads the single remaining row of the nested table, again looked up fresh from the outer
        // list.
        TextView company = NewsFlow.holderAt(NewsFlow.firstNested(sections, 0), 0).itemView.findViewById(R.id.tv_enterprise_name);
        assertEquals("绿源能源股份", company.getText().toString());
    }

    /** The list of the channel page of this type, once the page is made. */
    private static RecyclerView pageList(NewsFragment news, Class<?> type, int listId) {
        // One-element array so the polling lambda can return the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        Launch.await(() -> {
            for (Fragment f : news.getChildFragmentManager().getFragments()) {
                // isInstance also matches subclasses; when several pages match, the last one in
                // the fragment list wins, and a view without that id keeps the poll going.
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(listId);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void theVideoAndExhibitionChannelsListTheirRecords() {
        MainActivity main = Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6);

        // 视频: the videos, newest first
        NewsFlow.tapRow(strip, 4);
        RecyclerView videos = pageList(news, VideoListFragment.class, R.id.rv_video_list);
        // Asserting positions 0 and 1 pins the order: n7802 before n7801.
        assertEquals(0, NewsFlow.awaitRow(videos, o -> o instanceof VideoInfoBean && "n7802".equals(((VideoInfoBean) o).getId())));
        assertEquals(1, NewsFlow.find(videos, o -> o instanceof VideoInfoBean && "n7801".equals(((VideoInfoBean) o).getId())));

        // 展会: the exhibitions, newest first; a tap opens the exhibition
        NewsFlow.tapRow(strip, 5);
        RecyclerView shows = pageList(news, ExhibitionFullFragment.class, R.id.rv_home_tab);
        // The page holds exactly two exhibitions.
        Launch.await(() -> shows.getAdapter().getItemCount() == 2);
        View first = NewsFlow.holderAt(shows, 0).itemView;
        assertEquals("长三角康养产业展览会", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // The click goes on the row's item view; the exhibition screen gets the first exhibition's
        // uuid 2433.
        first.performClick();
        assertEquals("2433", NewsFlow.nextFrom(main, ExhibitionActivity.class).getStringExtra("uuid"));
    }

    @Test
    public void aVideoOfTheVideoChannelSharesItsLinkAndKeepsALike() {
        Launch.toMain(MainActivity.class);
        // login returns the MainActivity after signing in; the like check below looks for this
        // customer, cu1001.
        MainActivity main = Launch.login("13800000001", "abc12345");
        NewsFragment news = NewsFlow.openNewsTab(main);
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6);
        NewsFlow.tapRow(strip, 4);
        RecyclerView videos = pageList(news, VideoListFragment.class, R.id.rv_video_list);
        int row = NewsFlow.awaitRow(videos, o -> o instanceof VideoInfoBean && "n7802".equals(((VideoInfoBean) o).getId()));

        // the row's 分享: 微信 shares the video's title and link
        NewsFlow.holderAt(videos, row).itemView.findViewById(R.id.tv_video_share).performClick();
        SharedActivity sheet = Launch.next(main, SharedActivity.class);
        sheet.findViewById(R.id.ll_wx).performClick();
        Intent[] chooser = new Intent[1];
        // Takes the sheet's started intents one by one each poll, dropping any that are not a
        // chooser.
        Launch.await(() -> (chooser[0] = shadowOf(sheet).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The shared text sits on the intent wrapped inside the chooser's EXTRA_INTENT.
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The message argument is the text itself, so a failure prints it; the link ends with an
        // empty shareChannel parameter.
        assertTrue(text, text.startsWith("ESG 评级怎么读\n") && text.endsWith("/live/toVideo?id=n7802&shareChannel="));

        // the row opens the video: its likes show, and a like is kept
        NewsFlow.tapRow(videos, row);
        VideoSlideActivity video = Launch.next(main, VideoSlideActivity.class);
        TextView likes = video.findViewById(R.id.live_like_num_text);
        // The seeded count is 5; one tap must raise the shown count to 6.
        Launch.await(() -> "5".contentEquals(likes.getText()));
        video.findViewById(R.id.btn_like).performClick();
        Launch.await(() -> "6".contentEquals(likes.getText()));
        // Exactly one praise record for this video and customer, so the like is stored once.
        assertEquals(1, ApiServer.store().where("livePraises", "liveRoomId", "n7802", "customerUuid", "cu1001").size());
    }

    @Test
    public void aLikedVideoRowShowsItsLikeInAnotherColourAndWordsOnCommentAndShare() {
        Launch.toMain(MainActivity.class);
        NewsFragment news = NewsFlow.openNewsTab(Launch.login("13800000001", "abc12345"));
        RecyclerView strip = news.getView().findViewById(R.id.rv_menu);
        Launch.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6);
        NewsFlow.tapRow(strip, 4);
        RecyclerView videos = pageList(news, VideoListFragment.class, R.id.rv_video_list);
        int row = NewsFlow.awaitRow(videos, o -> o instanceof VideoInfoBean && "n7802".equals(((VideoInfoBean) o).getId()));
        View liked = NewsFlow.holderAt(videos, row).itemView;
        // The comment and share labels show words, not counts.
        assertEquals("评论", ((TextView) liked.findViewById(R.id.tv_video_comment)).getText().toString());
        assertEquals("分享", ((TextView) liked.findViewById(R.id.tv_video_share)).getText().toString());

        // 点赞 on the row: it turns to the liked colour, the other row keeps the unliked one
        liked.findViewById(R.id.tv_video_praise).performClick();
        // The holder is fetched again on each poll because the row is bound anew when the like
        // answer comes in.
        Launch.await(() -> "6".contentEquals(((TextView) NewsFlow.holderAt(videos, row).itemView.findViewById(R.id.tv_video_praise)).getText()));
        TextView likedPraise = NewsFlow.holderAt(videos, row).itemView.findViewById(R.id.tv_video_praise);
        // row + 1 is the other video, which this test does not like.
        TextView otherPraise = NewsFlow.holderAt(videos, row + 1).itemView.findViewById(R.id.tv_video_praise);
        // Only a difference in colour is asserted, not any particular colour.
        assertTrue(likedPraise.getCurrentTextColor() != otherPraise.getCurrentTextColor());
    }
}
