package com.ralsadex.tclzj.biometriclib2;

import android.app.Activity;
import android.content.Context;

/**
 * 指纹接口
 */
public interface IFingerprint {

    /**
     * 开始识别指纹
     * @param context
     * @param verificationDialogStyleBean 风格对象
     * @param fingerprintCallback 回调
     */
    void authenticate(Activity context, VerificationDialogStyleBean verificationDialogStyleBean, final FingerprintCallback fingerprintCallback);

    /**
     * 是否有检测指纹
     */
    boolean canAuthenticate(Context context, FingerprintCallback fingerprintCallback);
}
