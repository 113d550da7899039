/*
 * Carries five integer counts with plain accessors and a toString that lists them in declaration
 * order. Like OrderMessageLevelOne it is not Serializable and also has a workNotice field, but
 * nothing here links the two classes.
 */
package com.netease.nim.yunduo.ui.mine.model;

public class OrderMessageLevelTwo {

    /**
     * Primitive ints default to 0, so a count that was never set stays 0 rather than null and
     * cannot be told apart from a real zero.
     */
    private int afterSales;
    private int forTheGoods;
    private int forThePayment;
    private int toSend;
    private int workNotice;

    public int getAfterSales() {
        return afterSales;
    }

    public void setAfterSales(int afterSales) {
        this.afterSales = afterSales;
    }

    public int getForTheGoods() {
        return forTheGoods;
    }

    public void setForTheGoods(int forTheGoods) {
        this.forTheGoods = forTheGoods;
    }

    public int getForThePayment() {
        return forThePayment;
    }

    public void setForThePayment(int forThePayment) {
        this.forThePayment = forThePayment;
    }

    public int getToSend() {
        return toSend;
    }

    public void setToSend(int toSend) {
        this.toSend = toSend;
    }

    public int getWorkNotice() {
        return workNotice;
    }

    public void setWorkNotice(int workNotice) {
        this.workNotice = workNotice;
    }

    @Override
    public String toString() {
        return "OrderMessageLevelTwo{" +
                "afterSales=" + afterSales +
                ", forTheGoods=" + forTheGoods +
                ", forThePayment=" + forThePayment +
                ", toSend=" + toSend +
                ", workNotice=" + workNotice +
                '}';
    }
}
