/*
 * Data for one row inside a BenefitVerticalEntity list. SpecTextEntity sets check_init from its
 * checkbox when check_editable is true or check is "4". getChildIds reports the id only when
 * check_init and check_editable are both true.
 */
package com.netease.nim.yunduo.entity;

public class VerticalBean {
    /**
     * The value "4" lets the row follow the parent checkbox even when check_editable is false.
     */
    public String check;

    public String id;

    public boolean isShowPlus;

    public String img;

    public String content;

    public String price;

    public String count;

    public boolean check_init;

    public boolean check_visiable;

    public boolean check_editable;

    public int pOrc = 0;

    public VerticalBean(String check, String id, boolean isShowPlus, String img, String content, String price,
                        String count, boolean check_init, boolean check_visiable, boolean check_editable, int pOrc) {
        this.check = check;
        this.id = id;
        this.isShowPlus = isShowPlus;
        this.img = img;
        this.content = content;
        this.price = price;
        this.count = count;
        this.check_init = check_init;
        this.check_visiable = check_visiable;
        this.check_editable = check_editable;
        this.pOrc = pOrc;
    }
}
