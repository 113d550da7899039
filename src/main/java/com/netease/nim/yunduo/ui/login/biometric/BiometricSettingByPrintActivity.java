/*
 * Screen that turns fingerprint login on or off and keeps a switch in step with the server. The
 * starting state comes from an intent extra. Tapping the switch either asks to confirm turning it
 * off, which posts a delete request with the stored keys, or opens a fingerprint check. A
 * successful check builds or reuses a key pair, stores it in the "sp_user" preferences and posts a
 * save request. The field switchStateCheck holds the last confirmed state; cancelled prompts and
 * request results put the switch back to it, and the back icon returns it to the caller.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.ralsadex.tclzj.biometriclib.BiometricPromptManager;
import com.ralsadex.tclzj.biometriclib2.FingerprintCallback;
import com.ralsadex.tclzj.biometriclib2.FingerprintVerifyManager;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设施-设置生物识别（指纹解锁）
 */
public class BiometricSettingByPrintActivity extends BaseActivity{

    /**
     * Intent extra key read in doBusiness for the starting switch state; a missing extra counts as
     * not enabled.
     */
    public static String KEY_IS_ENABLE_FINGER_LOGIN="isEnableFinger";
    private final String TAG = "--->BiometricSetting";
    /**
     * Sent as thirdType in every login-method request from this screen.
     */
    private final String FINGER_PRINT = "fingerprint";

    /**
     * Holds the "sp_customerUuid" preference value read in enableFingerPrintLogin;
     * enableBiometricCallback encrypts these bytes.
     */
    private String pwd;
    /**
     * Created in doBusiness; requestSetBioPrintLoginWay does nothing while it is null.
     */
    private BasePostRequest basePostRequest;
    /**
     * The switch's own checked state changes as soon as it is tapped, but this field changes only
     * on a confirmed result, so it is the value the switch is put back to.
     */
    private boolean switchStateCheck;//存储通过网络请求后Switch的状态：true=已启用，false=未启用;

    @BindView(R.id.img_head_left)
    ImageView img_head_left;//返回图标
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;//标题文字
    @BindView(R.id.sw_bio_login_setting)
    Switch sw_bio_login_setting;//开关按钮

