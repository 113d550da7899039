/*
 * Holds a reply as plain data: a code, a message and a nested Ret with the upload token, bucket,
 * object, video id, addresses, duration and preset. There is no logic; each field is read and
 * written only through its getter and setter pair.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

/**
 * A reply of the video cloud: code, message and its result (upload token, bucket and object, video id and addresses).
 */
public class WangYiResultBeanData {
    /**
     * Unset ints stay 0, so a reply without a code reads the same as code 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply carries no result, so callers of getRet must check it before
     * reading any of its values.
     */
    private Ret ret;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Ret getRet() {
        return ret;
    }

    public void setRet(Ret ret) {
        this.ret = ret;
    }

    /**
     * Groups the values of a reply's result; every field here is null or 0 until set.
     */
    public static class Ret {
        private String accid;
        private String token;
        private String xNosToken;
        private String bucket;
        private String object;
        private String vid;
        private String url;
        private String hdMp4Url;
        private String snapshotUrl;
        private int durationMsec;
        private int presetId;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * The getter and setter keep the lower-case x of the field name, so anything that derives
         * property names from accessors sees this property as xNosToken.
         */
        public String getxNosToken() {
            return xNosToken;
        }

        public void setxNosToken(String xNosToken) {
            this.xNosToken = xNosToken;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHdMp4Url() {
            return hdMp4Url;
        }

        public void setHdMp4Url(String hdMp4Url) {
            this.hdMp4Url = hdMp4Url;
        }

        public String getSnapshotUrl() {
            return snapshotUrl;
        }

        public void setSnapshotUrl(String snapshotUrl) {
            this.snapshotUrl = snapshotUrl;
        }

        public int getDurationMsec() {
            return durationMsec;
        }

        public void setDurationMsec(int durationMsec) {
            this.durationMsec = durationMsec;
        }

        public int getPresetId() {
            return presetId;
        }

        public void setPresetId(int presetId) {
            this.presetId = presetId;
        }
    }
}
