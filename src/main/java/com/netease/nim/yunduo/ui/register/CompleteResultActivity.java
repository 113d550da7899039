/*
 * Shows the result of a completed identity binding and sends the user on to login. The static
 * starter packs name, ID number, account and password into the intent, and doBusiness reads them
 * back to fill the formatted labels. The button stores the account for the login screen, then
 * either posts a quit event or opens login. The back key is swallowed, so the button is the way
 * forward from this page.
 */
package com.netease.nim.yunduo.ui.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class CompleteResultActivity extends BaseActivity {
    @BindView(R.id.tv_bindID_name)
    TextView tv_bindID_name;
    @BindView(R.id.btn_bindID_login)
    Button btn_bindID_login;
    @BindView(R.id.tv_bindID_identity)
    TextView tv_bindID_identity;
    @BindView(R.id.tv_bindID_ok_to_login_hint)
    TextView tv_bindID_ok_to_login_hint;
    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;

    /**
     * Filled from intent extras in doBusiness; each is null when its matching extra is absent.
     */
    private String userName;
    private String userIdentity;
    private String userAccount;
    private String userPassword;


    /**
     * The extra keys here must match those read in doBusiness; the identity travels as "identity"
     * and the account as "account".
     */
    public static void startCompleteResultActivity(Activity activity, String userName, String userIdentity, String userAccount, String userPassword){
        Intent intent = new Intent(activity,CompleteResultActivity.class);
        intent.putExtra("userName",userName);
        intent.putExtra("identity",userIdentity);
        intent.putExtra("account",userAccount);
        intent.putExtra("password",userPassword);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_complete_result;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void doBusiness(Context mContext) {
        // The left header icon is hidden, in line with the back key being blocked below.
        img_head_left.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null){
            userName = intent.getStringExtra("userName");;
            userIdentity = intent.getStringExtra("identity");;
            userAccount = intent.getStringExtra("account");;
            userPassword = intent.getStringExtra("password");;
        }
        // The name line is the plain "your" string followed by the formatted name string, joined
        // with no separator.
        tv_bindID_name.setText(getString(R.string.your)+  String.format(getString(R.string.identityInfoName), userName));
        tv_bindID_identity.setText(String.format(getString(R.string.identityInfoIdNumber), userIdentity));
        tv_bindID_ok_to_login_hint.setText(String.format(getString(R.string.bindResultHint), userAccount));
        tv_head_center.setText(getString(R.string.identyConfirmOk));

    }

    @OnClick(R.id.btn_bindID_login)
    public void onViewClicked(View view) {
        // Only one ID is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_bindID_login:
                intent2Login();
                break;
        }
    }

    /**
     * Stores the account under both "account" and "phone", which the login screen fills in. When
     * loginState is "1" the event is posted; otherwise the login screen opens in place of this page.
     */
    public void intent2Login(){
        // Written before the branch, so the saved account is in place on either path.
        SharedPreferencesUtil.put(this, "account", userAccount);
        SharedPreferencesUtil.put(this, "phone", userAccount);
        String loginState = SharedPreferencesUtil.getPrefString(this, "loginState", "0");
        if (loginState.equals("1")){  //1 代表已登录
            MessageEvent messageEvent = new MessageEvent(true,CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(messageEvent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            // finish removes this page, so returning from login does not land here again.
            finish();
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //屏蔽返回键
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
