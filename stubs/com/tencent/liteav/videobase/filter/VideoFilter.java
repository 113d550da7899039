// Stand-in for the LiteAV SDK's base video filter: keeps its uniform values; no GL rendering runs here.
package com.tencent.liteav.videobase.filter;

import com.tencent.liteav.videobase.frame.FramePool;

import java.util.HashMap;
import java.util.Map;

public class VideoFilter {
    private final Map<Integer, Float> floatUniforms = new HashMap<>();

    /** Sets up the filter's GPU program; nothing to set up without GL. */
    public void onInit(FramePool framePool) {
    }

    /** The value is applied to the uniform at the next draw. */
    public void setFloatOnDraw(int location, float value) {
        floatUniforms.put(location, value);
    }

    /** A filter that would leave the frame unchanged can be skipped. */
    public boolean canBeSkipped() {
        return false;
    }
}
