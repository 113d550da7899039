/*
 * Robolectric tests of the home tab inside MainActivity and of the screens its media tabs lead to.
 * cacheSwitches writes a switch-state map and a map of tab titles into the app's object cache, and
 * only then does openHomeTab build MainActivity, so the HomeFragment reads them as it is created.
 * The media tests count the ViewPager's pages and check which fragment types the activity holds.
 * The other tests open activities straight from intents and read their header title, or host
 * fragments one after another in a bare FragmentActivity.
 */
package com.netease.nim.yunduo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.cache.CommonCache;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.HeadLineFragment;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.home.employeeMvp.EmployeeFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionActivity;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ForumFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.TrainsFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The home tab of the main screen: its switches, categories, media tabs, staff view and scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreensTest {

    /** The switches the server hands out, as the app caches them: the media block with its tabs. */
    private static void cacheSwitches(String... onKeysAndTitles) {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> states = new HashMap<>();
        HashMap<String, SwitchModel> descs = new HashMap<>();
        // These two keys are switched on on every call, whatever pairs are passed; only the tab
        // keys vary.
        states.put("home_media", "1");
        states.put("shoppingMall_title", "1");
        // The varargs are read as key/title pairs, key at i and title at i + 1. For example,
        // ("train", "培训") sets train to "1" and stores a SwitchModel whose description is 培训. An
        // odd count throws ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < onKeysAndTitles.length; i += 2) {
            states.put(onKeysAndTitles[i], "1");
            SwitchModel model = new SwitchModel();
            model.setSwitchDesc(onKeysAndTitles[i + 1]);
            descs.put(onKeysAndTitles[i], model);
        }
        // The states go in as "1" strings and the titles as SwitchModel objects, under two
        // separate cache keys.
        new ASimpleCacheUtils(app).addObjectACache(CommonCache.SWITCH_MAP, states);
        new ASimpleCacheUtils(app).addObjectACache(CommonCache.SWITCH_DATA, descs);
    }

    private static HomeFragment openHomeTab() {
        // setup() runs create, start and resume. Idling the main looper afterwards lets posted
        // fragment transactions commit, so the HomeFragment is listed by getFragments().
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the activity's top-level fragments are searched. A HomeFragment nested in a child
        // manager is not found, and the method throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("the main screen shows no home tab");
    }

    @Test
    public void homeTabShowsTheMediaTabsThatAreSwitchedOn() {
        // Three tab keys are on and the forum's key is not passed, so the pager is expected to
        // hold three pages.
        cacheSwitches("headLines", "头条", "train", "培训", "exhibition", "展会");
        HomeFragment home = openHomeTab();
        assertEquals(View.VISIBLE, home.view_title.getVisibility());
        assertEquals(View.VISIBLE, home.headLinesLayout.getVisibility());
        // the module's tab view holds the pages in switch order; the forum is off
        ViewPager pager = home.headLinesLayout.getChildAt(0).findViewById(R.id.headlines_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is the third pair given to cacheSwitches, so its title being 展会 shows that pages
        // follow the order of the pairs.
        assertEquals("展会", pager.getAdapter().getPageTitle(2));
        // Moving to the last page and idling lets the pager attach that page's fragment before the
        // activity's fragments are inspected.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = home.getActivity().getSupportFragmentManager().getFragments();
        assertTrue(shown.stream().anyMatch(f -> f instanceof HeadLineFragment));
        assertTrue(shown.stream().anyMatch(f -> f instanceof TrainsFragment));
        assertFalse(shown.stream().anyMatch(f -> f instanceof ForumFragment));
        assertTrue(shown.stream().anyMatch(f -> f instanceof ExhibitionFragment));
    }

    @Test
    public void homeTabWithoutMediaSwitchesHidesTheMediaBlock() {
        // cacheSwitches is not called here, so home_media is not switched on for this run.
        HomeFragment home = openHomeTab();
        assertEquals(View.GONE, home.headLinesLayout.getVisibility());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces any component the intent had, so callers pass a bare Intent carrying
        // only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(android.app.Activity screen) {
        // Each screen opened this way must have a TextView with id tv_head_center. Without one
        // this line throws.
        return ((android.widget.TextView) screen.findViewById(R.id.tv_head_center)).getText().toString();
    }

    @Test
    public void trainingVideosAndExhibitionsOpenFromTheMediaTabs() {
        assertEquals("培训", title(open(MoreTrainListActivity.class, new Intent())));
        TrainHomeBean course = new TrainHomeBean();
        course.setTitle("护理课");
        course.setUrl("http://localhost:1/course.mp4");
        // The course bean travels under the "model" extra and is the only input the player gets
        // here.
        TrainVideoPlayActivity player = open(TrainVideoPlayActivity.class, new Intent().putExtra("model", course));
        assertEquals("我的课件", title(player));
        assertFalse(player.isFinishing());
        // a free course opens the player with its bean; without one the player closes
        assertTrue(open(TrainVideoPlayActivity.class, new Intent()).isFinishing());
        // The exhibition screen gets its record id through the "uuid" extra.
        assertEquals("展会", title(open(ExhibitionActivity.class, new Intent().putExtra("uuid", "2431"))));
    }

    @Test
    public void fragmentsOfTheNewsTabAndTheUnhostedPagesShowTheirLayouts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the news tab gets the exhibitions page from the main service
        Fragment[] pages = {
                JGServiceFactory.getInstance().getService(IMainService.class).createExhibitionFullFragment(host),
                HomeCategoryFragment.getInstance(0, "c-1"), new ReportOneFragment(), new ReportTwoFragment()};
        for (Fragment page : pages) {
            // commitNow runs the transaction at once. Each replace removes the previous page and
            // destroys its view, so every page is checked while it is the one shown.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(page.getClass().getSimpleName(), page.getView());
            // The pages are compared by identity, so only the exhibitions page from the main
            // service waits for its data.
            if (page == pages[0]) {
                // its exhibitions come before it is replaced: an answer after its view is gone throws
                RecyclerView rows = page.getView().findViewById(R.id.rv_home_tab);
                // Launch.await keeps checking until the adapter holds at least one row, and the
                // loop moves on to the next replace only after that.
                Launch.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
            }
        }
    }
}
