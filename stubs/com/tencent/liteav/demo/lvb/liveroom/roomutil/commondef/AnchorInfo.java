// Stand-in for the live-room demo module's anchor (pusher) record.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    /** Low-latency play URL of the anchor's stream. */
    public String accelerateURL;
}
