/*
 * Shows the platform BiometricPrompt fingerprint dialog (API 28 and up) and reports the outcome to
 * a BiometricPromptManager.OnBiometricIdentifyCallback. Callers get one shared instance from
 * newInstance. authenticate builds the dialog from the style bean, stores the caller's callback
 * and a fresh CancellationSignal in fields, then starts authentication with a CryptoObject that
 * wraps a KeyGenTool cipher. The inner BiometricPromptCallbackImpl reads those fields when the
 * system calls back on the main executor, so each authenticate call replaces the state left by the
 * one before. canAuthenticate is a separate check of sensor hardware and enrolment through
 * FingerprintManagerCompat.
 */
package com.ralsadex.tclzj.biometriclib2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.ralsadex.tclzj.biometriclib.BiometricPromptManager;
import com.ralsadex.tclzj.biometriclib.KeyGenTool;
import com.netease.nim.yunduo.R;

@RequiresApi(api = Build.VERSION_CODES.P)
public class FingerprintAndroid292 implements IFingerprint{

    /**
     * The static instance holds the Activity it was created with, which is what the
     * StaticFieldLeak warning is about; nothing here clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private static FingerprintAndroid292 FingerprintAndroid29;
    //生物识别时取消识别使用
    private CancellationSignal cancellationSignal;
    private FingerprintCallback fingerprintCallback;
    private BiometricPrompt mBiometricPrompt;  //指纹管理类
    /**
     * Set by authenticate and read by the inner callback; each call overwrites it, so only the
     * latest caller hears results.
     */
    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private Activity mActivity;


    /**
     * 识别指纹
     */
    public void authenticate(Activity activity, boolean useEncrypt, VerificationDialogStyleBean verificationDialogStyleBean,
                             @NonNull final BiometricPromptManager.OnBiometricIdentifyCallback biometricIdentifyCallback) {

        //Title must not be empty
        String title = TextUtils.isEmpty(verificationDialogStyleBean.getTitle()) ? activity.getString(R.string.biometricprompt_fingerprint_verification) : verificationDialogStyleBean.getTitle();
        String cancel = TextUtils.isEmpty(verificationDialogStyleBean.getCancelBtnText()) ? activity.getString(R.string.biometricprompt_cancel) : verificationDialogStyleBean.getCancelBtnText();
        // build() throws if the title or negative button is missing, so both always get a value,
        // taken from the bean or from a string resource.
        final BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                .setTitle(title)
                .setNegativeButton(cancel, activity.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap on the negative button reaches the caller as onCancel, run on the
                        // main executor.
                        biometricIdentifyCallback.onCancel();
                    }
                });

        // Subtitle and description are optional and are set only when the bean gives non-empty
        // text.
        if (!TextUtils.isEmpty(verificationDialogStyleBean.getSubTitle())){
            builder.setSubtitle(verificationDialogStyleBean.getSubTitle());
        }

        if (!TextUtils.isEmpty(verificationDialogStyleBean.getDescription())){
            builder.setDescription(verificationDialogStyleBean.getDescription());
        }

        mBiometricPrompt = builder.build();

        // A signal stays cancelled once cancel() is called, so each prompt needs a new one.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });

        mManagerIdentifyCallback = biometricIdentifyCallback;

        // KeyGenTool gets mActivity, the activity stored by the first newInstance call, not the
        // activity passed to this method.
        KeyGenTool tool = new KeyGenTool(mActivity);
        if (useEncrypt){
            try {
                // The IV string is URL-safe Base64, and its decoded bytes go to getDecryptCipher;
                // a null or malformed string throws here and ends in the catch below.
                byte[] bytes = Base64.decode(verificationDialogStyleBean.getIvStr(), Base64.URL_SAFE);
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(tool.getDecryptCipher(bytes));
                // The executor comes from mActivity, so every BiometricPromptCallbackImpl method
                // runs on the main thread.
                mBiometricPrompt.authenticate(cryptoObject, cancellationSignal, mActivity.getMainExecutor(), new BiometricPromptCallbackImpl());
            }catch (Exception e){
                // On any exception the prompt is not shown and the caller hears onError.
                e.printStackTrace();
                biometricIdentifyCallback.onError(-1, e.getMessage());
            }
        } else {
            try {
                // Without decryption an encrypt cipher is used, so a successful result carries a
                // cipher ready to encrypt.
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(tool.getEncryptCipher());
                mBiometricPrompt.authenticate(cryptoObject,cancellationSignal,mActivity.getMainExecutor(),new BiometricPromptCallbackImpl());
            }catch (Exception e){
                e.printStackTrace();
                // -1 marks these local setup failures, apart from the error codes the platform
                // passes to onAuthenticationError.
                biometricIdentifyCallback.onError(-1, e.getMessage());
            }
        }

    }

    private FingerprintAndroid292(Activity activity){
        mActivity = activity;
    }

    /**
     * Only the first call's activity is kept; later calls return that instance whatever activity
     * they pass.
     */
    public static FingerprintAndroid292 newInstance(Activity activity) {

        if (FingerprintAndroid29 == null) {

            synchronized (FingerprintAndroid292.class) {

                if (FingerprintAndroid29 == null) {
                    FingerprintAndroid29 = new FingerprintAndroid292(activity);
                }
            }

        }
        return FingerprintAndroid29;
    }

    /**
     * @return 是否支持指纹
     */
    @Override
    public boolean canAuthenticate(Context context, FingerprintCallback callback) {
        FingerprintManagerCompat from = FingerprintManagerCompat.from(context);
        // Hardware is checked first, so a device with no sensor reports onHwUnavailable and never
        // reaches the enrolment check.
        if (!from.isHardwareDetected()) {
            // 指纹不可用
            callback.onHwUnavailable();
            return false;
        }

        if (!from.hasEnrolledFingerprints()) {
            // 未录入指纹
            callback.onNoneEnrolled();
            return false;
        }


        return true;
    }

    @Override
    public void authenticate(Activity context, VerificationDialogStyleBean verificationDialogStyleBean, final FingerprintCallback fingerprintCallback) {

    }

    /**
     * 内部类
     */
    private class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {


        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Errors are passed to mManagerIdentifyCallback, then the signal is cancelled.
            super.onAuthenticationError(errorCode, errString);
            // 错误次数多，指纹传感器不可用或尝试传递错误的认证数据
            if (mManagerIdentifyCallback != null){
                mManagerIdentifyCallback.onError(errorCode, String.valueOf(errString));
            }
            // The stored signal belongs to the latest authenticate call; it is cancelled after
            // reporting.
            if (cancellationSignal != null) { //当前为取消指纹识别
                cancellationSignal.cancel();
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            // Help hints are not passed on to the caller.
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            if (mManagerIdentifyCallback != null){
                mManagerIdentifyCallback.onSucceeded(result);
            }
            // Cancelling after success ends this signal; a later authenticate does not reuse it
            // because it makes a new one.
            if (cancellationSignal != null) { //取消指纹识别
                cancellationSignal.cancel();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            // A finger that does not match leaves the prompt open for another try, so onFailed may
            // arrive several times before success or error.
            super.onAuthenticationFailed();
            // 指纹不匹配
            if (mManagerIdentifyCallback != null){
                mManagerIdentifyCallback.onFailed();
            }
        }



    }
}
