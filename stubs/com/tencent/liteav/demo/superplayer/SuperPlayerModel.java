// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.superplayer), never published: what to play.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public SuperPlayerVideoId videoId;
    public int playDefaultIndex;
}
