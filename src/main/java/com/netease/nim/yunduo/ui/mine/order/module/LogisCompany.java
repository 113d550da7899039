/*
 * Parcelable bean for one selectable logistics company. The parcel constructor and writeToParcel
 * share one field order: id, name, forecast, deliveryTime, then check as a single byte. CREATOR
 * rebuilds single objects and arrays.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logistics company to choose: id, name, forecast, delivery time and whether it is checked.
 */
public class LogisCompany implements Parcelable {
    private String id;
    private String name;
    /**
     * Forecast and delivery time are kept as strings, and no format is checked here.
     */
    private String forecast;
    private String deliveryTime;
    /**
     * Selection flag held on the object; the no-argument constructor leaves it false.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Public way to create an empty company, since the parcel constructor is protected. The
     * strings stay null and check stays false.
     */
    public LogisCompany() {
    }

    /**
     * Reads in the same order writeToParcel writes. Reordering either side shifts every later
     * field.
     */
    protected LogisCompany(Parcel in) {
        id = in.readString();
        name = in.readString();
        forecast = in.readString();
        deliveryTime = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(forecast);
        dest.writeString(deliveryTime);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogisCompany> CREATOR = new Creator<LogisCompany>() {
        @Override
        public LogisCompany createFromParcel(Parcel in) {
            return new LogisCompany(in);
        }

        @Override
        public LogisCompany[] newArray(int size) {
            return new LogisCompany[size];
        }
    };
}
