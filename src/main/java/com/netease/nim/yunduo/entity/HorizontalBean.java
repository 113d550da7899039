/*
 * Holds one item of a horizontal list: identifiers, an image, text, a count and three check flags,
 * all public and mutable.
 */
package com.netease.nim.yunduo.entity;

public class HorizontalBean {
    /**
     * The 0 initialiser is always overwritten, because the only constructor assigns pOrc.
     */
    public int pOrc = 0;
    public String check;
    public String id;
    public boolean isShowPlus;
    public String img;
    public String content;
    public String count;
    public boolean check_init;
    public boolean check_visiable;
    public boolean check_editable;

    /**
     * Argument order matters. Several Strings and booleans sit next to each other, so swapped
     * arguments still compile.
     */
    public HorizontalBean(String check, String id,boolean isShowPlus, String img, String content , String count ,boolean check_init, boolean check_visiable,boolean check_editable,int pOrc) {
        this.check = check;
        this.id = id;
        this.isShowPlus = isShowPlus;
        this.img = img;
        this.content = content;
        this.count = count;
        this.check_init = check_init;
        this.check_visiable = check_visiable;
        this.check_editable = check_editable;
        this.pOrc = pOrc;
    }

}
