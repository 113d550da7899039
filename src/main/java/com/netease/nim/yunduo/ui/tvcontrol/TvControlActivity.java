/*
 * Drives a TV remote-control screen where the user switches between a touch pad and a round button
 * pad, and each gesture or key press becomes a call on the remote-control proxy singleton.
 * bindLayout supplies the layout, and doBusiness loads the tab styles, builds the round pad and
 * attaches the touch-pad listener. Key presses and pad taps ask the device manager whether a TV is
 * connected. If not, warmIfNotConnectTv vibrates and shows a single reused dialog that can open
 * ConnectTvActivity. The device observer only logs events and is unregistered from the device
 * manager in onDestroy.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.LogUtil;
import com.ralsadex.tcastsdk.mediacontroller.ITCLDeviceObserver;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public class TvControlActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "TvControlActivity";

    /**
     * Opens this screen from the given activity with an Intent that carries no extras, so nothing
     * has to be passed in.
     */
    public static void gotoTvControlActivity(Activity activity) {
        Intent intent = new Intent(activity, TvControlActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_tv_control_button)
    TextView tv_tv_control_button;

    @BindView(R.id.tv_tv_control_touch)
    TextView tv_tv_control_touch;

    @BindView(R.id.rl_tv_control_touch_way)
    RelativeLayout rl_tv_control_touch_way;

    @BindView(R.id.rl_tv_control_button_way)
    RelativeLayout rl_tv_control_button_way;

    @BindView(R.id.tv_tv_control_touch_hint)
    TextView tv_tv_control_touch_hint;

    @BindView(R.id.bv_tv_control_touch)
    TouchBarView bv_tv_control_touch;

    @BindView(R.id.rmv_tv_control_button_way)
    RoundMenuView roundMenuView;

    /**
     * Text color and background for the selected tab ("check") and the unselected tab ("uncheck");
     * onClick swaps these between the two tab labels whenever the user switches modes.
     */
    int checkColor;
    Drawable checkDrawable;
    int uncheckColor;
    Drawable uncheckDrawable;

    /**
     * Created on first need and then reused by warmIfNotConnectTv, so repeated taps while
     * disconnected show one dialog instead of stacking new ones.
     */
    AlertDialog alertDialog;
    /**
     * May be null if the system returns no vibrator service; startVibrate checks for that before
     * vibrating.
     */
    Vibrator vibrator;

    float posX;
    float posY;
    float curPosX;
    float curPosY;

    private boolean isSingleClick;

    private Message message;

    private long firstTime = 0;

    @Override
    public void onDestroyView() {

    }

    @Override
    public int bindLayout() {
        // Every id that the view binding requires must exist in this layout, or the lookup in the
        // binding constructor throws when the screen is built.
        return R.layout.activity_tv_control;
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void doBusiness(Context context) {
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        checkDrawable = getResources().getDrawable(R.drawable.switch_custom_thumb_on);
        checkColor = getResources().getColor(R.color.white);
        // Loading a color resource through getDrawable yields a plain color fill, which serves as
        // the background of the unselected tab.
        uncheckDrawable = getResources().getDrawable(R.color.transparent);
        uncheckColor = getResources().getColor(R.color.red_2);

        // The round pad is built once here; its handlers check the connection at click time, so a
        // TV connected later works without rebuilding the pad.
        initButtonControl();

        message = Message.obtain();
        // Gestures map to keys: swipes send the four directions, a single tap sends OK and a
        // double tap sends back. These commands go straight to the proxy, and the connection check
        // runs only on ACTION_UP. When disconnected, that check also shows the hint again so the
        // next press can hide it.
        bv_tv_control_touch.addOnTouchActionListener(new TouchBarView.TouchActionListener() {
            @Override
            public void onMoveAction(TouchBarView.ACTION_TYPE type) {
                switch (type) {
                    case ACTION_PRESSE_DOWN:
                        //隐藏提示
                        if (tv_tv_control_touch_hint.getVisibility() == View.VISIBLE) {
                            tv_tv_control_touch_hint.setVisibility(View.GONE);
                        }
                        break;
                    case MOVE_TO_LEFT:
                        //发送左指令
                        TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                        break;
                    case MOVE_TO_UP:
                        TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                        break;
                    case MOVE_TO_RIGHT:
                        TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                        break;
                    case MOVE_TO_DOWN:
                        TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                        break;
                    case SINGLE_CLICK:
                        //发送OK指令
                        TCLRemoteControlProxy.getInstance().okKeyAction();
                        break;
                    case DOUBLE_CLICK:
                        //返回
                        TCLRemoteControlProxy.getInstance().backKeyAction();
                        break;
                    case ACTION_UP:
                        // Runs after every lift of the finger, so each gesture made while
                        // disconnected triggers the vibration and the dialog once.
                        if (!TCLDeviceManager.getInstance().isConnected()) {
                            warmIfNotConnectTv();
                            if (View.GONE == tv_tv_control_touch_hint.getVisibility()) {
                                tv_tv_control_touch_hint.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Builds the four direction sectors and the center OK circle. Each sector gets the same gray
     * fill and stroke color, a zero stroke width, and a normal and a pressed bitmap. Each handler
     * sends its key only when the device manager reports a connection and otherwise falls back to
     * the warning.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initButtonControl() {
        //底色，线条颜色
        int themeColor = getResources().getColor(R.color.gray_3);
        int themeStrokeColor = getResources().getColor(R.color.gray_3);
        //down
        RoundMenuView.RoundMenu downMenu = new RoundMenuView.RoundMenu();
        downMenu.selectSolidColor = themeColor;
        downMenu.strokeColor = themeStrokeColor;
        downMenu.strokeSize = 0;
        downMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        downMenu.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        downMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                } else {
                    TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                }
            }
        };
        // The sectors are added one by one in the order down, left, up, right, each right after
        // its listener is set.
        roundMenuView.addRoundMenu(downMenu);

        //left
        RoundMenuView.RoundMenu leftMenu = new RoundMenuView.RoundMenu();
        leftMenu.strokeSize = 0;
        leftMenu.selectSolidColor = themeColor;
        leftMenu.strokeColor = themeStrokeColor;
        leftMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        leftMenu.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        leftMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                } else {
                    TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                }
            }
        };
        roundMenuView.addRoundMenu(leftMenu);

        //up
        RoundMenuView.RoundMenu upMenu = new RoundMenuView.RoundMenu();
        upMenu.strokeSize = 0;
        upMenu.selectSolidColor = themeColor;
        upMenu.strokeColor = themeStrokeColor;
        upMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        upMenu.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        upMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                } else {
                    TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                }
            }
        };
        roundMenuView.addRoundMenu(upMenu);

        //right
        RoundMenuView.RoundMenu rightMenu = new RoundMenuView.RoundMenu();
        rightMenu.strokeSize = 0;
        rightMenu.selectSolidColor = themeColor;
        rightMenu.strokeColor = themeStrokeColor;
        rightMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_normal));
        rightMenu.pressedIcon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_grey_right_pressed));
        rightMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                } else {
                    TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                }
            }
        };
        roundMenuView.addRoundMenu(rightMenu);
        //OK中心小圆圈
        rightMenu.strokeSize = 0;
        // The center circle takes white and the theme colors, a stroke size of 0, the OK icon and
        // a handler that sends OK only when connected.
        roundMenuView.setCoreMenu(getResources().getColor(R.color.white), themeColor, themeStrokeColor, 0, 0.43, ImageUtils.drawable2Bitmap(getResources().getDrawable(R.mipmap.icon_ok_normal)), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TCLDeviceManager.getInstance().isConnected()) {
                    warmIfNotConnectTv();
                } else {
                    TCLRemoteControlProxy.getInstance().okKeyAction();
                }
            }
        });
    }

    /**
     * Reached through the view binding's debounced listeners for all ten listed ids. It handles
     * remote keys, the screen's own back arrow and the two mode tabs.
     */
    @OnClick({R.id.imgv_tv_control_power, R.id.imgv_tv_control_home, R.id.imgv_tv_control_vol_down,
            R.id.imgv_tv_control_vol_up, R.id.imgv_tv_control_back, R.id.imgv_tv_control_record,
            R.id.imgv_tv_control_menu, R.id.img_tv_control_back, R.id.tv_tv_control_touch, R.id.tv_tv_control_button})
    @Override
    public void onClick(View v) {
        // remote keys only work with a connected TV
        if (v.getId() == R.id.imgv_tv_control_power || v.getId() == R.id.imgv_tv_control_home
                || v.getId() == R.id.imgv_tv_control_vol_down || v.getId() == R.id.imgv_tv_control_vol_up
                || v.getId() == R.id.imgv_tv_control_back || v.getId() == R.id.imgv_tv_control_record
                || v.getId() == R.id.imgv_tv_control_menu) {
            // Returning here skips the switch, so no key is sent when disconnected. The back arrow
            // and the two tab labels are not in the guarded list and always pass through.
            if (!TCLDeviceManager.getInstance().isConnected()) {
                warmIfNotConnectTv();
                return;
            }
        }
        switch (v.getId()) {
            case R.id.img_tv_control_back:
                finish();
                break;
            // Button mode: the button label gets the selected style and the touch label the
            // unselected one, then the button pad is shown and the touch pad hidden.
            case R.id.tv_tv_control_button:
                tv_tv_control_button.setBackground(checkDrawable);
                tv_tv_control_touch.setBackground(uncheckDrawable);
                tv_tv_control_button.setTextColor(checkColor);
                tv_tv_control_touch.setTextColor(uncheckColor);

                rl_tv_control_touch_way.setVisibility(View.GONE);
                rl_tv_control_button_way.setVisibility(View.VISIBLE);
                break;
            // Touch mode mirrors the button case and also shows the hint again if a previous press
            // had hidden it.
            case R.id.tv_tv_control_touch:
                tv_tv_control_touch.setBackground(checkDrawable);
                tv_tv_control_button.setBackground(uncheckDrawable);
                tv_tv_control_touch.setTextColor(checkColor);
                tv_tv_control_button.setTextColor(uncheckColor);

                rl_tv_control_button_way.setVisibility(View.GONE);
                rl_tv_control_touch_way.setVisibility(View.VISIBLE);
                if (View.GONE == tv_tv_control_touch_hint.getVisibility()) {
                    tv_tv_control_touch_hint.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgv_tv_control_power:
                //开关
                TCLRemoteControlProxy.getInstance().powerKeyAction();
                break;
            case R.id.imgv_tv_control_home:
                //主页
                TCLRemoteControlProxy.getInstance().homeKeyAction();
                break;
            case R.id.imgv_tv_control_vol_down:
                TCLRemoteControlProxy.getInstance().volDownKeyAction();
                break;
            case R.id.imgv_tv_control_vol_up:
                TCLRemoteControlProxy.getInstance().volUpKeyAction();
                break;
            case R.id.imgv_tv_control_back:
                TCLRemoteControlProxy.getInstance().backKeyAction();
                break;
            case R.id.imgv_tv_control_record:
                //录制

                break;
            case R.id.imgv_tv_control_menu:
                //menu
                TCLRemoteControlProxy.getInstance().menuKeyAction();
                break;
        }

    }

    /**
     * Called on every attempt made while disconnected. It vibrates each time, builds the dialog
     * only on the first call, and shows it only if it is not already on screen.
     */
    private void warmIfNotConnectTv() {
        startVibrate();
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.didNotConnectTv))
                    .setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ConnectTvActivity.gotoConnectTvActivity(TvControlActivity.this);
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
     * Logs each device event with the device IP; none of these callbacks changes the state of this
     * screen.
     */
    private ITCLDeviceObserver itclDeviceObserver = new ITCLDeviceObserver() {
        @Override
        public void onFindDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onFindDevice:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onLostDevice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onLostDevice:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceConnected(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnected:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceDisConnect(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceDisConnect:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceConnectFailed(TCLDeviceInfo tclDeviceInfo, int i, String s) {
            LogUtil.i(TAG, "onDeviceConnectFailed:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceInfoChanged(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceInfoChanged:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceNotice(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceNotice:" + tclDeviceInfo.getIp());
        }

        @Override
        public void onDeviceConnecting(TCLDeviceInfo tclDeviceInfo) {
            LogUtil.i(TAG, "onDeviceConnecting:" + tclDeviceInfo.getIp());
        }
    };

    /**
     * After the base class teardown, the observer is removed from the device manager singleton so
     * the manager no longer holds this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (itclDeviceObserver != null) {
            TCLDeviceManager.getInstance().unRegister(itclDeviceObserver);
        }

    }

    /**
     * 开始震动
     */
    private void startVibrate() {
        // Android reads the pattern as alternating off and on durations in ms: wait 50, buzz 100,
        // wait 0, buzz 100. That gives about 200 ms of buzzing after a 50 ms delay, and a repeat
        // index of -1 plays it once.
        long[] pattern = {50, 100, 0, 100};
        if (vibrator != null) {
            vibrator.vibrate(pattern, -1);
        }


    }
}
