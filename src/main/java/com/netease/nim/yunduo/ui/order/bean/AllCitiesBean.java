/*
 * Groups cities under one index letter; areaList has no initialiser, so it stays null until it is
 * set.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.ArrayList;

public class AllCitiesBean {

    public String letter;

    public ArrayList<City> areaList;
}
