// Stand-in for the LiteAV SDK's filter mixing a frame with a second (blurred) texture.
package com.tencent.liteav.beauty.smooth;

import com.tencent.liteav.videobase.filter.VideoFilter;

class ColorMixFilter extends VideoFilter {
}
