/*
 * Starts a fingerprint check as soon as build() is called: the private constructor does all the
 * work and reports every outcome to the FingerprintCallback. With enableAndroidP set on Android P
 * or later, it hands everything to FingerprintAndroid292. Otherwise it checks hardware and
 * enrolment through FingerprintManagerCompat, shows an AlertDialog styled from the builder's
 * VerificationDialogStyleBean, and keeps the sensor listening until a button or a result ends it.
 * The dialog buttons and the sensor share one CancellationSignal.
 */
package com.ralsadex.tclzj.biometriclib2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.netease.nim.yunduo.R;

/**
 * Builds and starts a fingerprint verification: checks that the device can verify, shows a
 * prompt while the sensor listens, and reports the outcome to the FingerprintCallback.
 */
public class FingerprintVerifyManager {

    /**
     * callback is called with no null check on every path, so it must be set on the builder before
     * build().
     */
    private FingerprintVerifyManager(final Builder builder) {
        final Activity activity = builder.activity;
        final FingerprintCallback callback = builder.callback;
        // Both the API level and the opt-in flag are needed. enableAndroidP defaults to false, so
        // without that call the compat dialog is used even on P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && builder.enableAndroidP) {
            IFingerprint fingerprint = FingerprintAndroid292.newInstance(activity);
            if (fingerprint.canAuthenticate(activity, callback)) {
                fingerprint.authenticate(activity, builder.style, callback);
            }
            // Returns whether or not authentication was started, so the compat path below never
            // runs as well.
            return;
        }
        FingerprintManagerCompat fm = FingerprintManagerCompat.from(activity);
        if (!fm.isHardwareDetected()) {
            callback.onHwUnavailable();
            return;
        }
        if (!fm.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return;
        }
        // Both buttons cancel this one signal, which stops the sensor listening once the user
        // leaves the dialog.
        final androidx.core.os.CancellationSignal compatSignal = new androidx.core.os.CancellationSignal();
        // A null title or cancel text falls back to the string resources. The description is shown
        // as given, null included.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle(builder.style.getTitle() != null ? builder.style.getTitle()
                        : activity.getString(R.string.biometricprompt_fingerprint_verification))
                .setMessage(builder.style.getDescription())
                .setNegativeButton(builder.style.getCancelBtnText() != null ? builder.style.getCancelBtnText()
                        : activity.getString(R.string.biometricprompt_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        compatSignal.cancel();
                        callback.onCancel();
                    }
                });
        if (builder.style.isUsepwdVisible()) {
            dialogBuilder.setNeutralButton(R.string.biometricprompt_use_password, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    compatSignal.cancel();
                    callback.onUsepwd();
                }
            });
        }
        // Not cancelable, so Back and outside taps cannot close the dialog. It closes only through
        // its buttons, which cancel the signal, or through the callbacks below.
        final AlertDialog dialog = dialogBuilder.setCancelable(false).create();
        dialog.show();
        // No crypto object and flags 0, so a success only confirms an enrolled finger and unlocks
        // no key.
        fm.authenticate(null, 0, compatSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                dialog.dismiss();
                callback.onFailed(errMsgId, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match leaves the dialog up and the sensor listening for
                // another try. The -1 sets this case apart from the error ids passed on by
                // onAuthenticationError.
                callback.onFailed(-1, activity.getString(R.string.biometricprompt_verify_failed));
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                // With autoDismiss false, the default, the dialog stays shown after a success.
                if (builder.autoDismiss) {
                    dialog.dismiss();
                }
                callback.onSucceeded();
            }
        }, null);
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private boolean enableAndroidP;
        private boolean autoDismiss;
        private final VerificationDialogStyleBean style = new VerificationDialogStyleBean();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder enableAndroidP(boolean enable) {
            this.enableAndroidP = enable;
            return this;
        }

        public Builder cancelBtnText(String text) {
            style.setCancelBtnText(text);
            return this;
        }

        public Builder cancelTextColor(int color) {
            style.setCancelTextColor(color);
            return this;
        }

        public Builder usepwdVisible(boolean visible) {
            style.setUsepwdVisible(visible);
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
