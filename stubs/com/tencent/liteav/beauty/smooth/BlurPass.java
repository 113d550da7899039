// Stand-in for the LiteAV SDK's one-direction blur pass (horizontal or vertical).
package com.tencent.liteav.beauty.smooth;

import com.tencent.liteav.videobase.filter.VideoFilter;

class BlurPass extends VideoFilter {
    final boolean horizontal;

    BlurPass(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
