package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * One choice of a radio field of a sign-up form.
 */
public class FormTagBean implements Serializable {
    private String tag;
    private boolean check;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
