/*
 * Routes Permissions4M callbacks for request code 114 to ConnectTvActivity. A grant calls
 * smsAndAudioGranted, which opens the scan page. A denial calls smsAndAudioDenied. The intent
 * callback hands its settings intent to storageAndCallRationale. Any other request code reaches no
 * host method.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class ConnectTvActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<ConnectTvActivity> {
    @Override
    public void granted(ConnectTvActivity host, int currentRequestCode) {
        if (currentRequestCode == 114)
            host.smsAndAudioGranted();
    }

    @Override
    public void denied(ConnectTvActivity host, int currentRequestCode) {
        if (currentRequestCode == 114)
            host.smsAndAudioDenied();
    }

    @Override
    public void rationale(ConnectTvActivity host, int currentRequestCode) {
    }

    @Override
    public void intent(ConnectTvActivity host, int currentRequestCode, Intent intent) {
        // 114 equals the activity's CAMERA_CODE, so only its camera request is answered. The
        // intent passed on is the one the activity starts when the user confirms its dialog.
        if (currentRequestCode == 114)
            host.storageAndCallRationale(currentRequestCode, intent);
    }

    @Override
    public void startSyncRequestPermissionsMethod(ConnectTvActivity host) {
        Permissions4M.requestPermission(host, "null", 0);
    }

    @Override
    public boolean customRationale(ConnectTvActivity host, int currentRequestCode) {
        if (currentRequestCode == 114) return false;
        return false;
    }
}
