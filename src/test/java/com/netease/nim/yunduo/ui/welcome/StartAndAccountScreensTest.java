package com.netease.nim.yunduo.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetPwdActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher and the password reset, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountScreensTest {

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void firstStartShowsTheAgreementAndOnlyThenTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        assertNotNull(splash.get().findViewById(R.id.ll_welcome));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(ProtocolPrivacyActivity.class.getName(), next.getComponent().getClassName());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull("no main screen before the agreement", shadowOf(splash.get()).getNextStartedActivity());

        // the agreement stores its answer; back on the splash the start goes on
        SharedPreferencesUtil.put(splash.get(), "isFirst", true);
        splash.pause().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), "isFirst", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordResetAsksForTheSmsCodeOnlyAfterTheAccountPasses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class)
                .putExtra("account", "13800000000");
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        assertEquals("13800000000", ((EditText) reset.findViewById(R.id.et_forget_account)).getText().toString());
        View smsStep = reset.findViewById(R.id.ll_forget_step_note);
        assertEquals(View.GONE, smsStep.getVisibility());

        reset.resultNext("1");
        assertEquals(View.GONE, smsStep.getVisibility());
        reset.resultNext("0");
        assertEquals(View.VISIBLE, smsStep.getVisibility());
        assertEquals(View.GONE, reset.findViewById(R.id.ll_forget_step_account).getVisibility());
    }
}
