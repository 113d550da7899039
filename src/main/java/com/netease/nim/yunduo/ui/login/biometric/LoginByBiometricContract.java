/*
 * Model-view-presenter contract for fingerprint login: the presenter opens the biometric prompt,
 * and the view shows it with a callback and reports loading, fallback login, failure and success;
 * the model adds nothing.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import com.netease.nim.yunduo.base.BaseInf;
import com.ralsadex.tclzj.biometriclib2.FingerprintCallback;

interface LoginByBiometricContract {

    interface view extends BaseInf.BaseView {

        void onOpenBiometricLoginPrompt(FingerprintCallback callback);

        void onLoading();

        void onLoadFinished();

        void onOtherWayToLogin(String way);

        void onLoginFailed(String msg);

        void onLoginSucceeded();
    }

    interface presenter extends BaseInf.BasePresenter {

        void openBiometricLoginPrompt(boolean useBiometric);
    }

    interface model extends BaseInf.BaseModel {

    }

}
