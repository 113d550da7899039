package com.dalrevex.lib_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevex.lib_mine.activity.RealNameAuthActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.api.ApiServer;

/** Job 31: real-name authentication submitted from the product page's hint, recorded, and shown as verified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest {
    @After
    public void tearDown() {
        ApiServer.store().reload();
    }

    /** The real-name screen as the product page's authentication hint opens it, for the unverified 13800000002. */
    private static RealNameAuthActivity open(MainActivity main) {
        drain();
        JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(main);
        RealNameAuthActivity screen = Robolectric.buildActivity(RealNameAuthActivity.class, started(RealNameAuthActivity.class)).setup().get();
        Launch.await(() -> screen.findViewById(R.id.auth_ll).getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.auth_show_ll).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** The next screen of this type that the app started (others started meanwhile are skipped). */
    private static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        Launch.await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the screens started so far (the start's own prompts), so the next one is the one asked for. */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static MainActivity signedIn() {
        Launch.toMain(MainActivity.class);
        return Launch.login("13800000002", "abc12345");
    }

    private static void submit(RealNameAuthActivity screen, String name, String id, String code) {
        ((EditText) screen.findViewById(R.id.real_name_edit)).setText(name);
        ((EditText) screen.findViewById(R.id.card_edit)).setText(id);
        ((EditText) screen.findViewById(R.id.code_edit)).setText(code);
        ((CheckBox) screen.findViewById(R.id.is_agree_cb)).setChecked(true);
        screen.findViewById(R.id.submit_text).performClick();
    }

    @Test
    public void job31_realNameSubmittedAndShownAsVerified() {
        MainActivity main = signedIn();
        RealNameAuthActivity screen = open(main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auth_ll).getVisibility());

        drain();
        submit(screen, "李四", "110101199508151239", "");
        Launch.await(() -> "1".equals(ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification")));
        assertEquals("110101199508151239", ApiServer.store().find("users", "customerUuid", "cu1002").getString("idCard"));
        // back to the main screen
        Launch.await(screen::isFinishing);

        RealNameAuthActivity again = open(main);
        assertEquals(View.VISIBLE, again.findViewById(R.id.auth_show_ll).getVisibility());
        assertEquals("李四", ((TextView) again.findViewById(R.id.auth_real_name_edit)).getText().toString());
        assertEquals("110101199508151239", ((TextView) again.findViewById(R.id.auth_card_edit)).getText().toString());
    }

    @Test
    public void aWrongIdNumberIsRefusedAndThePictureCodeIsAskedForNext() {
        MainActivity main = signedIn();
        RealNameAuthActivity screen = open(main);

        submit(screen, "李四", "110101199508151230", "");
        Launch.await(() -> "姓名或身份证号有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification"));

        // the picture code's answer clears the code field, so the code is typed once its picture shows
        Launch.await(() -> ApiServer.store().code("identity:cu1002") != null
                && ((ImageView) screen.findViewById(R.id.code_img)).getDrawable() != null);
        String code = ApiServer.store().code("identity:cu1002");
        submit(screen, "李四", "110101199508151239", code);
        Launch.await(() -> "1".equals(ApiServer.store().find("users", "customerUuid", "cu1002").getString("isCertification")));
    }
}
