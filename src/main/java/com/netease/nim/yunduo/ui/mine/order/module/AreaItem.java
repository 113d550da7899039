/*
 * Groups the Area entries that share one initial letter, holding a letter and a list with no
 * sorting or checks of its own.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * The areas under one initial letter.
 */
public class AreaItem {
    private String letter;
    /**
     * The areas under this letter; null until set.
     */
    private List<Area> areaList;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
