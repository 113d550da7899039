/*
 * Starts the floating audio player service with overlay permission granted, checks that the
 * service adds exactly one window, and taps that window's close button. The window is read back
 * from Robolectric's shadow window manager, which records each view added to it, because no
 * activity hosts the player.
 */
package com.galsalor.lib_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_details.activity.ChildCommentActivity;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.float_layout.FloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** Article details, its child comments and the floating audio player. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    @Test
    public void floatingPlayerShowsWithOverlayPermissionAndCloseHidesIt() {
        // Set before the service is created, so the permission state is in place when the service
        // first runs.
        ShadowSettings.setCanDrawOverlays(true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FloatingService.class).putExtra("cover", "https://img.example/c.png");
        // create() then startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and
        // start id 1, as the system would when the service starts.
        Robolectric.buildService(FloatingService.class, start).create().startCommand(0, 1);
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager keeps the views added through addView, so this list holds
        // whatever the service put on screen.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(1, windows.size());
        View player = windows.get(0);
        // The click goes through the player's own listener on the same view that was added, not
        // through an activity.
        player.findViewById(R.id.iv_audio_close).performClick();
        // Closing leaves the window attached and sets the audio layout to GONE, so the test checks
        // visibility instead of the window count.
        assertEquals(View.GONE, player.findViewById(R.id.layout_audio).getVisibility());
    }
}