    /**
     * Latest tip dialog from showTipPrompt, kept so that a new tip can close the old one and the
     * delayed message can find it.
     */
    private AlertDialog dialog;
    /**
     * Message id the handler reacts to; it is posted 1500 ms after each tip.
     */
    private final int MSG_ID_DISMISS_DIALOG = 1001;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other ids are ignored; the isShowing check skips a tip that was already closed.
            if (msg.what == MSG_ID_DISMISS_DIALOG) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    };

    /**
     * Sets up the header, creates the request helper and shows the caller's state; requests are
     * skipped until basePostRequest exists.
     */
    @Override
    public void doBusiness(Context mContext) {
        tv_head_center.setTextSize(17);
        tv_head_center.setText(getString(R.string.setPrintLoginTitle));
        img_head_left.setVisibility(View.VISIBLE);

        basePostRequest = new BasePostRequest();
        // Without an intent, switchStateCheck keeps its default of false.
        if(getIntent()!=null){
            switchStateCheck=getIntent().getBooleanExtra(KEY_IS_ENABLE_FINGER_LOGIN,false);
        }
        sw_bio_login_setting.setChecked(switchStateCheck);
    }

    //显示短时间窗口
    private void showTipPrompt(String msg) {
        // Inflates a one-line tip, replaces any tip still showing, and schedules its dismissal
        // through the handler, so tips close on their own without buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_black_bg_tip_prompt, null);
        TextView tv_lbbtp_tip = view.findViewById(R.id.tv_lbbtp_tip);
        tv_lbbtp_tip.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Removing the dim flag lets the tip float over the page without darkening it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(params);
        handler.sendEmptyMessageDelayed(MSG_ID_DISMISS_DIALOG, 1500);
    }

    /**
     * 显示窗口提示（标题，描述，提交，取消）
     */
    private void showDialogPrompt(String title,String desc,String commit,String cancel, OnPromptClickListener onPromptClickListener){
        // The dialog here is a local, separate from the tip field, so tips and confirm prompts
        // never close each other.
        View home = LayoutInflater.from(this).inflate(R.layout.layout_top_title_desc_bottom_btn,null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(home).create();
        //标题
        TextView tv_complete = home.findViewById(R.id.tv_ttdbb_title);
        tv_complete.setText(title);
        //描述
        TextView tv_cancel = home.findViewById(R.id.tv_ttdbb_desc);
        tv_cancel.setText(desc);
        LinearLayout.LayoutParams btnLayoutParams=null;
        // When one of the two labels is empty, the button that stays visible is made full width
        // and 25 dp high. With both labels, btnLayoutParams stays null and the layout's params are
        // kept. For example, commit "OK" and cancel "" give one full-width OK button; if both are
        // empty, both buttons are hidden.
        if (TextUtils.isEmpty(commit)||TextUtils.isEmpty(cancel)){
            btnLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnLayoutParams.setMargins(0, 0, 0, 0);
            btnLayoutParams.height= DensityUtil.dip2px(this,25);
        }
        //提交
        Button btn_ok = home.findViewById(R.id.btn_ttdbb_commit);
        if (TextUtils.isEmpty(commit)){
            btn_ok.setVisibility(View.GONE);
        }else{
            if (!TextUtils.isEmpty(cancel)&&btnLayoutParams==null){

            }else{
                btn_ok.setLayoutParams(btnLayoutParams);
            }
            btn_ok.setText(commit);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss() does not fire the cancel listener set below, so a button press
                    // reports only its own callback once.
                    dialog.dismiss();
                    if (onPromptClickListener != null) {
                        onPromptClickListener.onCommited(dialog);
                    }
                }
            });
        }

        //取消
        Button btn_cancel = home.findViewById(R.id.btn_ttdbb_cancel);
        if (TextUtils.isEmpty(cancel)){
            btn_cancel.setVisibility(View.GONE);
        }else{
            if (!TextUtils.isEmpty(commit)&&btnLayoutParams==null){

            }else{
                btn_cancel.setLayoutParams(btnLayoutParams);
            }
            btn_cancel.setText(cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if ( onPromptClickListener!= null) {
                        onPromptClickListener.onCancel(dialog);
                    }
                }
            });
        }
        //点击空白处不能关闭窗口
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps do nothing, but the back key still cancels, and this listener reports that
        // as onCancel so the caller can restore its state.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onPromptClickListener != null) {
                    onPromptClickListener.onCancel(dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Non-cancelable dialog whose negative button opens the system fingerprint enrollment settings
     * and whose positive button only closes it.
     */
    public void onNoneFingerPrintsEnrolled(){
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.biometricprompt_tip))
                .setMessage("请先添加指纹")
                .setCancelable(false)
                .setNegativeButton(
                        "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                                startActivity(intent);
                            }
                        })
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Receives the outcome of the fingerprint check started in enableFingerPrintLogin. Only
     * onSucceeded goes on to the server. onCancel puts the switch back, since tapping a Switch
     * flips it before the click handler runs.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onHwUnavailable() {
            ToastUtils.showShort(BiometricSettingByPrintActivity.this,"此设备暂不支持指纹识别");
        }

        @Override
        public void onNoneEnrolled() {
            ToastUtils.showShort(BiometricSettingByPrintActivity.this,"您未启用指纹识别功能");
        }

        @Override
        public void onSucceeded() {
            // Reuses the stored pair when key 1 exists. Otherwise key 1 is a fresh random string
            // and key 2 is that string plus a fixed suffix. The pair is saved before the save
            // request and saved again if the server accepts it.
            try {
                String encode1=null;
                String encode2=null;
                String enKey1= com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
                String enKey2=com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString(App.getSaveKey2());
                if (TextUtils.isEmpty(enKey1)){
                    // For example, 20 random letters and digits for key 1 make key 2 the same 20
                    // characters plus the 6-character suffix, 26 in all.
                    String rst_str=getRandomString(20);
                    encode1=rst_str;
                    encode2=rst_str+"tanksu";
                }else{
                    encode1=enKey1;
                    encode2=enKey2;
                }
                saveFingerPrintInfo(encode1,encode2);
                // Literal 1 equals METHOD_ENABLE; encode1 goes out as thirdUnionid, while encode2
                // is only stored.
                requestSetBioPrintLoginWay(1,FINGER_PRINT,encode1,encode2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int errorCode, CharSequence errString) {
            LogUtil.i(TAG, "指纹验证失败");
        }

        @Override
        public void onUsepwd() {
            LogUtil.i(TAG, "使用密码登录");
        }

        @Override
        public void onCancel() {
            LogUtil.d(TAG, "取消指纹认证");
            // Undoes the tap that started the check by restoring the last confirmed state.
            if (sw_bio_login_setting !=null){
                sw_bio_login_setting.setChecked(switchStateCheck);
            }
        }
    };

    /**
     * 启用指纹登录功能：启用指纹识别
     */
    private void enableFingerPrintLogin() {
        // Reads the customer id into pwd before building the prompt. The built manager is not
        // kept, so results come back only through fingerprintCallback.
        pwd= com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        new FingerprintVerifyManager.Builder(BiometricSettingByPrintActivity.this)
                .callback(fingerprintCallback)
                .enableAndroidP(false)
                .cancelBtnText(getString(R.string.cancel))
                .cancelTextColor(getResources().getColor(R.color.red_10))
                .usepwdVisible(false)//是否显示使用密码按钮
                .autoDismiss(true)
                .build();
    }

    /**
     * Success handler for a cipher-backed prompt. It encrypts pwd with the authenticated cipher
     * and sends the ciphertext as thirdUnionid and the cipher's IV as the second key, both as
     * URL-safe Base64 on one line. The empty methods ignore all other outcomes.
     */
    private BiometricPromptManager.OnBiometricIdentifyCallback enableBiometricCallback=new BiometricPromptManager.OnBiometricIdentifyCallback() {

        @Override
        public void onUsePassword() {

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onSucceeded(FingerprintManager.AuthenticationResult result) {
            try {
                // A null crypto object or a cipher error lands in the catch, which only prints the
                // trace and sends nothing.
                Cipher cipher = result.getCryptoObject().getCipher();
                // Base64 without NO_WRAP inserts a newline every 76 output characters and at the
                // end, so the newlines are stripped to give a single-line value.
                String enValue = Base64.encodeToString(
                        cipher.doFinal(pwd.getBytes()), Base64.URL_SAFE);
                String base64_1=null;
                if (enValue.contains("\n")){
                    base64_1=enValue.replaceAll("\n", "");
                }else{
                    base64_1=enValue;
                }
                String enIv = Base64.encodeToString(cipher.getIV(), Base64.URL_SAFE);
                String base64_2=null;
                if (enIv.contains("\n")){
                    base64_2=enIv.replaceAll("\n", "");
                }else{
                    base64_2=enIv;
                }
                requestSetBioPrintLoginWay(1,FINGER_PRINT,base64_1,base64_2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.P)
        public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
            try {
                // Same steps as the overload above, for the result type of the biometric prompt
                // API added in API 28.
                Cipher cipher = result.getCryptoObject().getCipher();
                String enValue = android.util.Base64.encodeToString(
                        cipher.doFinal(pwd.getBytes()), android.util.Base64.URL_SAFE);
                    String base64_1=null;
                    if (enValue.contains("\n")){
                        base64_1=enValue.replaceAll("\n", "");
                    }else{
                        base64_1=enValue;
                }

                String enIv = android.util.Base64.encodeToString(cipher.getIV(), android.util.Base64.URL_SAFE);
                String base64_2=null;
                if (enIv.contains("\n")){
                    base64_2=enIv.replaceAll("\n", "");
                }else{
                    base64_2=enIv;
                }
                requestSetBioPrintLoginWay(1,FINGER_PRINT,base64_1,base64_2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onError(int error, String msg) {

        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * 随机指定范围内N个字符
     */
    public String getRandomString(int length){  //length表示生成字符串的长度
        // There are 62 symbols, and SecureRandom.nextInt(62) picks each with equal chance, so
        // length 20 gives 62^20 possible strings; a length of 0 or less returns an empty string.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Flags for requestSetBioPrintLoginWay; the callers here pass the literals 1 and 2, which
     * equal METHOD_ENABLE and METHOD_DISABLE.
     */
    private final int METHOD_QUERY_ENABLE=0;
    private final int METHOD_ENABLE=1;
    private final int METHOD_DISABLE=2;
    /**
     * 登录方式设置：查询、启用或关闭指纹登录
     */
    private void requestSetBioPrintLoginWay(int methodFlag, String type, String unionid, String ivStr) {
        // Posts thirdType and thirdUnionid to the endpoint picked by methodFlag. ivStr is never
        // sent; it is stored as key 2 only after a successful enable.
        if (basePostRequest != null) {
            Map<String, String> params = new HashMap<>();
            params.put("thirdType", type);
            params.put("thirdUnionid", unionid);
            String url = "";
            switch (methodFlag) {
                case METHOD_QUERY_ENABLE:
                    url = "https://new.app-host.example/api/api/loginmethod/checkLoginMethod";
                    break;
                case METHOD_ENABLE:
                    url = "https://new.app-host.example/api/api/loginmethod/saveLoginMethod";
                    break;
                case METHOD_DISABLE:
                    url = "https://new.app-host.example/api/api/loginmethod/deleteLoginMethod";
                    break;
            }
            basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String errorCode) {
                    // Only a transport errorCode of "0" is handled, and the body's own "code" then
                    // decides success. A body that isn't JSON leaves code empty, which counts as
                    // not accepted.
                    if (TextUtils.equals("0", errorCode)) {
                        String code="";
                        String message="";
                        JSONObject object=null;
                        try {
                            object = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (object!=null){
                            code=object.optString("code");
                        }
                        if (object!=null){
                            message=object.optString("message");
                        }
                        if (METHOD_ENABLE==methodFlag){
                            // The tip, the state change and the saved keys only happen when the
                            // body code is "0".
                            if (TextUtils.equals("0",code)){
                                showTipPrompt("指纹登录已开启");
                                switchStateCheck=true;
                                saveFingerPrintInfo(unionid,ivStr);
                            }
                            // Runs whether or not the server accepted, so a rejected enable puts
                            // the switch back to off.
                            sw_bio_login_setting.setChecked(switchStateCheck);
                        }else if(METHOD_DISABLE==methodFlag){
                            // The closed tip is shown for any body code, but the state and stored
                            // key 1 are cleared only when code is "0"; key 2 is left as saved.
                            showTipPrompt("指纹登录已关闭");
                            if (TextUtils.equals("0",code)){
                                switchStateCheck = false;
                                com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").put(App.getSaveKey1(), "");
                            }
                            sw_bio_login_setting.setChecked(switchStateCheck);
                        }else if (METHOD_QUERY_ENABLE==methodFlag){
                            LogUtil.e(TAG,"--->查询是否有指纹登录返回:"+code);
                            onQueryFingerPrintLoginMethodDataBack(code);
                        }
                    }
                }

                @Override
                public void requestFail(String result, String errorCode) {
                    // A failed request restores the confirmed state and re-enables the switch; for
                    // enable and disable, the result text becomes the tip.
                    sw_bio_login_setting.setChecked(switchStateCheck);
                    sw_bio_login_setting.setEnabled(true);
                    if (METHOD_ENABLE==methodFlag){
                        showTipPrompt(result);
                    }
                    if (METHOD_DISABLE==methodFlag){
                        showTipPrompt(result);
                    }
                }
            });
        }
    }

    /**
     * 查询是否启用了指纹登录方式的返回：
     *
     * @param code
     */
    private void onQueryFingerPrintLoginMethodDataBack(String code) {
        // Any code other than "0", empty included, means not enabled and clears key 1, so the next
        // enable makes a new pair in fingerprintCallback.onSucceeded.
        if (TextUtils.equals("0", code)) {
            switchStateCheck = true;
        } else {
            com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").put(App.getSaveKey1(), "");//清空指纹登录方式的缓存数据
            switchStateCheck = false;
        }
        sw_bio_login_setting.setChecked(switchStateCheck);
        // Re-enabling here matches requestFail, so the switch stays usable after a query.
        sw_bio_login_setting.setEnabled(true);
    }

    @OnClick({R.id.img_head_left, R.id.sw_bio_login_setting})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                Intent intent = new Intent();
                // The confirmed state goes back under "enableFinger", a different name from
                // KEY_IS_ENABLE_FINGER_LOGIN used for the incoming extra.
                intent.putExtra("enableFinger", switchStateCheck);
                BiometricSettingByPrintActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.sw_bio_login_setting:
                // The tap has already flipped the switch when this runs, so the choice uses
                // switchStateCheck, not the switch's checked state.
                if (switchStateCheck) {//已经启用了指纹登录功能
                    showDialogPrompt(getResources().getString(R.string.app_name), getString(R.string.turnOffPrintLoginTip),
                            getString(R.string.comfirm), getString(R.string.cancel), new OnPromptClickListener() {
                                @Override
                                public void onCommited(Dialog dialog) {
                                    //取消启用指纹
                                    String saveKey1 =com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
                                    String saveKey2 = com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").getString(App.getSaveKey2());
                                    // Sends stored key 1 as thirdUnionid for the delete; literal 2
                                    // is METHOD_DISABLE.
                                    requestSetBioPrintLoginWay(2,FINGER_PRINT,saveKey1,saveKey2);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    sw_bio_login_setting.setChecked(switchStateCheck);//恢复开关状态
                                }
                            });
                } else {//未启用指纹登录功能
                    enableFingerPrintLogin();//启用指纹验证
                }
                break;
        }
    }

    /**
     * 保存指纹登录的缓存数据
     */
    private void saveFingerPrintInfo(String enKey1,String enKey2) {
        // Writes both keys under the names App supplies into "sp_user"; a non-empty key 1 is what
        // makes fingerprintCallback reuse the pair later.
        String saveKey1 = App.getSaveKey1();
        String saveKey2 = App.getSaveKey2();
        com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").put(saveKey1,enKey1);
        com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user").put(saveKey2,enKey2);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bio_login_by_print;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps the delayed tip dismissal from running after the
        // activity is gone.
        if (dialog != null) {
            dialog = null;
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {

    }

}
