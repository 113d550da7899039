/*
 * Parcelable holder for the session values the server returns after login: customer UUID, session
 * id, token id and source. It lets these four strings travel between Android components.
 * writeToParcel flattens them, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.netease.nim.yunduo.author.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录后server返回的Cookie信息
 */
public class CookieModel implements Parcelable {

    /**  0表示未完成养老信息录入；1表示未完成操作健康信息录入；2表示未完成操作基本信息录入，3表示已完成所有信息录入
     */
    private String source;
    private String customerUuid;
    private String sessionId;
    private String tokenId;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the read order in CookieModel(Parcel). A new
        // field has to be added at the same position in both, or every later value would be read
        // into the wrong field.
        dest.writeString(this.customerUuid);
        dest.writeString(this.sessionId);
        dest.writeString(this.tokenId);
        dest.writeString(this.source);
    }

    public CookieModel() {
    }

    protected CookieModel(Parcel in) {
        this.customerUuid = in.readString();
        this.sessionId = in.readString();
        this.tokenId = in.readString();
        this.source = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<CookieModel> CREATOR = new Parcelable.Creator<CookieModel>() {
        @Override
        public CookieModel createFromParcel(Parcel source) {
            return new CookieModel(source);
        }

        @Override
        public CookieModel[] newArray(int size) {
            return new CookieModel[size];
        }
    };
}
