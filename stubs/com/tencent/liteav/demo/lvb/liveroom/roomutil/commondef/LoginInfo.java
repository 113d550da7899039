// Stand-in for the live-room demo module's login settings: the live service's app id, the user,
// the user signature issued by the app's backend, and how the user is shown in rooms.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
