/*
 * Bundles a list of promotion requests with a list of accessory requests in one object; the
 * constructor keeps the two list references it is given, with no null check.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.util.ArrayList;

public class AccessoryPromotion {

    public ArrayList<RequestPromotions> requestPromotions;
    public ArrayList<RequestAccessory> requestAccessory;

    public AccessoryPromotion(ArrayList<RequestPromotions> datas,ArrayList<RequestAccessory> datas1) {
        requestPromotions=datas;
        requestAccessory=datas1;
    }

}
