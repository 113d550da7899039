/*
 * Routes permission callbacks for ScanActivity by request code. Only code 123, the same value as
 * ScanActivity.PHOTO_CODE, is acted on: granted, denied, custom-rationale and settings-intent
 * events each go to the activity's matching annotated method, and every other code is ignored.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class ScanActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<ScanActivity> {

    @Override
    public void granted(ScanActivity target, int requestCode) {
        if (requestCode == 123) {
            target.smsAndAudioGranted();
        }

    }

    @Override
    public void denied(ScanActivity target, int requestCode) {
        if (requestCode == 123) {
            target.smsAndAudioDenied();
        }

    }

    @Override
    public boolean customRationale(ScanActivity target, int requestCode) {
        // Returns true only after the activity has shown its own rationale dialog for code 123,
        // and false for every other code.
        if (requestCode != 123) return false;

        target.smsAndAudioCustomRationale();
        return true;
    }

    @Override
    public void intent(ScanActivity target, int requestCode, Intent backIntent) {
        // backIntent is passed through unchanged, and the activity's dialog starts it when the
        // user confirms.
        if (requestCode == 123) {
            target.storageAndCallRationale(requestCode, backIntent);
        }

    }

    @Override
    public void startSyncRequestPermissionsMethod(ScanActivity target) {
        Permissions4M.requestPermission(target, "null", 0);

    }

    @Override
    public void rationale(ScanActivity target, int requestCode) {
    }

}
