// Stand-in for the xiaozhibo demo app's TCUserMgr (not published): holds the signed-in live user.
package com.tencent.qcloud.xiaozhibo.login;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private String userId = "";
    private String nickname = "";
    private String avatar = "";

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setUser(String userId, String nickname, String avatar) {
        this.userId = userId == null ? "" : userId;
        this.nickname = nickname == null ? "" : nickname;
        this.avatar = avatar == null ? "" : avatar;
    }
}
