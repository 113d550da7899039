/*
 * Shows whether fingerprint login is on and opens its settings screen. doBusiness marks it off
 * when no union id is stored; otherwise it asks the server, and the reply code is handed through a
 * Handler message that sets the label. A code "0" means on; anything else clears the stored union
 * id and shows off. Tapping the fingerprint row starts BiometricSettingByPrintActivity with the
 * current state, and an OK result carrying data updates it from the "enableFinger" extra.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWayManagerActivity extends BaseActivity {


    /**
     * Package-private so LoginWayManagerActivity_ViewBinding can assign it; the same holds for the
     * two views below.
     */
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;
    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_login_print_state)
    TextView tv_login_print_state;

    private final String TAG = "LoginWayManagerActivity";
    private BasePostRequest basePostRequest;
    /**
     * Starts false, and stays false if the server query fails; it is sent to the settings screen.
     */
    private boolean switchStateCheck;   //是否启用指纹登录


    @Override
    public int bindLayout() {
        return R.layout.activity_login_way_manager;
    }

    @Override
    public void doBusiness(Context mContext) {
        tv_head_center.setTextSize(17);
        tv_head_center.setText(getString(R.string.loginManager));
        img_head_left.setVisibility(View.VISIBLE);

        basePostRequest = new BasePostRequest();

        SPUtils spUtils = SPUtils.getInstance("sp_user");
        // This reads the key that LoginByFingerPrintPresenter uses as the union id for fingerprint
        // login.
        String unionid = spUtils.getString(App.getSaveKey1());
        if (TextUtils.isEmpty(unionid)) {   //没有使用过指纹登录
            switchStateCheck = false;
            setBindState(false);


        } else {    //请求服务器判断是否已经打开指纹登录
            requestSetBioPrintLoginWay(unionid);
        }

    }

    private final int MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK = 1001;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK == msg.what) {

                // msg.obj is the code supplied by the request helper. TextUtils.equals treats null
                // as not "0", so a null code also clears the stored id and shows off.
                if (!TextUtils.equals("0",(CharSequence)msg.obj)){
                    SPUtils spUtils = SPUtils.getInstance("sp_user");
                    spUtils.put(App.getSaveKey1(), "");
                    switchStateCheck = false;
                }else {
                    //将展示在界面上
                    switchStateCheck = true;
                }
                setBindState(switchStateCheck);
            }
        }
    };

    /**
     * 查询是否指纹登录
     */
    private void requestSetBioPrintLoginWay(String unionid) {
        if (basePostRequest != null) {
            Map<String, String> map = new HashMap<>();
            map.put("thirdType", "fingerprint");
            map.put("thirdUnionid", unionid);

            basePostRequest.requestString("https://server.example/api/api/loginmethod/checkLoginMethod", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String oldCode
                ) {

                    LogUtil.e(TAG, "--->请求成功成功:" + result);
                    // The body is parsed only for the log line; the handler receives oldCode, not
                    // this parsed code.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String code = "";
                    if (jsonObject != null) {
                        code = jsonObject.optString("code");
                    }
                    String message = null;
                    if (jsonObject != null) {
                        message = jsonObject.optString("message");
                    }

                    LogUtil.e(TAG, "--->查询是否有指纹登录返回:" + code);

                    // Any queued earlier answer is dropped, so only the latest one updates the
                    // label.
                    handler.removeMessages(MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK);
                    Message message1 = Message.obtain();
                    message1.what = MSG_ID_ON_QUERY_HAS_FINGER_DATA_BACK;
                    message1.obj = oldCode;
                    handler.sendMessage(message1);
                }

                @Override
                public void requestFail(String msg, String code) {
                    // On failure nothing changes, so the label keeps whatever it showed before.
                    LogUtil.e(TAG, "查询是否有指纹登录失败:" + msg);
                }
            });
        }

    }

    private void setBindState(boolean enable) {
        if (enable) {
            tv_login_print_state.setText(getString(R.string.enable));
        } else {
            tv_login_print_state.setText(getString(R.string.disable));
        }
    }


    @OnClick({R.id.img_head_left, R.id.rl_login_way_print_container, R.id.rl_login_way_wechat_container})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.rl_login_way_wechat_container:

                break;
            case R.id.rl_login_way_print_container:
                //打开指纹登录设置界面
                Intent intent = new Intent(this, BiometricSettingByPrintActivity.class);
                intent.putExtra(BiometricSettingByPrintActivity.KEY_IS_ENABLE_FINGER_LOGIN, switchStateCheck);
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.e(TAG,"requestCode:" + requestCode + ", resultCode:" + resultCode + ",data:" + data);
        // Only an OK result carrying data is applied; a missing "enableFinger" extra keeps the
        // current value.
        if (requestCode == 1001 && RESULT_OK == resultCode) {
            if (data != null) {
                switchStateCheck = data.getBooleanExtra("enableFinger",switchStateCheck);
                setBindState(switchStateCheck);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroyView() {
    }
}
