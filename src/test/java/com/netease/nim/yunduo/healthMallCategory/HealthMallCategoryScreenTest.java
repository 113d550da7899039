package com.netease.nim.yunduo.healthMallCategory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.VerticalViewPager;
import com.netease.nim.yunduo.bean.CategoryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The health-mall category screen, opened from the home screen with the tapped category. */
@RunWith(RobolectricTestRunner.class)
public class HealthMallCategoryScreenTest {

    private static HealthMallCategoryActivity open(String categoryName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthMallCategoryActivity.class);
        intent.putExtra("categoryUuid", "c-2");
        intent.putExtra("categoryName", categoryName);
        return Robolectric.buildActivity(HealthMallCategoryActivity.class, intent).setup().get();
    }

    private static List<CategoryItem> categories(String... names) {
        List<CategoryItem> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setCategoryName(names[i]);
            item.setUuid("c-" + i);
            list.add(item);
        }
        return list;
    }

    @Test
    public void opensOnThePageOfTheTappedCategory() {
        HealthMallCategoryActivity activity = open("药品");
        activity.categoryList(categories("器械", "保健", "药品"));
        VerticalViewPager pager = activity.findViewById(R.id.vertical_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void unknownCategoryOpensTheFirstPage() {
        HealthMallCategoryActivity activity = open("没有");
        activity.categoryList(categories("器械", "保健"));
        assertEquals(0, ((VerticalViewPager) activity.findViewById(R.id.vertical_viewPager)).getCurrentItem());
    }
}
