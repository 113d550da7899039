// Stand-in for the LiteAV demo beauty module's BeautyInfo (demo source, not published).
package com.tencent.liteav.demo.beauty.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the beauty panel shows: its background colour and its settings.
 */
public class BeautyInfo {
    private String beautyBg = "#66000000";
    private final List<ItemInfo> items = new ArrayList<>();

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }

    public List<ItemInfo> getItems() {
        return items;
    }
}
