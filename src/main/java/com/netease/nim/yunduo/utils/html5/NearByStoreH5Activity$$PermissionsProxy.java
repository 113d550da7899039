/*
 * Routes Permissions4M callbacks to the matching methods of NearByStoreH5Activity. Only request
 * code 101 has any effect, and that is the code the activity uses for its write-external-storage
 * request. Callbacks for any other code do nothing.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class NearByStoreH5Activity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<NearByStoreH5Activity> {
    @Override
    public void startSyncRequestPermissionsMethod(NearByStoreH5Activity proxyInstance) {
        Permissions4M.requestPermission(proxyInstance,"null",0);
    }

    @Override
    public void granted(NearByStoreH5Activity proxyInstance, int requestCode) {
        if(requestCode == 101)
            proxyInstance.smsAndAudioGranted();
    }

    @Override
    public void denied(NearByStoreH5Activity proxyInstance, int requestCode) {
        if(requestCode == 101)
            proxyInstance.smsAndAudioDenied();
    }

    @Override
    public boolean customRationale(NearByStoreH5Activity proxyInstance, int requestCode) {
        // Only code 101 shows the activity's own rationale dialog and returns true; any other code
        // returns false without a dialog.
        if(requestCode != 101)
            return false;
        proxyInstance.smsAndAudioCustomRationale();
        return true;
    }

    @Override
    public void rationale(NearByStoreH5Activity proxyInstance, int requestCode) {

    }

    @Override
    public void intent(NearByStoreH5Activity proxyInstance, int requestCode, Intent intent) {
        // Passes the code and the intent from Permissions4M on, so the activity's dialog can start
        // that intent from its confirm button.
        if(requestCode == 101)
            proxyInstance.storageAndCallRationale(requestCode, intent);
    }
}
