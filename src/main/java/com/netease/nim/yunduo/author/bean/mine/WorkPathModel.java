/*
 * Plain record of seven public String fields, read and written directly without accessors.
 */
package com.netease.nim.yunduo.author.bean.mine;

public class WorkPathModel {
    public String customerUuid;
    public String time;
    public String paths;
    public String mobile;
    public String date;
    public String uuid;
    public String idCard;
}
