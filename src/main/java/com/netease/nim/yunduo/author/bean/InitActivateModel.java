/*
 * Plain holder whose public mobile and uuid fields are read and written directly.
 */
package com.netease.nim.yunduo.author.bean;

public class InitActivateModel {
    public String mobile;
    public String uuid;
}
