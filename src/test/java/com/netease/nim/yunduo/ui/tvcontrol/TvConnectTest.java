package com.netease.nim.yunduo.ui.tvcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.video.VideoDetailActivity;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.tv.TvStandIn;

/** A TV connected from the VIP video section, then a cast and a remote key reaching it. */
@RunWith(RobolectricTestRunner.class)
public class TvConnectTest {
    /** What the TV's casting app shows as its QR code. */
    private static final String TV_CODE = "tcast://connect?name=TV&ip=127.0.0.1&port=6553";

    @Before
    public void onWifi() {
        // The app sees a connected Wi-Fi network (type Wi-Fi, subtype 0, available), the state in
        // which it looks for a TV.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Connections, casts, keys and messages recorded by earlier tests are dropped, so counts
        // such as exactly one connected phone hold per test.
        TvStandIn.get().clear();
    }

    /** The device manager is one per process, as on a phone: each test starts with no TV known. */
    @After
    public void forgetTheTv() throws Exception {
        TCLDeviceManager.getInstance().disConnectDevice();
        // Disconnecting may finish later, so the wait runs on the old instance and must come
        // before the field below is cleared.
        Launch.await(() -> !TCLDeviceManager.getInstance().isConnected());
        // Clearing the static field instance leaves no manager from this test to the next.
        Field instance = TCLDeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Taps the second tab and polls until a VipvideoFragment with a view exists and its top row
     * has items; the one-slot array lets the lambda hand the match out.
     */
    private static VipvideoFragment videoTab(MainActivity main) {
        ((MainNavigateTabBar) main.findViewById(R.id.navigateTabBar)).getChildAt(1).performClick();
        VipvideoFragment[] page = new VipvideoFragment[1];
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VipvideoFragment && f.getView() != null) {
                    page[0] = (VipvideoFragment) f;
                }
            }
            return page[0] != null && topVideos(page[0]).getItemCount() > 0;
        });
        return page[0];
    }

    /**
     * Throws a ClassCastException if the top row's adapter is not a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> topVideos(VipvideoFragment page) {
        RecyclerView top = page.getView().findViewById(R.id.top_recycle01);
        return (BaseQuickAdapter<?, ?>) top.getAdapter();
    }

    /** A tap on the first film of the page's top row, laid out as on a phone screen. */
    private static void tapFirstFilm(VipvideoFragment page) {
        // The list is measured and laid out at an exact 1080 by 1920 so it creates child views;
        // without this getChildAt(0) has no view to click.
        RecyclerView top = page.getView().findViewById(R.id.top_recycle01);
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
        top.getChildAt(0).performClick();
    }

    /** A picture of the QR code that the TV's casting app shows, as the phone's camera sees it. */
    private static File qrPicture(String text) throws Exception {
        // Each of the 200 by 200 matrix cells becomes one pixel, black where the module is set and
        // white elsewhere.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The PNG goes to a temporary file whose path the scanner is given below.
        File file = File.createTempFile("tv-code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The scan screen that the connect screen opens after 30 s without a TV, pointed at the TV's code. */
    private static void scanTvCode(ConnectTvActivity connect, String code) throws Exception {
        // Advancing the main looper 31 s passes the 30 s timer by one second, so the offer to scan
        // has appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        // The picture's path is set before the scan screen opens and cleared in finally so no
        // later test scans it.
        System.setProperty(CaptureFragment.CAMERA_PICTURE, qrPicture(code).getPath());
        try {
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Peek leaves the request queued; its intent is kept so the scan's result can be
            // delivered back as the answer to that exact request.
            Intent scanIntent = shadowOf(connect).peekNextStartedActivityForResult().intent;
            ScanActivity scan = Launch.next(connect, ScanActivity.class);
            Launch.await(scan::isFinishing);
            // The connect screen gets the scan screen's own result code and data, as it would when
            // the scanner finishes.
            shadowOf(connect).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        } finally {
            System.clearProperty(CaptureFragment.CAMERA_PICTURE);
        }
    }

    @Test
    public void tvConnectedByItsCodeGetsTheCastAndTheRemoteKeys() throws Exception {
        // Both permissions are granted up front so no system prompt stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        MainActivity main = Launch.toMain(MainActivity.class);
        VipvideoFragment page = videoTab(main);
        page.onViewClicked(page.getView().findViewById(R.id.tv_conentv));
        ConnectTvActivity connect = Launch.next(main, ConnectTvActivity.class);

        scanTvCode(connect, TV_CODE);
        TextView title = connect.findViewById(R.id.tv_head_center);
        // The connect screen's header changes to the success text once the TV is connected.
        Launch.await(() -> "电视连接成功".contentEquals(title.getText()));
        assertEquals(1, TvStandIn.get().connectedPhones());

        // a film of the VIP page cast to the TV
        tapFirstFilm(page);
        VideoDetailActivity detail = Launch.next(main, VideoDetailActivity.class);
        TextView filmTitle = detail.findViewById(R.id.imgv_video_detail_movie_title);
        // Waits for the film's details to load before asking to play it on the TV.
        Launch.await(() -> filmTitle.getText().length() > 0);
        detail.onClick(detail.findViewById(R.id.imgv_video_detail_play_by_tv));
        Launch.await(() -> !TvStandIn.get().casts().isEmpty());
        // Only the first cast is checked, and only its link prefix.
        assertTrue(TvStandIn.get().casts().get(0).startsWith("https://v.qq.com/x/cover/v6"));

        // the remote's menu key
        detail.onClick(detail.findViewById(R.id.dbtn_video_detail_remote_control));
        TvControlActivity remote = Launch.next(detail, TvControlActivity.class);
        remote.onClick(remote.findViewById(R.id.imgv_tv_control_menu));
        Launch.await(() -> TvStandIn.get().keys().contains("18"));
    }

    @Test
    public void permissionGrantedOnRequestStillListsAndConnectsTheTv() throws Exception {
        // The phone-state permission starts denied so the connect screen has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Launch.toMain(MainActivity.class);
        VipvideoFragment page = videoTab(main);
        page.onViewClicked(page.getView().findViewById(R.id.tv_conentv));
        ConnectTvActivity connect = Launch.next(main, ConnectTvActivity.class);
        // the system's permission prompt, answered yes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant is set on the shadow before the callback, so any check the activity makes
        // there already sees it; the callback is called directly with request code 101 as the
        // prompt's answer.
        connect.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        scanTvCode(connect, TV_CODE);
        TextView title = connect.findViewById(R.id.tv_head_center);
        Launch.await(() -> "电视连接成功".contentEquals(title.getText()));
        RecyclerView tvs = connect.findViewById(R.id.rlv_connect_tv_device_list);
        // A connected TV must also appear in the connect screen's device list.
        assertTrue(tvs.getAdapter().getItemCount() > 0);

        TvControlActivity.gotoTvControlActivity(connect);
        TvControlActivity remote = Launch.next(connect, TvControlActivity.class);
        remote.onClick(remote.findViewById(R.id.imgv_tv_control_vol_up));
        Launch.await(() -> TvStandIn.get().keys().contains("21"));
    }

    @Test
    public void theLinkStaysUpWhileTheTvAnswersItsHeartbeat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        MainActivity main = Launch.toMain(MainActivity.class);
        VipvideoFragment page = videoTab(main);
        page.onViewClicked(page.getView().findViewById(R.id.tv_conentv));
        ConnectTvActivity connect = Launch.next(main, ConnectTvActivity.class);
        scanTvCode(connect, TV_CODE);
        // The heartbeat timing below starts from the moment the link is up.
        Launch.await(TCLDeviceManager.getInstance()::isConnected);

        // a heartbeat after 5 quiet seconds, which waits 20 s for the TV's answer
        long past = System.currentTimeMillis() + 27_000;
        // This waits in real time: past lies 27 s ahead, the 5 quiet seconds plus the 20 s answer
        // window plus 2 s spare, so one heartbeat round has finished.
        Launch.await(() -> System.currentTimeMillis() > past);
        assertTrue(TvStandIn.get().messages().contains("150>>"));
        assertTrue(TCLDeviceManager.getInstance().isConnected());
        TvControlActivity.gotoTvControlActivity(connect);
        TvControlActivity remote = Launch.next(connect, TvControlActivity.class);
        remote.onClick(remote.findViewById(R.id.imgv_tv_control_home));
        // A key after the heartbeat shows the link still carries commands; "19" is what the home
        // button must send.
        Launch.await(() -> TvStandIn.get().keys().contains("19"));
    }

    @Test
    public void aCodeWithoutTheTvsAddressConnectsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        MainActivity main = Launch.toMain(MainActivity.class);
        VipvideoFragment page = videoTab(main);
        page.onViewClicked(page.getView().findViewById(R.id.tv_conentv));
        ConnectTvActivity connect = Launch.next(main, ConnectTvActivity.class);

        // A code with no TV address must be refused with the wrong-format toast and leave the
        // device manager unconnected.
        scanTvCode(connect, "https://shop.example/p?id=1&from=tv");
        assertEquals("二维码格式有误，请在TV端打开多屏互动APP二维码！", ShadowToast.getTextOfLatestToast());
        assertFalse(TCLDeviceManager.getInstance().isConnected());
    }

    @Test
    public void theRemoteWithNoTvConnectedLeadsToConnecting() throws Exception {
        // Only phone state is granted, so no camera or TV is involved; the remote is reached
        // straight from a film's detail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Launch.toMain(MainActivity.class);
        tapFirstFilm(videoTab(main));
        VideoDetailActivity detail = Launch.next(main, VideoDetailActivity.class);
        detail.onClick(detail.findViewById(R.id.dbtn_video_detail_remote_control));
        TvControlActivity remote = Launch.next(detail, TvControlActivity.class);

        remote.onClick(remote.findViewById(R.id.imgv_tv_control_power));
        // With no TV connected, the power button must show a warning dialog instead of sending a
        // key.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.next(remote, ConnectTvActivity.class);
        assertTrue(TvStandIn.get().keys().isEmpty());
    }
}
