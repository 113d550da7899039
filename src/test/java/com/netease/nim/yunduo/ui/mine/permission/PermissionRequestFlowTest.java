/*
 * Opens the permission list the way a web page does, through
 * MySonicJavaScriptInterface.systemPermission. It checks the camera row at position 2 and confirms
 * its dialog, then reads the request from Robolectric's ShadowActivity. It grants the permission
 * and hands the answer back to the page, expecting the row's state text to change.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's own permission request: the system-permissions page that a web page opens
 * (jsobj.systemPermission) asks for a permission on the user's OK and shows the system's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestFlowTest {

    /**
     * Measures and lays the RecyclerView out at 1080×1920 so it binds and attaches its rows, which
     * it does not do without a layout pass. Child index equals row position here only because the
     * list is unscrolled.
     */
    private static String state(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tv_state)).getText().toString();
    }

    @Test
    public void aPermissionAskedOnTheSystemPermissionsPageIsRequestedAndItsAnswerShown() {
        MainActivity main = Launch.toMain(MainActivity.class);
        new MySonicJavaScriptInterface(main, null).systemPermission();
        PermissionListActivity page = Launch.next(main, PermissionListActivity.class);
        RecyclerView rows = page.findViewById(R.id.rv_permission_list);
        // Row 2 is the camera row, and 权限设置 is its text while the permission is not granted.
        assertEquals("权限设置", state(rows, 2));                 // the camera, not granted yet

        rows.getChildAt(2).performClick();
        DialogFragment[] ask = new DialogFragment[1];
        // The assignment inside the condition keeps the found dialog for the tap below. The wait
        // also requires its view to exist, since the view is created after the fragment is added.
        Launch.await(() -> (ask[0] = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("set_permission")) != null
                && ask[0].getView() != null);
        ask[0].getView().findViewById(R.id.tv_ok).performClick();

        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertNotNull(asked);
        // The request after OK asks for the camera permission alone.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        // the user allows it: the system answers the page, which shows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // state lays the list out again, so the rebound row shows 已允许.
        assertEquals("已允许", state(rows, 2));
    }
}
