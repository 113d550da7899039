/*
 * End-to-end browse tests that run the app against the stub ApiServer. One test goes from the home
 * tab's shop grid into a category's product list and on to a product's detail. The other two go
 * from the home search box to keyword results, or to a refusal when the keyword is empty. The
 * Launch helpers start the app, wait for asynchronous loads with await and pick up the next
 * started activity with next, while ShopSteps reads RecyclerView rows. A search writes a history
 * row into the server's store, so the store is reloaded after each test.
 */
package com.netease.nim.yunduo.ui.product_category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ShopSteps;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** From the home tab into a category's products, and a search by keyword. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFlowTest {

    /**
     * Runs after each test despite its name: reload restores the store's data so rows a test
     * writes, such as search history, don't reach the next test.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /**
     * The main activity hosts several fragments; this takes the first HomeFragment among them, and
     * get throws NoSuchElementException if none is attached.
     */
    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /** The product names the list's rows show (after the product's name tag, when it has one). */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ShopSteps.items(list); i++) {
            String text = ((TextView) ShopSteps.row(list, i).findViewById(R.id.tv_ilprt_text1)).getText().toString();
            // Keeps what follows the last double space: for "TAG  电子血压计 臂式" the index is 3, so the
            // name starts at 5. With no double space lastIndexOf gives -1 and the whole text is
            // kept.
            out.add(text.substring(text.lastIndexOf("  ") < 0 ? 0 : text.lastIndexOf("  ") + 2));
        }
        return out;
    }

    @Test
    public void aHomeCategoryShowsItsProductsAndOneOpensItsDetail() {
        // a visitor from the launcher (which loads the switches that show the shop-mall grid)
        MainActivity main = Launch.toMain(MainActivity.class);
        HomeFragment home = home(main);
        RecyclerView grid = home.getView().findViewById(R.id.home_shop_service);
        // The grid is filled asynchronously, so the test waits until all ten entries are bound
        // before clicking the first.
        Launch.await(() -> ShopSteps.items(grid) == 10);
        ShopSteps.row(grid, 0).findViewById(R.id.ll_parent).performClick();
        ProductCategoryActivity category = Launch.next(main, ProductCategoryActivity.class);
        // The goods fragment is not in its container right away, so the test waits for it before
        // reaching its list.
        Launch.await(() -> category.getSupportFragmentManager().findFragmentById(R.id.fl_prod_cat_container) != null);
        RecyclerView goods = category.getSupportFragmentManager().findFragmentById(R.id.fl_prod_cat_container)
                .getView().findViewById(R.id.rlv_search_prod_list);
        // level one 家用医疗 (its uuid from the grid's url): the products on sale in it
        Launch.await(() -> ShopSteps.items(goods) == 3);
        assertEquals(List.of("电子血压计 臂式", "电子血压计 腕式", "智能按摩椅"), names(goods));
        // Clicking the third row must start the detail screen with that product's uuid as the
        // extra.
        ShopSteps.row(goods, 2).findViewById(R.id.ll_ilprt_container).performClick();
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p2003", detail.getStringExtra("uuid"));
    }

    @Test
    public void searchFindsTheProductsOfTheKeywordAndKeepsItInTheHistory() {
        // Logs in so that the search history is kept under a customer, whose uuid is checked at
        // the end.
        MainActivity main = Launch.login("13800000001", "abc12345");
        HomeFragment home = home(main);
        home.onViewClicked(home.getView().findViewById(R.id.home_search_layout));
        SearchActivity search = Launch.next(main, SearchActivity.class);
        EditText input = search.findViewById(R.id.edt_lsb_input_text);
        input.setText("血压");
        search.onViewClick(search.findViewById(R.id.tv_lsb_search));
        SearchProductActivity results = Launch.next(search, SearchProductActivity.class);
        RecyclerView list = results.findViewById(R.id.rlv_search_prod_list);
        Launch.await(() -> ShopSteps.items(list) == 2);
        assertEquals(List.of("电子血压计 臂式", "电子血压计 腕式"), names(list));
        // The customer's first history row holds the keyword just searched, so the search also
        // wrote to the server's store.
        assertEquals("血压", ApiServer.store().where("shop_search_history", "customerUuid", "cu1001").get(0).getString("keyword"));
    }

    @Test
    public void anEmptyKeywordStartsNoSearch() {
        MainActivity main = Launch.login("13800000001", "abc12345");
        HomeFragment home = home(main);
        home.onViewClicked(home.getView().findViewById(R.id.home_search_layout));
        SearchActivity search = Launch.next(main, SearchActivity.class);
        // Drops the starts recorded so far so that the null check below sees only what the search
        // click starts.
        shadowOf(search).clearNextStartedActivities();
        // The input is left empty: the click must start nothing and show the please-input toast
        // instead.
        search.onViewClick(search.findViewById(R.id.tv_lsb_search));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.pleaseInputText), ShadowToast.getTextOfLatestToast());
    }
}
