/*
 * Completes a third-party login by binding a phone number. It reads the third-party identity from
 * the launching intent, lets the user request an SMS code with a 60-second resend countdown, then
 * posts the phone, code and third-party type to the binding endpoint. A successful response is
 * saved as the logged-in user in shared preferences and LoginModel. The push SDK then gets an
 * alias and a city tag, and both outcomes are logged back to the server. The screen next either
 * opens a pending page stored in preferences or returns to MainActivity, and its buttons stay
 * disabled while a request is in flight.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录绑定手机
 */

public class BindMobileActivity extends BaseActivity {

  @BindView(R.id.tv_bind_mobile_code)
  TextView tvGetCode;
  @BindView(R.id.iv_bind)
  ImageView ivLogo;
  @BindView(R.id.img_head_left)
  ImageView leftImg;
  @BindView(R.id.tv_head_center)
  TextView tvTitle;
  @BindView(R.id.et_bind_code)
  EditText etCode;
  @BindView(R.id.et_bind_mobile)
  EditText etMobile;
  @BindView(R.id.tv_bind_commit)
  TextView bindCommitBtn;

  /**
   * Resend countdown, kept so onDestroyView can stop it.
   */
  private CountDownTimer timer;

  /**
   * Third-party identity from the launching intent; written to preferences only after a successful
   * bind, and type is also sent as thirdType.
   */
  private String name;
  private String unionid;
  private String openid;
  private String type;


  @Override
  public int bindLayout() {
    return R.layout.activity_bind_mobile;
  }

