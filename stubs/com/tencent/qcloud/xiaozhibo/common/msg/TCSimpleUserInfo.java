// Stand-in for the xiaozhibo demo app's TCSimpleUserInfo (not published).
package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * A room member as chat messages name them.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String avatar) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
