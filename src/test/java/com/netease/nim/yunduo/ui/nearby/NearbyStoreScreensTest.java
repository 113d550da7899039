/*
 * Opens each nearby-store screen straight from an intent under Robolectric, with no map or
 * location service, and checks what each shows. It also checks two behaviours. First, the store
 * detail tabs switch pages, while the customer-service tab leaves the previous tab selected.
 * Second, the city picker filters by typed text and returns the chosen city to its caller. open
 * builds and resumes a screen, then idles the main looper so posted work has run before any
 * assertion.
 */
package com.netease.nim.yunduo.ui.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Nearby stores: the list, a store with its tabs, store search, city choice, customer service, the store's location. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreScreensTest {

    /**
     * extras are read as key, value pairs; an odd count makes extras[i + 1] run past the end and
     * throw.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper runs work the screen posted while starting, so titles and lists
        // are filled before the caller reads them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nearbyScreensOpenWithoutMapsOrLocation() {
        assertEquals("附近专卖店", text(open(NearbyStoreActivity.class), R.id.tv_head_center));
        assertEquals("选择地址", text(open(NearbyAddressChooseActivity.class), R.id.tv_head_center));
        // Latitude and longitude go in as strings, since open only puts String extras.
        NearbyLocationActivity location = open(NearbyLocationActivity.class,
                "name", "西湖店", "address", "湖滨路1号", "latitude", "30.25", "longitude", "120.16");
        assertEquals("专卖店位置", text(location, R.id.tv_head_center));
        assertEquals("西湖店", text(location, R.id.tv_location_title));
        assertNotNull(open(StoreSearchActivity.class, "uuid", "u1", "type", "t1").findViewById(R.id.iv_store_search));
        CustomerServiceActivity service = open(CustomerServiceActivity.class, "param_url", "file:///android_asset/kefu.html");
        assertNotNull(service.findViewById(R.id.iv_cs_back));
    }

    @Test
    public void storeTabsShowTheirPagesAndServiceKeepsTheLastPage() {
        // The store detail screen opens with five tabs, and its home fragment is the one in
        // container_store.
        StoreDetailActivity store = open(StoreDetailActivity.class, "orgUuid", "u1", "orgType", "t1");
        TabLayout tabs = store.findViewById(R.id.tab_store_detail);
        assertEquals(5, tabs.getTabCount());
        assertTrue(store.getSupportFragmentManager().findFragmentById(R.id.container_store) instanceof NearbyStoreHomeFragment);
        // Tab 2 is selected and the looper idled, then tab 4 the same way. The selection is
        // expected to stay on 2.
        tabs.getTabAt(2).select();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(4).select();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        // Only the home and new-product pages are checked: the home page must be hidden and
        // StoreNewFragment shown. The equality holds both ways, being true for home and false for
        // the other.
        for (Fragment page : store.getSupportFragmentManager().getFragments()) {
            if (page instanceof NearbyStoreHomeFragment || page instanceof StoreNewFragment) {
                assertEquals(page instanceof NearbyStoreHomeFragment, page.isHidden());
            }
        }
    }

    @Test
    public void citySearchFiltersAndReturnsTheChosenCity() {
        CitySelectActivity cities = open(CitySelectActivity.class);
        ListView list = cities.findViewById(R.id.listview_all_city);
        // Counts the full list before filtering, to show that the search really narrowed it.
        int all = list.getAdapter().getCount();
        ((EditText) cities.findViewById(R.id.searchKey)).setText("南");
        // Filtering on 南 leaves four cities; the first row is 济南.
        assertEquals(4, list.getAdapter().getCount()); // 济南, 南京, 南昌, 南宁
        assertTrue(all > 4);
        // getView with a null convertView builds the row fresh, so the click reaches the name
        // view's listener.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_city_listview_name).performClick();
        // Picking a city sets result code 3 with the name in the "city" extra, then finishes the
        // screen.
        assertEquals(3, Shadows.shadowOf(cities).getResultCode());
        assertEquals("济南", Shadows.shadowOf(cities).getResultIntent().getStringExtra("city"));
        assertTrue(cities.isFinishing());
    }
}
