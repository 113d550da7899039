/*
 * Keeps one selectable option as a plain bean that Android can pass between components in a
 * Parcel. writeToParcel writes the fields in the order code, name, then check as one byte. The
 * parcel constructor reads them back in that same order, and CREATOR uses that constructor to
 * rebuild single objects and arrays.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of an action sheet (reason or state): its code, name and whether it is checked.
 */
public class ActionSheet implements Parcelable {
    private String code;
    private String name;
    /**
     * Selection state held on the object itself. Both public constructors leave it false, and it
     * travels with the other fields in the parcel.
     */
    private boolean check;

    public ActionSheet() {
    }

    /**
     * Sets only code and name, so a new option starts unchecked.
     */
    public ActionSheet(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order on one side only would
     * shift every later field.
     */
    protected ActionSheet(Parcel in) {
        code = in.readString();
        name = in.readString();
        // Any nonzero byte restores true, matching the 1 or 0 written below.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances and arrays when the object is read back from a
     * Parcel.
     */
    public static final Creator<ActionSheet> CREATOR = new Creator<ActionSheet>() {
        @Override
        public ActionSheet createFromParcel(Parcel in) {
            return new ActionSheet(in);
        }

        @Override
        public ActionSheet[] newArray(int size) {
            return new ActionSheet[size];
        }
    };
}
