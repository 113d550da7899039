/*
 * Pairs an account string with an int count. quantity reads 0 when never set, and a negative value
 * is stored without a check.
 */
package com.netease.nim.yunduo.ui.mine.model;

/**
 * Unread work messages of one work account.
 */
public class WorkListMessage {
    private String account;
    private int quantity;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
