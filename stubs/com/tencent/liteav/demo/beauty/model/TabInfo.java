// Stand-in for the LiteAV demo beauty module's TabInfo (demo source, not published).
package com.tencent.liteav.demo.beauty.model;

/**
 * A tab of the beauty panel.
 */
public class TabInfo {
    private final String name;

    public TabInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
