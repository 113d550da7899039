// Stand-in for the LiteAV SDK's beauty blend filter; all levels 0 leave the frame unchanged.
package com.tencent.liteav.beauty.whiten;

import com.tencent.liteav.videobase.filter.VideoFilter;

class BeautyBlendFilter extends VideoFilter {
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;

    void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    void setRuddyLevel(float level) {
        ruddyLevel = level;
    }

    @Override
    public boolean canBeSkipped() {
        return beautyLevel == 0f && whitenessLevel == 0f && ruddyLevel == 0f;
    }
}
