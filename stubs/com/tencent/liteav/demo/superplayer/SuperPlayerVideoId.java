// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.superplayer), never published: which video to play.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String uuid;
}
