package com.netease.nim.yunduo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Job 5: the home tab from the launcher, as a new visitor, with the stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabFlowTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    static HomeFragment homeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("the main screen shows no home tab");
    }

    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsTheSeededSections() {
        MainActivity main = Launch.toMain(MainActivity.class);
        HomeFragment home = homeTab(main);
        // a new user gets a visitor session without a location fix, then the tab loads
        Launch.await(() -> SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists"));
        Launch.await(() -> items(home.shopService) == 2 && items(home.recycler_today) == 2 && items(home.recycler_hot) == 2
                && home.employeeViewPager.getAdapter() != null && home.employeeViewPager.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, home.shop_mall_layout.getVisibility());
        assertEquals(View.VISIBLE, home.headLinesLayout.getVisibility());
    }
}