  @Override
  public void doBusiness(Context context) {
    Intent intent = getIntent();
    // Extras are read by these keys as they stand; any missing one stays null.
    this.name = intent.getStringExtra("sp_name");
    this.unionid = intent.getStringExtra("uuid");
    this.openid = intent.getStringExtra("templateId");
    this.type = intent.getStringExtra("title");
    ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo, ivLogo);
    leftImg.setVisibility(View.VISIBLE);
    tvTitle.setText("绑定用户");
  }

  @Override
  public void onDestroyView() {
    // Cancelling stops onTick from touching tvGetCode after the views are gone; the null check
    // covers a screen closed before any code was requested.
    if (timer != null) {
      timer.cancel();
    }
  }

  @OnClick({R.id.tv_bind_commit, R.id.tv_bind_mobile_code, R.id.img_head_left})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.img_head_left:
        BindMobileActivity.this.finish();
        break;
      case R.id.tv_bind_mobile_code:
        //短信验证码
        String mobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
          ToastUtils.showShort(mContext, "请输入手机号码");
          return;
        } else if (!RegexUtils.isMobileSimple(mobile)) {
          ToastUtils.showShort(mContext, "请输入正确的手机号码");
          return;
        }
        // This screen uses no picture code, so an empty one is sent.
        getCode(mobile, "");
        break;
      case R.id.tv_bind_commit:
        // 确认
        String bindMobile = etMobile.getText().toString();
        if (TextUtils.isEmpty(bindMobile)) {
          ToastUtils.showShort(mContext, "请输入手机号码");
          return;
        } else if (!RegexUtils.isMobileSimple(bindMobile)) {
          ToastUtils.showShort(mContext, "请输入正确的手机号码");
          return;
        }
        // Only the phone is format-checked; the code just has to be non-empty, and the server
        // decides whether it matches.
        if (TextUtils.isEmpty(etCode.getText())) {
          ToastUtils.showShort(mContext, "请输入验证码");
          return;
        }
        bindMobile(this.type);
        break;
      default:
        break;

    }
  }

  private void startCountDown() {
    // Ticks every 1000 ms over 60000 ms; integer division floors the remainder, so 59400 ms left
    // shows 59秒.
    timer = new CountDownTimer(60 * 1000, 1000) {
      public void onTick(long millisUntilFinished) {
        long sec = millisUntilFinished / 1000;
        tvGetCode.setText(String.format("%d秒", sec));
        // Disabling on every tick also undoes the re-enable that getCode's callback performs right
        // after starting the timer.
        tvGetCode.setEnabled(false);
      }

      public void onFinish() {
        tvGetCode.setText("获取验证码");
        tvGetCode.setEnabled(true);
      }
    };
    timer.start();
  }

  /**
   * 短信验证码接口
   */
  public void getCode(String mobile, String pictureCode) {
    // Blocks a second request until the server answers; both callbacks re-enable it.
    tvGetCode.setEnabled(false);
    HashMap<String, String> map = new HashMap<>();
    map.put("mobile", mobile);
    map.put("pictureCode", pictureCode);
    map.put("check", "1");
    BasePostRequest request = new BasePostRequest();
    request.requestString("https://api.service.example/api/appinterface/thirdLoginRegApi/sendMobileCode", map,
        new BasePostRequest.CallBackString() {
          @Override
          public void requestSuccess(String data, String msg, String code) {
            // Success means a non-empty code that parses as an integer equal to 0; any other code
            // shows the server's message instead.
            if (!TextUtils.isEmpty(code) && (Integer.parseInt(code)) == (0)) {
              ToastUtils.showShort(mContext, "验证码发送成功");
              startCountDown();
            } else {
              ToastUtils.showShort(mContext, msg);
            }
            // Runs on success too; the countdown's ticks then keep the button disabled until
            // onFinish.
            tvGetCode.setEnabled(true);
          }

          @Override
          public void requestFail(String data, String msg) {
            tvGetCode.setEnabled(true);
          }
        });
  }

  /**
   * 绑定手机号
   */
  private void bindMobile(String type) {
    // Both buttons stay disabled through the request so the code cannot be resent or the bind
    // submitted twice; every outcome that does not navigate away re-enables them.
    tvGetCode.setEnabled(false);
    bindCommitBtn.setEnabled(false);
    HashMap<String, String> map = new HashMap<>();
    map.put("mobile", etMobile.getText().toString());
    map.put("mobileCode", etCode.getText().toString());
    map.put("thirdType",type);
    String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
    // shareId is sent only when an inviter was saved earlier.
    if (!TextUtils.isEmpty(inviterId)){
      map.put("shareId", inviterId);
    }
    BasePostRequest request = new BasePostRequest();
    request.requestString("https://api.service.example/api/appinterface/thirdLoginRegApi/bindAccountByMobile", map,
        new BasePostRequest.CallBackString() {
          @Override
          public void requestSuccess(String data, String msg, String code) {
            if (!TextUtils.isEmpty(code) && (Integer.parseInt(code)) == (0)) {
              UserInfoBean user = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
              // A response that does not parse to UserInfoBean is handled like a network error,
              // and nothing is saved.
              if (user != null){
                ToastUtils.showLong(AppGlobals.getsApplication(), "登录成功");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "logintype", "wxlogin");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", user.getMobile());
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", etMobile.getText().toString());
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", user.getCustomerInfo().getRealName());
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "appversion", user.getVersion());
                new LoginModel().setUserInfo(data);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginname", name);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "unionid", unionid);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "openid", openid);

                SPUtils sp = SPUtils.getInstance("sp_user");
                EventBusUtils.sendRefreshMineData();
                // The push alias prefers the ID card number and falls back to the customer uuid;
                // with neither, no alias is set.
                if (StringUtil.isNotNull(user.getCustomerInfo().getIdCard())){
                  setUmAlias(user.getCustomerInfo().getIdCard(),user.getCustomerInfo().getRealName());
                }else if (StringUtil.isNotNull(user.getCustomerInfo().getCustomerUuid())){
                  setUmAlias(user.getCustomerInfo().getCustomerUuid(),user.getCustomerInfo().getRealName());
                }

                // The city tag is added only when a city is present; it carries the ID card for
                // the log even if that is empty.
                if (StringUtil.isNotNull(user.getCustomerInfo().getCity())){
                  setUmTag(user.getCustomerInfo().getCity(),user.getCustomerInfo().getIdCard(),user.getCustomerInfo().getRealName());
                }

                // A page stored under desc and activitystr before login takes priority over the
                // normal return to the main screen.
                final String url = SharedPreferencesUtil.getPrefString(BindMobileActivity.this, "desc", "");
                final String activitystr = SharedPreferencesUtil.getPrefString(BindMobileActivity.this,"activitystr","");
                if (StringUtil.isNotNull(url) && StringUtil.isNotNull(activitystr)) {
                  final Intent intent = new Intent();
                  // The target class comes from the saved activitystr string, resolved against
                  // this app's package.
                  intent.setClassName(BindMobileActivity.this,activitystr);
                  intent.putExtra("M_URL", url);
                  intent.putExtra("intent_2home", 4);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
                  // desc is cleared so the pending page opens only once; this branch does not
                  // finish the screen.
                  SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");
                } else {
                  // Without a tourists extra the back stack is reset to MainActivity; with it, the
                  // screen simply closes back to whatever opened it.
                  if (getIntent().getStringExtra("tourists") == null) {
                    ActivityUtils.finishAllActivitiesExceptNewest();
                    ActivityUtils.startActivity(MainActivity.class);
                  }
                  EventBusUtils.sendCloseAlertLogin();
                  BindMobileActivity.this.finish();
                }
              }else {
                ToastUtils.showShort(mContext, "网络数据异常");
                bindCommitBtn.setEnabled(true);
                tvGetCode.setEnabled(true);
              }
            } else {
              ToastUtils.showShort(mContext, msg);
              bindCommitBtn.setEnabled(true);
              tvGetCode.setEnabled(true);
            }
          }

          @Override
          public void requestFail(String data, String msg) {
            bindCommitBtn.setEnabled(true);
            tvGetCode.setEnabled(true);
            // Shows the failure's data text rather than msg.
            ToastUtils.showShort(mContext, data);
          }
        });
  }

  /**
   * Registers the alias with type "1" and reports the outcome through addUm as bindType "1" with
   * result 1 or 0; a failure also stores alias_issuccess as "0".
   */
  private void setUmAlias(String idCard, final String realName) {
    final String idCard_Str = getFormatUuid(idCard);
    PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
    mPushAgent.setAlias(idCard_Str, "1", new UTrack.ICallBack() {
      @Override
      public void onMessage(boolean isSuccess, String message) {
        int result = 0;
        if (isSuccess) {
          result = 1;
        } else {
          SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
        }
        addUm(realName, idCard_Str, "", "1", result, "", message);
      }
    });
  }

  private void setUmTag(String tagStr, final String idCard, final String realName) {
    // The tag is the city prefixed with city_, so Hangzhou becomes city_Hangzhou; the bare city is
    // kept in sp_user under sp_city.
    final String mUmTag = "city_" + tagStr;
    SPUtils.getInstance("sp_user").put("sp_city",tagStr);
    PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
    mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
      @Override
      public void onMessage(boolean b, ITagManager.Result result) {
        int resultInt = 0;
        if (b) {
          resultInt = 1;
        } else {
          // Tag failures write the same alias_issuccess flag as alias failures, so the flag does
          // not tell which step failed.
          SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
        }
        String idCard_str = getFormatUuid(idCard);
        addUm(realName, idCard_str, mUmTag, "2", resultInt, "", result.msg);
      }
    }, mUmTag);
  }

  /**
   * Posts one push-binding record to the server; both callbacks ignore the response.
   */
  private void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
    Map<String, String> map = new HashMap<>();
    map.put("customerRealName", customerRealName);
    map.put("idCard", idCard);
    map.put("youmengToken", PushAgent.getInstance(Utils.getApp()).getRegistrationId());
    map.put("youmengTag", youmengTag);
    map.put("bindType", bindType);
    map.put("result", String.valueOf(result));
    map.put("mobileModel", ToolUtils.getSystemModel());
    map.put("resultCode", resultCode);
    map.put("resultMsg", resultMsg);

    // Strips the prefix and suffix from the push message, so alias:abc已经添加 becomes abc, and saves
    // the rest as alias_no; whichever report runs last overwrites it.
    final String alias_no = resultMsg.replace("alias:", "").replace("已经添加", "");
    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", alias_no);

    new BasePostRequest().requestString("https://api.service.example/api/youmengBindLog/appendLog",
        map, new BasePostRequest.CallBackString() {

          @Override
          public void requestSuccess(String data, String msg, String code) {

          }

          @Override
          public void requestFail(String data, String msg) {
          }
        });
  }

  // 标识原样返回
  private String getFormatUuid(String tagStr) {
    // Both push paths pass ids through here, so the alias and the log carry the same value.
    return tagStr;
  }
}
