/*
 * Runs one Bluetooth measurement session for a single health-device type and hands the accepted
 * reading to a report screen. The launch extra intent_report_position (1 to 5) picks the expected
 * device type, and onResume builds one chat service per type. Pressing a start button begins a
 * timer that restarts discovery every five seconds, and the broadcast receiver connects only to a
 * found device whose name equals the bound deviceid. Each service reports through call(), which
 * posts to mHandler so that PrcCall parses the JSON on the handler's thread. PrcCall drops stale
 * and repeated readings by timestamp, stores the accepted JSON, and forces the timer's onFinish,
 * which opens DetectionCreationReportActivity with that reading or shows a no-data dialog.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService;
import com.netease.nim.yunduo.bluetooth.bc401.MtBuf;
import com.netease.nim.yunduo.bluetooth.pm10.CallBack;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReporTimetPresenter;
import com.netease.nim.yunduo.utils.ClsUtils;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;
import com.netease.nim.yunduo.utils.view.NoDeviceDataDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts both as the ICallBack that every device CallBack reports into and as the presenter's
 * timeView; all services, results and timers live in instance fields, so one instance serves the
 * one device type chosen at launch.
 */
public class CapacityDetectionActivity extends BaseActivity implements ICallBack, CapacityDetectionContract.timeView {


    @BindView(R.id.acv_view)
    AccelerateCircularView acvView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    /**
     * Device type selector, 1 to 5. doBusiness replaces this initial -1 from the intent, and the
     * receiver, the pairing handler and onFinish's result choice all branch on it.
     */
    private int position = -1;
    /**
     * Exact Bluetooth name of the bound device; a found device with the right prefix but a
     * different name opens the rebind dialog instead of connecting.
     */
    private String deviceIdStr = "";
    private com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService mXueYang;
    private com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService mXueYa;
    private com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService mNiao;
    private com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService mXinDian;
    private com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService mXueTang;
    private CountDownTimer cdt;
    /**
     * One result slot per device type, each holding the full JSON text of an accepted reading;
     * scan resets all five to null and onFinish forwards only the slot matching position.
     */
    private String sxueYangInfo;
    private String sxueYaInfo;
    private String sNiaoInfo;
    private String sxinDianInfo;
    private String sXueTangInfo;

    private static final int EVENT_CALL = 1;
    private static final int EVENT_REG_ERR = 2;
    private static final int EVENT_REG_OK = 3;
    private static final int EVENT_NETWORK_ERR = 4;
    public com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf m_mtbufXueYang;
    public com.netease.nim.yunduo.bluetooth.contec08a.MtBuf m_mtbufXueYa;
    public MtBuf m_mtbufNiao;
    public com.netease.nim.yunduo.bluetooth.pm10.MtBuf m_mtbufXinDian;
    public com.netease.nim.yunduo.bluetooth.bg01.MtBuf m_mtbufXueTang;
    /**
     * Static, so this set is shared by every instance of the activity rather than per session.
     */
    public static Set<String> m_SetShowConnect = new HashSet<String>();
    private CallBack caXinDian;
    private com.netease.nim.yunduo.bluetooth.cms50ew.CallBack callXueYang;
    private com.netease.nim.yunduo.bluetooth.contec08a.CallBack callXueYa;
    private com.netease.nim.yunduo.bluetooth.bc401.CallBack callNiao;
    private com.netease.nim.yunduo.bluetooth.bg01.CallBack callXueTang;
    private CreateReporTimetPresenter mPresenter;
    private String checkUserUuidStr;
    private String isWork;
    /**
     * Lower time bound for readings: PrcCall's start-time checks drop anything stamped earlier. It
     * is reset in doBusiness, onResume and on EVENT_REG_OK.
     */
    public Date m_dtimeStart;
    /**
     * Last accepted reading time per message code; it is never cleared, so it survives across
     * scans in the same instance and a device resending its previous reading after a new scan is
     * still rejected.
     */
    public Map<String, Date> m_mapLastTime = new HashMap<String, Date>();
    /**
     * Request code for the system enable-Bluetooth prompt launched by testBluetooth and matched in
     * onActivityResult.
     */
    private final int REQUEST_ENABLE_BT = 2561;
    BluetoothAdapter btAdapt;

