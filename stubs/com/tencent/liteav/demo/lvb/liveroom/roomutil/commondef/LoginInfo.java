// Stand-in for the live-room demo module's login settings.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
}
