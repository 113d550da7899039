/*
 * Routes Permissions4M callbacks for DescGuideFragment by request code: only 114, the fragment's
 * CAMERA_CODE, is handled, and each outcome calls the fragment method annotated for it. Other
 * codes do nothing, and customRationale returns false for them.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class DescGuideFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<DescGuideFragment> {

    @Override public void startSyncRequestPermissionsMethod(DescGuideFragment source) {
        Permissions4M.requestPermission(source, "null", 0);
    }

    @Override public void granted(DescGuideFragment source, int code) {
        switch (code) {
            case 114:
                source.smsAndAudioGranted();
                break;
        }
    }

    @Override public void denied(DescGuideFragment source, int code) {
        switch (code) {
            case 114:
                source.smsAndAudioDenied();
                break;
        }
    }

    @Override public boolean customRationale(DescGuideFragment source, int code) {
        switch (code) {
            case 114:
                source.smsAndAudioCustomRationale();
                return true;
        }
        return false;
    }

    @Override public void rationale(DescGuideFragment source, int code) {
    }

    /**
     * For code 114 the intent is handed to the fragment, which opens it from its go-to-settings
     * dialog.
     */
    @Override public void intent(DescGuideFragment source, int code, Intent intent) {
        switch (code) {
            case 114:
                source.storageAndCallRationale(code, intent);
                break;
        }
    }
}
