/*
 * Opens an article from the news feed into its details screen against the stub server and checks
 * the screen's mixed row list. It covers comments with their replies, a comment sent from the
 * input box, like counts, a paid article's paywall row and the notice shown after the article goes
 * offline. Rows are matched by the object each adapter item wraps, so the tests find content by
 * type and text, not by position. settled() waits until OkHttp has no call in flight and the main
 * looper is idle, so rows are counted only after every answer is shown. The store is reloaded
 * after each test.
 */
package com.galsalor.lib_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Dispatcher;

import stubserver.api.ApiServer;

/** An article from the news feed with the comment switch on: its comments, each listed once, one written and listed; a paid one opens at its paywall. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentsTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** The server's comment switch, set as the server would hold it (the launcher loads it). */
    static void commentSwitch(String on) {
        // Adds a switches record keyed by id; the tests pass "1" for on and "0" for off, and call
        // it before openArticle.
        JSONObject s = new JSONObject();
        s.put("switchKeyName", "comment");
        s.put("switchDesc", "");
        s.put("functionSwitch", on);
        ApiServer.store().add("switches", "id", s);
    }

    /** Launcher, login, 头条 tab, 推荐 channel, the article row: its details screen. */
    static DetailsMainActivity openArticle(String title) {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        RecyclerView feed = NewsFlow.channelList(NewsFlow.openNewsTab(main), "n7001");
        // Waits for the feed row whose NewspaperBean has exactly this title, then taps it.
        NewsFlow.tapRow(feed, NewsFlow.awaitRow(feed, o -> o instanceof NewspaperBean && title.equals(((NewspaperBean) o).getTitle())));
        Intent details = NewsFlow.nextFromApp();
        return Robolectric.buildActivity(DetailsMainActivity.class, details).setup().get();
    }

    @Test
    public void anArticlesCommentsAndOneWritten() {
        commentSwitch("1");
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        int first = NewsFlow.awaitRow(rows, o -> o instanceof DetailsCommentBean && "期待转型金融的细则。".equals(((DetailsCommentBean) o).getContent()));
        // The adapter wraps each row's bean in an ItemBean, and getObject unwraps it.
        DetailsCommentBean seeded = (DetailsCommentBean) ((com.galsalor.lib_common.adapter.bean.ItemBean<?>)
                ((com.galsalor.lib_common.adapter.BaseRecyclerAdapter<?>) rows.getAdapter()).getItem(first)).getObject();
        // The seeded comment arrives with its reply attached.
        assertEquals("同感。", seeded.getSonComments().get(0).getContent());

        EditText input = article.findViewById(R.id.et_input);
        input.setText("写得好，期待后续。");
        // Sends through the IME_ACTION_SEND editor action, as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        NewsFlow.awaitRow(rows, o -> o instanceof DetailsCommentBean && "写得好，期待后续。".equals(((DetailsCommentBean) o).getContent()));
        // The new top-level comment is stored with an empty commentsId, so this query matches only
        // it for this user and article.
        List<JSONObject> stored = ApiServer.store().where("newsComments", "newsId", "n7101", "customerUuid", "cu1001", "commentsId", "");
        assertEquals(1, stored.size());
        assertEquals("写得好，期待后续。", stored.get(0).getString("content"));

        // opened again, the server lists it first
        DetailsMainActivity again = Robolectric.buildActivity(DetailsMainActivity.class, article.getIntent()).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.rv_details);
        int mine = NewsFlow.awaitRow(rows2, o -> o instanceof DetailsCommentBean && "写得好，期待后续。".equals(((DetailsCommentBean) o).getContent()));
        assertTrue(mine < NewsFlow.find(rows2, o -> o instanceof DetailsCommentBean && "期待转型金融的细则。".equals(((DetailsCommentBean) o).getContent())));
    }

    @Test
    public void anArticleListsEachCommentOnce() {
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        NewsFlow.awaitRow(rows, o -> o instanceof DetailsCommentBean);
        // Counting waits for every request to finish, so a later load that added a row twice would
        // show here.
        settled();
        BaseRecyclerAdapter<?> list = (BaseRecyclerAdapter<?>) rows.getAdapter();
        int comments = 0;
        for (int i = 0; i < list.getItemCount(); i++) {
            comments += ((ItemBean<?>) list.getItem(i)).getObject() instanceof DetailsCommentBean ? 1 : 0;
        }
        // The article has exactly one comment row.
        assertEquals(1, comments);
    }

    @Test
    public void aPaidArticleOpensWithCommentsOn() {
        DetailsMainActivity article = openArticle("央行：保持流动性合理充裕");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        NewsFlow.awaitRow(rows, o -> o instanceof DetailsBean && "n7106".equals(((DetailsBean) o).getId()));
        settled();
        BaseRecyclerAdapter<?> list = (BaseRecyclerAdapter<?>) rows.getAdapter();
        int paywall = -1;
        for (int i = 0; i < list.getItemCount(); i++) {
            // Keeps the last row whose view type is 18, the row this test reads as the paywall;
            // paywall stays -1 if there is none.
            paywall = list.getItemViewType(i) == 18 ? i : paywall;
        }
        TextView tag = NewsFlow.holderAt(rows, paywall).itemView.findViewById(R.id.tv_tag);
        assertEquals("购买经观数字报，阅读全文", tag.getText().toString());
        // None of the paid article's rows is a comment.
        assertEquals(-1, NewsFlow.find(rows, o -> o instanceof DetailsCommentBean));
    }

    @Test
    public void tappingACommentsLikeCountShowsTheNewCount() {
        commentSwitch("1");
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        settled();
        int row = NewsFlow.awaitRow(rows, o -> o instanceof DetailsCommentBean && "期待转型金融的细则。".equals(((DetailsCommentBean) o).getContent()));
        TextView likes = NewsFlow.holderAt(rows, row).itemView.findViewById(R.id.tv_like_count);
        assertEquals("1", likes.getText().toString());
        likes.performClick();
        // The count goes from 1 to 2 right after the click, with no wait, and the view turns
        // selected.
        assertEquals("2", likes.getText().toString());
        assertTrue(likes.isSelected());
    }

    @Test
    public void tappingAReplysLikeCountShowsTheNewCount() {
        commentSwitch("1");
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        settled();
        int row = NewsFlow.awaitRow(rows, o -> o instanceof DetailsCommentBean && "期待转型金融的细则。".equals(((DetailsCommentBean) o).getContent()));
        // Replies are a nested list inside the comment row; the first reply's count goes to 1.
        RecyclerView replies = NewsFlow.holderAt(rows, row).itemView.findViewById(R.id.rv_comment_refer);
        TextView likes = NewsFlow.holderAt(replies, 0).itemView.findViewById(R.id.tv_like_count);
        likes.performClick();
        assertEquals("1", likes.getText().toString());
        assertTrue(likes.isSelected());
    }

    @Test
    public void anArticleTakenOfflineIsRefreshedTwice() throws Exception {
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        RecyclerView rows = article.findViewById(R.id.rv_details);
        NewsFlow.awaitRow(rows, o -> o instanceof DetailsBean && "n7101".equals(((DetailsBean) o).getId()));
        settled();
        // Takes the article offline on the server by setting online to "0", then refreshes as a
        // pull would.
        ApiServer.store().find("newsArticles", "id", "n7101").put("online", "0");
        pull(article);
        // The offline notice is a plain String item in the list.
        NewsFlow.awaitRow(rows, o -> "该文章已下线".equals(o));
        settled();
        pull(article);
        settled();
        BaseRecyclerAdapter<?> list = (BaseRecyclerAdapter<?>) rows.getAdapter();
        int notices = 0;
        for (int i = 0; i < list.getItemCount(); i++) {
            notices += "该文章已下线".equals(((ItemBean<?>) list.getItem(i)).getObject()) ? 1 : 0;
        }
        // After a second refresh the notice is still listed only once.
        assertEquals(1, notices);
    }

    /** A pull on the details screen: what its refresh layout calls once the user lets go past the threshold. */
    private static void pull(DetailsMainActivity article) throws Exception {
        SwipeRefreshLayout layout = article.findViewById(R.id.srl_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling its
        // onRefresh runs what a real pull triggers, without simulating touch.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Until the app's requests are answered and what they answered is shown. */
    private static void settled() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Both running and queued calls must be zero, and the main looper idle, so that the
        // callbacks posted by the answers have run.
        Launch.await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void withTheSwitchOffNoCommentIsSent() {
        commentSwitch("0");
        DetailsMainActivity article = openArticle("绿色金融走向纵深");
        EditText input = article.findViewById(R.id.et_input);
        input.setText("试试评论");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // With the switch off, sending only shows a toast, and no comment with that text is
        // stored.
        assertEquals("暂不支持评论！", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.store().where("newsComments", "content", "试试评论").isEmpty());
    }
}
