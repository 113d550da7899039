/*
 * Checks lib_common's placeholder screen, the router that opens screens by class name, the
 * permission screen that reports to a callback, and the singleton service registry. Started
 * intents are read from the application's or the caller's queue and built into activities so their
 * lifecycle code runs. Permissions are granted or denied through Robolectric's shadow application,
 * so no system dialog appears.
 */
package com.galsalor.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.galsalor.lib_common.base.BuildIngActivity;
import com.galsalor.lib_common.permission.ApplyPermissionActivity;
import com.galsalor.lib_common.permission.PermissionRequestCallback;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.router.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** lib_common's screens as their callers open them, and the router and service registry they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /** Records which of the three outcomes a permission request reported. */
    private static class Outcome implements PermissionRequestCallback {
        /**
         * Stays null until a callback fires, then holds the last outcome reported.
         */
        String result;

        @Override
        public void permissionSuccess() {
            result = "success";
        }

        @Override
        public void permissionCancled() {
            result = "cancelled";
        }

        @Override
        public void permissionDenied() {
            result = "denied";
        }
    }

    /**
     * The router call is given no activity, so its intents are read from the application's queue.
     */
    private Intent nextStarted() {
        return Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void buildingScreenOpensThroughTheRouterWithItsTitleAndCloses() {
        Bundle bundle = new Bundle();
        // The title extra is what the screen's title view must show.
        bundle.putString("title", "健康讲堂");
        ARouter.getInstance().jumpActivity("com.galsalor.lib_common.base.BuildIngActivity", bundle);
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(BuildIngActivity.class.getName(), intent.getComponent().getClassName());

        BuildIngActivity activity = Robolectric.buildActivity(BuildIngActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("健康讲堂", title.getText().toString());
        assertNotNull(activity.findViewById(R.id.btn_back));

        activity.findViewById(R.id.btn_back).performClick();
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void routerSkipsAPathThatNamesNoClass() {
        // A name with no class behind it starts nothing, so the queue stays empty.
        ARouter.getInstance().jumpActivity("com.galsalor.lib_common.NoSuchScreen", null);
        assertNull(nextStarted());
    }

    @Test
    public void permissionScreenReportsGrantRefusalAndStopsWithoutARequestCode() {
        Application app = RuntimeEnvironment.getApplication();
        // callers ask from a screen of theirs
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String[] camera = {Manifest.permission.CAMERA};

        // already granted: success at once, and the screen closes itself
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        // Granted before launch, so the screen reports success during setup without asking, then
        // finishes.
        shadowApp.grantPermissions(Manifest.permission.CAMERA);
        Outcome granted = new Outcome();
        ApplyPermissionActivity.luanchActivity(caller, camera, 7, granted);
        ApplyPermissionActivity screen = Robolectric.buildActivity(ApplyPermissionActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("success", granted.result);
        assertTrue(screen.isFinishing());

        // refused by the user: the request's answer reports a cancel
        shadowApp.denyPermissions(Manifest.permission.CAMERA);
        Outcome refused = new Outcome();
        ApplyPermissionActivity.luanchActivity(caller, camera, 8, refused);
        ActivityController<ApplyPermissionActivity> asking =
                Robolectric.buildActivity(ApplyPermissionActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        // Nothing is reported until the request's answer arrives.
        assertNull(refused.result);
        // No dialog runs here, so the test delivers the answer with the same code 8 and a denied
        // result; the screen reports it through permissionCancled, not permissionDenied, and
        // finishes.
        asking.get().onRequestPermissionsResult(8, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("cancelled", refused.result);
        assertTrue(asking.get().isFinishing());

        // no request code: nothing is asked and nothing reported
        Outcome none = new Outcome();
        // With DEFAULT_REQUEST_CODE the screen closes without asking and without calling any
        // callback.
        ApplyPermissionActivity.luanchActivity(caller, camera, ApplyPermissionActivity.DEFAULT_REQUEST_CODE, none);
        ApplyPermissionActivity closed = Robolectric.buildActivity(ApplyPermissionActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue(closed.isFinishing());
        assertNull(none.result);
    }

    @Test
    public void serviceRegistryFindsWhatWasPutAndTheLatestPutWins() {
        JGServiceFactory factory = JGServiceFactory.getInstance();
        // getInstance returns one shared instance.
        assertSame(factory, JGServiceFactory.getInstance());
        // Looking up a type that nothing was put under gives null.
        assertNull(factory.getService(Runnable.class));

        Runnable first = () -> { };
        Runnable second = () -> { };
        factory.putService(Runnable.class, first);
        assertSame(first, factory.getService(Runnable.class));
        // Putting again under the same type replaces the earlier entry.
        factory.putService(Runnable.class, second);
        assertSame(second, factory.getService(Runnable.class));
        assertFalse(factory.getService(Runnable.class) == first);
    }
}
