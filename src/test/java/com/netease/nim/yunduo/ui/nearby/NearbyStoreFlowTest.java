/*
 * Drives the nearby-store screen and the store search screen under Robolectric, against records
 * held by the ApiServer store. The first test logs in and delivers a place as if the address
 * chooser had returned it. It then checks the order of the store list, the location saved for
 * customer cu1001, and the page the nearest store opens. The other two tests search a shop's
 * products and load a second page, after nine products are appended to the shared products table.
 * names and titles read the title of each laid-out row, each with its own row id, and reload
 * resets the store after every test.
 */
package com.netease.nim.yunduo.ui.nearby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;

/** The stores nearest a chosen position come first. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreFlowTest {

    /**
     * Runs after each test because the tests change the shared store: one writes a nearbyLocations
     * record and another appends nine products. Without the reload, those rows would change the
     * counts that later tests wait for.
     */
    @After
    public void reload() {
        ApiServer.store().reload();
    }

    /**
     * Reads only children the RecyclerView has attached, so layout is run first to bind rows. Rows
     * scrolled out of view are not counted, and a child without tv_nearby_store_title is skipped
     * rather than failing.
     */
    private static List<String> names(RecyclerView list) {
        ShoppingCartFlowTest.layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_nearby_store_title);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void storesNearestTheChosenPositionComeFirst() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // opened as the home page's nearby-store picture opens it
        Intent open = new Intent(main, NearbyStoreActivity.class);
        // setup() takes the activity through create, start and resume, so its first load has begun
        // before the chooser is opened.
        NearbyStoreActivity nearby = Robolectric.buildActivity(NearbyStoreActivity.class, open).setup().get();

        // the user picks a place near Zhongguancun in the address chooser
        nearby.findViewById(R.id.address_choose).performClick();
        // getNextStartedActivity takes the intent the click started off the queue; the same intent
        // is then used as the request when the result is delivered.
        Intent choose = shadowOf(nearby).getNextStartedActivity();
        assertEquals(NearbyAddressChooseActivity.class.getName(), choose.getComponent().getClassName());
        PoiItem poi = new PoiItem("B000A", new LatLonPoint(39.9800, 116.3100), "中关村广场", "海淀区中关村大街");
        poi.setProvinceName("北京市");
        poi.setCityName("北京市");
        poi.setAdName("海淀区");
        // Delivers RESULT_OK with type "poi" and the PoiItem as data, as the chooser would on
        // return. The list should then reload around 39.98, 116.31.
        shadowOf(nearby).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("type", "poi").putExtra("data", poi));

        RecyclerView list = nearby.findViewById(R.id.rv_nearby_store);
        // The list loads asynchronously, so the test waits for all three rows before checking
        // order: the Zhongguancun store first and the Guomao store last.
        Launch.await(() -> names(list).size() == 3);
        assertEquals("云朵体验店(中关村)", names(list).get(0));
        assertEquals("云朵体验店(国贸)", names(list).get(2));
        // The chosen position is expected to be recorded for the logged-in customer; the latitude
        // given as 39.9800 is stored as the string "39.98".
        JSONObject at = ApiServer.store().find("nearbyLocations", "customerUuid", "cu1001");
        assertEquals("39.98", at.getString("latitude"));
        assertEquals(View.VISIBLE, list.getVisibility());

        // the nearest store's page
        list.getChildAt(0).performClick();
        NearByStoreH5Activity store = Launch.next(nearby, NearByStoreH5Activity.class);
        // The store page URL carries the nearest store's uuid o3202 and isFrom=app.
        assertEquals("https://store.example/api/front/companyStore/toCompanyStore/o3202?isFrom=app",
                store.getIntent().getStringExtra(NearByStoreH5Activity.PARAM_URL));
    }

    /**
     * Same reading as names, but for the search rows' tv_store_search_title.
     */
    private static List<String> titles(RecyclerView list) {
        ShoppingCartFlowTest.layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_store_search_title);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void storeSearchShowsTheStoresMatchingProducts() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // Opens the search for shop s3001 with type "1"; before any query the shop shows three
        // products.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("uuid", "s3001").putExtra("type", "1");
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, open).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_store_search);
        Launch.await(() -> titles(list).size() == 3);

        ((EditText) search.findViewById(R.id.et_store_search)).setText("血压");
        search.findViewById(R.id.iv_store_search).performClick();
        Launch.await(() -> titles(list).size() == 1);
        assertEquals("智能血压计", titles(list).get(0));
    }

    @Test
    public void storeSearchLoadsTheNextPageAtTheEndOfTheList() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // Holds the store's monitor while appending, so these additions can't interleave with
        // other code that locks the same store.
        synchronized (ApiServer.store()) {
            // Nine products, p390 to p398, all in shop s3001. With the three the shop already has,
            // that makes twelve.
            for (int i = 0; i < 9; i++) {
                JSONObject p = new JSONObject(true);
                p.put("productUuid", "p39" + i);
                p.put("productName", "护理垫" + i);
                p.put("unityPrice", "9.90");
                p.put("shopUuid", "s3001");
                ApiServer.store().table("products").add(p);
            }
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("uuid", "s3001").putExtra("type", "1");
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, open).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_store_search);
        // The first page holds 10 of the 12 products, so the adapter stops at 10 until more are
        // asked for.
        Launch.await(() -> list.getAdapter().getItemCount() == 10);

        // the user scrolls to the end of the first page: the last two products follow it
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        // 10 from the first page plus the remaining 2 gives 12.
        Launch.await(() -> list.getAdapter().getItemCount() == 12);
    }
}
