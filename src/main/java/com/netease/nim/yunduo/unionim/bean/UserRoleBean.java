package com.netease.nim.yunduo.unionim.bean;

import java.io.Serializable;

/**
 * One customer-service account of the signed-in user, as the role list request returns it.
 * size is the count of local conversations under this account, filled in on the device.
 */
public class UserRoleBean implements Serializable {
    private String customerUuid;
    private String nick;
    private String avatar;
    private int size;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "UserRoleBean{customerUuid='" + customerUuid + "', nick='" + nick + "', size=" + size + "}";
    }
}
