/*
 * Groups an invoice type string with a GeneralTicket and a SpecialTicket. Nothing here ties type
 * to the ticket that is filled, so both tickets may be null or both set, and any link between them
 * is left to callers.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * 发票信息
 */

public class Invoice {

    private String type;
    private GeneralTicket generalTicket;
    private SpecialTicket specialTicket;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GeneralTicket getGeneralTicket() {
        return generalTicket;
    }

    public void setGeneralTicket(GeneralTicket generalTicket) {
        this.generalTicket = generalTicket;
    }

    public SpecialTicket getSpecialTicket() {
        return specialTicket;
    }

    public void setSpecialTicket(SpecialTicket specialTicket) {
        this.specialTicket = specialTicket;
    }
}
