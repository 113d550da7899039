/*
 * Holds an int sdkappid and a string usersig in a Serializable object; sdkappid is 0 and usersig
 * is null until set.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class UserSigBean implements Serializable {
    private int sdkappid;
    private String usersig;

    public int getSdkappid() {
        return sdkappid;
    }

    public void setSdkappid(int sdkappid) {
        this.sdkappid = sdkappid;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }
}
