/*
 * Reaches the self-service manual tab the way a user does. A call-engineer entry is added to the
 * store, the home entry is tapped, the engineer page's link is followed, and the last self-service
 * tab is selected. manualPage returns the manual fragment's view once it is shown, and both tests
 * work from that view. One searches for a model and checks that its manual opens in the bundled
 * PDF viewer page. The other checks that the scan button requests the camera and, once permission
 * is granted, starts the scanner.
 */
package com.netease.nim.yunduo.ui.selfService;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.awaitText;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import stubserver.api.ApiServer;

/** The self-service manual page shows the model's manual, and its scan asks for the camera. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceManualAndScanTest {

    /**
     * Reloading after each test removes the engineer entry that manualPage inserts.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** Home, the call-engineer entry, its page's air-conditioner link, and the self-service's manual tab. */
    private static View manualPage() {
        JSONObject engineerEntry = new JSONObject(true);
        engineerEntry.put("id", "h5cd1");
        engineerEntry.put("name", "呼叫工程师");
        engineerEntry.put("imgUrl", "https://img.example/health/call-engineer.png");
        engineerEntry.put("returnUrl", "https://h5.service.example/api/contactEngineer/toContactDetail?position=1");
        // Inserting at index 0 puts the entry first in the home's call-doctor row.
        ApiServer.store().table("shop_call_doctor").add(0, engineerEntry);
        MainActivity main = loggedIn();
        View engineer = awaitText(main, "呼叫工程师");
        // The view that awaitText finds may not carry the click listener itself, so the loop
        // climbs its parents until one does.
        while (!engineer.hasOnClickListeners()) {
            engineer = (View) engineer.getParent();
        }
        engineer.performClick();
        BrowserActivity page = nextStarted(BrowserActivity.class);
        // Calling shouldOverrideUrlLoading directly acts as the link tap; true means the app took
        // over the address and started the self-service screen instead of loading it.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "https://h5.service.example/api/contactEngineer/toContactDetail?position=8"));
        SelfServiceActivity self = nextStarted(SelfServiceActivity.class);
        TabLayout tabs = self.findViewById(R.id.tl_self_service_title_container);
        // The manual is the last tab.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // A one-element array lets the lambda store the found view, since a local variable
        // captured by a lambda must be effectively final.
        View[] guide = new View[1];
        Launch.await(() -> {
            for (Fragment f : self.getSupportFragmentManager().getFragments()) {
                // Only a DescGuideFragment whose view exists and is shown counts, because
                // fragments of other tabs can still be held by the manager.
                if (f instanceof DescGuideFragment && f.getView() != null && f.getView().isShown()) {
                    guide[0] = f.getView();
                }
            }
            return guide[0] != null;
        });
        return guide[0];
    }

    @Test
    public void theTypedModelsManualShowsInTheBundledViewer() {
        View manualPage = manualPage();
        ((EditText) manualPage.findViewById(R.id.edt_video_input_no)).setText("KFR-35GW");
        // The search button queries the typed model, and the manual row appears once the server
        // answers.
        manualPage.findViewById(R.id.imgv_video_start_search).performClick();
        awaitRow(manualPage.findViewById(R.id.rlv_self_check_list), "KFR-35GW 使用说明书")
                .findViewById(R.id.rl_single_text_divider_container).performClick();
        BrowserActivity manual = nextStarted(BrowserActivity.class);
        // webView wraps the platform view; getView returns the android WebView, whose shadow
        // records every URL it loads.
        ShadowWebView web = shadowOf((android.webkit.WebView) manual.webView.getView());
        Launch.await(() -> web.getLastLoadedUrl() != null);
        // The PDF address is passed as the query string of the local pdf.html asset, which is the
        // page that displays the manual.
        assertEquals("file:///android_asset/pdf.html?https://files.example/manual/KFR-35GW.pdf", web.getLastLoadedUrl());
    }

    @Test
    public void scanningTheModelAsksForTheCameraThenOpensTheScanner() {
        View manualPage = manualPage();
        // The fragment's view context is the hosting activity, and that activity owns the
        // permission request.
        SelfServiceActivity self = (SelfServiceActivity) manualPage.getContext();
        manualPage.findViewById(R.id.btn_vidoe_scan_input).performClick();
        // The scan button requests the camera permission instead of opening the scanner directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(self).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The user allows it; the answer reaches the fragment that asked.
        shadowOf(self.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver a permission result by itself, so the test grants the
        // permission in the shadow application and calls the result callback by hand.
        self.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        nextStarted(ScanActivity.class);
    }
}
