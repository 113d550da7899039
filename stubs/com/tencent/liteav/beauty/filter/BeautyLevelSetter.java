// Stand-in for the LiteAV SDK's beauty level interface.
package com.tencent.liteav.beauty.filter;

public interface BeautyLevelSetter {
    void setBeautyLevel(float level);

    void setWhitenessLevel(float level);

    void setRuddyLevel(float level);

    void setSharpenLevel(float level);
}
