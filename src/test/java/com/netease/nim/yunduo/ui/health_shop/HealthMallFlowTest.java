/*
 * Follows the health mall from the home tab of MainActivity. Mall grid cell 9 opens
 * HealthShopActivity, and cell 3 opens HealthMallCategoryActivity on that category's page. The
 * helpers wait until lists are filled from the ApiServer store, read one text per row, and check
 * the intent of the browser the tap started, returning its param_url. Each test starts from
 * Launch.toMain and works on the store that seed restores afterwards.
 */
package com.netease.nim.yunduo.ui.health_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ShopSteps;
import com.netease.nim.yunduo.adapter.HealthMallCategoryAdapter;
import com.netease.nim.yunduo.adapter.VerticalViewPager;
import com.netease.nim.yunduo.healthMallCategory.HealthMallCategoryActivity;
import com.netease.nim.yunduo.ui.health_shop.Holder.GridViewHolder;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** The health mall and its category page, from the home tab's mall grid. */
@RunWith(RobolectricTestRunner.class)
public class HealthMallFlowTest {

    /**
     * One test clears the shop_mall_categories table; reloading the store after every test keeps
     * that change from reaching later tests.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** The home tab's mall grid, once the stand-in's ten mall entries are shown. */
    private static RecyclerView mallGrid(MainActivity main) {
        // findFirst().get() throws NoSuchElementException if the main screen holds no
        // HomeFragment.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        RecyclerView grid = home.getView().findViewById(R.id.home_shop_service);
        // Waiting for all ten entries makes sure grid rows 3 and 9, which the tests tap, exist.
        Launch.await(() -> ShopSteps.items(grid) == 10);
        return grid;
    }

    /**
     * Returns one string per adapter position, in order, taken from the view with the given id in
     * each row.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ShopSteps.items(list); i++) {
            out.add(((TextView) ShopSteps.row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** The category page's pager, shown with the stand-in's four mall categories. */
    private static VerticalViewPager pager(HealthMallCategoryActivity page) {
        VerticalViewPager pager = page.findViewById(R.id.vertical_viewPager);
        // Four pages match the four category names of the left list, so positions 0 to 3 are valid
        // afterwards.
        Launch.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        return pager;
    }

    /** The view of the pager's page at position, once the page has been built. */
    private static View page(VerticalViewPager pager, int position) {
        // getItem gives the fragment for that position, and its view is only built once the pager
        // has shown it, hence the wait.
        Fragment fragment = ((HealthMallCategoryAdapter) pager.getAdapter()).getItem(position);
        Launch.await(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next activity
     * started; the returned param_url is null when the extra is absent.
     */
    private static String started(android.app.Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("param_url");
    }

    @Test
    public void theMallsMoreEntryOpensTheHealthMallWithItsCategories() {
        MainActivity main = Launch.toMain(MainActivity.class);
        // Row 9 is the last of the ten mall entries.
        ShopSteps.row(mallGrid(main), 9).findViewById(R.id.ll_parent).performClick();
        HealthShopActivity mall = Launch.next(main, HealthShopActivity.class);
        RecyclerView rows = mall.findViewById(R.id.rv_health_shop);
        // banner, notice, then the third and fourth of the stand-in's mall categories
        Launch.await(() -> ShopSteps.items(rows) == 4);
        // The returned row is discarded; the call comes first so that
        // findViewHolderForAdapterPosition, which returns null for a position with no bound view,
        // has a holder to find.
        ShopSteps.row(rows, 2);
        assertEquals("中西药品", ((GridViewHolder) rows.findViewHolderForAdapterPosition(2)).mTv.getText().toString());
        RecyclerView devices = ShopSteps.row(rows, 3).findViewById(R.id.item_recyclerview);
        assertEquals(List.of("血压计", "血糖仪"), texts(devices, R.id.tv_content));
        ShopSteps.row(devices, 0).performClick();
        // The browser URL carries the parent category's uuid and the tapped device's uuid.
        assertEquals("https://mall.example/api/front/medicinemall/medicinecategory?parentUuid=2704&categoryUuid=2713",
                started(mall, BrowserActivity.class));
    }

    @Test
    public void aMallThatIsNotOpenShowsTheServersMessage() {
        MainActivity main = Launch.toMain(MainActivity.class);
        RecyclerView grid = mallGrid(main);
        // The table is cleared only after the home grid is shown, so just the mall's own request
        // gets the refusal.
        ApiServer.store().table("shop_mall_categories").clear();
        ShopSteps.row(grid, 9).findViewById(R.id.ll_parent).performClick();
        HealthShopActivity mall = Launch.next(main, HealthShopActivity.class);
        // showedToast looks at every toast shown so far, so the check below proves that no "500"
        // toast ever appeared.
        Launch.await(() -> ShadowToast.showedToast("健康商城暂未开放"));
        // the screen tells the message, not the answer's code
        assertFalse(ShadowToast.showedToast("500"));
        // With no categories the mall list stays empty, without even the banner and notice rows.
        assertEquals(0, ShopSteps.items(mall.findViewById(R.id.rv_health_shop)));
    }

    @Test
    public void aHealthMallCategoryOfTheHomeGridOpensOnItsPageWithItsProducts() {
        MainActivity main = Launch.toMain(MainActivity.class);
        // the grid's 医疗器械 belongs to the health mall
        ShopSteps.row(mallGrid(main), 3).findViewById(R.id.ll_parent).performClick();
        HealthMallCategoryActivity category = Launch.next(main, HealthMallCategoryActivity.class);
        VerticalViewPager pager = pager(category);
        // The pager opens on the tapped category's position: 医疗器械 is the fourth category, index 3.
        assertEquals(3, pager.getCurrentItem());
        RecyclerView products = page(pager, 3).findViewById(R.id.recommond_recyclerView);
        Launch.await(() -> ShopSteps.items(products) == 2);
        // The second product is tapped, so the browser URL must carry its id, p2002.
        assertEquals(List.of("电子血压计 臂式", "电子血压计 腕式"), texts(products, R.id.goods_name));
        ShopSteps.row(products, 1).performClick();
        assertEquals("https://new.mall-api.example/api/front/product/toProduct/p2002?referer=1",
                started(category, BrowserActivity.class));
    }

    @Test
    public void theCategoryChosenOnTheLeftShowsItsOwnSubCategoriesAndProducts() {
        MainActivity main = Launch.toMain(MainActivity.class);
        ShopSteps.row(mallGrid(main), 3).findViewById(R.id.ll_parent).performClick();
        HealthMallCategoryActivity category = Launch.next(main, HealthMallCategoryActivity.class);
        VerticalViewPager pager = pager(category);
        RecyclerView left = category.findViewById(R.id.category_recyclerView);
        // The left list uses the same order as the pager, so tapping row 2 should move the pager
        // to page 2.
        assertEquals(List.of("保健食品", "母婴用品", "中西药品", "医疗器械"), texts(left, R.id.category_name));
        ShopSteps.row(left, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        View medicines = page(pager, 2);
        RecyclerView groups = medicines.findViewById(R.id.main_category_recyclerView);
        // The medicines page loads its sub-categories on its own, so the count is awaited before
        // the names are read.
        Launch.await(() -> ShopSteps.items(groups) == 2);
        assertEquals(List.of("感冒用药", "肠胃用药"), texts(groups, R.id.mian_category_name));
        // the medicines have no recommended products of their own
        assertEquals(0, ShopSteps.items(medicines.findViewById(R.id.recommond_recyclerView)));
    }
}
