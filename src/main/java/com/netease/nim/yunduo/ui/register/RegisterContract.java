/*
 * Groups the registration screens' view and presenter interfaces as nested types of one contract.
 * The view/presenter pair covers registration and login by phone, password, picture code and SMS
 * code, plus the identity step. bindView receives the results of binding by id card. bindingView
 * and bindingPresenter form the smaller pair for binding an existing account by phone and SMS code
 * only. Countdown ticks reach the views through retureTimers as a string of seconds.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;

/**
 * Views and presenters of registration: the first step (RegisterActivity), the identity step
 * (RegisterSecondActivity, CertificationActivity), both served by RegisterPresenter, and the
 * binding of an existing account (RegisterBindingActivity with BindingPresenter).
 */
public interface RegisterContract {

    /**
     * View of the phone-registration and identity steps; both requestfail and fail deliver a code
     * alongside the message text.
     */
    interface view extends BaseInf.BaseView {
        void startTimer();

        void registeNext();

        void requestfail(String code, String msg);

        void onLoginResult(boolean success);

        void pictureResult(String uuidStr);

        void returnPictureBitmap(Bitmap codeBitmap);

        void showPictureCode();

        void retureTimers(String time);

        void fail(String code, String data);
    }

    interface bindView extends BaseInf.BaseView {
        void bindResult(boolean isSucceed, String msg);

        void intent2Login();

        void intent2Login(RegisterAuthBean bean);

        void showIdCardPictureCode();

        void setIdCardPictureCode(Bitmap bitmap);

        void fail(String msg);

        void loginSuccess();

        void pictureResult(String base64Img);
    }

    interface presenter extends BaseInf.BasePresenter {
        void sendMobileCode(String UUID, Editable mobile, Editable pictureCode);

        /**
         * Mobile, password and codes arrive as Editable rather than String, so an implementation
         * has to read the text itself.
         */
        void register(Editable mobile, Editable pwd, Editable mobileCode, Editable pictureCode, String uuid, boolean isRequestPic);

        void register();

        void requestPictureCode();

        void requestPictureCodeBindIdCard();

        void bindIdCard(String mobile, String mobileCode, String pictureCode, String pwd, Editable realName, Editable IdCard);

        void login(Context context, String account, String pwd);

        void login(Context context, String account, String pwd, String codes, String codeValue);

        /**
         * hasValidateCode tells whether validateCode is meaningful for this call.
         */
        void modifyRegister(Context context, String realName, String idCard, String uuid, String mobile, boolean hasValidateCode, String validateCode);

        void startTimer();

        void stopTimer();

        void bindIdCardRegister();
    }

    interface bindingView extends BaseInf.BaseView {
        void startTimer();

        /**
         * RegisterBindingActivity parses this value with Integer.parseInt, so the string must be a
         * decimal integer, with zero or less meaning the countdown is over.
         */
        void retureTimers(String time);

        /** The code was accepted; flag is the server's "0000". */
        void checkCode(String flag);

        void fail(String msg);
    }

    interface bindingPresenter extends BaseInf.BasePresenter {
        /**
         * RegisterBindingActivity calls this with a trimmed, non-empty phone and code; success
         * comes back through bindingView.checkCode.
         */
        void checkCode(String phone, String code);

        /**
         * Called with a trimmed, non-empty phone number; the view's startTimer delegates back to
         * startTimer on this presenter.
         */
        void sendMobileCode(String phone);

        void startTimer();

        /**
         * RegisterBindingActivity calls this just before onDestroy when its view is torn down.
         */
        void stopTimer();
    }
}
