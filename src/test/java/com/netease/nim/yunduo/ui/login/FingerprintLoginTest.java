package com.netease.nim.yunduo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.login.biometric.BiometricSettingByPrintActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubserver.api.ApiServer;

/**
 * Fingerprint login: set up from the login-way page a web page opens (jsobj.logManagement),
 * used after a log-out, switched off; Robolectric's fingerprint and keyguard shadows are the sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    private ShadowFingerprintManager sensor;

    @Before
    public void sensor() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    private static String user() {
        return SPUtils.getInstance("sp_user").getString("sp_customerUuid");
    }

    /** The dialog the screen shows now (the fingerprint prompt, the confirm prompt). */
    private static Dialog dialog() {
        Launch.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The login-way page, as a web page's jsobj.logManagement() opens it. */
    private static LoginWayManagerActivity loginWays(Activity page) {
        new MySonicJavaScriptInterface(page, null).logManagement("");
        return Launch.next(page, LoginWayManagerActivity.class);
    }

    /** The fingerprint record the stand-in keeps for the id this device saved (null if none). */
    private static Object record() {
        return ApiServer.store().find("loginMethods", "thirdUnionid",
                SPUtils.getInstance("sp_user").getString(App.getSaveKey1()));
    }

    /** The login-way page shows fingerprint login as on or off (it asks the server for the saved id). */
    private static void shows(LoginWayManagerActivity ways, boolean on) {
        TextView state = ways.findViewById(R.id.tv_login_print_state);
        Launch.await(() -> ways.getString(on ? R.string.enable : R.string.disable).equals(state.getText().toString()));
    }

    /** The fingerprint row of the login-way page opens the setting; a tap on its switch; back. */
    private void fingerprintSwitch(LoginWayManagerActivity ways, boolean on) {
        ways.findViewById(R.id.rl_login_way_print_container).performClick();
        BiometricSettingByPrintActivity setting = Launch.next(ways, BiometricSettingByPrintActivity.class);
        Switch sw = setting.findViewById(R.id.sw_bio_login_setting);
        assertEquals(!on, sw.isChecked());
        ShadowDialog.reset();
        sw.performClick();
        if (on) {
            dialog();                           // the fingerprint prompt listens
            sensor.authenticationSucceeds();
            Launch.await(() -> record() != null);
        } else {
            dialog().findViewById(R.id.btn_ttdbb_commit).performClick();    // "turn it off?" confirmed
            Launch.await(() -> !App.isEnablePrintLogin());
        }
        assertEquals(on, sw.isChecked());
        setting.findViewById(R.id.img_head_left).performClick();
        assertTrue(setting.isFinishing());
    }

    /** Signed in with the password, the user turns fingerprint login on with one good scan. */
    private MainActivity signedInWithFingerprintOn(String account) {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login(account, "abc12345");
        fingerprintSwitch(loginWays(main), true);
        return main;
    }

    /** The screen of that type the app started (other screens it started on the way are passed by). */
    private static <T extends Activity> T started(Class<T> type) {
        Intent[] found = new Intent[1];
        StringBuilder seen = new StringBuilder();
        try {
            Launch.await(() -> {
                Intent next;
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    seen.append(next.getComponent()).append(' ');
                    if (type.getName().equals(next.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", started: " + seen);
        }
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The log-out of the settings page (jsobj.logout) opens the fingerprint login, which listens. */
    private static LoginByFingerPrintActivity logOut(MainActivity main) {
        ShadowDialog.reset();
        new MySonicJavaScriptInterface(main, null).logout();
        Launch.await(() -> user().startsWith("tourists"));
        LoginByFingerPrintActivity screen = started(LoginByFingerPrintActivity.class);
        dialog();
        return screen;
    }

    @Test
    public void afterALogOutTheFingerLogsTheUserIn() {
        // (another account than the other test's: the chat server would sign that one out here)
        LoginByFingerPrintActivity screen = logOut(signedInWithFingerprintOn("13800000002"));
        assertTrue(App.isEnablePrintLogin());
        int[] turns = {0};
        Launch.await(() -> ++turns[0] > 40);        // the screen opens its prompt after half a second
        sensor.authenticationSucceeds();
        Launch.await(() -> "cu1002".equals(user()) && screen.isFinishing());
        assertEquals("1", SharedPreferencesUtil.getPrefString(screen, "loginState", ""));

        // the main screen it opens shows the user on its mine tab
        MainActivity main = started(MainActivity.class);
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    return "李四".equals(((TextView) f.getView().findViewById(R.id.real_name)).getText().toString());
                }
            }
            return false;
        });
    }

    @Test
    public void fingerprintLoginIsSetUpThenSwitchedOff() {
        MainActivity main = signedInWithFingerprintOn("13800000001");
        assertTrue(App.isEnablePrintLogin());

        LoginWayManagerActivity ways = loginWays(main);
        shows(ways, true);
        fingerprintSwitch(ways, false);
        assertEquals(null, record());
        shows(loginWays(main), false);
    }
}
