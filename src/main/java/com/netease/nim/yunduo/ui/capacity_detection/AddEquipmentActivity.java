/*
 * Runs a screen for finding, binding and starting a test with one kind of Bluetooth health device,
 * chosen by the intent_report_position extra (1 to 5). On setup it asks the presenter for devices
 * already bound for that kind; the answer arrives through the devicesView callbacks, which either
 * fill the RecyclerView from mList or fall back to the empty add-device panel. Classic discovery,
 * driven by CountDownTimers and the BroadcastReceiver, adds found devices whose name prefix
 * matches the kind to the same mList, starts bonding and answers pairing requests with a fixed
 * PIN. Tapping a row binds it on the server, then family members are fetched so the user picks
 * whom to test before CapacityDetectionActivity or ClientDetectionActivity opens. Device readings
 * come in through ICallBack.call and are posted to mHandler, which parses the JSON and filters
 * readings by time.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.EquipmentListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.BindDeviceInfo;
import com.netease.nim.yunduo.author.bean.DeviceAllBean;
import com.netease.nim.yunduo.author.bean.DeviceListBean;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.ICallBack;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.bluetooth.bc401.BluetoothChatService;
import com.netease.nim.yunduo.bluetooth.bc401.MtBuf;
import com.netease.nim.yunduo.bluetooth.pm10.CallBack;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionPresenter;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CreateReporTimetPresenter;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.utils.ClsUtils;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.JSONUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as the presenter's view for query, bind, remove, family and failure results, and as
 * ICallBack so each per-device Bluetooth callback can report data and stop requests back to this
 * activity.
 */
