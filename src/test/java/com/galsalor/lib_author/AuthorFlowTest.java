/*
 * Drives one signed-in user from the news feed's icon row to the author list, then to one author's
 * page. There it follows the author and checks that the follow reaches the stub server's store,
 * the page's own label and the paused list screen behind it. The list's RecyclerView is captured
 * once from the list screen's fragment tree and read again after the page closes, so the last
 * checks look at the same view the list refreshed. Each test ends by reloading the store so the
 * recorded follow does not reach other tests.
 */
package com.galsalor.lib_author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.activity.AuthorActivity;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.fragment.AuthorListFragment;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_news.NewsFlow;
import com.galsalor.lib_news.bean.IndexBean;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** Authors: the 作者 icon of the news feed, an author's page, follow, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class AuthorFlowTest {

    /**
     * Runs after each test: reloading the store drops rows the test added, such as the follow
     * record, so tests do not depend on run order.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void followingAnAuthorShowsOnTheList() {
        MainActivity main = Launch.login("13800000001", "abc12345");
        RecyclerView feed = NewsFlow.channelList(NewsFlow.openNewsTab(main), "n7001");
        // The icon row is the first feed row whose item is a non-empty List starting with an
        // IndexBean; the emptiness check keeps get(0) from throwing.
        int row = NewsFlow.awaitRow(feed, o -> o instanceof List && !((List<?>) o).isEmpty() && ((List<?>) o).get(0) instanceof IndexBean);
        RecyclerView icons = NewsFlow.firstNested(feed, row);
        // Waits for exactly four icons so that position 2, tapped next, is bound.
        Launch.await(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 4);
        NewsFlow.holderAt(icons, 2).itemView.findViewById(R.id.iv_cover).performClick();
        Intent open = NewsFlow.nextFrom(main, AuthorActivity.class);
        ActivityController<AuthorActivity> listScreen = Robolectric.buildActivity(AuthorActivity.class, open).setup();

        // One-element arrays let the lambda given to await hand back the list and row it found,
        // since a lambda can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        int[] pos = {-1};
        Launch.await(() -> {
            // The author lists sit in fragments, possibly nested, and load after setup, so each
            // poll rescans all of them and stops at the first list holding author n7301.
            for (RecyclerView r : lists(listScreen.get().getSupportFragmentManager())) {
                if ((pos[0] = NewsFlow.find(r, o -> o instanceof AuthorBean && "n7301".equals(((AuthorBean) o).getAuthorId()))) >= 0) {
                    list[0] = r;
                    return true;
                }
            }
            return false;
        });
        assertEquals("关注", followText(list[0], pos[0]));
        NewsFlow.tapRow(list[0], pos[0]);
        Intent details = NewsFlow.nextFrom(listScreen.get(), AuthorDetailsActivity.class);
        assertEquals("n7301", details.getStringExtra("authorId"));
        // Pausing keeps the list screen alive behind the details page, so it can still take the
        // reload that the follow sets off.
        listScreen.pause();

        ActivityController<AuthorDetailsActivity> page = Robolectric.buildActivity(AuthorDetailsActivity.class, details).setup();
        TextView follow = page.get().findViewById(R.id.tv_author_follow);
        TextView name = page.get().findViewById(R.id.tv_read_name);
        // the layout's own word is 关注 too: the page has loaded once the author's name shows
        Launch.await(() -> name.getText().length() > 0);
        assertEquals("王记者", name.getText().toString());
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The wait polls the store, not the view: the click must write a newsFollows record for
        // this customer and author before the label is checked.
        Launch.await(() -> !ApiServer.store().where("newsFollows", "customerUuid", "cu1001", "authorId", "n7301").isEmpty());
        assertEquals("已关注", follow.getText().toString());

        // the list behind the author's page, told through the view-model bus, reloads with the follow
        Launch.await(() -> {
            // The row is looked up again on each poll because a reload can replace the list's
            // items and move the author to another position.
            int p = NewsFlow.find(list[0], o -> o instanceof AuthorBean && "n7301".equals(((AuthorBean) o).getAuthorId()));
            // The list's own item must carry the follow (isFocusOn equal to 1), not just a changed
            // button text.
            return p >= 0 && ((AuthorBean) itemAt(list[0], p)).getIsFocusOn() == 1;
        });

        // back on the list
        page.pause().stop().destroy();
        // Resuming must keep the reloaded state: the author's row, found again by id, still shows
        // the followed label.
        listScreen.resume();
        assertEquals("已关注", followText(list[0], NewsFlow.find(list[0], o -> o instanceof AuthorBean && "n7301".equals(((AuthorBean) o).getAuthorId()))));
    }

    /**
     * Reads the adapter's raw item at position p; the cast assumes the list's adapter is a
     * BaseRecyclerAdapter.
     */
    private static Object itemAt(RecyclerView list, int p) {
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(p);
    }

    /**
     * Returns the follow button text of the bound row; assertNotNull fails with an assertion if
     * the row has no such view, instead of a NullPointerException on getText.
     */
    private static String followText(RecyclerView list, int position) {
        TextView t = NewsFlow.holderAt(list, position).itemView.findViewById(R.id.tv_author_follow);
        assertNotNull(t);
        return t.getText().toString();
    }

    /**
     * Walks the fragment tree depth first. It takes the author list view of each
     * AuthorListFragment that already has a view, and it recurses into the child manager of each
     * added fragment so that nested lists are found too. While no list has a view yet the result
     * is empty, and the caller's poll simply tries again.
     */
    private static List<RecyclerView> lists(FragmentManager fm) {
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AuthorListFragment && f.getView() != null) {
                out.add(f.getView().findViewById(R.id.rv_author_list));
            }
            if (f.isAdded()) {
                out.addAll(lists(f.getChildFragmentManager()));
            }
        }
        return out;
    }
}
