/*
 * Holder with one public, mutable title field and no accessors.
 */
package com.netease.nim.yunduo.author.bean;

public class HealthReportBean  {
    public String title;
}
