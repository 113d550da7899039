package com.netease.nim.yunduo.unionim.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One role group of the tab bar: its name and its accounts. size is the sum of the accounts'
 * conversation counts.
 */
public class UserRoleListBean implements Serializable {
    private String name;
    private List<UserRoleBean> list;
    private int size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserRoleBean> getList() {
        return list;
    }

    public void setList(List<UserRoleBean> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
