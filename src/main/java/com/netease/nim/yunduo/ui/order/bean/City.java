/*
 * A city's name and code, with its index letter stored as an int, all set through the constructor.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class City {
    public String name = "";
    public String code = "";
    public int letter = 0;

    public City(String name, String code, int letter) {
        this.name = name;
        this.code = code;
        this.letter = letter;
    }
}
