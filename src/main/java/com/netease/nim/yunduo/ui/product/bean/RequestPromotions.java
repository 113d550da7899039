/*
 * Holds a pid and two id strings, ids and cIds, assigned in that order from the constructor's
 * three arguments.
 */
package com.netease.nim.yunduo.ui.product.bean;

public class RequestPromotions {

    public String pid;


    public String ids;

    public String cIds;


    public RequestPromotions(String id,String ids,String cids) {
        pid=id;
        this.ids=ids;
        cIds=cids;
    }
}
