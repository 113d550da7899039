/*
 * Opens the search screen from the 头条 tab's search bar as a logged-in user. It checks that a
 * keyword finds a seeded article and opens its details, that the keyword then heads the history
 * list, and that a keyword with no match leaves every list without a result row. The result lists
 * are not reached by id: helpers walk the window's views, collect each RecyclerView and probe it
 * with NewsFlow.find. The After hook reloads the store, because a search records its keyword
 * there.
 */
package com.galsalor.lib_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_search.activity.NewSearchActivity;
import com.galsalor.lib_search.bean.BaseSearchBean;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** The 头条 tab's search bar finds a seeded article, opens it, and keeps the keyword in the history. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /**
     * The search screen is only captured as an intent by Robolectric, so it is built and set up
     * from that intent.
     */
    static NewSearchActivity openSearch(MainActivity main) {
        NewsFlow.openNewsTab(main);
        main.findViewById(R.id.ll_home_search).performClick();
        Intent search = NewsFlow.nextFrom(main, NewSearchActivity.class);
        return Robolectric.buildActivity(NewSearchActivity.class, search).setup().get();
    }

    /**
     * Depth-first walk; it does not descend into a RecyclerView, so lists nested inside rows are
     * not collected.
     */
    static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * True when any TextView in the subtree shows exactly this text; contentEquals compares the
     * shown CharSequence.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The result list that holds an article with this title, and its row. */
    static Object[] result(NewSearchActivity search, String title) {
        // found[0] holds the list and found[1] the row position, boxed as an Integer.
        Object[] found = new Object[2];
        Launch.await(() -> {
            List<RecyclerView> all = new ArrayList<>();
            lists(search.getWindow().getDecorView(), all);
            for (RecyclerView r : all) {
                int row = NewsFlow.find(r, o -> o instanceof BaseSearchBean && title.equals(((BaseSearchBean) o).getTitle()));
                // Hidden lists are skipped; when several visible lists match, the last one walked
                // wins.
                if (row >= 0 && r.isShown()) {
                    found[0] = r;
                    found[1] = row;
                }
            }
            return found[0] != null;
        });
        return found;
    }

    @Test
    public void aSearchFindsASeededArticle() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        NewSearchActivity search = openSearch(main);
        EditText input = search.findViewById(R.id.et_input);
        input.setText("绿色");
        // Sends the keyboard's search action, as the user pressing search would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Object[] hit = result(search, "绿色金融走向纵深");
        NewsFlow.tapRow((RecyclerView) hit[0], (Integer) hit[1]);
        Intent details = NewsFlow.nextFromApp();
        assertEquals("com.galsalor.lib_details.activity.DetailsMainActivity", details.getComponent().getClassName());
        assertEquals("n7101", details.getStringExtra("news_id"));

        // the next search shows the keyword in the history
        NewSearchActivity again = openSearch(main);
        RecyclerView before = again.findViewById(R.id.rv_search_list);
        // Waits until position 0 has view type 2, the row whose text is checked for the earlier
        // keyword.
        Launch.await(() -> before.getAdapter() != null && before.getAdapter().getItemCount() > 0
                && before.getAdapter().getItemViewType(0) == 2);
        assertTrue(hasText(NewsFlow.holderAt(before, 0).itemView, "绿色"));
    }

    @Test
    public void aKeywordNothingMatchesShowsNoArticle() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        NewSearchActivity search = openSearch(main);
        EditText input = search.findViewById(R.id.et_input);
        input.setText("无此内容");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the keyword is stored as a newsSearchHistory record, so the request has
        // reached the server before the lists are checked.
        Launch.await(() -> !ApiServer.store().where("newsSearchHistory", "keyword", "无此内容").isEmpty());
        List<RecyclerView> all = new ArrayList<>();
        Launch.await(() -> {
            all.clear();
            lists(search.getWindow().getDecorView(), all);
            return !all.isEmpty();
        });
        for (RecyclerView r : all) {
            // find returns -1 when the adapter or its list is null, so lists that are still empty
            // also pass.
            assertTrue(NewsFlow.find(r, o -> o instanceof BaseSearchBean) < 0);
        }
    }
}
