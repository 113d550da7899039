package com.galsalor.lib_common.adapter.bean;

import java.io.Serializable;

/**
 * One choice of a selection list: its text and whether it is picked.
 */
public class SelectListBean implements Serializable {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
