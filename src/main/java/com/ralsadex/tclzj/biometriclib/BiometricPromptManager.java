package com.ralsadex.tclzj.biometriclib;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Entry point of the fingerprint helper: tells whether the device can verify a fingerprint and
 * carries the callback that receives a verification's outcome.
 */
public class BiometricPromptManager {

    private final Activity mActivity;

    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        @RequiresApi(api = Build.VERSION_CODES.M)
        void onSucceeded(FingerprintManager.AuthenticationResult result);

        @RequiresApi(api = Build.VERSION_CODES.P)
        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        void onFailed();

        void onError(int error, String msg);

        void onCancel();
    }

    private BiometricPromptManager(Activity activity) {
        mActivity = activity;
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    /**
     * True when the hardware is there, a fingerprint is enrolled and the screen lock is secure.
     */
    public boolean isBiometricPromptEnable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManagerCompat fm = FingerprintManagerCompat.from(mActivity);
        android.app.KeyguardManager km = (android.app.KeyguardManager) mActivity.getSystemService(Activity.KEYGUARD_SERVICE);
        return fm.isHardwareDetected() && fm.hasEnrolledFingerprints() && km != null && km.isKeyguardSecure();
    }
}
