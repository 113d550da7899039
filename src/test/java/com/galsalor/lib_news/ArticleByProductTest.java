/*
 * Drives the product page's book tag through to an article list that holds only the articles
 * naming product p2001, and checks that tapping an article opens its details with the article and
 * product ids. A second test adds articles so the list needs two pages, and checks that refreshing
 * at the list's end loads the first page again and paging still works. Each test changes the stub
 * server's store, which is reloaded afterwards.
 */
package com.galsalor.lib_news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_news.activity.ArticleByProductActivity;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ShopSteps;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.mine.MineTabTest;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** A product's 相关文章 book tag lists the articles that name the product. */
@RunWith(RobolectricTestRunner.class)
public class ArticleByProductTest {

    /**
     * Reloaded after each test, because both tests change the store's switches or articles.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void aProductsBookTagListsItsArticles() {
        // the product page shows its book tags while the server's book_review switch is off
        ApiServer.store().find("switches", "switchKeyName", "book_review").put("functionSwitch", "0");
        // The path starts from the main screen's home tab, as a user would.
        MainActivity main = Launch.toMain(MainActivity.class);
        // get() on the Optional throws if no HomeFragment is attached, failing the test at this
        // point.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Calls the fragment's click handler directly with the search bar's view.
        home.onViewClicked(home.getView().findViewById(R.id.home_search_layout));
        SearchActivity search = Launch.next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_lsb_input_text)).setText("血压");
        // The search term goes in the input field before the search button's handler runs.
        search.onViewClick(search.findViewById(R.id.tv_lsb_search));
        SearchProductActivity results = Launch.next(search, SearchProductActivity.class);
        RecyclerView found = results.findViewById(R.id.rlv_search_prod_list);
        // Results load from the server after the screen opens, so the test waits for the first
        // row.
        Launch.await(() -> ShopSteps.items(found) > 0);
        // The first result's container is the part of the row that opens the product page.
        ShopSteps.row(found, 0).findViewById(R.id.ll_ilprt_container).performClick();
        ProductDetailActivity detail = Launch.next(results, ProductDetailActivity.class);

        RecyclerView tags = detail.findViewById(R.id.rl_book_tag);
        // Waits until exactly one book tag is shown.
        Launch.await(() -> ShopSteps.items(tags) == 1);
        NewsFlow.holderAt(tags, 0).itemView.findViewById(R.id.ll_book_tag_item).performClick();
        ArticleByProductActivity articles = Launch.next(detail, ArticleByProductActivity.class);
        // The screen's title comes from the tag that was tapped.
        assertEquals("相关文章", ((TextView) articles.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView list = articles.findViewById(R.id.home_list);
        // awaitRow returns the position of the first row whose object matches.
        int first = NewsFlow.awaitRow(list, o -> o instanceof NewspaperBean && "n7101".equals(((NewspaperBean) o).getId()));
        // n7103 comes straight after n7101, and n7102 is left out of this product's list.
        assertEquals(first + 1, NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7103".equals(((NewspaperBean) o).getId())));
        assertEquals(-1, NewsFlow.find(list, o -> o instanceof NewspaperBean && "n7102".equals(((NewspaperBean) o).getId())));

        // The article id goes out as news_id and the product id as channel_id.
        NewsFlow.tapRow(list, first);
        Intent open = NewsFlow.nextFromApp();
        assertEquals("com.galsalor.lib_details.activity.DetailsMainActivity", open.getComponent().getClassName());
        assertEquals("n7101", open.getStringExtra("news_id"));
        assertEquals("p2001", open.getStringExtra("channel_id"));
    }

    @Test
    public void afterTheListEndARefreshPagesAgain() {
        // the product is named by 26 articles: a full first page of 20 and a second page
        for (int i = 0; i < 24; i++) {
            // Each copy is a clone of n7101, so it names the same product; ids run n790 to n7923.
            JSONObject more = (JSONObject) ApiServer.store().find("newsArticles", "id", "n7101").clone();
            more.put("id", "n79" + i);
            more.put("title", "相关文章" + i);
            ApiServer.store().add("newsArticles", "id", more);
        }
        // Opens the list through the service instead of through search, with the same product and
        // title as the first test.
        MainActivity main = Launch.toMain(MainActivity.class);
        JGServiceFactory.getInstance().getService(INewsService.class).startArticleByProductActivity(main, "p2001", "相关文章");
        ArticleByProductActivity articles = Launch.next(main, ArticleByProductActivity.class);
        RecyclerView list = articles.findViewById(R.id.home_list);
        SmartRefreshLayout pull = articles.findViewById(R.id.refresh_layout);
        // With the two seeded articles and 24 copies, 26 rows match: a full first page of 20, then
        // 6 more after load-more.
        Launch.await(() -> articleRows(list) == 20);
        loadMore(list, pull);
        Launch.await(() -> articleRows(list) == 26);

        // pulled down at the list's end, the first page comes again and the rest still loads
        pull.autoRefresh();
        // A refresh replaces the list with the first page, so the count falls back to 20.
        Launch.await(() -> articleRows(list) == 20);
        // A second load-more brings back all 26, so the refresh must have reset paging to page
        // two.
        loadMore(list, pull);
        Launch.await(() -> articleRows(list) == 26);
    }

    /** The user scrolls to the list's end and pulls up. */
    private static void loadMore(RecyclerView list, SmartRefreshLayout pull) {
        // Pull-up only loads more once the list cannot scroll further, so it is scrolled to its
        // last row first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until the list cannot scroll down any further before pulling up.
        Launch.await(() -> !list.canScrollVertically(1));
        MineTabTest.pullUp(pull);
    }

    private static int articleRows(RecyclerView list) {
        // Counts only rows holding a NewspaperBean, so rows of other kinds do not change the page
        // counts.
        BaseRecyclerAdapter<?> rows = (BaseRecyclerAdapter<?>) list.getAdapter();
        int n = 0;
        for (int i = 0; i < rows.getItemCount(); i++) {
            n += ((ItemBean<?>) rows.getItem(i)).getObject() instanceof NewspaperBean ? 1 : 0;
        }
        return n;
    }
}
