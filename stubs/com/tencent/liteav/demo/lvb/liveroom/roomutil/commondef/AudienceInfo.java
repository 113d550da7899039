// Stand-in for the live-room demo module's audience member record.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
}
