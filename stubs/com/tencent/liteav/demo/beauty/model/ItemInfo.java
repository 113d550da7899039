// Stand-in for the LiteAV demo beauty module's ItemInfo (demo source, not published).
package com.tencent.liteav.demo.beauty.model;

/**
 * One setting of the beauty panel and its level (0-9).
 */
public class ItemInfo {
    private final String name;
    private int level;

    public ItemInfo(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
