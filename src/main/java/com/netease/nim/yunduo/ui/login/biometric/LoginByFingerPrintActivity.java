/*
 * Logs a user in by fingerprint. The fingerprint prompt opens as soon as the screen starts and
 * again on each tap of the print icon, and the outcome comes back through the view methods of the
 * biometric contract. doBusiness must run first, because it creates the presenter that the click
 * handler and onDestroyView use. On success the user goes to a saved pending page or to the main
 * screen, the account is stored at the head of a comma-joined recent-account list, and WebView
 * cookies are cleared. The close icon and the other-way-to-login dialog both return to the
 * password login screen.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.ralsadex.tclzj.biometriclib.BiometricPromptManager;
import com.ralsadex.tclzj.biometriclib2.FingerprintCallback;
import com.ralsadex.tclzj.biometriclib2.FingerprintVerifyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginByFingerPrintActivity extends BaseActivity implements LoginByBiometricContract.view {

    public final String TAG = "LoginByBiometricAct";
    /**
     * Null until doBusiness creates it, so code that may run before then or during teardown checks
     * it first.
     */
    private LoginByBiometricContract.presenter presenter;
    private BiometricPromptManager mManager;

    @OnClick({R.id.imgv_login_bio_print,R.id.imgv_login_bio_close})
    public void onViewClick(View v){
        // Both bound ids land here. The print icon reopens the prompt with false, while the
        // startup call passes true. Close starts the password login screen and finishes this one
        // so it does not stay on the back stack.
        switch (v.getId()){
            case R.id.imgv_login_bio_print:
                if (presenter!=null){
                    presenter.openBiometricLoginPrompt(false);
                }

                break;
            case R.id.imgv_login_bio_close:
                ActivityUtils.startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login_by_biometric;
    }

    @Override
    public void doBusiness(Context mContext) {
        mManager = BiometricPromptManager.from(this);
        presenter = new LoginByFingerPrintPresenter(this,this);
        presenter.onCreate();
        // The prompt opens right away, without a tap.
        presenter.openBiometricLoginPrompt(true);
    }


    @Override
    public void onOpenBiometricLoginPrompt(FingerprintCallback callback) {
        // The builder is given the callback passed into this method, so the fingerprint result
        // reaches that callback rather than this activity. Android P mode is disabled, the
        // password option is hidden, and the cancel button is labelled and tinted from resources.
        new FingerprintVerifyManager.Builder(this)
                .callback(callback)
                //通用
                .enableAndroidP(false)
                .cancelBtnText(getString(R.string.cancel))
                .cancelTextColor(getResources().getColor(R.color.red_10))
                //pwd相关
                .usepwdVisible(false)
                .autoDismiss(true)
                .build();
    }


    @Override
    public void onLoading() {
        ProgressDialogHelper.show(this);
    }

    @Override
    public void onLoadFinished() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onLoginSucceeded() {
        ProgressDialogHelper.dismissDialog();
        // The account is read before branching, so it is recorded whichever route is taken below.
        String account = SharedPreferencesUtil.getPrefString(LoginByFingerPrintActivity.this, "account", "");
        ProgressDialogHelper.dismissDialog();

        String desc = SharedPreferencesUtil.getPrefString(LoginByFingerPrintActivity.this, "desc", "");
        String activitystr = SharedPreferencesUtil.getPrefString(LoginByFingerPrintActivity.this, "activitystr", "");


        // desc and activitystr together form a pending destination. When both are present, the
        // named activity class is started with desc as M_URL and intent_2home set to 4. Otherwise
        // the user lands on MainActivity.
        if (StringUtil.isNotNull(desc) && StringUtil.isNotNull(activitystr)) {
            Intent intent = new Intent();
            intent.setClassName(LoginByFingerPrintActivity.this, activitystr);
            intent.putExtra("M_URL", desc);
            intent.putExtra("intent_2home", 4);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Clearing only desc makes the pending destination one-shot. activitystr stays, but
            // without desc the next login takes the MainActivity branch.
            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");

        } else {
            // Every other activity is finished before MainActivity starts, and this screen
            // finishes too, so back cannot return to a login screen.
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }
        addAccount2SP(account);


        // Removes persistent and session WebView cookies after login; flush writes the removal to
        // storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().removeSessionCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Keeps a most-recent-first account list in the sp_user preferences as one comma-joined
     * string. Example: stored "b,a,c" with account "a" becomes "a,b,c"; a missing or empty value
     * with account "a" becomes "a". Only the first matching entry is removed before the account is
     * reinserted at index 0.
     */
    private void addAccount2SP(String account) {
        String str = SPUtils.getInstance("sp_user").getString("accountList");
        if (str == null) {
            str = "";
        }

        String[] mAccounts = new String[0];
        if (str.length() > 0) {
            if (str.contains(",")) {
                mAccounts = str.split(",");
            } else {
                mAccounts = new String[]{str};
            }
        } else {
            if (!TextUtils.isEmpty(str)) {
                mAccounts = new String[]{str};
            }
        }

        List<String> strings;
        if (mAccounts.length > 0) {
            strings = Arrays.asList(mAccounts);
        } else {
            strings = Arrays.asList(new String[0]);
        }


        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; remove and
        // add on the fixed list would throw UnsupportedOperationException.
        List<String> strings1 = new ArrayList<>();
        strings1.addAll(strings);

        if (strings1.contains(account)) {
            strings1.remove(account);
        }
        try {
            strings1.add(0, account);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String strsplit = listToString(strings1);
        SPUtils.getInstance("sp_user").put("accountList", strsplit);
    }

    /**
     * 使用逗号分割转化为字符串
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list yields an empty string. For example, [a, b, c] joins to "a,b,c".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i));
                    sb.append(",");
                } else {    //最后一条数据后不添加逗号
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }


    @Override
    public void onLoginFailed(String msg) {
        // A null or empty message shows nothing and leaves the screen as it is.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }

    }

    @Override
    public void onOtherWayToLogin(String msg) {
        // msg is not shown; the dialog uses fixed strings. The empty cancel text hides the cancel
        // button, so confirm, which goes to the password login screen, is the only button.
        showDialogPrompt(getString(R.string.app_name), getString(R.string.otherWayToLoginHint),
                getString(R.string.comfirm), "", new OnPromptClickListener() {
                    @Override
                    public void onCommited(Dialog dialog) {
                        ActivityUtils.startActivity(new Intent(LoginByFingerPrintActivity.this,LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });

    }

    /**
     * 提示框
     * 自定义Dialog ，ContentView布局，之后使用setView方法
     *
     * @param title     标题
     * @param desc      描述
     * @param commitStr 确定按钮文本
     * @param cancelStr 取消按钮文本
     * @param listener  监听
     */
    private void showDialogPrompt(String title, String desc, String commitStr, String cancelStr, final OnPromptClickListener listener) {
        // Fills the title and description of a custom dialog view and hides each button whose text
        // is empty.
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogView = inflater instanceof LayoutInflater ?
                XMLParseInstrumentation.inflate(inflater, R.layout.layout_top_title_desc_bottom_btn, null) :
                inflater.inflate(R.layout.layout_top_title_desc_bottom_btn, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        TextView tvTitle = dialogView.findViewById(R.id.tv_ttdbb_title);
        tvTitle.setText(title);
        TextView tvDesc = dialogView.findViewById(R.id.tv_ttdbb_desc);
        tvDesc.setText(desc);

        LinearLayout.LayoutParams params = null;
        // When only one button shows, it gets full-width params 25dp high with no margins. When
        // both texts are present, params stays null and the layout's own params are kept.
        if (TextUtils.isEmpty(commitStr) || TextUtils.isEmpty(cancelStr)) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            lp.height = DensityUtil.dip2px(this, 25);
            params = lp;
        }

        Button btnCommit = dialogView.findViewById(R.id.btn_ttdbb_commit);
        if (TextUtils.isEmpty(commitStr)) {
            btnCommit.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(cancelStr) && params == null) {
            } else {
                btnCommit.setLayoutParams(params);
            }
            btnCommit.setText(commitStr);
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, LoginByFingerPrintActivity.class);
                    // The dialog is already dismissed when the listener runs.
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onCommited(dialog);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        Button btnCancel = dialogView.findViewById(R.id.btn_ttdbb_cancel);
        if (TextUtils.isEmpty(cancelStr)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(commitStr) && params == null) {
            } else {
                btnCancel.setLayoutParams(params);
            }
            btnCancel.setText(cancelStr);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, LoginByFingerPrintActivity.class);
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onCancel(dialog);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }


        // Touching outside does not close the dialog, but the back key still can, and then neither
        // listener method is called.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }


    @Override
    public void onDestroyView() {
        // Guards teardown in case doBusiness never created the presenter.
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

}
