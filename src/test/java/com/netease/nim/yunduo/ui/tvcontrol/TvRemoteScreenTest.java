package com.netease.nim.yunduo.ui.tvcontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.netease.nim.yunduo.R;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The TV remote, opened as the video screens open it, with no TV connected. */
@RunWith(RobolectricTestRunner.class)
public class TvRemoteScreenTest {

    private static void tap(RoundMenuView pad, float x, float y) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void directionPadWarnsThatNoTvIsConnected() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TvControlActivity.gotoTvControlActivity(caller);
        TvControlActivity remote = Robolectric.buildActivity(TvControlActivity.class,
                org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        assertFalse(TCLDeviceManager.getInstance().isConnected());
        RoundMenuView pad = remote.findViewById(R.id.rmv_tv_control_button_way);
        assertNotNull(pad);
        pad.layout(0, 0, 400, 400);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        tap(pad, 200, 380); // the bottom arc: "down"
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
        warning.dismiss();

        tap(pad, 200, 200); // the OK button in the middle
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
