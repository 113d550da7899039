package com.netease.nim.yunduo.ui.forget_pwd;

import android.graphics.Bitmap;
import android.text.Editable;

import com.netease.nim.yunduo.base.BaseInf;

/**
 * Views and presenters of the password-reset screens: the account step (ForgetPwdActivity with
 * ForgetPresenter, then the SMS code with ForgetNotePresenter), the older phone-and-id steps
 * (ForgetActivity, ForgetSecondActivity with ForgetPwdPresenter) and the new password
 * (ForgetSetPwdActivity with ForgetSetPwdPresenter).
 */
public interface ForgetPwdContract {

    interface view extends BaseInf.BaseView {
        void startTimer();

        void showPictureCode();

        void retureTimers(String code);

        void returnPictureBitmap(Bitmap bitmap);

        void next();
    }

    interface view_second extends BaseInf.BaseView {
        void forgetPwdResult();
    }

    interface presenter extends BaseInf.BasePresenter {
        void sendMobileCode(Editable mobile, Editable picCode);

        void next(Editable mobile, Editable phoneCode, Editable picCode, Editable idCard);

        void requestPictureCode();

        void updatePwd(Editable pwd, Editable confirmPwd, String picCode, String phoneCode, String account);

        void startTimer();

        void stopTimer();
    }

    interface forgetPwdView extends BaseInf.BaseView {
        void resultUuid(String code);

        void resultPictureCode(Bitmap bitmap);

        /** Called with the server's code on success and failure alike; "0" means success. */
        void resultNext(String code);
    }

    interface forgetPwdPresenter extends BaseInf.BasePresenter {
        void getUuid();

        void getPictureCode();

        void recoverPassWord1(String loginName, String checkCode);
    }

    interface forgetPwdNoteView extends BaseInf.BaseView {
        void startTimer();

        void retureTimers(String time);

        void codeNext(String code);

        void fail(String msg);
    }

    interface forgetPwdNotePresenter extends BaseInf.BasePresenter {
        void sendMobileCode(String mobile);

        void codeNext(String mobileCode);
    }

    interface forgetPwdSetPwdView extends BaseInf.BaseView {
        void resultPwd(String updateCode);

        void fail(String msg);
    }

    interface forgetPwdSetPwdPresenter extends BaseInf.BasePresenter {
        void setPwd(String newPwd);
    }
}
