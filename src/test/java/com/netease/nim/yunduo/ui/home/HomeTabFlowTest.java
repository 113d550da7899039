package com.netease.nim.yunduo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.api.ApiServer;

/** The home tab from the launcher, as a new visitor, with the stand-in answering. */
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
        // the shop-mall grid, today's new and hot products, the employee pages, banners and new releases
        try {
            Launch.await(() -> items(home.shopService) == 10 && items(home.recycler_today) == 2 && items(home.recycler_hot) == 2
                    && home.employeeViewPager.getAdapter() != null && home.employeeViewPager.getAdapter().getCount() == 2
                    && home.ll_new_good_release_container.getVisibility() == View.VISIBLE);
        } catch (AssertionError e) {
            throw new AssertionError("shop " + items(home.shopService) + " today " + items(home.recycler_today) + " hot "
                    + items(home.recycler_hot) + " staff " + home.employeeViewPager.getAdapter() + " new "
                    + home.ll_new_good_release_container.getVisibility());
        }
        assertEquals(View.VISIBLE, home.shop_mall_layout.getVisibility());
        assertEquals(View.VISIBLE, home.headLinesLayout.getVisibility());
    }

    /** The product grid of the staff page that the pager holds at this child. */
    private static boolean staffGridLists(HomeFragment home, int child, int products) {
        View page = home.employeeViewPager.getChildAt(child);
        return page != null && items(page.findViewById(R.id.employee_product)) == products;
    }

    @Test
    public void theStaffGridsListAgainAfterTheHomeTabReloads() {
        MainActivity main = Launch.toMain(MainActivity.class);
        HomeFragment home = homeTab(main);
        Launch.await(() -> staffGridLists(home, 0, 2) && staffGridLists(home, 1, 2));
        PagerAdapter shown = home.employeeViewPager.getAdapter();
        // a display setting was changed (显示设置 asks for a full reload): back on 首页 the tab reloads,
        // which sets the staff pages up again (as the second load of a first start does)
        App.isNeedAllRefresh = true;
        ((ViewGroup) main.findViewById(R.id.navigateTabBar)).getChildAt(0).performClick();
        Launch.await(() -> home.employeeViewPager.getAdapter() != shown);
        Launch.await(() -> staffGridLists(home, 0, 2) && staffGridLists(home, 1, 2));
    }

    @Test
    public void theFirstBlockLiesInsideTheWindow() {
        MainActivity main = Launch.toMain(MainActivity.class);
        HomeFragment home = homeTab(main);
        Launch.await(() -> home.banner.getChildCount() > 0 && ((ViewGroup) home.banner.getChildAt(0)).getChildCount() > 0);
        // laid out as the window lays it out: all of it shows, below the title bar and above the tab bar
        Rect shown = new Rect();
        int[] tabs = new int[2];
        main.findViewById(R.id.navigateTabBar).getLocationInWindow(tabs);
        assertTrue(home.banner.isShown() && home.banner.getHeight() > 0 && home.banner.getGlobalVisibleRect(shown));
        assertEquals(home.banner.getHeight(), shown.height());
        assertTrue(shown.top > 0 && shown.bottom <= tabs[1]);
    }

    /** A QR code of the text, as a PNG file (the picture that stands for the camera's view). */
    private static File qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("camera", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aScannedCodeOpensInTheBrowser() throws Exception {
        String url = "https://shop.example/api/front/activity/spring";
        System.setProperty(CaptureFragment.CAMERA_PICTURE, qrPicture(url).getPath());
        try {
            MainActivity main = Launch.toMain(MainActivity.class);
            HomeFragment home = homeTab(main);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            shadowOf(main).clearNextStartedActivities();
            home.onViewClicked(home.imgHomeScan);
            Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
            ScanActivity scan = Launch.next(main, ScanActivity.class);
            Launch.await(scan::isFinishing);
            shadowOf(main).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
            assertEquals(url, browser.getStringExtra("param_url"));
        } finally {
            System.clearProperty(CaptureFragment.CAMERA_PICTURE);
        }
    }
}
