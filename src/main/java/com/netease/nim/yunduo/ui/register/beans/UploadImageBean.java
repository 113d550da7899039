package com.netease.nim.yunduo.ui.register.beans;

import java.io.Serializable;

/**
 * Answer of the photo upload: the stored file's name and paths, handed on to the account merge.
 */
public class UploadImageBean implements Serializable {
    private String code;
    private String fileName;
    private String paths;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }
}
