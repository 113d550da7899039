// Stand-in for the LiteAV SDK's level filter; a level of 0 leaves the frame unchanged.
package com.tencent.liteav.beauty.filter;

import com.tencent.liteav.videobase.filter.VideoFilter;

public class RuddyFilter extends VideoFilter {
    private float level;

    public void setLevel(float level) {
        this.level = level;
    }

    @Override
    public boolean canBeSkipped() {
        return level == 0f;
    }
}
