/*
 * Runs the VIP video section from app start against the local video service, covering a search
 * that finds one seeded title and opens its detail, and a search that finds nothing. Both tests go
 * through openVideoTab and then the tab's search button; the two static helpers serve other tests
 * of the package as well.
 */
package com.netease.nim.yunduo.ui.video;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP video section from the app's start, the video service answering on this machine. */
@RunWith(RobolectricTestRunner.class)
public class VipVideoTest {

    /** The main screen's video tab (on by the seeded 'video' switch), its channels loaded. */
    static VipvideoFragment openVideoTab(MainActivity main) {
        // The video tab is the bar's second child and shows only while the seeded video switch is
        // on.
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        bar.getChildAt(1).performClick();
        VipvideoFragment[] page = new VipvideoFragment[1];
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VipvideoFragment && f.getView() != null) {
                    page[0] = (VipvideoFragment) f;
                }
            }
            // Until the fragment has a view the poll goes on; a null adapter also counts as not
            // loaded.
            if (page[0] == null) {
                return false;
            }
            RecyclerView top = page[0].getView().findViewById(R.id.top_recycle01);
            return top.getAdapter() != null && top.getAdapter().getItemCount() > 0;
        });
        return page[0];
    }

    /** The texts of a list's cards, laid out as on a phone screen. */
    static String cardTitle(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 makes the list create its card views; position
        // indexes the laid-out children, so it matches the adapter position only while the list is
        // scrolled to its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_cardview_bottom_text)).getText().toString();
    }

    private static SearchVideoActivity openSearch() {
        MainActivity main = Launch.toMain(MainActivity.class);
        VipvideoFragment page = openVideoTab(main);
        // The search button is sent through the fragment's click handler, which starts the search
        // screen.
        page.onViewClicked(page.getView().findViewById(R.id.tv_searchs));
        return Launch.next(main, SearchVideoActivity.class);
    }

    @Test
    public void searchFromTheVideoTabFindsASeededTitleAndOpensItsDetail() {
        SearchVideoActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search_video_keyword)).setText("星际");
        search.findViewById(R.id.tv_search_video_go).performClick();
        RecyclerView results = search.findViewById(R.id.rlv_search_video_result);
        // The list fills asynchronously, so the count is read only after at least one row arrived.
        Launch.await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("星际归途", cardTitle(results, 0));

        // the detail asks the service with the token the VIP page was given
        results.getChildAt(0).performClick();
        VideoDetailActivity detail = Launch.next(search, VideoDetailActivity.class);
        TextView title = detail.findViewById(R.id.imgv_video_detail_movie_title);
        // The detail's title reaching the seeded name shows the detail request was answered, which
        // the comment above ties to the VIP page's token.
        Launch.await(() -> "星际归途".contentEquals(title.getText()));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() {
        SearchVideoActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search_video_keyword)).setText("没有这部片");
        search.findViewById(R.id.tv_search_video_go).performClick();
        View empty = search.findViewById(R.id.tv_search_video_empty);
        // The empty view turning visible is the sign the answer has come, after which the list
        // must hold zero rows.
        Launch.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rlv_search_video_result)).getAdapter().getItemCount());
    }
}
