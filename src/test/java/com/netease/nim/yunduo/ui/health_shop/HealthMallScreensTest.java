/*
 * Feeds MallCategoryActivity parsed data directly instead of through a server. HeathMallModel
 * parses the MALL JSON, and getTypeData is handed to resultHealth. The left list then holds the
 * shown categories and the right list the children of the chosen one. A tap on the search field
 * opens SearchActivity. The second test attaches HealthMallFragment to a plain FragmentActivity
 * and checks that it builds a view.
 */
package com.netease.nim.yunduo.ui.health_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_mall.HealthMallFragment;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health mall's category page (which nothing opens) and the mall fragment. */
@RunWith(RobolectricTestRunner.class)
public class HealthMallScreensTest {

    /** A mall answer with four categories; the mall shows the third and fourth only. */
    private static final String MALL = "{\"categoryList\":["
            + "{\"categoryName\":\"a\",\"childList\":[]},{\"categoryName\":\"b\",\"childList\":[]},"
            + "{\"categoryName\":\"中西药品\",\"childList\":[{\"categoryName\":\"感冒\",\"uuid\":\"m-1\"}]},"
            + "{\"categoryName\":\"医疗器械\",\"childList\":[{\"categoryName\":\"血压计\",\"uuid\":\"d-1\"},"
            + "{\"categoryName\":\"血糖仪\",\"uuid\":\"d-2\"}]}],"
            + "\"medicineIndexBanner\":[]}";

    /**
     * A RecyclerView adds its row views only during layout, so without this exact 600 by 1200 pass
     * getChildAt(0) would return null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
    }

    @Test
    public void theCategoryPageShowsTheChosenCategoryItems() {
        MallCategoryActivity page = Robolectric.buildActivity(MallCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallCategoryActivity.class)).setup().get();
        HeathMallModel model = new HeathMallModel();
        model.setHealthMallData(MALL);
        // resultHealth receives the model's parsed data in place of a network answer.
        page.resultHealth(model.getTypeData());
        layOut(page.leftRecyclerView);
        // Of the four categories in MALL, only the third and fourth are listed, so the count is 2
        // and 中西药品 comes first.
        assertEquals(2, page.leftRecyclerView.getAdapter().getItemCount());
        assertEquals("中西药品", ((TextView) page.leftRecyclerView.getChildAt(0)).getText().toString());
        // The right list starts with the children of the first shown category; 中西药品 has one, 感冒.
        assertEquals(1, page.rightRecyclerView.getAdapter().getItemCount());

        // Tapping the second row chooses 医疗器械, whose two children replace the right list.
        page.leftRecyclerView.getChildAt(1).performClick();
        assertEquals(2, page.rightRecyclerView.getAdapter().getItemCount());

        // onClickView is called directly with the search field as the clicked view.
        page.onClickView(page.findViewById(R.id.et_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mallFragmentShowsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HealthMallFragment mall = new HealthMallFragment();
        // commitNow attaches the fragment at once, and draining the looper then runs any work it
        // posted before the view is checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mall.getView());
    }
}
