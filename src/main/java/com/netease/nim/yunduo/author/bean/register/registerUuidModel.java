/*
 * Holds two independent values behind plain getters and setters: a flag for whether a picture code
 * is needed, and a uuid string.
 */
package com.netease.nim.yunduo.author.bean.register;

public class registerUuidModel{


    private boolean needPictureCode;

    public boolean isNeedPictureCode() {
        return needPictureCode;
    }

    public void setNeedPictureCode(boolean needPictureCode) {
        this.needPictureCode = needPictureCode;
    }


    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
