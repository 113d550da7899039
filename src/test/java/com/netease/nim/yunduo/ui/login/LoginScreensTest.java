/*
 * Checks single login screens in isolation under Robolectric. Each test builds its activity
 * directly from an Intent, works its views and reads toasts, started intents and stored
 * preferences. The static click helper is shared with AccountFlowsTest: it reopens ButterKnife's
 * shared debounce gate before each click and then runs the main looper, so posted work is done
 * before anything is asserted. next() turns an activity's next started intent into a class name,
 * or null if nothing was started.
 */
package com.netease.nim.yunduo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.login.biometric.BiometricSettingByPrintActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** Logging in: password login, binding a mobile, fingerprint login and its settings, WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Each call consumes one started intent, so repeated calls walk through the starts in order;
     * it gives null once none are left.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * ButterKnife's click debouncing lets a click through only once the main looper has run its
     * re-enabling post; a post left by an earlier test is dropped with that test's looper.
     */
    public static void click(Activity a, int id) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The flag is static and shared by every debounced view, so a click left pending by
            // another view or test would otherwise swallow this one.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
        // Runs posted main-looper work, including the debouncer's re-enabling post and any UI
        // updates the click scheduled, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginScreensOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(APP, LoginActivity.class)).setup().get();
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.tv_head_center)).getText().toString());
        // With both fields empty the login button starts disabled.
        assertFalse(login.findViewById(R.id.btn_login_next).isEnabled());

        // as the login screen starts it for a third-party account without a mobile
        Intent bind = new Intent(APP, BindMobileActivity.class).putExtra("sp_name", "nick")
                .putExtra("uuid", "union").putExtra("templateId", "open").putExtra("title", "WEIXIN");
        // Built with the extras the login screen passes for a third-party account without a
        // mobile.
        BindMobileActivity bindMobile = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        assertEquals("绑定用户", ((TextView) bindMobile.findViewById(R.id.tv_head_center)).getText().toString());

        LoginWayManagerActivity ways = Robolectric.buildActivity(LoginWayManagerActivity.class, new Intent(APP, LoginWayManagerActivity.class)).setup().get();
        assertEquals(ways.getString(R.string.loginManager), ((TextView) ways.findViewById(R.id.tv_head_center)).getText().toString());
        // With nothing enabled yet, the fingerprint state reads as disabled.
        assertEquals(ways.getString(R.string.disable), ((TextView) ways.findViewById(R.id.tv_login_print_state)).getText().toString());
        // the manager opens the fingerprint settings with the current state, and shows what they return
        click(ways, R.id.rl_login_way_print_container);
        Intent settings = shadowOf(ways).getNextStartedActivityForResult().intent;
        // The read defaults to true, so a missing extra would fail too; the manager must pass
        // false explicitly.
        assertFalse(settings.getBooleanExtra(BiometricSettingByPrintActivity.KEY_IS_ENABLE_FINGER_LOGIN, true));
        BiometricSettingByPrintActivity setting = Robolectric.buildActivity(BiometricSettingByPrintActivity.class, settings).setup().get();
        assertEquals(setting.getString(R.string.setPrintLoginTitle), ((TextView) setting.findViewById(R.id.tv_head_center)).getText().toString());
        assertFalse(((Switch) setting.findViewById(R.id.sw_bio_login_setting)).isChecked());
        // Returning RESULT_OK with enableFinger true flips the manager's state text to enabled
        // without involving a sensor.
        shadowOf(ways).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("enableFinger", true));
        assertEquals(ways.getString(R.string.enable), ((TextView) ways.findViewById(R.id.tv_login_print_state)).getText().toString());

        // WeChat login screen: WeChat sign-in waits for the agreement; the account buttons lead on
        WeixinLoginActivity wx = Robolectric.buildActivity(WeixinLoginActivity.class, new Intent(APP, WeixinLoginActivity.class)).setup().get();
        // Drops intents started during setup, so next(wx) sees only those caused by the clicks
        // below.
        shadowOf(wx).clearNextStartedActivities();
        click(wx, R.id.weixin_login_container);
        assertEquals("请勾选用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(wx, R.id.account_login);
        assertEquals(LoginActivity.class.getName(), next(wx));
        click(wx, R.id.account_register);
        assertEquals(RegisterActivity.class.getName(), next(wx));
    }

    @Test
    public void weChatLoginListensForTheNetworkOnlyWhileShown() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Counts receivers already registered for CONNECTIVITY_ACTION, so the assertions measure
        // only this activity's own receiver.
        int others = shadowOf(APP).getReceiversForIntent(change).size();
        ActivityController<WeixinLoginActivity> wx = Robolectric.buildActivity(WeixinLoginActivity.class,
                new Intent(APP, WeixinLoginActivity.class)).setup();
        // After a pause and resume there is exactly one receiver more than before, so resuming
        // does not register a second one.
        wx.pause().resume();
        assertEquals(others + 1, shadowOf(APP).getReceiversForIntent(change).size());
        wx.pause().stop().destroy();
        // After pause, stop and destroy the count is back at the baseline, so the receiver was
        // removed.
        assertEquals(others, shadowOf(APP).getReceiversForIntent(change).size());
    }

    @Test
    public void aSwitchListWithoutQqLoginLeavesTheQqEntryHidden() {
        HashMap<String, String> switches = new HashMap<>();
        // The cached switchMap holds only the wxLogin entry, and the QQ entry stays hidden.
        switches.put("wxLogin", "1");
        new ASimpleCacheUtils(APP).addObjectACache("switchMap", switches);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(APP, LoginActivity.class)).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.fl_login_qq_container).getVisibility());
    }

    @Test
    public void passwordLoginChecksItsFieldsAndTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(APP, LoginActivity.class)).setup().get();
        EditText account = login.findViewById(R.id.et_login_number);
        EditText pwd = login.findViewById(R.id.et_login_pwd);
        account.setText("13800000000");
        assertFalse(login.findViewById(R.id.btn_login_next).isEnabled());
        pwd.setText("abc");
        // The button turns on as soon as both fields are non-empty, even with a 3-character
        // password.
        assertTrue(login.findViewById(R.id.btn_login_next).isEnabled());

        click(login, R.id.btn_login_next);
        assertEquals("请勾选用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_register_agree)).setChecked(true);
        click(login, R.id.btn_login_next);
        // Once the agreement is ticked, "abc" is refused by the length rule the toast states.
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_login_forget2);
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals("13800000000", forget.getStringExtra("account"));
    }

    @Test
    public void successfulLoginsAreRememberedSortedAndOpenTheMainScreen() {
        // The stored list has an empty entry. Logging in as 136 turns "138,,135" into
        // "135,136,138": the empty entry is dropped, 136 is added and the list is sorted.
        SPUtils.getInstance("sp_user").put("accountList", "138,,135");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(APP, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_login_number)).setText("136");
        login.loginSuccess();
        assertEquals("135,136,138", SPUtils.getInstance("sp_user").getString("accountList"));
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());

        // a tourist who logs in from a page goes back to it, not to the main screen
        Intent tourist = new Intent(APP, LoginActivity.class).putExtra("tourists", "1");
        LoginActivity fromPage = Robolectric.buildActivity(LoginActivity.class, tourist).setup().get();
        ((EditText) fromPage.findViewById(R.id.et_login_number)).setText("138");
        // Here no MainActivity is started, and 138, already listed, is not added a second time.
        fromPage.loginSuccess();
        assertNull(next(fromPage));
        assertTrue(fromPage.isFinishing());
        assertEquals("135,136,138", SPUtils.getInstance("sp_user").getString("accountList"));
    }

    @Test
    public void withoutAFingerprintTheFingerprintLoginSendsToAnotherWay() {
        LoginByFingerPrintActivity finger = Robolectric.buildActivity(LoginByFingerPrintActivity.class,
                new Intent(APP, LoginByFingerPrintActivity.class)).setup().get();
        // Advances the main looper by one second so the screen's delayed work runs and shows its
        // dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No fingerprint feature is set up in this class, unlike FingerprintLoginTest, so the
        // dialog offers another way; confirming it starts LoginActivity and finishes the screen.
        assertTrue(dialog.isShowing());
        assertEquals(finger.getString(R.string.otherWayToLoginHint),
                ((TextView) dialog.findViewById(R.id.tv_ttdbb_desc)).getText().toString());
        dialog.findViewById(R.id.btn_ttdbb_commit).performClick();
        assertEquals(LoginActivity.class.getName(), next(finger));
        assertTrue(finger.isFinishing());
    }
}
