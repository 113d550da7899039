/*
 * Runs BrowserActivity pages in Robolectric and calls the page's jsobj JavaScript interface
 * directly from Java, as page script would, then checks which screens start, which preferences
 * change and what the app loads back into the page. page unwraps the X5 view to the Android
 * WebView underneath and returns its shadow, which records the last URL loaded and the interfaces
 * added. The tests share the stub server's store, and seed reloads it after each one. Waits go
 * through Launch.await with a condition that ends them.
 */
package com.netease.nim.yunduo.utils.html5;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.lastToast;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.withText;
import static com.netease.nim.yunduo.health.HealthRun.workAccounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import stubserver.api.ApiServer;

/** A web page opened from the mine tab is loaded, and its jsobj calls open the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreensTest {

    /**
     * Runs after every test, so data one test changes on the stub server does not reach the next.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** The host's web view inside the page's X5 view. */
    static ShadowWebView page(BrowserActivity browser) {
        // The cast selects the WebView overload of shadowOf, so a ShadowWebView comes back.
        return shadowOf((android.webkit.WebView) browser.webView.getView());
    }

    @Test
    public void theWalletPageIsLoadedAndItsCallsOpenScreens() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // Taps the bar's last tab, which the wait below expects to show a MineFragment.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The wallet URL the stub server answers with: the myWallet.myWalletUrl of the first row
        // in the components table.
        String wallet = ApiServer.store().table("components").get(0).getJSONObject("myWallet").getString("myWalletUrl");
        // All fragments are scanned on each check because the MineFragment or its view may not
        // exist yet. The entry is clicked only when it is visible, laid out (height above zero)
        // and the fragment's private walletUrl field, read by reflection, already equals the
        // server's URL; returning true then ends the wait.
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    View entry = f.getView().findViewById(R.id.my_wallet_layout);
                    // the entry is shown before the mine page's components answer; it opens the wallet once they are in
                    if (entry.getVisibility() == View.VISIBLE && entry.getHeight() > 0
                            && wallet.equals(ReflectionHelpers.getField(f, "walletUrl"))) {
                        entry.performClick();
                        return true;
                    }
                }
            }
            return false;
        });
        BrowserActivity browser = Launch.next(main, BrowserActivity.class);
        Launch.await(() -> page(browser).getLastLoadedUrl() != null);
        // startsWith, not equals, so text may follow the wallet address in the loaded URL.
        assertTrue(page(browser).getLastLoadedUrl().startsWith(wallet));

        // jsobj is the name the page's interface was added under; each method called here stands
        // for a script call from the page.
        MySonicJavaScriptInterface jsobj = (MySonicJavaScriptInterface) page(browser).getJavascriptInterface("jsobj");
        jsobj.toMyThirdAccount();
        // Each jsobj call is followed by its own getNextStartedActivity, so the two started
        // intents are read in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TripartiteAccountActivity.class.getName(), next.getComponent().getClassName());
        jsobj.systemPermission();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), next.getComponent().getClassName());

        // the page asks the app's version: the app answers it in the page
        jsobj.appVersion();
        // The answer is a javascript: URL calling appNowVersion with a string argument; the wait
        // ends once the last loaded URL starts with that call.
        Launch.await(() -> page(browser).getLastLoadedUrl().startsWith("javascript:appNowVersion('"));
    }

    @Test
    public void aPdfDocumentOpensInTheBundledViewer() throws Exception {
        // With PDF as second argument, the page loaded is the bundled pdf.html asset with the
        // document URL after the question mark, as the assertion below checks.
        BrowserActivity.open("https://img.example/doc/guide.pdf", "PDF", "说明书");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity browser = org.robolectric.Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        Launch.await(() -> page(browser).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/pdf.html?https://img.example/doc/guide.pdf", page(browser).getLastLoadedUrl());
        // Opening and closing the asset throws an IOException, failing the test, if pdf.html is
        // not packaged.
        RuntimeEnvironment.getApplication().getAssets().open("pdf.html").close();
    }

    @Test
    public void theWorkPageSwitchesToTheUsersWorkAccountAndBackAndRefusesAnotherUsersAccount() {
        MainActivity main = loggedIn();
        // Taps the 立即切换 (switch now) button of a work-account row to open the work page.
        awaitRow(workAccounts(main), "立即切换").performClick();
        BrowserActivity work = nextStarted(BrowserActivity.class);
        MySonicJavaScriptInterface jsobj = (MySonicJavaScriptInterface) page(work).getJavascriptInterface("jsobj");

        // the page switches to the user's work account h5w01: the app is signed in as it, and the list shows it current
        jsobj.getCustomerLoginInfo("{\"accid\":\"h5w01\",\"userType\":\"3\"}");
        Launch.await(() -> "h5w01".equals(SPUtils.getInstance("sp_user").getString("sp_WORKcustomerUuid")));
        // The clinic's row must now be marked 当前账号 (current account).
        assertTrue(withText(awaitRow(workAccounts(main), "朝阳社区卫生服务中心"), "当前账号") != null);

        // and back to the user's own account
        jsobj.appToChangeAccount("{\"changeCustomerUuid\":\"cu1001\",\"userType\":\"1\"}");
        // Switching back to cu1001 with userType 1 is complete once the identity preference reads
        // personage; the row then offers 立即切换 again.
        Launch.await(() -> "personage".equals(SharedPreferencesUtil.getPrefString(work, "identity", "")));
        assertTrue(withText(awaitRow(workAccounts(main), "朝阳社区卫生服务中心"), "立即切换") != null);

        // another user's account is refused
        jsobj.appToChangeAccount("{\"changeCustomerUuid\":\"cu1002\",\"userType\":\"1\"}");
        // The refusal is observed only as the last toast, 切换失败 (switch failed).
        Launch.await(() -> "切换失败".equals(lastToast()));
    }

    @Test
    public void anEmptyAccountFromThePageLeavesTheUserTypeAsItWas() {
        BrowserActivity.open("https://mobile-web.example/wallet");
        BrowserActivity browser = nextStarted(BrowserActivity.class);
        // App.userType is static; it is saved here to compare after the call.
        String userType = App.userType;
        // the page has no account to hand over: JSON.stringify(null)
        ((MySonicJavaScriptInterface) page(browser).getJavascriptInterface("jsobj")).appToChangeAccount("null");
        assertEquals(userType, App.userType);
    }
}
