/*
 * Holds a name, a uuid and an id for one entry, and it can travel either by Java serialization or
 * in an Android Parcel. The Parcel constructor, writeToParcel and CREATOR work as a set: they
 * write and read the three strings in one fixed order.
 */
package com.netease.nim.yunduo.author.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class DialogListBean implements Serializable, Parcelable {

    private String name;
    private String uuid;
    private String id;

    public DialogListBean() {
    }
    /**
     * The uuid stays null unless setUuid is called later.
     */
    public DialogListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them (name, uuid, id).
     * Changing the order on either side alone would put values into the wrong fields.
     */
    protected DialogListBean(Parcel in) {
        name = in.readString();
        uuid = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uuid);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<DialogListBean> CREATOR = new Creator<DialogListBean>() {
        @Override
        public DialogListBean createFromParcel(Parcel in) {
            return new DialogListBean(in);
        }

        @Override
        public DialogListBean[] newArray(int size) {
            return new DialogListBean[size];
        }
    };
}
