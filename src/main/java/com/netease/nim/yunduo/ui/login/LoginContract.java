/*
 * Declares the MVP roles for login. The presenter covers password, WeChat and QQ login with
 * auto-login variants, logout, account history, a picture code request, and the same bind-log and
 * location reports as LoginCheckContract. The model keeps the session identity taken from a login
 * reply. The view receives success or failure, third-party openid and unionid, the code bitmap,
 * and prompts to bind a mobile number or return from a third-party login.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.constants.UserAccount;

import java.io.IOException;
import java.util.List;

public class LoginContract {
  public interface presenter {
    void login(Context context, String mobile, String pwd, String code, String deviceid);

    void wxlogin(Context context, String openid, String userHeadImg, String nickName, String username, String deviceid);

    void qqlogin(Context context, String openid, String userHeadImg, String nickName, String username, String deviceid);

    void requestClearRegisterCache(String mobile);

    void loginOut();

    void autoLogin();

    void autowxlogin(Context context, String openid, String userHeadImg, String nickName, String username);

    void autoqqlogin(Context context, String openid, String userHeadImg, String nickName, String username);

    List<UserAccount> userHistoryAccountData(Context context);

    //请求图片验证码
    void requestPictureCode(Editable et_password_new) throws IOException;

    void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg);

    void addAddress(String customerId, String idCard, AMapLocation location);
  }

  public interface model {

    /**
     * Takes the raw JSON login reply; getUserUuid and getUserToken return values stored by the
     * last call.
     */
    void setUserInfo(String jsonResult);

    void clearSaveAccount();

    String getUserUuid();

    String getUserToken();
  }

  public interface view extends BaseInf.BaseView {
    void loginSuccess();

    void wxlogin(String openid, String unionid);

    void qqlogin(String openid, String unionid);

    void loginFail(String code, String message);

    void returnPictureBitmap(Bitmap bitmap);

    void showPictureCode();

    /**
     * bindType is an int here, while the presenter's addUm takes it as a String.
     */
    void addUm(String customerRealName, String idCard, String youmengToken, String youmengTag, int bindType, String result, String mobileModel);

    void bindMobile(String customerId, String customerRealName, String idCard, String mobile) ;

    void thirdLoginBack();
  }
}
