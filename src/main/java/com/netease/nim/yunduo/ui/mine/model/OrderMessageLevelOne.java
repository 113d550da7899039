/*
 * Carries two integer counts, workNotice and mall, with plain accessors; the class is not
 * Serializable, and an unset count reads as 0.
 */
package com.netease.nim.yunduo.ui.mine.model;

public class OrderMessageLevelOne {

    private int workNotice;
    private int mall;

    public int getWorkNotice() {
        return workNotice;
    }

    public void setWorkNotice(int workNotice) {
        this.workNotice = workNotice;
    }

    public int getMall() {
        return mall;
    }

    public void setMall(int mall) {
        this.mall = mall;
    }

    @Override
    public String toString() {
        return "OrderMessageLevelOne{" +
                "workNotice=" + workNotice +
                ", mall=" + mall +
                '}';
    }
}
