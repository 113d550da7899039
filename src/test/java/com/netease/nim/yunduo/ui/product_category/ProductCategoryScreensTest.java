/*
 * Tests which level-one category's goods the category screen shows. Before each test, three
 * level-one categories are saved with LocalCacheUtils under the key for parent p-1, so the screen
 * can find its left list in the cache. open starts the screen through its own static starter, as
 * the home grid does. shownCategory reads the categoryUuid argument that the goods fragment was
 * created with.
 */
package com.netease.nim.yunduo.ui.product_category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The product categories: the level-one names (cached from the last answer) and the chosen one's goods. */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoryScreensTest {

    @Before
    public void cacheTheLevelOneCategories() {
        ArrayList<ProductCategoryNamesBean> names = new ArrayList<>();
        // Order matters: c-1 comes first and is the one shown when neither a uuid nor a matching
        // title is given.
        String[][] rows = {{"c-1", "药品"}, {"c-2", "保健"}, {"c-3", "器械"}};
        for (String[] row : rows) {
            ProductCategoryNamesBean bean = new ProductCategoryNamesBean();
            bean.setUuid(row[0]);
            bean.setCategoryName(row[1]);
            names.add(bean);
        }
        // the last answer for parent p-1
        LocalCacheUtils.saveCacheData("category_left_data_p-1", names);
    }

    private static ProductCategoryActivity open(String parentUuid, String title, String categoryUuid) {
        // as the home tab's shop grid starts it
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through the static starter means the intent carries the same extra keys the app
        // itself uses.
        ProductCategoryActivity.startProductCategoryActivity(caller, parentUuid, title, categoryUuid);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ProductCategoryActivity screen = Robolectric.buildActivity(ProductCategoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String shownCategory(ProductCategoryActivity screen) {
        Fragment goods = screen.getSupportFragmentManager().findFragmentById(R.id.fl_prod_cat_container);
        return ((ProductCategoryFragment) goods).getArguments().getString("categoryUuid");
    }

    @Test
    public void opensOnTheCategoryItIsGivenOrElseTheOneNamedByTheTitle() {
        // An explicit category uuid wins over the title: the title names c-2, but c-3 is shown.
        ProductCategoryActivity screen = open("p-1", "保健", "c-3");
        assertEquals("保健", ((TextView) screen.findViewById(R.id.tv_head_center)).getText().toString());
        assertEquals("c-3", shownCategory(screen));
        // Without a uuid, the title is matched against the cached names and selects c-2.
        assertEquals("c-2", shownCategory(open("p-1", "保健", null)));
        // A title that matches no cached name falls back to the first category, c-1.
        assertEquals("c-1", shownCategory(open("p-1", "没有", null)));
    }

    @Test
    public void anotherParentNeitherShowsNorOverwritesTheDefaultParentsCachedCategories() {
        // the default parent's categories, as PreloadingData caches them
        LocalCacheUtils.saveCacheData("category_left_data", LocalCacheUtils.getCacheData("category_left_data_p-1"));
        // the server's level one under parent 2100
        ProductCategoryActivity screen = open("2100", "家用医疗", null);
        // Parent 2100 has no cached entry here, so its categories come from the stub server, and
        // the fragment appears only after that answer.
        Launch.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_prod_cat_container) != null);
        assertEquals("2111", shownCategory(screen));
        // The default key still holds the p-1 list, so loading another parent's categories left it
        // untouched.
        List<ProductCategoryNamesBean> preloaded = LocalCacheUtils.getCacheData("category_left_data");
        assertEquals("c-1", preloaded.get(0).getUuid());
    }
}
