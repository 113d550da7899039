/*
 * Routes Permissions4M callbacks for BrowserActivity to the activity's annotated methods, matching
 * only request code 101, which is the READ_CODE storage request there. Grant, denial, the custom
 * rationale and the settings-intent case each call one activity method, and any other code does
 * nothing.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Generated code, do not modify.
 */
public class BrowserActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<BrowserActivity> {

  @Override
  public void granted(BrowserActivity object, int requestCode) {
    if (requestCode == 101) {
      object.smsAndAudioGranted();
    }
  }

  @Override
  public void denied(BrowserActivity object, int requestCode) {
    if (requestCode == 101) {
      object.smsAndAudioDenied();
    }
  }

  @Override
  public void startSyncRequestPermissionsMethod(BrowserActivity object) {
    Permissions4M.requestPermission(object, "null", 0);
  }

  @Override
  public boolean customRationale(BrowserActivity object, int requestCode) {
    // A true result tells the caller that the activity has shown its own rationale dialog for this
    // code; for other codes it reports none.
    if (requestCode == 101) {
       object.smsAndAudioCustomRationale();
       return true;
     }
    return false;
  }

  @Override
  public void rationale(BrowserActivity object, int requestCode) {
  }

  @Override
  public void intent(BrowserActivity object, int requestCode, Intent intent) {
    if (requestCode == 101) {
      object.storageAndCallRationale(requestCode, intent);
    }
  }
}
