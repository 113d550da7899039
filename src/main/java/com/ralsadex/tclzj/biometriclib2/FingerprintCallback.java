/*
 * Outcomes a fingerprint check reports; canAuthenticate uses onHwUnavailable and onNoneEnrolled.
 */
package com.ralsadex.tclzj.biometriclib2;

/**
 * 指纹回调
 */
public interface FingerprintCallback {

    void onCancel();

    void onFailed(int code, CharSequence result); //验证失败

    void onHwUnavailable(); //指纹不可用

    void onNoneEnrolled(); // 指纹录入失败，未采集

    void onSucceeded();

    void onUsepwd(); //使用密码
}
