package com.galsalor.lib_im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the customer-service screen: its name, the roles whose conversations it lists, and
 * their unread count.
 */
public class RoleTabBean implements Serializable {
    private String name;
    private List<String> list;
    private int unRead;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
