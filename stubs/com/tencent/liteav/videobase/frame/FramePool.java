// Stand-in for the LiteAV SDK's video frame pool (GPU frame buffers); no GPU work runs here.
package com.tencent.liteav.videobase.frame;

public class FramePool {
}
