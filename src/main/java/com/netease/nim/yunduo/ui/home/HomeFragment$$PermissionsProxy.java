/*
 * Routes Permissions4M callbacks for a HomeFragment to its annotated handlers, acting only on
 * request code 114, the fragment's camera request. Granted, denied, custom rationale and the
 * never-ask-again intent each call one fragment method. Any other code falls through untouched,
 * and rationale() does nothing for any code.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class HomeFragment$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<HomeFragment> {

    @Override
    public void granted(HomeFragment target, int requestCode) {
        if (requestCode == 114) {
            target.smsAndAudioGranted();
        }
    }

    @Override
    public void denied(HomeFragment target, int requestCode) {
        if (requestCode == 114) {
            target.smsAndAudioDenied();
        }
    }

    @Override
    public boolean customRationale(HomeFragment target, int requestCode) {
        // Returns true only after the fragment's own dialog has been shown for 114; any other code
        // returns false without calling into the fragment.
        if (requestCode != 114) {
            return false;
        }
        target.smsAndAudioCustomRationale();
        return true;
    }

    @Override
    public void rationale(HomeFragment target, int requestCode) {
    }

    @Override
    public void intent(HomeFragment target, int requestCode, Intent intentParam) {
        if (requestCode == 114) {
            target.storageAndCallRationale(requestCode,intentParam);
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(HomeFragment target) {
        Permissions4M.requestPermission(target, "null", 0);
    }
}
