// Stand-in for the LiteAV SDK's filter chain: filters run one after another in the order added.
package com.tencent.liteav.videobase.filter;

import com.tencent.liteav.videobase.frame.FramePool;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup extends VideoFilter {
    private final List<VideoFilter> filters = new ArrayList<>();

    public void addFilter(VideoFilter filter) {
        filters.add(filter);
    }

    @Override
    public void onInit(FramePool framePool) {
        super.onInit(framePool);
        for (VideoFilter filter : filters) {
            filter.onInit(framePool);
        }
    }

    @Override
    public boolean canBeSkipped() {
        for (VideoFilter filter : filters) {
            if (!filter.canBeSkipped()) {
                return false;
            }
        }
        return true;
    }
}
