/*
 * Finds TVs on the phone's current WiFi through the TCast SDK's TCLDeviceManager, lists them, and
 * connects to or disconnects from a TV on tap. doBusiness builds the list, registers a
 * connectivity receiver and asks for READ_PHONE_STATE; once that is held, startTcast starts the
 * SDK and registers itclDeviceObserver, whose callbacks keep tclDeviceInfoList and connectedDevice
 * current and redraw through updateView. WiFi changes go through switchWIFIView, which starts or
 * stops monitoring and the 30-second countDownTimer. If that timer ends with no TV found, a dialog
 * offers QR scanning; a scanned "ip=" value is connected directly. onDestroy undoes the receiver,
 * observer and timer.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.view.WIFIView;
import com.ralsadex.tcastsdk.mediacontroller.ITCLDeviceObserver;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.ralsadex.tcastsdk.mediacontroller.TCLVideoPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.util.CheckPkgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接电视界面
 */
public class ConnectTvActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;

    @BindView(R.id.wifi_icon)
    WIFIView wifi_icon;

    @BindView(R.id.tv_head_center)
    TextView tv_head_center;

    @BindView(R.id.tv_connect_tv_wifi_name)
    TextView tv_connect_tv_wifi_name;

    @BindView(R.id.imgv_contre_rotate_pic)
    ImageView imgv_contre_rotate_pic;

    @BindView(R.id.rlv_connect_tv_device_list)
    RecyclerView rlv_connect_tv_device_list;

    @BindView(R.id.ll_connect_tv_no_wifi_hint_container)
    LinearLayout ll_connect_tv_no_wifi_hint_container;

    @BindView(R.id.ll_connect_tv_scan_tv_container)
    LinearLayout ll_connect_tv_scan_tv_container;

    @BindView(R.id.tv_connect_tv_hint_container)
    LinearLayout tv_connect_tv_hint_container;

    @BindView(R.id.tv_connect_tv_wifi_count_hint)
    TextView tv_connect_tv_wifi_count_hint;

    @BindView(R.id.nsv_connect_tv_container)
    NestedScrollView nsv_connect_tv_container;

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    private final String TAG = ConnectTvActivity.class.getSimpleName();

    ConnectTvAdapter connectTvAdapter;

    private AlertDialog openScanDialog;

    private AlertDialog alertDialog;

    /**
     * Registered in doBusiness and unregistered in onDestroy; the null check there covers a
     * destroy that happens before doBusiness ran.
     */
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;

    /**
     * Starts as an empty list handed to the adapter. onFindDevice replaces it with the manager's
     * own list, onLostDevice removes entries from whichever list is current, and the countdown's
     * onFinish reads it to decide whether to offer scanning.
     */
    private List<TCLDeviceInfo> tclDeviceInfoList;

    /**
     * Request code for the platform permission call in initTcastSDK. It differs from CAMERA_CODE,
     * so onRequestPermissionsResult can handle 101 itself and still pass every result on to
     * Permissions4M.
     */
    final int REQUEST_READ_PHONE_STATE = 101;

    /**
     * TCLDeviceManager 初始化请求回调
     */
    private CheckPkgListener checkPkgListener = new CheckPkgListener() {
        @Override
        public void onCallBackComplete(boolean isSuccess) {
            // The init result is only logged; nothing on screen reacts to a failed init.
            if (isSuccess) {
                LogUtil.i(TAG, "初始化tcast成功！");
            } else {
                LogUtil.e(TAG, "初始化tcast失败！");
            }
        }
    };

    /**
     * Set by onDeviceConnected and cleared by onDeviceDisConnect. Item clicks compare its IP,
     * ignoring case, to decide between disconnecting and connecting.
     */
    private TCLDeviceInfo connectedDevice;

    /**
     * Serves as both the Permissions4M request code, matched by the annotations below and by the
     * proxy's check for 114, and the startActivityForResult code for ScanActivity, so
     * onActivityResult recognises the scan by the same value.
     */
    private final int CAMERA_CODE = 114;

    @Override
    public void doBusiness(Context mContext) {
        tv_head_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_head_center.setTextSize(23);
        // White title text suits the transparent bar shown on WiFi; dark text suits the white bar
        // shown without it, matching updateUI.
        boolean isWIFI = NetworkUtils.isWifiConnected();
        int textColor = isWIFI ? R.color.white : R.color.black_4;
        updateTitle(getResources().getString(R.string.connect), textColor);
        connectTvAdapter = new ConnectTvAdapter(this);
        // Stays empty until the observer reports devices.
        tclDeviceInfoList = new ArrayList<>();
        connectTvAdapter.setDatas(tclDeviceInfoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_connect_tv_device_list.setLayoutManager(linearLayoutManager);
        rlv_connect_tv_device_list.setAdapter(connectTvAdapter);
        connectTvAdapter.setData(tclDeviceInfoList);

        // This only asks the SDK to disconnect. The row and title are reset later, when
        // onDeviceDisConnect fires.
        connectTvAdapter.addOnRightButtonListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "is tv connect?" + TCLDeviceManager.getInstance().isConnected());
                // 已连接时断开连接
                if (TCLDeviceManager.getInstance().isConnected()) {
                    TCLDeviceManager.getInstance().disConnectDevice();
                }
            }
        });

        connectTvAdapter.setItemClickListener(new ItemClickListener<TCLDeviceInfo>() {
            @Override
            public void onClick(int position, TCLDeviceInfo tclDeviceInfo) {
                if (tclDeviceInfo != null) {
                    LogUtil.i(TAG, "is new device?" + (connectedDevice == null || !tclDeviceInfo.getIp().equalsIgnoreCase(connectedDevice.getIp())));
                    // 点击已连接的 TV 则断开
                    if (connectedDevice != null && tclDeviceInfo.getIp().equalsIgnoreCase(connectedDevice.getIp())) {
                        connectTvAdapter.setConnectIp("-1");
                        TCLDeviceManager.getInstance().disConnectDevice();
                    } else {
                        connectTV(tclDeviceInfo);
                        updateTitle("电视连接中", -1);
                    }
                }
            }

            @Override
            public void onLongClick(int position, TCLDeviceInfo tclDeviceInfo) {
            }
        });

        // 注册wifi网络监听
        registerNetworkConnectChangeReceiver();

        // Runs before switchWIFIView, so the observer is registered, when the permission is
        // already held, before monitoring and the timer start.
        initTcastSDK();

        // Sets the first layout from the current WiFi state and, when on WiFi, starts monitoring
        // and the countdown.
        switchWIFIView(NetworkUtils.isWifiConnected());

        rotatePic(imgv_contre_rotate_pic);

        nsv_connect_tv_container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 460 px of scroll, the title bar turns white with dark text and a grey back
                // icon; above that it is transparent with white text. The empty title keeps the
                // current text.
                if (scrollY >= 460) {
                    titleBar.setBackground(getResources().getDrawable(R.color.white));
                    updateTitle("", R.color.black_4);
                    img_head_left.setImageResource(R.mipmap.icon_back_gray);
                } else {
                    titleBar.setBackground(getResources().getDrawable(R.color.transparent));
                    updateTitle("", R.color.white);
                    img_head_left.setImageResource(R.mipmap.icon_white_back);
                }
            }
        });
        wifi_icon.startAnim();
    }

    /**
     * Either part can be skipped. An empty title keeps the text, and a non-positive colour such as
     * -1 keeps the colour. So updateTitle("", R.color.white) changes only the colour, and
     * updateTitle("电视连接成功", -1) changes only the text.
     */
    private void updateTitle(String title, @ColorRes int colorRes) {
        if (!TextUtils.isEmpty(title)) {
            tv_head_center.setText(title);
        }
        if (colorRes > 0) {
            tv_head_center.setTextColor(getResources().getColor(colorRes));
        }
    }

    /**
     * 根据是否连接 WIFI 更新界面
     */
    private void updateUI(boolean isWIFI) {
        // With WiFi, this shows the scan area and the SSID from NetUtils. Without it, it stops
        // device monitoring, shows the no-WiFi hint and switches to a white bar with a grey back
        // icon.
        img_head_left.setBackground(null);
        img_head_left.setVisibility(View.VISIBLE);
        if (isWIFI) {
            //手机连接了WIFI
            ll_connect_tv_no_wifi_hint_container.setVisibility(View.GONE);
            titleBar.setBackground(getResources().getDrawable(R.color.transparent));
            ll_connect_tv_scan_tv_container.setVisibility(View.VISIBLE);
            String connectWifiSSID = NetUtils.getConnectWifiSsid(getApplicationContext());
            tv_connect_tv_wifi_name.setText(connectWifiSSID);
            img_head_left.setImageResource(R.mipmap.icon_white_back);
        } else {
            TCLDeviceManager.getInstance().stopMonitorDevice();
            //手机没有连接 WIFI
            titleBar.setBackground(getResources().getDrawable(R.color.white));
            ll_connect_tv_scan_tv_container.setVisibility(View.GONE);
            ll_connect_tv_no_wifi_hint_container.setVisibility(View.VISIBLE);
            img_head_left.setImageResource(R.mipmap.icon_back_gray);
        }
    }

    /**
     * Keeps repeated WiFi-connected broadcasts from restarting a running timer. It is cleared only
     * when the timer is cancelled, not in onFinish, so after one full run the timer starts again
     * only after WiFi drops and returns.
     */
    private boolean countDownTiming = false;

    private void switchWIFIView(boolean isWIFI) {
        LogUtil.e(TAG, "switchWIFIView:" + isWIFI);
        updateUI(isWIFI);
        if (isWIFI) {
            // Passes the same argument, 9, that startTcast uses.
            TCLDeviceManager.getInstance().startMonitorDevice(9);
            if (countDownTimer != null && !countDownTiming) {
                countDownTiming = true;
                countDownTimer.start();
            }
            // Redisplays the devices already known rather than waiting for new callbacks.
            updateView(tclDeviceInfoList);
        } else {
            TCLDeviceManager.getInstance().stopMonitorDevice();
            // Shows a count of zero and the hint, but leaves tclDeviceInfoList itself untouched.
            updateView(new ArrayList<TCLDeviceInfo>());
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTiming = false;
            }
        }
    }

    private void rotatePic(ImageView img_connect_tv_rotate_pic) {
        // Loads the rotation from the img_animation resource and applies a linear interpolator so
        // it turns at a constant speed.
        Animation rotate_anim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lir = new LinearInterpolator();
        rotate_anim.setInterpolator(lir);
        img_connect_tv_rotate_pic.startAnimation(rotate_anim);
    }

    private void registerNetworkConnectChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only CONNECTIVITY_ACTION is delivered; the receiver acts only on WiFi-type changes among
        // these.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(networkConnectChangedReceiver, intentFilter);
    }

    private void initTcastSDK() {
        // The SDK starts only with READ_PHONE_STATE held. If the permission is missing, startTcast
        // runs later from onRequestPermissionsResult when it is granted; if it is refused, the SDK
        // never starts on this screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            //未授予识别设备码的权限，先去请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
            LogUtil.i(TAG, "未授予识别设备码的权限，先去请求！");
        } else {
            startTcast();
        }
    }

    /** With the permission held: the SDK, its proxies (keys, casting) and this screen's device observer. */
    private void startTcast() {
        // The boolean is only logged; proxies, observer registration and monitoring follow whether
        // or not init succeeded.
        boolean initStatus = TCLDeviceManager.getInstance().init(this, "YOUR_TCAST_APP_KEY", checkPkgListener);
        if (initStatus) {
            LogUtil.i(TAG, "手机WiFi正常连接！");
        } else {
            LogUtil.e(TAG, "手机WiFi未正常连接！");
        }
        TCLDeviceManager.getInstance().addProxy(TCLOnlineVideoPlayerProxy.getInstance());
        TCLDeviceManager.getInstance().addProxy(TCLVideoPlayerProxy.getInstance());
        TCLDeviceManager.getInstance().addProxy(TCLRemoteControlProxy.getInstance());
        // Registering itclDeviceObserver is what routes device found, lost and connection events
        // to this screen; onDestroy removes it.
        TCLDeviceManager.getInstance().register(itclDeviceObserver);
        TCLDeviceManager.getInstance().startMonitorDevice(9);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (REQUEST_READ_PHONE_STATE == requestCode) {
            // Acts only on exactly one result, so an empty array from a cancelled request does
            // nothing. Every result, including 101, is then forwarded to Permissions4M, which
            // routes code 114 through the proxy.
            if (grantResults != null && grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startTcast();
                } else {
                    ToastUtils.showShort(this, String.format(getString(R.string.permissionRequestFailed), getString(R.string.readPhone)));
                }
            }
        }
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void connectTV(TCLDeviceInfo tclDeviceInfo) {
        if (null != tclDeviceInfo) {
            LogUtil.i(TAG, "发起TV连接,设备名 : " + tclDeviceInfo.getName() + " ,设备ip:" + tclDeviceInfo.getIp());

            // Nothing here waits for the outcome; the title and list change only when the
            // observer's connected or failed callbacks fire.
            TCLDeviceManager.getInstance().connectDevice(tclDeviceInfo, 10 * 1000);
        }
    }

    /*打开扫码界面*/
    private void openScanPage() {

        // Asks for CAMERA under CAMERA_CODE. Permissions4M reports back through the proxy to the
        // three annotated methods below.
        Permissions4M.get(this)
                .requestPermissions(Manifest.permission.CAMERA)
                .requestCodes(CAMERA_CODE)
                .requestPageType(0)
                .request();
    }


    @PermissionsGranted(CAMERA_CODE)
    public void smsAndAudioGranted() {
        // Uses CAMERA_CODE as the request code so onActivityResult can tell the scan result apart.
        startActivityForResult(new Intent(this, ScanActivity.class), CAMERA_CODE);
    }

    @PermissionsDenied(CAMERA_CODE)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), String.format(getString(R.string.permissionRequestFailed), getString(R.string.camara)));
    }

    @PermissionsNonRationale(CAMERA_CODE)
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        //权限被拒绝且不再询问时，弹窗引导打开权限设置页面
        if (requestCode == CAMERA_CODE) {
            // The intent comes from Permissions4M through the proxy's intent callback. "goingTo"
            // starts it, and cancel only closes the dialog.
            new AlertDialog.Builder(this).setMessage(getString(R.string.gotoOpenCamaraMessage)).setPositiveButton(getString(R.string.goingTo), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(intent);
                }
            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    }

    /**
     * 扫码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult,requestCode:" + requestCode + ", resultCode:" + resultCode + ", data:" + data);
        // Only a successful scan that carries extras is read, and only result_type 1 is parsed.
        if (CAMERA_CODE == requestCode && RESULT_OK == resultCode && null != data) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                // 扫描结果类型
                int resultType = bundle.getInt("result_type");

                // 扫描结果数据
                String resultString = bundle.getString("result_string");

                String strIP = "";
                if (1 == resultType) {
                    LogUtil.i(TAG, "result：" + resultString);
                    // 扫描结果为以 & 分隔的参数，从中取出 ip=xxx
                    if (!TextUtils.isEmpty(resultString) && resultString.contains("&")) {
                        String[] temps = resultString.split("&");

                        for (String temp :
                                temps) {
                            if (!TextUtils.isEmpty(temp) && temp.contains("ip=")) {
                                strIP = temp.split("=")[1];
                            }
                        }
                    }
                    LogUtil.i(TAG, "IP:" + strIP);
                    if (!TextUtils.isEmpty(strIP)) {
                        /*IP有效，先绑定该IP设备并连接*/
                        TCLDeviceInfo newTCLDeviceInfo = new TCLDeviceInfo();
                        newTCLDeviceInfo.setIp(strIP);

                        // 将该设备上线
                        TCLDeviceManager.getInstance().onlineDevice(newTCLDeviceInfo);

                        // 连接该设备
                        connectTV(newTCLDeviceInfo);
                    } else {
                        LogUtil.i(TAG, "IP 为空，请确认！");
                        ToastUtils.showLong(ConnectTvActivity.this, "二维码格式有误，请在TV端打开多屏互动APP二维码！");
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog is built once and reused; it is shown only if it is not already visible. Its
     * positive button opens the wireless settings.
     */
    private void warmIfNotConnectWIFI() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.hint)).setMessage(getString(R.string.didNotConnectWIFI))
                    .setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            NetworkUtils.openWirelessSettings();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog = builder.create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * A null list changes nothing. An empty list hides the device list and shows the hint without
     * updating the adapter, which keeps its old rows while hidden. The count text is formatted
     * with the list size, for example 3.
     */
    private void updateView(List<TCLDeviceInfo> list) {
        if (list != null) {
            LogUtil.e(TAG, "TV lenght:" + list.size());
            if (list.size() > 0) {
                tv_connect_tv_hint_container.setVisibility(View.GONE);
                rlv_connect_tv_device_list.setVisibility(View.VISIBLE);
                if (connectTvAdapter != null) connectTvAdapter.setDatas(list);
            } else {
                rlv_connect_tv_device_list.setVisibility(View.GONE);
                tv_connect_tv_hint_container.setVisibility(View.VISIBLE);
            }
            tv_connect_tv_wifi_count_hint.setText(String.format(getString(R.string.searchTVCount), list.size()));
        }
    }

    private ITCLDeviceObserver itclDeviceObserver = new ITCLDeviceObserver() {
        /*发现新设备*/
        @Override
        public void onFindDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onFindDevice:" + tclDeviceInfo.getIp());
            // Takes the manager's full list rather than appending the new device, so duplicates
            // are whatever the manager keeps.
            tclDeviceInfoList = TCLDeviceManager.getInstance().getDeviceInfoList();
            updateView(tclDeviceInfoList);
        }

        @Override
        public void onLostDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onLostDevice:" + tclDeviceInfo.getIp());
            // Removes only the first entry whose IP matches, ignoring case; the break stops the
            // loop straight after the removal shifts the indexes.
            for (int i = 0; i < tclDeviceInfoList.size(); i++) {
                if (tclDeviceInfoList.get(i).getIp().equalsIgnoreCase(tclDeviceInfo.getIp())) {
                    tclDeviceInfoList.remove(tclDeviceInfoList.get(i));
                    break;
                }
            }
            updateView(tclDeviceInfoList);
        }

        @Override
        public void onDeviceConnected(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnected:" + tclDeviceInfo.getIp());

            // Saves the connected device as JSON under the "connectDev" key in SPUtils.
            SPUtils.getInstance().put("connectDev", GsonUtil.createGsonString(tclDeviceInfo));

            connectedDevice = tclDeviceInfo;
            // The adapter marks the connected row by IP; "-1" is used elsewhere to mark none.
            if (connectTvAdapter != null) connectTvAdapter.setConnectIp(tclDeviceInfo.getIp());
            updateTitle("电视连接成功", -1);
        }

        @Override
        public void onDeviceConnecting(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnecting:" + tclDeviceInfo.getIp());
        }


        @Override
        public void onDeviceDisConnect(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceDisConnect:" + tclDeviceInfo.getIp());
            if (connectTvAdapter != null) {
                connectTvAdapter.setConnectIp("-1");
            }
            connectedDevice = null;
            // Restores the default "connect" title text and leaves the colour unchanged.
            updateTitle(getResources().getString(R.string.connect), -1);
        }

        @Override
        public void onDeviceConnectFailed(TCLDeviceInfo tclDeviceInfo, int i, String s) {
            LogUtil.i(TAG, "onDeviceConnectFailed:" + tclDeviceInfo.getIp());
            // Shows the SDK's integer error code in the toast and resets the title text.
            ToastUtils.showShort(ConnectTvActivity.this, "连接失败 " + i);
            updateTitle("电视连接", -1);
        }

        @Override
        public void onDeviceInfoChanged(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceInfoChanged:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceNotice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceNotice:" + tclDeviceInfo.getIp());
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_connect_tv;
    }

    @OnClick({R.id.img_head_left, R.id.btn_connect_tv_to_connect_wifi})
    @Override
    public void onClick(View view) {
        // ButterKnife binds both views to this method. Back finishes the screen. The WiFi button
        // opens the general system settings, with NEW_TASK because it is started from the
        // application context.
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_connect_tv_to_connect_wifi:
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
                break;
        }
    }

    public static void gotoConnectTvActivity(Activity activity) {
        Intent intent = new Intent(activity, ConnectTvActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Stops the WiFi icon animation started at the end of doBusiness.
        wifi_icon.stopAnim();
    }

    public class NetworkConnectChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only WiFi-type events act. isWIFI becomes true only when the network is both
            // CONNECTED and available; events for other network types are ignored.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                boolean isWIFI = false;
                if (null != info) {
                    int type = info.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        //WIFI
                        if (NetworkInfo.State.CONNECTED == info.getState() &&
                                info.isAvailable()) {
                            isWIFI = true;
                        }
                        switchWIFIView(isWIFI);
                        int textColor = isWIFI ? R.color.white : R.color.black_4;
                        // Updates only the title colour, white on WiFi and dark otherwise, and
                        // keeps the current text.
                        updateTitle("", textColor);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what doBusiness and startTcast set up: the receiver, the observer and monitoring.
        if (networkConnectChangedReceiver != null) {
            unregisterReceiver(networkConnectChangedReceiver);
        }
        TCLDeviceManager.getInstance().unRegister(itclDeviceObserver);
        TCLDeviceManager.getInstance().stopMonitorDevice();
        if (countDownTimer != null) {
            countDownTiming = false;
            countDownTimer.cancel();
            // Nulling the timer makes the null checks in switchWIFIView skip it after this point.
            countDownTimer = null;
        }
    }

    // 30 秒内未搜索到电视时，提示扫码连接
    CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long l) {
            LogUtil.i(TAG, "onTick:" + l);
        }

        @Override
        public void onFinish() {
            // Offers scanning only when no device is known when the timer ends. The dialog is
            // built on first use and then reused. Its scan button leads to openScanPage and the
            // camera permission flow.
            if (null == tclDeviceInfoList || tclDeviceInfoList.size() <= 0) {
                if (null == openScanDialog) {
                    openScanDialog = new AlertDialog.Builder(ConnectTvActivity.this).setMessage(getString(R.string.scanQRHintMessage))
                            .setPositiveButton(getString(R.string.scanAndConnectTv), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    openScanPage();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                openScanDialog.show();
            }
        }
    };
}
