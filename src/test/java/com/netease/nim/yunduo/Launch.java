package com.netease.nim.yunduo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import android.widget.CheckBox;
import android.widget.EditText;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the app from its launcher as a user would, with the stand-ins answering: the agreement
 * accepted, SplashActivity started, and each screen it opens started in turn.
 */
public final class Launch {
    private static final List<ServiceController<?>> services = new ArrayList<>();

    private Launch() {
    }

    /**
     * Lets the main looper, its clock (as fast as real time) and the stand-ins' answers run until
     * the condition holds (30 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the screen of this type that an activity asked for, with the caller's intent; the
     * other screens it started before (prompts, ads) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] holder = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    holder[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, holder[0]).setup().get();
    }

    /**
     * From the launcher: the agreement accepted on its screen the first time (as the user taps
     * OK), then the main screen that the launcher opens.
     */
    public static <T extends Activity> T toMain(Class<T> mainType) {
        startServices();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        if (!SharedPreferencesUtil.getPrefBoolean(RuntimeEnvironment.getApplication(), "isFirst", false)) {
            ProtocolPrivacyActivity privacy = next(splash.get(), ProtocolPrivacyActivity.class);
            privacy.findViewById(R.id.okBtn).performClick();
            splash.pause().resume();
        }
        return next(splash.get(), mainType);
    }

    /**
     * Does what the host does with the services that the app started (App starts EventBusService):
     * creates and starts each. The ones of an earlier test are destroyed first, so that only this
     * test's application listens for the app-wide events.
     */
    public static void startServices() {
        for (ServiceController<?> old : services) {
            old.destroy();
        }
        services.clear();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in on the login screen as a user does (account, password, the agreement ticked, the
     * login button) and waits for the main screen that a successful login opens.
     */
    public static MainActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_number)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        CheckBox agree = login.findViewById(R.id.cb_register_agree);
        agree.setChecked(true);
        login.onViewClicked(login.findViewById(R.id.btn_login_next));
        await(() -> !SPUtils.getInstance("sp_user").getString("sp_tokenId").isEmpty() && login.isFinishing());
        return next(login, MainActivity.class);
    }
}
