/*
 * Checks that the health main screen picks the page shown in container_health from its intent. The
 * position extra, 0 to 4, selects one of five fragments, and a title extra that names a page
 * overrides the position. shownPage opens the screen, drains the main looper so the fragment
 * transaction commits, and returns the visible fragment. The insurance page fills its tab pager
 * only after the server answers, so the tests poll with Launch.await before reading the adapter.
 */
package com.netease.nim.yunduo.ui.health_examination;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.fragment.DoctorFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.DrugFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthExaminationFragment2;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthInsuranceFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HospitalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Health examination and insurance: the home's five entries open the matching page of one screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthExaminationScreensTest {

    /**
     * If the container holds no fragment, page is null and isVisible throws; an attached but
     * hidden page fails the assertion instead.
     */
    private static Fragment shownPage(Intent intent) {
        HealthMainActivity screen = open(HealthMainActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.container_health);
        assertTrue(page.isVisible());
        return page;
    }

    @Test
    public void eachEntryShowsItsPage() {
        Class<?>[] pages = {HealthExaminationFragment2.class, DrugFragment.class, DoctorFragment.class,
                HospitalFragment.class, HealthInsuranceFragment.class};
        // The array index is the position extra, so position 2 must show DoctorFragment and
        // position 4 HealthInsuranceFragment.
        for (int position = 0; position < pages.length; position++) {
            assertEquals(pages[position], shownPage(new Intent().putExtra("position", position)).getClass());
        }
        // The insurance page gets its four kinds from the server, then shows one tab each.
        HealthInsuranceFragment insurance = (HealthInsuranceFragment) shownPage(new Intent().putExtra("position", 4));
        ViewPager tabs = insurance.getView().findViewById(R.id.viewpager_insurance);
        // The adapter stays null until the insurance kinds arrive, and counting before then would
        // throw.
        Launch.await(() -> tabs.getAdapter() != null);
        assertEquals(4, tabs.getAdapter().getCount());
        // Page titles are zero-based, so index 3 is the fourth and last kind.
        assertEquals("理财", tabs.getAdapter().getPageTitle(3));
    }

    @Test
    public void theInsuranceTabsStillShowAfterAnotherPage() {
        HealthInsuranceFragment insurance = (HealthInsuranceFragment) shownPage(new Intent().putExtra("position", 4));
        ViewPager tabs = insurance.getView().findViewById(R.id.viewpager_insurance);
        Launch.await(() -> tabs.getAdapter() != null);
        // the user looks at the examination page, then comes back to insurance
        TabLayout pages = insurance.getActivity().findViewById(R.id.tab_health);
        // Selecting tab 0 and then tab 4 of the screen's own TabLayout hides the insurance page
        // and shows it again, with the looper drained after each switch so the fragment change has
        // run.
        pages.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        pages.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment the inner pager holds at its current item must be visible again; hiding and
        // reshowing the outer page must not leave it hidden.
        assertTrue(((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).isVisible());
    }

    @Test
    public void aKnownTitleWinsOverThePosition() {
        // "找医院" names the hospital page, so HospitalFragment wins even though position 1 alone
        // would give DrugFragment.
        assertEquals(HospitalFragment.class, shownPage(new Intent().putExtra("title", "找医院").putExtra("position", 1)).getClass());
        // A name that is no page title: the position decides.
        assertEquals(DrugFragment.class, shownPage(new Intent().putExtra("title", "体检中心").putExtra("position", 1)).getClass());
    }
}