public class AddEquipmentActivity extends BaseActivity implements CapacityDetectionContract.devicesView, ICallBack {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    @BindView(R.id.btn_shop)
    Button btnShop;
    @BindView(R.id.btn_limosis)
    Button btnLimosis;
    @BindView(R.id.btn_one)
    Button btnOne;

    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_start)
    Button btnStart;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_connect)
    ImageView ivConnect;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    @BindView(R.id.acv_view)
    AccelerateCircularView acvView;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.text_instruction)
    TextView tvInstr;
    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    @BindView(R.id.ll_jiance)
    LinearLayout llJiance;

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_equipment)
    Button btnEquipment;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.tv_buy)
    TextView tvBuy;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.tv_list)
    TextView tvList;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Static, so one set is shared by every instance of this activity and outlives any single
     * screen.
     */
    public static Set<String> m_SetShowConnect = new HashSet<>();

    /**
     * The one list behind the adapter: replaced by server query results, grown by discovery in
     * setList and shrunk by local deletes; the adapter's deviceListBeans is pointed at this same
     * list before each refresh.
     */
    private List<DeviceListBean> mList = new ArrayList();

    private EquipmentListAdapter mEquipmentListAdapter;

    ProgressDialog progressDialog;

    /**
     * Row index of the last bind tap; resultBind reads it when the asynchronous answer arrives, so
     * it must still index the same row then.
     */
    private int itemPos;

    /**
     * Device kind, default 1: 1 blood pressure monitor, 2 glucose meter, 3 pulse oximeter, 4
     * portable ECG, 5 urine analyzer, as the names set in mReceiver show. It is also sent to the
     * presenter as a string, e.g. 3 becomes "3".
     */
    private int position;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to show the
     * outcome toast.
     */
    private final int REQUEST_ENABLE_BT = 0x0A01;

    /**
     * Each device kind has a trio: a buffer built with this activity, a CallBack holding that
     * buffer and this activity as ICallBack, and a chat service built from the CallBack. Buffers
     * and callbacks are made once in doBusiness, while services are rebuilt in setupChat on every
     * onStart.
     */
    private com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService mXueYang;
    public com.netease.nim.yunduo.bluetooth.cms50ew.MtBuf m_mtbufXueYang;
    private com.netease.nim.yunduo.bluetooth.cms50ew.CallBack callXueYang;

    private com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService mXueYa;
    public com.netease.nim.yunduo.bluetooth.contec08a.MtBuf m_mtbufXueYa;
    private com.netease.nim.yunduo.bluetooth.contec08a.CallBack callXueYa;

    private BluetoothChatService mNiao;
    public MtBuf m_mtbufNiao;
    private com.netease.nim.yunduo.bluetooth.bc401.CallBack callNiao;

    private com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService mXinDian;
    public com.netease.nim.yunduo.bluetooth.pm10.MtBuf m_mtbufXinDian;
    private CallBack caXinDian;

    private com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService mXueTang;
    public com.netease.nim.yunduo.bluetooth.bg01.MtBuf m_mtbufXueTang;
    private com.netease.nim.yunduo.bluetooth.bg01.CallBack callXueTang;

    /**
     * Message codes for mHandler; call() posts EVENT_CALL, and the other codes select the alert
     * dialogs or the start-time reset.
     */
    private static final int EVENT_REG_ERR = 0x02;
    private static final int EVENT_NETWORK_ERR = 0x04;
    private static final int EVENT_CALL = 0x01;
    private static final int EVENT_REG_OK = 0x03;

    /**
     * Readings stamped before this moment are ignored by PrcCall; set when doBusiness runs and
     * reset on EVENT_REG_OK.
     */
    public java.util.Date m_dtimeStart;
    /**
     * Newest accepted reading time per device code; a reading at or before it is dropped, so the
     * same reading delivered twice is handled once.
     */
    public Map<String, Date> m_mapLastTime = new HashMap<>();

    /**
     * Timer created by scan(); setList cancels it on the first matching device, and onStop and
     * onDestroy cancel it. It stays null until scan has run.
     */
    private CountDownTimer cdt;

    // 标记，查找设备、扫描设备、连接设备
    private int deviceIndex = 1;
    //配对的对象
    private String deviceIdListstr = "-1";
    //配对码
    private String pin = "1234";

    /**
     * Created in doBusiness with this activity as its view; its answers return through
     * resultQuery, resultBind, resultRemove, resultFail and resultFamily.
     */
    private CapacityDetectionPresenter mPresenter;

    /**
     * Uuid of the person being tested, sent as checkUserUuid; it is the empty string for self-test
     * and for the "-2" choice.
     */
    private String familyId;


    /**
     * Before returning the layout id it makes the status bar transparent and turns off dark
     * status-bar text.
     */
    @Override
    public int bindLayout() {
        // 透明状态栏
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_healthexamine_addequipment;
    }

    /**
     * Main setup once views are bound: hides shop entries if switched off, reads the device kind,
     * builds the buffer and callback pair for each kind, turns Bluetooth on if it is off, wires
     * the list and its three listeners, and finally asks the presenter for the devices already
     * bound.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void doBusiness(Context mContext) {
        //隐藏商城入口
        Map mapSwitch = (Map) new ASimpleCacheUtils(this).getObjectCache("switchMap");
        // The switchMap cache entry has to exist before this screen opens; a mallToBuy value of
        // "0" hides all three shop entries (shop button, bottom bar and buy text), any other value
        // leaves them visible.
        if (TextUtils.equals((CharSequence) mapSwitch.get("mallToBuy"), "0")) {
            btnShop.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }

        // Missing extra means kind 1, the blood pressure monitor.
        position = getIntent().getIntExtra("intent_report_position", 1);

        // Cases 1 to 5 all set the same connecting message; any other value keeps the layout's own
        // text.
        switch (position) {
            case 1:
                tvConnect.setText("正在连接设备......\n请确认您在商城购买的设备已开启并在附近");
                break;
            case 2:
                tvConnect.setText("正在连接设备......\n请确认您在商城购买的设备已开启并在附近");
                break;
            case 3:
                tvConnect.setText("正在连接设备......\n请确认您在商城购买的设备已开启并在附近");
                break;
            case 4:
                tvConnect.setText("正在连接设备......\n请确认您在商城购买的设备已开启并在附近");
                break;
            case 5:
                tvConnect.setText("正在连接设备......\n请确认您在商城购买的设备已开启并在附近");
                break;
        }

        // getExtras() is dereferenced directly, so the launching intent must carry extras with
        // titleName.
        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        imgHeadLeft.setVisibility(View.VISIBLE);

        // 加载连接设备图片
        new GlideImageLoader().displayImage(this, R.mipmap.ic_connect_equipment, ivConnect);

        // Marks the screen's start so readings taken before it are filtered out in PrcCall.
        m_dtimeStart = new java.util.Date(System.currentTimeMillis());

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

        // 获取BluetoothAdapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //打开手机蓝牙
        if (mBluetoothAdapter != null && mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
            // enable() only starts turning the radio on and does not wait; testBluetooth still
            // checks isEnabled later and shows the system prompt if it is not yet on.
            mBluetoothAdapter.enable();
        }

        // The adapter is given mList itself, so later changes to mList only need a notify call to
        // appear.
        mEquipmentListAdapter = new EquipmentListAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpaceItemDecoration(1));
        recyclerView.setAdapter(mEquipmentListAdapter);

        mPresenter = new CapacityDetectionPresenter(this);
        mPresenter.onCreate();

        // Asynchronous; the result lands in resultQuery, or in resultFail on failure.
        mPresenter.resultQuery(position + "");

        // The title extra tells the adapter which equipment type its rows show.
        mEquipmentListAdapter.setEquipmentType(getIntent().getStringExtra("title"));

        //单击子项连接
        mEquipmentListAdapter.setOnItemClickListener(new EquipmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean deviceListBean, int pos) {
                // Saved so resultBind can mark this row as bound once the server answers.
                itemPos = pos;
                mPresenter.bindDevice(deviceListBean.getDeviceType(),
                        deviceListBean.getDeviceId(),
                        deviceListBean.getDeviceName(),
                        deviceListBean.getDeviceMac());
            }
        });

        //点击子项检测
        mEquipmentListAdapter.setItemClickListener(new EquipmentListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean deviceListBean, int pos) {
                // This row's device id becomes the test target; resultFamily then decides who is
                // tested and opens the test screen.
                deviceIdListstr = deviceListBean.getDeviceId();
                //获取亲属用户信息
                mPresenter.familyBindUser();
            }
        });

        //删除操作
        mEquipmentListAdapter.setMenuClickListener(new EquipmentListAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(int pos, Object object) {
                // Rows with a server uuid are deleted through the presenter, and resultRemove
                // re-queries the list; rows that only came from discovery have no uuid and are
                // removed locally.
                DeviceListBean deviceListBean = (DeviceListBean) object;
                if (StringUtil.isNotNull(deviceListBean.getUuid())) {
                    mPresenter.removeDevice(deviceListBean.getUuid());
                } else {
                    mList.remove(pos);
                    ToastUtils.showLong(AddEquipmentActivity.this, "删除成功");
                    // When the last local row goes, the screen returns to the add-device panel and
                    // hides the header's add-device action.
                    if (mList.size() == 0) {
                        mList.clear();
                        llAdd.setVisibility(View.VISIBLE);
                        rlList.setVisibility(View.GONE);
                        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        tvHeadRight.setVisibility(View.GONE);
                        addDevice();
                    }
                    mEquipmentListAdapter.deviceListBeans = mList;
                    mEquipmentListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Runs before onResume, so the chat services exist before the receiver is registered and
     * before any callStop or IsAdapterBusing call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setupChat();
    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null && device.getName() != null) {
                if (device.getName().contains("你的产品名称")) {
                }
            }
        }
    };

    /**
     * Registers the one receiver three times with one filter each: found devices, discovery
     * finished and pairing requests. Each call adds a filter to the same receiver, and a single
     * unregisterReceiver removes them all. Registration repeats on every resume, while
     * unregistering happens in onStop, onDestroy or when a test person is chosen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 注册用于接收已发现设备的BroadcastReceiver
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        this.registerReceiver(mReceiver, intent);
        // 注册用于时扫描结束的BroadcastReceiver
        intent = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        this.registerReceiver(mReceiver, intent);
        intent = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        this.registerReceiver(mReceiver, intent);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Shows the list only when the result is non-null, isHaveList is exactly "yes" and the bound
     * list has at least one entry; a null result, an empty or other flag, or an empty list all
     * clear to the add-device panel. Example: "yes" with two devices gives two rows and a header
     * action reading 添加设备 (add device).
     */
    @Override
    public void resultQuery(Object result) {
        DeviceAllBean deviceAllBean = (DeviceAllBean) result;
        if (deviceAllBean != null) {
            String isHaveList = deviceAllBean.getIsHaveList();
            if (StringUtil.isNotNull(isHaveList)) {
                if (isHaveList.equals("yes")) {
                    List<DeviceListBean> deviceListBeans = deviceAllBean.getBindedDeviceList();
                    if (deviceListBeans != null && deviceListBeans.size() > 0) {
                        llAdd.setVisibility(View.GONE);
                        rlList.setVisibility(View.VISIBLE);
                        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        tvHeadRight.setVisibility(View.VISIBLE);
                        tvHeadRight.setText("添加设备");
                        // Replaces rather than appends, so re-queries after a delete do not
                        // duplicate rows.
                        mList.clear();
                        mList.addAll(deviceListBeans);
                        mEquipmentListAdapter.deviceListBeans = mList;
                        mEquipmentListAdapter.notifyDataSetChanged();
                    } else {
                        llAdd.setVisibility(View.VISIBLE);
                        rlList.setVisibility(View.GONE);
                        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        tvHeadRight.setVisibility(View.GONE);
                        addDevice();
                    }
                } else {
                    mList.clear();
                    llAdd.setVisibility(View.VISIBLE);
                    rlList.setVisibility(View.GONE);
                    tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                    tvHeadRight.setVisibility(View.GONE);
                    addDevice();
                }
            } else {
                mList.clear();
                llAdd.setVisibility(View.VISIBLE);
                rlList.setVisibility(View.GONE);
                tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                tvHeadRight.setVisibility(View.GONE);
                addDevice();
            }
        } else {
            mList.clear();
            llAdd.setVisibility(View.VISIBLE);
            rlList.setVisibility(View.GONE);
            tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
            tvHeadRight.setVisibility(View.GONE);
            addDevice();
        }
    }

    /**
     * bindFlag "binded" means already bound, "fail" means failure, and any other non-empty value
     * is taken as success. A null result or empty flag does nothing at all.
     */
    @Override
    public void resultBind(Object result) {
        BindDeviceInfo bindDeviceInfo = (BindDeviceInfo) result;
        if (bindDeviceInfo != null && StringUtil.isNotNull(bindDeviceInfo.getBindFlag())) {
            if (bindDeviceInfo.getBindFlag().equals("binded")) {
                ToastUtils.showLong(this, "设备已绑定");
            } else if (bindDeviceInfo.getBindFlag().equals("fail")) {
                ToastUtils.showLong(this, "绑定失败");
            } else {
                // On success the row at itemPos is marked bound with state "1" and gets the server
                // uuid, so a later delete of it goes through the server; then family lookup
                // starts.
                if (mList.size() > 0) {
                    ToastUtils.showLong(this, "绑定成功");
                    deviceIdListstr = mList.get(itemPos).getDeviceId();
                    mList.get(itemPos).setBindState("1");
                    mList.get(itemPos).setUuid(bindDeviceInfo.getBindUuid());
                    mEquipmentListAdapter.notifyItemChanged(itemPos);
                    //获取亲属用户信息
                    mPresenter.familyBindUser();
                }
            }
        }
    }

    /**
     * The payload is ignored; the list is fetched again so it matches the server after the delete.
     */
    @Override
    public void resultRemove(Object result) {
        mPresenter.resultQuery(position + "");
    }

    /**
     * Any presenter failure falls back to the add-device panel; mList itself is left unchanged.
     */
    @Override
    public void resultFail(String failMsg) {
        llAdd.setVisibility(View.VISIBLE);
        rlList.setVisibility(View.GONE);
        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        tvHeadRight.setVisibility(View.GONE);
        addDevice();
    }

    /**
     * With at least one family entry a chooser dialog opens; with none the user goes straight to a
     * self-test. Either way mReceiver is unregistered just before the test screen is started, so
     * discovery events stop reaching this screen.
     */
    @Override
    public void resultFamily(Object result) {
        FamilyBindInfoBean familyBindInfoBean = (FamilyBindInfoBean) result;
        // This id is passed on only to ClientDetectionActivity, as workDoctorId.
        String worderId = familyBindInfoBean.getDocworkerid();
        List<FamilyBindInfo> familyBindInfos = familyBindInfoBean.getLists();
        if (familyBindInfos != null && familyBindInfos.size() > 0) {
            final MeasurementPersonDialog dialog = new MeasurementPersonDialog(this, familyBindInfos, "请选择需要测试的对象");
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(keylistener);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            //设置dialog的宽为屏幕宽度的0.7
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7);
            //设置属性
            window.setAttributes(layoutParams);

            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object coordinate) {
                    // Unregistering throws if the receiver is already gone, for example after
                    // onStop; the exception is swallowed so the selection still proceeds.
                    try {
                        if (mReceiver != null) {
                            unregisterReceiver(mReceiver);
                        }
                    } catch (Exception e) {
                    }

                    // A null selection only shows a toast, and the dialog stays open.
                    if (coordinate == null) {
                        ToastUtils.showLong(AddEquipmentActivity.this, "请选择检测对象");
                    } else {
                        FamilyBindInfo familyBindInfo = (FamilyBindInfo) coordinate;
                        // Customer uuid "-1" means self-test, "-2" opens the client check screen
                        // with isWorker "1", and any other uuid tests that family member with
                        // isWorker "0".
                        if (familyBindInfo.getCustomerUuid().equals("-1")) {
                            familyId = "";
                            //自测
                            Intent intent = new Intent(AddEquipmentActivity.this, CapacityDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("isWorker", "0");
                            intent.putExtra("checkUserUuid", familyId);
                            // onActivityResult watches request 516: if the test screen returns
                            // result 519, this screen finishes too.
                            startActivityForResult(intent, 516);
                        } else if (familyBindInfo.getCustomerUuid().equals("-2")) {
                            familyId = "";
                            Intent intent = new Intent(AddEquipmentActivity.this, ClientDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("type", "health_check");
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("checkUserUuid", familyId);
                            intent.putExtra("workDoctorId", worderId);
                            intent.putExtra("isWorker", "1");
                            startActivityForResult(intent, 517);
                        } else {
                            familyId = familyBindInfo.getCustomerUuid();
                            //亲属
                            Intent intent = new Intent(AddEquipmentActivity.this, CapacityDetectionActivity.class);
                            intent.putExtra("intent_report_position", position);
                            intent.putExtra("deviceid", deviceIdListstr);
                            intent.putExtra("checkUserUuid", familyId);
                            intent.putExtra("isWorker", "0");
                            startActivityForResult(intent, 516);
                        }
                        // Dismissed only after a non-null choice has started a screen.
                        dialog.dismiss();
                    }
                }
            });

        } else {
            try {
                if (mReceiver != null) {
                    unregisterReceiver(mReceiver);
                }
            } catch (Exception e) {
            }
            familyId = "";
            //自测
            Intent intent = new Intent(this, CapacityDetectionActivity.class);
            intent.putExtra("intent_report_position", position);
            intent.putExtra("deviceid", deviceIdListstr);
            intent.putExtra("checkUserUuid", familyId);
            intent.putExtra("isWorker", "0");
            startActivityForResult(intent, 516);
        }
    }

    /**
     * Handles the header, scan, shop and start buttons. Each shop entry opens the same screen; the
     * two scan entries differ in deviceIndex, which decides whether the discovery-finished
     * broadcast updates the list.
     */
    @OnClick({R.id.btn_equipment, R.id.btn_shop, R.id.btn_limosis,
            R.id.tv_buy, R.id.tv_head_right, R.id.btn_start, R.id.img_head_left,
            R.id.btn_one, R.id.btn_two, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_equipment://搜索蓝牙
                // deviceIndex 1 makes mReceiver ignore discovery-finished; results appear when
                // scan's timer finishes or when setList finds a match.
                deviceIndex = 1;
                scan();
                break;
            case R.id.btn_shop://健康商城
                toShop();
                break;
            case R.id.tv_buy://健康商城
                toShop();
                break;
            case R.id.btn_save://健康商城
                toShop();
                break;

            case R.id.tv_head_right://添加设备
                if (testBluetooth()) {
                    // deviceIndex 0 lets the discovery-finished broadcast close the progress
                    // dialog and show the results. If Bluetooth is off, testBluetooth shows the
                    // enable prompt instead and nothing starts.
                    deviceIndex = 0;
                    showProgressDialog();
                    scan();
                    // 扫描设备，结果通过广播返回
                    mBluetoothAdapter.startDiscovery();
                }
                break;

            case R.id.btn_start:
                if (testBluetooth()) {
                    // Resets the circular view's angle before its animation starts; the start
                    // button stays disabled until the timer below finishes.
                    acvView.currentAngle = -1.0;
                    acvView.startCirMotion();
                    tvState.setText("检测中");
                    btnStart.setEnabled(false);
                    btnStart.setBackgroundResource(R.drawable.btn_login_uncheck);

                    // Runs 300,000 ms (five minutes), ticking every 500 ms, so discovery is
                    // requested on each tick, roughly 600 times. This timer is separate from cdt.
                    new CountDownTimer(60 * 5 * 1000, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBluetoothAdapter.startDiscovery();
                        }

                        @Override
                        public void onFinish() {
                            // After five minutes the state text reads 完成 (done), the animation
                            // stops and the start button works again.
                            tvState.setText("完成");
                            acvView.currentAngle = 1.0;
                            acvView.stopCirMotion();
                            btnStart.setEnabled(true);
                            btnStart.setBackgroundResource(R.drawable.btn_login_bg);
                        }
                    }.start();
                }


                break;

            default:
                break;
        }
    }

    /**
     * Built once and reused; it cannot be cancelled by the user, so only dismissProgressDialog
     * closes it, which happens when discovery finishes with deviceIndex 0.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在搜寻附近设备...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog shows every time, but discovery and its scan report start only if discovery is
     * not already running.
     */
    private void scanAddDevices() {
        showProgressDialog();
        if (!mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.startDiscovery();
            // 上传扫描设备请求
            CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this, ToolUtils.getDeviceType(position), "开始扫描", "");
        }
    }

    /**
     * Does nothing if testBluetooth fails. Otherwise a 12 second timer with a 6 second interval
     * ticks once at start and again around the midpoint, then finishes; setList cancels it as soon
     * as a matching device is found.
     */
    private void scan() {
        if (testBluetooth()) {
            cdt = new CountDownTimer(12000, 6000) {
                public void onTick(long millisUntilFinished) {
                    // Each tick switches to the connecting panel and restarts discovery only if it
                    // has stopped, reporting each new start to the server.
                    connectDevice();

                    if (!mBluetoothAdapter.isDiscovering()) {
                        mBluetoothAdapter.startDiscovery();
                        CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this, ToolUtils.getDeviceType(position), "开始扫描", "");
                    }
                }

                // Reached only when no match cancelled the timer. A non-empty list, such as rows
                // already bound, is shown; an empty one shows a toast, reports the empty scan and
                // returns to the add panel.
                public void onFinish() {
                    if (mList.size() > 0) {
                        llAdd.setVisibility(View.GONE);
                        rlList.setVisibility(View.VISIBLE);
                        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                        tvHeadRight.setVisibility(View.VISIBLE);
                        tvHeadRight.setText("添加设备");
                        mEquipmentListAdapter.deviceListBeans = mList;
                        mEquipmentListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong(getActivity(), "未检测到设备，请确认设备是否打开");
                        CreateReporTimetPresenter.reportScanDeviceInfo(AddEquipmentActivity.this, ToolUtils.getDeviceType(position), "结束扫描", "未发现设备");
                        addDevice();
                    }
                }
            };
            cdt.start();
        }
    }

    /**
     * Opens the health shop screen with its title and the showSmart flag set.
     */
    private void toShop() {
        Intent intent = new Intent(this, HealthMainActivity.class);
        intent.putExtra("title", "健康检查");
        intent.putExtra("showSmart", true);
        startActivity(intent);
    }

    /**
     * Add-device panel: shows the add image, text and buttons and hides the connect image, connect
     * text and bottom bar; connectDevice sets the exact reverse.
     */
    private void addDevice() {
        ivAdd.setVisibility(View.VISIBLE);
        ivConnect.setVisibility(View.GONE);
        tvConnect.setVisibility(View.GONE);
        tvAdd.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.GONE);
    }

    /**
     * Shown during scanning, on each tick of scan's timer.
     */
    private void connectDevice() {
        ivAdd.setVisibility(View.GONE);
        ivConnect.setVisibility(View.VISIBLE);
        tvConnect.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.GONE);
        llBtn.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the test panel with instructions for the current kind; kind 2 shows the glucose
     * section and hides the start button, kinds 1, 3, 4 and 5 show the start button instead.
     */
    private void jiance() {
        llJiance.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.GONE);
        rlList.setVisibility(View.GONE);
        tvHeadRight.setVisibility(View.GONE);
        tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
        imgHeadLeft.setVisibility(View.VISIBLE);
        acvView.currentAngle = 1.0;

        switch (position) {
            case 1:
                tvInstr.setText("请长按血压计开机键开机，将袖带插头连接到血压计上，静坐几分钟后，正确佩戴袖带。点击app的开始测试按钮后，并按下血压计的测量按钮进行测试。");
                llXuetang.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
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


    }

    /**
     * Each service gets the callback for its kind, so data from that device flows callback, then
     * call(), then mHandler. New services replace the previous ones on each onStart.
     */
    private void setupChat() {
        mXueYang = new com.netease.nim.yunduo.bluetooth.cms50ew.BluetoothChatService(this, callXueYang);
        mXueYa = new com.netease.nim.yunduo.bluetooth.contec08a.BluetoothChatService(this, callXueYa);
        mNiao = new BluetoothChatService(this, callNiao);
        mXinDian = new com.netease.nim.yunduo.bluetooth.pm10.BluetoothChatService(this, caXinDian);
        mXueTang = new com.netease.nim.yunduo.bluetooth.bg01.BluetoothChatService(this, callXueTang);
    }

    @Override
    public void call(String code) {
        // Device callbacks can arrive on another thread; posting moves PrcCall onto mHandler's
        // thread, which is the main thread because the handler is created with the activity.
        Message msg = new Message();
        msg.what = EVENT_CALL;
        msg.obj = code;
        mHandler.sendMessage(msg);
    }

    @Override
    public void callStop(String type) {
        // Type names match ignoring case, and each check is independent; an unknown type stops
        // nothing. setupChat must have run first.
        if (type.equalsIgnoreCase("SpO201")) {
            mXueYang.stop();
        }
        if (type.equalsIgnoreCase("NIBP")) {
            mXueYa.stop();
        }
        if (type.equalsIgnoreCase("BC01")) {
            mNiao.stop();
        }
        if (type.equalsIgnoreCase("PM10")) {
            mXinDian.stop();
        }
        if (type.equalsIgnoreCase("BG01")) {
            mXueTang.stop();
        }
    }

    /**
     * True if any of the five services reports busy; the checks stop at the first busy one.
     */
    boolean IsAdapterBusing() {
        if (mXueYang.IsBusing()) {
            return true;
        }
        if (mXueYa.IsBusing()) {
            return true;
        }
        if (mNiao.IsBusing()) {
            return true;
        }
        if (mXinDian.IsBusing()) {
            return true;
        }
        if (mXueTang.IsBusing()) {
            return true;
        }
        return false;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case EVENT_CALL:
                        String arg = (String) msg.obj;
                        PrcCall(arg);
                        break;
                    case EVENT_REG_ERR:
                        new AlertDialog.Builder(AddEquipmentActivity.this).setTitle("注意:")
                                .setMessage("请确认证件号码是否注册！").setPositiveButton("确定", null).show();
                        break;
                    case EVENT_REG_OK:
                        m_dtimeStart = new java.util.Date(System.currentTimeMillis());
                        break;

                    case EVENT_NETWORK_ERR:

                        new AlertDialog.Builder(AddEquipmentActivity.this).setTitle("注意:")
                                .setMessage("请确认网络是否连接...").setPositiveButton("确定", null).show();

                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
        void PrcCall(String arg) {
            JSONObject jsobjRoot = JSONUtil.toObj(arg);
            String code = jsobjRoot.optString("code");

            LogUtil.i("----" + code);

            Date dtNow = new Date();
            String strFormatDT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dtNow);

            if (code.equalsIgnoreCase("info")) {
                jsobjRoot.optString("info");
            } else if (code.equalsIgnoreCase("pm10")) {


                // The time must match yyyy-MM-dd HH:mm:ss; a parse failure drops the reading.
                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    dtime = sdFormat.parse(jsobjRoot.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                // Timestamps before the screen opened belong to earlier sessions, so they are
                // skipped.
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("pm10")) {
                    Date dlt = m_mapLastTime.get("pm10");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                // Stored before any further use, so even a reading that fails later is not handled
                // twice.
                m_mapLastTime.put("pm10", dtime);

                String str = pm10Info(jsobjRoot);

            } else if (code.equalsIgnoreCase("pm10data")) {


            } else if (code.equalsIgnoreCase("cms50ew")) {


                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    dtime = sdFormat.parse(jsobjRoot.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("cms50ew")) {
                    Date dlt = m_mapLastTime.get("cms50ew");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                m_mapLastTime.put("cms50ew", dtime);


                // opt returns the raw JSON value, so a missing field is printed as null.
                String str = String.format("血氧：%s 脉搏：%s", jsobjRoot.opt("oxygen"), jsobjRoot.opt("pulse"));

            } else if (code.equalsIgnoreCase("contec08a")) {


                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    dtime = sdFormat.parse(jsobjRoot.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("contec08a")) {
                    Date dlt = m_mapLastTime.get("contec08a");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                m_mapLastTime.put("contec08a", dtime);

                // Formats high, low, average and pulse readings in that order.
                String str = String.format("高压：%s 低压：%s 平均压：%s 脉率：%s", jsobjRoot.opt("high"), jsobjRoot.opt("low"), jsobjRoot.opt("avg"), jsobjRoot.opt("pulse"));

            } else if (code.equalsIgnoreCase("bc401")) {


                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    dtime = sdFormat.parse(jsobjRoot.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("bc401")) {
                    Date dlt = m_mapLastTime.get("bc401");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                m_mapLastTime.put("bc401", dtime);

                String str = String.format("尿液数据获取成功");

            } else if (code.equalsIgnoreCase("pulmo01")) {


                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    dtime = sdFormat.parse(jsobjRoot.optString("time"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("pulmo01")) {
                    Date dlt = m_mapLastTime.get("pulmo01");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                m_mapLastTime.put("pulmo01", dtime);

                String str = String.format("肺活量数据获取成功");

            } else if (code.equalsIgnoreCase("bg01")) {


                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dtime = null;
                try {
                    // This code takes its time from CollectDate instead of time.
                    dtime = sdFormat.parse(jsobjRoot.optString("CollectDate"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (dtime.before(m_dtimeStart)) return;
                if (m_mapLastTime.containsKey("bg01")) {
                    Date dlt = m_mapLastTime.get("bg01");
                    if (dtime.before(dlt) || dtime.equals(dlt)) return;
                }
                m_mapLastTime.put("bg01", dtime);

                String str = String.format("血糖数据上传成功.");
            }
        }

        // Maps result codes 0 to 0x0d to ECG findings; any other value leaves the finding empty.
        // optInt reads missing fields as 0, so an empty object gives pulse 0 with 未见异常 (no
        // abnormality). Example: pulse 72 and result 0x0b give "脉搏：72  心电：心律不齐", pulse 72 with
        // arrhythmia.
        @SuppressLint("DefaultLocale")
        private String pm10Info(JSONObject jsObj) {
            int pulse = jsObj.optInt("pulse");
            String strResult = "";
            int result = jsObj.optInt("result");
            if (result == 0) strResult = "未见异常";
            else if (result == 0x01) strResult = "漏搏";
            else if (result == 0x02) strResult = "偶发室早";
            else if (result == 0x03) strResult = "室早三联律";
            else if (result == 0x04) strResult = "室早二联律";
            else if (result == 0x05) strResult = "成对室早";
            else if (result == 0x06) strResult = "室早三连发";
            else if (result == 0x07) strResult = "室早四连发";
            else if (result == 0x08) strResult = "室早RonT";
            else if (result == 0x09) strResult = "心动过缓";
            else if (result == 0x0a) strResult = "心动过速";
            else if (result == 0x0b) strResult = "心律不齐";
            else if (result == 0x0c) strResult = "ST抬高";
            else if (result == 0x0d) strResult = "ST压低";
            return String.format("脉搏：%d  心电：%s", pulse, strResult);
        }
    };

    /**
     * One receiver for three actions. Found devices become unbound rows (state "0") carrying the
     * MAC and the device name as id; a row is added through setList only when the name's first two
     * characters match the prefix for the current kind. Discovery-finished only matters with
     * deviceIndex 0, and matching pairing requests are answered with pin.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    DeviceListBean list = new DeviceListBean();
                    list.setBindState("0");
                    list.setDeviceMac(device.getAddress());
                    if (StringUtil.isNotNull(device.getName())) {
                        // substring(0, 2) throws for a one-character name; the outer catch
                        // swallows it, so that device is skipped.
                        String str = device.getName().substring(0, 2);
                        list.setDeviceId(device.getName());
                        // Example: kind 1 and a name starting "NI" starts bonding, types the row
                        // "1" and names it 电子血压计 (electronic blood pressure monitor); a
                        // non-matching name adds nothing.
                        if (position == 1 && str.equals("NI")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            list.setDeviceType("1");
                            list.setDeviceName("电子血压计");
                            setList(device, list);
                        }

                        if (position == 2 && str.equals("BG")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            list.setDeviceType("2");
                            list.setDeviceName("血糖仪");
                            setList(device, list);
                        }

                        if (position == 3 && str.equals("Sp")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            list.setDeviceType("3");
                            list.setDeviceName("脉搏血氧仪");
                            setList(device, list);
                        }

                        if (position == 4 && str.equals("PM")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            list.setDeviceType("4");
                            list.setDeviceName("便携式心电");
                            setList(device, list);
                        }
                        if (position == 5 && str.equals("BC")) {
                            ClsUtils.createBond(BluetoothDevice.class, device);
                            list.setDeviceType("5");
                            list.setDeviceName("尿液分析仪");
                            setList(device, list);
                        }
                    }

                } else if (action
                        .equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                    // With deviceIndex 1 the end of discovery is ignored here, and scan's timer
                    // decides what to show.
                    if (deviceIndex == 0) {
                        if (mList.size() > 0) {
                            // The progress dialog is dismissed only on this branch; the empty
                            // branch below leaves it showing.
                            ToastUtils.showLong(AppGlobals.getsApplication(), "扫描完成");
                            dismissProgressDialog();
                            llAdd.setVisibility(View.GONE);
                            rlList.setVisibility(View.VISIBLE);
                            tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                            tvHeadRight.setVisibility(View.VISIBLE);
                            tvHeadRight.setText("添加设备");
                            mEquipmentListAdapter.deviceListBeans = mList;
                            mEquipmentListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "未检测到设备，请确认设备是否打开");
                            addDevice();
                        }
                    }
                } else if (intent.getAction().equals(
                        BluetoothDevice.ACTION_PAIRING_REQUEST)) {
                    BluetoothDevice btDevice = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    try {
                        // Uses startsWith here rather than substring, so short names need no
                        // special case.
                        if (StringUtil.isNotNull(btDevice.getName())) {
                            if (position == 1 && btDevice.getName().startsWith("NI")) {
                                abortBroadcast();//如果没有将广播终止，则会出现一个一闪而过的配对框。
                                // Every kind uses the same pin field.
                                ClsUtils.setPin(
                                        btDevice.getClass(),
                                        btDevice,
                                        pin);
                            }

                            if (position == 2 && btDevice.getName().startsWith("BG")) {
                                abortBroadcast();//如果没有将广播终止，则会出现一个一闪而过的配对框。
                                ClsUtils.setPin(
                                        btDevice.getClass(),
                                        btDevice,
                                        pin);
                            }

                            if (position == 3 && btDevice.getName().startsWith("Sp")) {
                                abortBroadcast();//如果没有将广播终止，则会出现一个一闪而过的配对框。
                                ClsUtils.setPin(
                                        btDevice.getClass(),
                                        btDevice,
                                        pin);
                            }

                            if (position == 4 && btDevice.getName().startsWith("PM")) {
                                abortBroadcast();//如果没有将广播终止，则会出现一个一闪而过的配对框。
                                ClsUtils.setPin(
                                        btDevice.getClass(),
                                        btDevice,
                                        pin);
                            }
                            if (position == 5 && btDevice.getName().startsWith("BC")) {
                                abortBroadcast();//如果没有将广播终止，则会出现一个一闪而过的配对框。
                                ClsUtils.setPin(
                                        btDevice.getClass(),
                                        btDevice,
                                        pin);
                            }
                        }

                    } catch (Exception e) {
                        // A failure while setting the pin shows 配对失败 (pairing failed); the
                        // receiver stays registered.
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
     * Checks that the phone supports Bluetooth LE, then, if the adapter is missing or off, opens
     * the system enable prompt and returns false. The caller does not retry, so the user must tap
     * again after answering the prompt.
     */
    private boolean testBluetooth() {
        PackageManager pm = getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showLong(this, "该手机不支持蓝牙");
            return false;
        }
        // 检查蓝牙是否可用
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // 未打开蓝牙，弹出对话框提示用户打开
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The enable prompt's answer only shows a toast.
        if (REQUEST_ENABLE_BT == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                ToastUtils.showLong(this, "打开蓝牙成功");
            }
            if (Activity.RESULT_CANCELED == resultCode) {
                ToastUtils.showLong(this, "取消打开蓝牙");
            }
        } else if (516 == requestCode) {
            // Result 519 from the test screen closes this screen as well; other results leave it
            // open.
            if (519 == resultCode) {
                finish();
            }
        }
    }

    /**
     * Adds the bean only if mList does not already contain an equal one. After an add the list is
     * non-empty, so the first match stops discovery, cancels cdt and shows the list; cdt must
     * already have been created by scan().
     */
    private void setList(BluetoothDevice btDevice, DeviceListBean list) {
        if (!mList.contains(list)) {
            mList.add(list);
            if (mList.size() > 0) {
                mBluetoothAdapter.cancelDiscovery();
                cdt.cancel();
                llAdd.setVisibility(View.GONE);
                rlList.setVisibility(View.VISIBLE);
                tvHeadCenter.setText(getIntent().getExtras().getString("titleName"));
                tvHeadRight.setVisibility(View.VISIBLE);
                tvHeadRight.setText("添加设备");
                mEquipmentListAdapter.deviceListBeans = mList;
                mEquipmentListAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showLong(AppGlobals.getsApplication(), "未检测到设备，请确认设备是否打开");
                addDevice();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is a system-wide scan, so it is cancelled when the screen is no longer
        // visible.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // onResume registers the receiver again on return. The catch covers a receiver already
        // unregistered by a test-person choice.
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
            if (cdt != null) {
                cdt.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats onStop's cleanup; the receiver is usually gone by then, and the resulting
        // exception is caught and printed.
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
            if (cdt != null) {
                cdt.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
