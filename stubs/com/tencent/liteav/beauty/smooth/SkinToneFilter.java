// Stand-in for the LiteAV SDK's skin smoothing filter: keeps its levels as uniform values.
package com.tencent.liteav.beauty.smooth;

import com.tencent.liteav.videobase.filter.VideoFilter;

class SkinToneFilter extends VideoFilter {
    final int beautyUniformLocation = 1;
    final int whitenUniformLocation = 2;
    final int ruddyUniformLocation = 3;
    final int sharpenUniformLocation = 4;

    void setBeautyLevel(float level) {
        setFloatOnDraw(beautyUniformLocation, level);
    }

    void setWhitenessLevel(float level) {
        setFloatOnDraw(whitenUniformLocation, level);
    }

    void setRuddyLevel(float level) {
        setFloatOnDraw(ruddyUniformLocation, level);
    }
}
