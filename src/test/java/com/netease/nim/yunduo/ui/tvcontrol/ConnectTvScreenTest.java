package com.netease.nim.yunduo.ui.tvcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.yunduo.R;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Connecting a TV: the code scanned on the TV brings that TV online; a code without an address brings none. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTvScreenTest {

    private static Intent scanResult(String text) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", text);
        return new Intent().putExtras(bundle);
    }

    private static int devicesAt(String ip) {
        int n = 0;
        for (TCLDeviceInfo info : TCLDeviceManager.getInstance().getDeviceInfoList()) {
            if (ip.equals(info.getIp())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void scannedTvCodeBringsThatTvOnline() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectTvActivity.gotoConnectTvActivity(caller);
        ConnectTvActivity screen = Robolectric.buildActivity(ConnectTvActivity.class,
                org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        assertNotNull(screen.findViewById(R.id.rlv_connect_tv_device_list));
        int before = TCLDeviceManager.getInstance().getDeviceInfoList().size();

        screen.onActivityResult(114, Activity.RESULT_OK, scanResult("tcast"));
        assertEquals(before, TCLDeviceManager.getInstance().getDeviceInfoList().size());

        screen.onActivityResult(114, Activity.RESULT_OK, scanResult("name=tv&ip=127.0.0.1&v=6"));
        assertEquals(1, devicesAt("127.0.0.1"));
        TCLDeviceManager.getInstance().disConnectDevice();
    }
}
