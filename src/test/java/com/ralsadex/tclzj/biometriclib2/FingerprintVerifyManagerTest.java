/*
 * Checks FingerprintVerifyManager against Robolectric's fingerprint shadow, recording every
 * callback as a short word in heard. verify builds the manager with Android P prompts off, the
 * password button hidden and auto-dismiss on, then idles the main looper so posted work runs. The
 * first test changes the shadow between calls so that each device check is reached in turn before
 * a prompt is shown. The second calls FingerprintAndroid292 directly and expects a single error
 * report.
 */
package com.ralsadex.tclzj.biometriclib2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.ralsadex.tclzj.biometriclib.BiometricPromptManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

/** Fingerprint verification as the fingerprint login builds it: the device checks, then the prompt. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintVerifyManagerTest {

    /**
     * Callback words in call order. Assertions compare the whole list, so a missing, extra or
     * reordered call fails.
     */
    private final List<String> heard = new ArrayList<>();
    private final FingerprintCallback callback = new FingerprintCallback() {
        @Override public void onCancel() { heard.add("cancel"); }
        @Override public void onFailed(int code, CharSequence result) { heard.add("failed"); }
        @Override public void onHwUnavailable() { heard.add("hw"); }
        @Override public void onNoneEnrolled() { heard.add("none"); }
        @Override public void onSucceeded() { heard.add("ok"); }
        @Override public void onUsepwd() { heard.add("pwd"); }
    };

    private void verify(Activity activity) {
        // build() alone starts the verification; nothing else is called on the manager.
        new FingerprintVerifyManager.Builder(activity).callback(callback).enableAndroidP(false)
                .cancelBtnText("取消").usepwdVisible(false).autoDismiss(true).build();
        // Runs whatever the build posted to the main looper before the assertions look at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyAnEnrolledFingerGetsThePromptAndAMatchClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Declaring the fingerprint feature lets the checks get past it to hardware and
        // enrollment.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));

        // No hardware gives hw; hardware with zero enrolled fingers then gives none.
        fingerprints.setIsHardwareDetected(false);
        verify(activity);
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(0);
        verify(activity);
        assertEquals(List.of("hw", "none"), heard);

        fingerprints.setDefaultFingerprints(1);
        verify(activity);
        // The most recently created dialog is taken as the prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // A failed match reports failed but leaves the prompt open.
        fingerprints.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prompt.isShowing());
        // A match reports ok, and with autoDismiss(true) the prompt closes.
        fingerprints.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertEquals(List.of("hw", "none", "failed", "ok"), heard);
    }

    @Test
    public void aPromptThatCannotBeBuiltIsReportedAsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a decrypting prompt asked for before any IV was saved
        FingerprintAndroid292.newInstance(activity).authenticate(activity, true, new VerificationDialogStyleBean(),
                new BiometricPromptManager.OnBiometricIdentifyCallback() {
                    @Override public void onUsePassword() { heard.add("pwd"); }
                    @Override public void onSucceeded(FingerprintManager.AuthenticationResult result) { heard.add("ok"); }
                    @Override public void onSucceeded(BiometricPrompt.AuthenticationResult result) { heard.add("ok"); }
                    @Override public void onFailed() { heard.add("failed"); }
                    @Override public void onError(int error, String msg) { heard.add("error"); }
                    @Override public void onCancel() { heard.add("cancel"); }
                });
        // The prompt that cannot be built must come back through onError alone, exactly once, with
        // no other callback.
        assertEquals(List.of("error"), heard);
    }
}