    @BindView(R.id.text_instruction)
    TextView tvInstr;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_limosis)
    Button btnLimosis;
    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    /**
     * Forwarded to the report screen as xueTangType: empty for btnStart, and "1", "2" or "3" for
     * btnLimosis, btnOne and btnTwo.
     */
    private String xueTangType = "";
    /**
     * Sent by ClsUtils.setPin whenever a device of the current type asks to pair.
     */
    private String pin = "1234";  //默认密码  一般为1234或0000


    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_capacity_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Defaults to 1 when the extra is missing, so such a launch gets the first device type's
        // instructions, prefix filter and result slot.
        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");
        isWork = getIntent().getStringExtra("isWorker");
        tvHeadCenter.setText("智能检测");
        imgHeadLeft.setVisibility(View.VISIBLE);
        // Created with this activity as its view; scan later calls createReport on it with
        // deviceIdStr.
        mPresenter = new CreateReporTimetPresenter(this);
        mPresenter.onCreate();
        m_dtimeStart = new Date(System.currentTimeMillis());

        // scan sets this to -1 while the circle animates, and onFinish restores 1 when the window
        // closes.
        acvView.currentAngle = 1;
        // Only positions 1 to 5 have a case; any other value keeps the layout's default text and
        // visibility.
        switch (position) {
            case 1:
                tvInstr.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                llXuetang.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
            // Position 2 hides btnStart and shows llXuetang instead, so this type's scan is
            // started by one of three buttons, each recording a different xueTangType.
            case 2:
                tvInstr.setText("请将试条插入仪器中，拧开采血笔，插入采血针，按动采血笔按钮在手指部位采血。吸满血样后，点击app的开始测试按钮进行测试。");
                llXuetang.setVisibility(View.VISIBLE);
                btnStart.setVisibility(View.GONE);
                break;
            case 3:
                tvInstr.setText("请长按血氧仪开机键开机，点击app的开始测试按钮，插入手指，约5-8秒后可见屏幕的血氧和脉率数值，出现数值4秒后拔出手指即可。");
                llXuetang.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvInstr.setText("请按心电计开机键开机，点击app的开始测试按钮，将心电仪头部按在胸口，待屏幕出现数字并且心电线变绿，变绿后倒计时10秒则检测完成。");
                llXuetang.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvInstr.setText("请按尿液分析仪开机键开机，将蘸有尿液的试纸放入托盘的凹槽内，平推至凹槽顶端，点击app的开始测试按钮，并按下设备ok键进行测试。");
                llXuetang.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
        }

        // Each buffer and callback pair is built with this activity as its ICallBack, so device
        // data returns through call() and callStop(). setupChat hands these callbacks to the
        // services, which would receive null if it ran before this method.
        m_mtbufXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf(this);
        callXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.CallBack(m_mtbufXueYang, this);
        m_mtbufXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.MtBuf(this);
        callXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.CallBack(m_mtbufXueYa, this);
        m_mtbufNiao = new MtBuf(this);
        callNiao = new com.netease.nim.yunduo.bluetooth.bc401.CallBack(m_mtbufNiao, this);
        m_mtbufXinDian = new com.netease.nim.yunduo.bluetooth.pm10.MtBuf(this);
        caXinDian = new CallBack(m_mtbufXinDian, this);

        m_mtbufXueTang = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(this);
        callXueTang = new com.netease.nim.yunduo.bluetooth.bg01.CallBack(m_mtbufXueTang, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        // enable() only requests the change; testBluetooth keeps refusing a scan until the adapter
        // reports itself enabled.
        btAdapt = BluetoothAdapter.getDefaultAdapter();  //打开蓝牙
        if (btAdapt != null && btAdapt.getState() == BluetoothAdapter.STATE_OFF) {
            btAdapt.enable();
        }
        // setupChat creates all five services together, so a null mXueYang is taken as the sign
        // that none exist yet; later resumes reuse the same services.
        if (mXueYang == null) {
            setupChat();
        }

        // Resetting here means a reading stamped before the user returned to this screen fails
        // PrcCall's start-time checks.
        m_dtimeStart = new Date(System.currentTimeMillis());  //扫描前初始化系统时间
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);  //设置广播捕捉条件，捕捉已扫描到蓝牙设备广播
        // One receiver is registered under three filters; a single unregisterReceiver call in
        // PrcCall or onDestroy removes all three.
        registerReceiver(mblueToothReceiver, filter);
        IntentFilter filter1 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//设置广播捕捉条件，捕捉扫描蓝牙设备结束广播
        registerReceiver(mblueToothReceiver, filter1);
        IntentFilter filter2 = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);  //配对请求广播
        registerReceiver(mblueToothReceiver, filter2);

    }

    /**
     * Gate for scan. Returns false when the phone lacks BLE, or when the adapter is null or off,
     * in which case it also opens the system enable prompt; the scan does not resume after the
     * prompt, so the user must press start again.
     */
    private boolean testBluetooth() {
        // 使用此检查确定BLE是否支持在设备上，然后你可以选择性禁用BLE相关的功能
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showLong(this, "该手机不支持蓝牙");
            return false;
        }
        // 检查蓝牙是否已开启，未开启则请求开启
        if (btAdapt == null || !btAdapt.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The enable prompt's outcome only produces a toast; no scan starts from here.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showLong(CapacityDetectionActivity.this, "打开蓝牙成功");
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.showLong(CapacityDetectionActivity.this, "取消打开蓝牙");
            }
        } else if (requestCode == 518) {

            // 518 is the request code onFinish uses for DetectionCreationReportActivity; when that
            // screen returns 517, this activity passes 519 to its own caller and closes. Any other
            // result code leaves the activity open.
            if (resultCode == 517) {

                setResult(519);
                finish();

            }
        } else {
            // Every request code other than the two above lands here, whatever started it.
            ToastUtils.showLong(CapacityDetectionActivity.this, "蓝牙设备异常");
        }
    }

    /**
     * Builds one chat service per device type, each wired to its matching callback. All five exist
     * even though the receiver only connects the service chosen by position.
     */
    private void setupChat() {
        //初始化类(动态)
        mXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService(this, callXueYang);
        mXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService(this, callXueYa);
        mNiao = new com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService(this, callNiao);
        mXinDian = new com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService(this, caXinDian);
        mXueTang = new com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService(this, callXueTang);
    }

    @OnClick(R.id.img_head_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * Shown when a device with the expected prefix is found under a name other than deviceIdStr.
     * Its button dismisses it and finishes the activity, ending the session. Outside touches do
     * not close it, and its window is centred at 90% of screen width, e.g. 972 px on a 1080 px
     * screen.
     */
    private void showBindDialog() {
        final NoDeviceDataDialog versionUpgradeDialog = new NoDeviceDataDialog(CapacityDetectionActivity.this, "与已绑定设备不一致，请重新绑定");
        versionUpgradeDialog.setCanceledOnTouchOutside(false);
        versionUpgradeDialog.setOnKeyListener(keylistener);
        versionUpgradeDialog.show();
        versionUpgradeDialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object data) {
                versionUpgradeDialog.dismiss();
                CapacityDetectionActivity.this.finish();
            }
        });
        Window window = versionUpgradeDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (ScreenUtils.getScreenWidth(CapacityDetectionActivity.this) * 0.9);
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void resultData(Object data) {

    }

    @Override
    public void resultFail(String desc) {

    }

    /**
     * Posting the string as an EVENT_CALL message, instead of handling it here, makes PrcCall run
     * on the looper of the thread that created mHandler, which is where views and the timer are
     * updated.
     */
    @Override
    public void call(String msg) {
        Message message = new Message();
        message.what = EVENT_CALL;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * Stops the service whose device name matches, ignoring case. The checks are independent ifs,
     * so an unknown name stops nothing and a null name throws.
     */
    @Override
    public void callStop(String name) {
        if (name.equalsIgnoreCase("SpO201")) {
            mXueYang.stop();
        }
        if (name.equalsIgnoreCase("NIBP")) {
            mXueYa.stop();
        }
        if (name.equalsIgnoreCase("BC01")) {
            mNiao.stop();
        }
        if (name.equalsIgnoreCase("PM10")) {
            mXinDian.stop();
        }
        if (name.equalsIgnoreCase("BG01")) {
            mXueTang.stop();
        }
    }


    //判断是否有装置正在被检测
    boolean IsAdapterBusing() {
        // Returns true as soon as any of the five services reports busy, checked in a fixed order.
        // Each service is dereferenced without a null check, so setupChat must already have run.
        if (mXueYang.IsBusing())
            return true;
        else if (mXueYa.IsBusing())
            return true;
        else if (mNiao.IsBusing())
            return true;
        else if (mXinDian.IsBusing())
            return true;
        else if (mXueTang.IsBusing())
            return true;

        return false;
    }

    @OnClick({R.id.btn_start, R.id.btn_limosis, R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        // Each button records its xueTangType before scan, because onFinish reads that field when
        // it builds the report intent.
        switch (view.getId()) {
            case R.id.btn_start:
                xueTangType = "";
                this.scan();
                break;
            case R.id.btn_limosis:
                xueTangType = "1";
                this.scan();
                break;
            case R.id.btn_one:
                xueTangType = "2";
                this.scan();
                break;
            case R.id.btn_two:
                xueTangType = "3";
                this.scan();
                break;


        }
    }

    /**
     * Opens one measurement window: passes testBluetooth, requests a report number, clears old
     * results, locks the buttons and starts the discovery timer. If the guard fails, nothing else
     * changes.
     */
    @SuppressLint("MissingPermission")
    private void scan() {
        if (testBluetooth()) {
            mPresenter.createReport(deviceIdStr);  //获取报告编号
            // Clearing every slot means onFinish can only forward a reading accepted during this
            // window.
            sxueYangInfo = sxueYaInfo = sNiaoInfo = sxinDianInfo = sXueTangInfo = null;
            acvView.currentAngle = -1;
            acvView.startCirMotion();
            tvState.setText("检测中");
            btnLimosis.setEnabled(false);
            btnOne.setEnabled(false);
            btnTwo.setEnabled(false);
            btnStart.setEnabled(false);
            // A glucose button highlights itself and greys the other two; for the plain start
            // button only btnStart is greyed.
            if (StringUtil.isNotNull(xueTangType)) {

                if (xueTangType.equals("1")) {
                    btnLimosis.setBackgroundResource(R.drawable.btn_login_bg);
                    btnOne.setBackgroundResource(R.drawable.btn_login_uncheck);
                    btnTwo.setBackgroundResource(R.drawable.btn_login_uncheck);

                } else if (xueTangType.equals("2")) {
                    btnLimosis.setBackgroundResource(R.drawable.btn_login_uncheck);
                    btnOne.setBackgroundResource(R.drawable.btn_login_bg);
                    btnTwo.setBackgroundResource(R.drawable.btn_login_uncheck);
                } else {
                    btnLimosis.setBackgroundResource(R.drawable.btn_login_uncheck);
                    btnOne.setBackgroundResource(R.drawable.btn_login_uncheck);
                    btnTwo.setBackgroundResource(R.drawable.btn_login_bg);
                }


            } else
                btnStart.setBackgroundResource(R.drawable.btn_login_uncheck);

            // 200000 ms in total with 5000 ms ticks: discovery restarts about every 5 seconds,
            // roughly 40 times, until 200 seconds pass without a reading or PrcCall ends the
            // window early.
            cdt = new CountDownTimer(200000, 5000) {
                public void onTick(long millisUntilFinished) {
                    btAdapt.startDiscovery();//开始扫描蓝牙设备
                }

                // Runs either when the 200 seconds expire or when PrcCall calls it directly after
                // accepting a reading; in the second case cancel stops the timer so it delivers no
                // further ticks or finish.
                public void onFinish() {
                    if (cdt != null) {
                        cdt.cancel();
                    }

                    // Restores the idle screen: animation stopped and all four buttons enabled
                    // with their normal background.
                    tvState.setText("开始检测");
                    acvView.currentAngle = 1;
                    acvView.stopCirMotion();
                    btnStart.setEnabled(true);
                    btnStart.setBackgroundResource(R.drawable.btn_login_bg);
                    btnLimosis.setEnabled(true);
                    btnOne.setEnabled(true);
                    btnTwo.setEnabled(true);
                    btnLimosis.setBackgroundResource(R.drawable.btn_login_bg);
                    btnOne.setBackgroundResource(R.drawable.btn_login_bg);
                    btnTwo.setBackgroundResource(R.drawable.btn_login_bg);
                    // The report screen receives the same extras this activity was launched with,
                    // plus xueTangType, and is opened with request code 518 so its result reaches
                    // onActivityResult.
                    Intent intent = new Intent(CapacityDetectionActivity.this, DetectionCreationReportActivity.class);
                    intent.putExtra("intent_report_position", position);
                    intent.putExtra("deviceid", deviceIdStr);
                    intent.putExtra("xueTangType", xueTangType);
                    intent.putExtra("isWorker", isWork);
                    intent.putExtra("checkUserUuid", checkUserUuidStr);
                    // Only the slot matching position is forwarded as createreport. If that slot
                    // is still null, as after a window with no accepted reading, the no-data
                    // dialog appears instead.
                    if (position == 1) {  //血压
                        if (StringUtil.isNotNull(sxueYaInfo)) {
                            intent.putExtra("createreport", sxueYaInfo);
                            startActivityForResult(intent, 518);

                        } else {
                            showNoResultDialog();
                        }
                    }
                    if (position == 2) {  //血糖
                        if (StringUtil.isNotNull(sXueTangInfo)) {
                            intent.putExtra("createreport", sXueTangInfo);
                            startActivityForResult(intent, 518);
                        } else
                            showNoResultDialog();
                    }
                    if (position == 3) {  //血氧
                        if (StringUtil.isNotNull(sxueYangInfo)) {
                            intent.putExtra("createreport", sxueYangInfo);
                            startActivityForResult(intent, 518);
                        } else
                            showNoResultDialog();
                    }
                    if (position == 4) {  //心电
                        if (StringUtil.isNotNull(sxinDianInfo)) {
                            intent.putExtra("createreport", sxinDianInfo);
                            startActivityForResult(intent, 518);
                        } else
                            showNoResultDialog();
                    }
                    if (position == 5) {  //尿液
                        if (StringUtil.isNotNull(sNiaoInfo)) {
                            intent.putExtra("createreport", sNiaoInfo);
                            startActivityForResult(intent, 518);
                        } else
                            showNoResultDialog();
                    }

                }
            };
            cdt.start();
        }
    }

    /**
     * Tells the user no reading arrived. Unlike showBindDialog, its button only dismisses the
     * dialog, leaving the activity open for another attempt.
     */
    private void showNoResultDialog() {
        final NoDeviceDataDialog versionUpgradeDialog = new NoDeviceDataDialog(CapacityDetectionActivity.this, "请确认设备已打开并测试完成!");
        versionUpgradeDialog.setCanceledOnTouchOutside(false);
        versionUpgradeDialog.setOnKeyListener(keylistener);
        versionUpgradeDialog.show();
        versionUpgradeDialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object data) {
                versionUpgradeDialog.dismiss();

            }
        });
        Window window = versionUpgradeDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (ScreenUtils.getScreenWidth(CapacityDetectionActivity.this) * 0.9);
        window.setAttributes(lp);
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                switch (msg.what) {

                    case EVENT_CALL: //处理回调
                        PrcCall((String) msg.obj);
                        break;

                    case EVENT_REG_OK: //注册成功
                        // Re-arms the start-time filter in the same way onResume does.
                        m_dtimeStart = new Date(System.currentTimeMillis());
                        break;
                    case EVENT_REG_ERR: //注册失败
                        new AlertDialog.Builder(CapacityDetectionActivity.this).setTitle("注意:").setMessage("请确认证件号码是否注册！").setPositiveButton("确定", null).show();
                        break;
                    case EVENT_NETWORK_ERR:
                        new AlertDialog.Builder(CapacityDetectionActivity.this).setTitle("注意:").setMessage("请确认网络是否连接...").setPositiveButton("确定", null).show();
                        break;

                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }

        ;

        // Routes one JSON message by its code field, matched ignoring case. Each device branch
        // parses the reading's timestamp, drops it if it is older than m_dtimeStart or not newer
        // than the last accepted time for that code, records the new time, then stores the message
        // text and ends the scan window. An unparsable timestamp returns silently.
        void PrcCall(String s) {
            JSONObject obj = JSONUtil.toObj(s);
            Date dtime;
            // optString gives an empty string when code is absent, so such a message matches no
            // branch and is ignored.
            String strCode = obj.optString("code");
            if (strCode.equalsIgnoreCase("info")) {  //接收到日志

                String strInfo = obj.optString("info");

            } else if (strCode.equalsIgnoreCase("pm10")) {
                // The pattern has one-second resolution and is parsed in the default time zone;
                // text that does not match makes the branch return before any state changes.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                // Example: with a start of 10:00:00.500, a reading stamped 10:00:00 parses to
                // 10:00:00.000, which is earlier, so it is dropped even though it came from the
                // same second.
                if (dtime.before(m_dtimeStart))
                    return;  //过滤旧消息

                //过滤重复
                if (m_mapLastTime.containsKey("pm10")) {
                    // Equal counts as repeated: if the last accepted time is 10:01:05, another
                    // 10:01:05 is dropped and 10:01:06 is kept.
                    Date dtLast = m_mapLastTime.get("pm10");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("pm10", dtime);
                //获取数据成功
                if (StringUtil.isNotNull(!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj))) {
                    // The whole message text, not just the measured values, becomes the result
                    // forwarded to the report screen.
                    sxinDianInfo = (!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj));

                    // Calling onFinish directly opens the report at once rather than waiting out
                    // the window. The receiver is then removed, with the empty catch absorbing the
                    // error if it is already unregistered; it stays removed until onResume
                    // registers it again.
                    if (cdt != null) {
                        cdt.onFinish();
                        cdt.cancel();
                        try {
                            if (mblueToothReceiver != null)
                                unregisterReceiver(mblueToothReceiver);
                        } catch (Exception exception) {

                        }
                    }
                }
            } else if (strCode.equalsIgnoreCase("cms50ew")) {
                // Same filtering as the branch above, but keyed on this branch's own code, so each
                // device type keeps a separate last-time entry.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                if (dtime.before(m_dtimeStart))
                    return;  //过滤旧消息

                //过滤重复
                if (m_mapLastTime.containsKey("cms50ew")) {
                    Date dtLast = m_mapLastTime.get("cms50ew");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("cms50ew", dtime);

                //获取数据成功
                if (StringUtil.isNotNull(!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj))) {
                    sxueYangInfo = (!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj));

                    if (cdt != null) {
                        cdt.onFinish();
                        cdt.cancel();
                        try {

                            if (mblueToothReceiver != null)
                                unregisterReceiver(mblueToothReceiver);
                        } catch (Exception exception) {

                        }
                    }
                }
            } else if (strCode.equalsIgnoreCase("contec08a")) {
                // Same filtering; an accepted reading fills sxueYaInfo, the slot onFinish forwards
                // for position 1.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                if (dtime.before(m_dtimeStart))
                    return;  //过滤旧消息

                //过滤重复
                if (m_mapLastTime.containsKey("contec08a")) {
                    Date dtLast = m_mapLastTime.get("contec08a");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("contec08a", dtime);
                //获取数据成功
                if (StringUtil.isNotNull(!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj))) {
                    sxueYaInfo = (!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj));
                    if (cdt != null) {
                        cdt.onFinish();
                        cdt.cancel();
                        try {
                            if (mblueToothReceiver != null)
                                unregisterReceiver(mblueToothReceiver);
                        } catch (Exception exception) {

                        }
                    }
                }
            } else if (strCode.equalsIgnoreCase("bc401")) {
                // Same filtering; an accepted reading fills sNiaoInfo, the slot onFinish forwards
                // for position 5.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                if (dtime.before(m_dtimeStart))
                    return;  //过滤旧消息

                //过滤重复
                if (m_mapLastTime.containsKey("bc401")) {
                    Date dtLast = m_mapLastTime.get("bc401");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("bc401", dtime);

                //获取数据成功
                if (StringUtil.isNotNull(!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj))) {
                    sNiaoInfo = (!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj));

                    if (cdt != null) {
                        cdt.onFinish();
                        cdt.cancel();
                        try {
                            if (mblueToothReceiver != null)
                                unregisterReceiver(mblueToothReceiver);
                        } catch (Exception exception) {

                        }
                    }
                }
            } else if (strCode.equalsIgnoreCase("pulmo01")) {
                // This code passes through both time filters and updates its last-time entry, but
                // it stores no result and does not end the scan window.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                if (dtime.before(m_dtimeStart))
                    return;  //过滤旧消息

                //过滤重复
                if (m_mapLastTime.containsKey("pulmo01")) {
                    Date dtLast = m_mapLastTime.get("pulmo01");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("pulmo01", dtime);

                //获取数据成功
                String strInfo = String.format("肺活量数据获取成功");
            } else if (strCode.equalsIgnoreCase("bg01")) {
                // Reads CollectDate instead of time and, unlike the other branches, skips the
                // m_dtimeStart check, so a reading taken before the scan started is still accepted
                // if it is newer than the last one accepted for this code.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    dtime = formatter.parse(obj.optString("CollectDate"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }

                //过滤重复
                if (m_mapLastTime.containsKey("bg01")) {
                    Date dtLast = m_mapLastTime.get("bg01");
                    if (dtime.before(dtLast) || dtime.equals(dtLast))
                        return;
                }

                //更新最后一次上传时间
                m_mapLastTime.put("bg01", dtime);

                //获取数据成功
                if (StringUtil.isNotNull(!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj))) {
                    // Fills sXueTangInfo, the slot onFinish forwards for position 2, then ends the
                    // window and removes the receiver like the other branches.
                    sXueTangInfo = (!(obj instanceof JSONObject) ? obj.toString() : JSONObjectInstrumentation.toString(obj));
                    if (cdt != null) {
                        cdt.onFinish();
                        cdt.cancel();
                        try {
                            if (mblueToothReceiver != null)
                                unregisterReceiver(mblueToothReceiver);
                        } catch (Exception exception) {

                        }
                    }
                }
            }
        }
        ;

        // Maps the numeric result to a rhythm label, from 0 for no abnormality to 13 for ST
        // depression; any other value leaves the label empty. Example: pulse 72 and result 9 give
        // "脉搏：72  心电：心动过缓".
        @SuppressLint("DefaultLocale")
        private String pm10Info(JSONObject obj) {
            String strRet = "";
            int pulse = obj.optInt("pulse");
            int result = obj.optInt("result");
            String strResult = "";

            if (result == 0)
                strResult = "未见异常";
            else if (result == 1)
                strResult = "漏搏";
            else if (result == 2)
                strResult = "偶发室早";
            else if (result == 3)
                strResult = "室早三联律";
            else if (result == 4)
                strResult = "室早二联律";
            else if (result == 5)
                strResult = "成对室早";
            else if (result == 6)
                strResult = "室早三连发";
            else if (result == 7)
                strResult = "室早四连发";
            else if (result == 8)
                strResult = "室早RonT";
            else if (result == 9)
                strResult = "心动过缓";
            else if (result == 10)
                strResult = "心动过速";
            else if (result == 11)
                strResult = "心律不齐";
            else if (result == 12)
                strResult = "ST抬高";
            else if (result == 13)
                strResult = "ST压低";
            strRet = String.format("脉搏：%d  心电：%s", pulse, strResult);

            return strRet;
        }
    };
    /**
     * Handles discovery hits and pairing requests, acting only on devices whose name prefix
     * matches the type selected by position. Everything runs inside one catch, so a failure while
     * handling one broadcast is printed and ignored.
     */
    private BroadcastReceiver mblueToothReceiver = new BroadcastReceiver() {

        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();  //广播事件
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {   //判断设备发现事件
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取发现的设备
                    // getName can return null when the device's name is not yet known; isNotNull
                    // then skips the device entirely.
                    String bleName = device.getName();   //获得取设备名字
                    if (StringUtil.isNotNull(bleName)) {
                        // A one-character name makes substring throw, which the outer catch
                        // absorbs. The prefix comparison is case-sensitive, so "Sp" does not match
                        // a name starting with "SP".
                        String substring = bleName.substring(0, 2); //取设备名前两位判断设备类型

                        if (position == 3 && substring.equals("Sp")) {//当前设备为血氧仪
                            // The full name must equal deviceIdStr; a same-type device under
                            // another name opens the rebind dialog, which ends the activity when
                            // confirmed.
                            if (deviceIdStr.equals(bleName)) {
                                // Bonding is requested before connecting; the resulting pairing
                                // request is answered with the PIN in the pairing branch below.
                                ClsUtils.createBond(BluetoothDevice.class, device);

                                if (mXueYang != null) {
                                    // Any existing connection is stopped and the thread then waits
                                    // one second before start and connect; a receiver registered
                                    // without a handler runs on the main thread, so that wait
                                    // holds the main thread.
                                    mXueYang.stop();
                                }
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                mXueYang.start();//启动连接
                                mXueYang.connect(device); //连接蓝牙设备
                            } else {
                             showBindDialog();
                            }
                        } else if (position == 1 && substring.equals("NI")) {//当前设备为血压仪
                            if (deviceIdStr.equals(bleName)) {
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                // Unlike the first branch, stop and the one-second wait happen
                                // only when the service state is not 0; a service in state 0 is
                                // started and connected straight away.
                                if (mXueYa != null && mXueYa.getState() != 0) {
                                    mXueYa.stop();
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mXueYa.start();//启动连接
                                mXueYa.connect(device);
                            } else {
                                showBindDialog();
                            }
                        } else if (position == 5 && substring.equals("BC")) {//当前设备为尿液
                            // Same connect sequence for position 5, using mNiao and the "BC"
                            // prefix.
                            if (deviceIdStr.equals(bleName)) {
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                if (mNiao != null && mNiao.getState() != 0) {
                                    mNiao.stop();
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mNiao.start();//启动连接
                                mNiao.connect(device);
                            } else {
                                showBindDialog();
                            }
                        } else if (position == 4 && substring.equals("PM")) {//当前设备为心电
                            // Same connect sequence for position 4, using mXinDian and the "PM"
                            // prefix.
                            if (deviceIdStr.equals(bleName)) {
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                if (mXinDian != null && mXinDian.getState() != 0) {
                                    mXinDian.stop();
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mXinDian.start();
                                mXinDian.connect(device);
                            } else {
                                showBindDialog();
                            }
                        } else if (position == 2 && substring.equals("BG")) {//当前设备为血糖
                            // Same connect sequence for position 2, using mXueTang and the "BG"
                            // prefix.
                            if (deviceIdStr.equals(bleName)) {
                                ClsUtils.createBond(BluetoothDevice.class, device);
                                if (mXueTang != null && mXueTang.getState() != 0) {
                                    mXueTang.stop();
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                mXueTang.start();
                                mXueTang.connect(device);
                            } else {
                                showBindDialog();
                            }
                        }
                    }

                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) { //扫描结束
                } else if (intent.getAction().equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) { //配对请求广播

                    //获取连接设备
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only the current type's prefix is answered. abortBroadcast stops further
                    // delivery of this ordered broadcast, then setPin supplies pin; because
                    // position holds one value, at most one of the five ifs runs.
                    try {
                        //获取设备名称
                        if (StringUtil.isNotNull(btDevice.getName())) {
                            // 血压
                            if (position == 1 && btDevice.getName().startsWith("NI")) {
                                abortBroadcast();

                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin); //使用PIN码进行配对；

                            }
                            //血糖
                            if (position == 2 && btDevice.getName().startsWith("BG")) {
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin); //使用PIN码进行配对；
                            }
                            //血氧
                            if (position == 3 && btDevice.getName().startsWith("Sp")) {
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin); //使用PIN码进行配对；
                            }
                            //心电
                            if (position == 4 && btDevice.getName().startsWith("PM")) {
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin); //使用PIN码进行配对；
                            }
                            //尿液
                            if (position == 5 && btDevice.getName().startsWith("BC")) {
                                abortBroadcast();
                                ClsUtils.setPin(btDevice.getClass(), btDevice, pin); //使用PIN码进行配对；
                            }
                        }
                    } catch (Exception e) {
                        // A failure in the name lookup or setPin is reported with a toast on the
                        // application context, which does not depend on this activity still being
                        // shown.
                        ToastUtils.showLong(AppGlobals.getsApplication(), "配对失败");
                        e.printStackTrace();
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Cancelling the timer keeps onFinish from opening the report after the activity is gone; the
     * receiver is then unregistered, ignoring the exception thrown when PrcCall has already
     * removed it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cdt != null) {
            cdt.cancel();
        }
        try {
            if (mblueToothReceiver != null) {
                unregisterReceiver(mblueToothReceiver);
            }
        } catch (Exception exception) {

        }
    }
}
