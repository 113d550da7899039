/*
 * Parcelable bean for one entry of an area list. writeToParcel writes three strings in the order
 * code, name, letter, and CREATOR rebuilds objects and arrays through the parcel constructor.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One area of the address picker (province, city, region or street by the length of its code) with the letter of its group.
 */
public class Area implements Parcelable {
    private String code;
    private String name;
    /**
     * Group letter under which this area is listed.
     */
    private String letter;

    public Area() {
    }

    /**
     * Sets all three fields at once; the no-argument constructor leaves them null.
     */
    public Area(String code, String name, String letter) {
        this.code = code;
        this.name = name;
        this.letter = letter;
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

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. A new field must be added at
     * the same position on both sides.
     */
    protected Area(Parcel in) {
        code = in.readString();
        name = in.readString();
        letter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(letter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
