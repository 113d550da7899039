/*
 * Tests the main screen, MainActivity, under Robolectric: its six bottom tabs, the report tab's
 * reload, the tab-switch event, back handling, the visitor login prompt, the first-run agreement
 * and the cached start ad. Most tests start from open(), which stores the agreement as answered
 * and waits out the visitor login prompt that starting brings. It then clears that started screen
 * so later getNextStartedActivity calls see only the test's own. shown finds the fragment visible
 * in main_container, since tabs hide and show fragments there.
 */
package com.netease.nim.yunduo.ui.mymain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.NewReportListFragment;
import com.netease.nim.yunduo.home.fragment.HomeNewsFragment;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.fragment.ShoppingCartFragment;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;
import com.netease.nim.yunduo.ui.login.LoginScreensTest;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.ui.welcome.AdLoadingActivity;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.view.MultiStatusLayout;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main screen: its bottom tabs, each bringing another part's page, and the rules it keeps. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTabsTest {

    private static MainActivity open() {
        // With isFirst true, the screen skips the agreement; without it, a first start opens
        // ProtocolPrivacyActivity, as the agreement test shows.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "isFirst", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // With no session stored yet, the screen asks for the person info before the home tab has
        // signed the user in as a visitor, and that answer (401) brings the login prompt: the tests
        // begin once it has come, so that it isn't taken for theirs.
        Launch.await(() -> App.touristIsAlert);
        // Drops the login prompt's intent from the started queue, so later getNextStartedActivity
        // checks don't see it.
        shadowOf(main).clearNextStartedActivities();
        // Lets posted and delayed main-thread work within a second run before the test begins.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment in the container that is not hidden; null if every one is hidden
            // or there is none.
            if (f.getId() == R.id.main_container && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = open();
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // One child per page in the array below: home, news, report, message, cart and mine.
        assertEquals(6, bar.getChildCount());
        assertTrue(shown(main) instanceof HomeFragment);
        Class<?>[] pages = {HomeFragment.class, HomeNewsFragment.class, NewReportListFragment.class, MessageFragment.class,
                ShoppingCartFragment.class, MineFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            // Idles before the click and for a second after, so the new fragment is shown and its
            // view created before the checks.
            ShadowLooper.idleMainLooper();
            bar.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment page = shown(main);
            assertEquals(pages[i], page.getClass());
            assertNotNull(page.getView());
            assertEquals(i, bar.getCurrentSelectedTab());
        }
    }

    /** The report tab's page, once its list has come. */
    private static View reportTab(MainActivity main) {
        ((MainNavigateTabBar) main.findViewById(R.id.navigateTabBar)).getChildAt(2).performClick();
        // Waits until the report fragment is shown and its list view is showing, meaning the list
        // has come.
        Launch.await(() -> shown(main) instanceof NewReportListFragment
                && shown(main).getView().findViewById(R.id.rv_new_message).isShown());
        return shown(main).getView();
    }

    /** A reload of the report tab that comes back empty, then one that brings the list again. */
    private static void reloadEmptyThenFull(View report) {
        ((MultiStatusLayout) report.findViewById(R.id.status_new_report)).showEmpty();
        EventBusUtils.sendRefreshReport();
        Launch.await(report.findViewById(R.id.rv_new_message)::isShown);
    }

    @Test
    public void theReportTabsImagesLoadOnceItsListIsBack() {
        View report = reportTab(open());
        reloadEmptyThenFull(report);
        // After the reload, Glide's requests for this view are not paused, so its images can load.
        assertFalse(Glide.with(report).isPaused());
    }

    @Test
    public void theReportListComesBackAfterItsPageWasTakenOffTheWindowAndPutBack() {
        View report = reportTab(open());
        View status = report.findViewById(R.id.status_new_report);
        ViewGroup page = (ViewGroup) status.getParent();
        // Removing and adding the status layout detaches and reattaches it, before the reload is
        // checked.
        page.removeView(status);        // as a pager takes a page off and puts it back
        page.addView(status);
        reloadEmptyThenFull(report);
    }

    @Test
    public void theTabEventSwitchesTabs() {
        MainActivity main = open();
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // This event's "shopcart" value and code 37400 select tab 4, the cart page.
        main.userEventBus(new MessageEventEntity(true, "shopcart", 37400));
        ShadowLooper.idleMainLooper();
        assertEquals(4, bar.getCurrentSelectedTab());
        assertTrue(shown(main) instanceof ShoppingCartFragment);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = open();
        // The first back press only leaves the screen open; the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTouristIsAskedToLogInOnceOrSentToWeChatLoginWhenKnown() {
        MainActivity main = open();
        // open() waited for this flag to become true. Setting it false lets the next event show
        // the prompt again.
        App.touristIsAlert = false;
        main.userEventBus(new MessageEventEntity(true, "", 55000));
        assertEquals(AlertLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.userEventBus(new MessageEventEntity(true, "", 55000));
        // A second identical event starts nothing.
        assertNull("asked only once", shadowOf(main).getNextStartedActivity());

        main.userEventBus(new MessageEventEntity(true, null, 56100));
        SharedPreferencesUtil.put(main, "userLogin", true);
        // After the event with code 56100 and with userLogin stored as true, the same 55000 event
        // opens WeixinLoginActivity instead and finishes the main screen.
        main.userEventBus(new MessageEventEntity(true, "", 55000));
        assertEquals(WeixinLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstStartAsksForTheAgreementWhichLinksItsTextsAndKeepsTheAnswer() {
        // Built without open(), so isFirst was never stored and the agreement screen is the first
        // started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(ProtocolPrivacyActivity.class.getName(), ask.getComponent().getClassName());
        ProtocolPrivacyActivity privacy = Robolectric.buildActivity(ProtocolPrivacyActivity.class, ask).setup().get();
        String app = privacy.getString(R.string.app_name);
        assertEquals(app + "个人信息保护引导", ((TextView) privacy.findViewById(R.id.protocolTitle)).getText().toString());

        // the two titles in the text open the service agreement and the privacy policy
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links: index 0 spans the service agreement title, and index 1 opens the
        // privacy policy.
        assertEquals(2, links.length);
        assertEquals("《" + app + "服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(privacy.findViewById(R.id.content));
        Intent policy = shadowOf(privacy).getNextStartedActivity();
        // The link's intent carries the policy title, which the detail screen then shows as its
        // own title.
        assertEquals(app + "隐私政策", policy.getStringExtra("title"));
        DetailProtocoPrivacyActivity detail = Robolectric.buildActivity(DetailProtocoPrivacyActivity.class, policy).setup().get();
        assertEquals(app + "隐私政策", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        ShadowLooper.idleMainLooper();
        privacy.findViewById(R.id.okBtn).performClick();
        // OK stores isFirst as true and closes the agreement screen.
        assertTrue(SharedPreferencesUtil.getPrefBoolean(main, "isFirst", false));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void aCachedAdIsShownWithASkipControlAndCloses() {
        MainActivity main = open();
        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
        // With a null cached ad, asking for the ad screen starts nothing.
        LocalCacheUtils.saveCacheData("start_ad_new", null);
        service.startAdLoadingActivity(main);
        assertNull("no ad cached, no ad screen", shadowOf(main).getNextStartedActivity());

        SplashAdvertisementBean ad = new SplashAdvertisementBean();
        ad.setImagePath("file:///android_asset/none.png");
        // With an ad cached, the same call starts AdLoadingActivity.
        LocalCacheUtils.saveCacheData("start_ad_new", ad);
        service.startAdLoadingActivity(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdLoadingActivity.class.getName(), next.getComponent().getClassName());
        AdLoadingActivity adScreen = Robolectric.buildActivity(AdLoadingActivity.class, next).setup().get();
        // Runs a second of main-thread work before the checks, so the screen's posted work has
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The ad shows its time-left control, and the detail entry is hidden.
        assertEquals(View.VISIBLE, adScreen.findViewById(R.id.tv_splash_ad_left_time).getVisibility());
        assertEquals(View.GONE, adScreen.findViewById(R.id.goto_detail_ll).getVisibility());
        // Clicking the time-left control closes the ad screen.
        LoginScreensTest.click(adScreen, R.id.tv_splash_ad_left_time);
        assertTrue(adScreen.isFinishing());
    }
}
