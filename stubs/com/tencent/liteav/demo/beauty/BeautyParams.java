// Stand-in for the LiteAV demo beauty module's BeautyParams (demo source, not published).
package com.tencent.liteav.demo.beauty;

import com.tencent.liteav.beauty.TXBeautyManager;

/**
 * The default beauty settings of a new broadcast.
 */
public class BeautyParams {
    public int mBeautyStyle = TXBeautyManager.TXBeautyStyleSmooth;
    public float mBeautyLevel = 4;
    public float mWhiteLevel = 1;
    public float mRuddyLevel = 0;
    public float mFaceSlimLevel = 0;
    public float mBigEyeLevel = 0;
}
