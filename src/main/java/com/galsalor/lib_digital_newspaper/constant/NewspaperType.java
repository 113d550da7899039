/*
 * Shared type codes are held as String constants, so checks against them need equals, not
 * reference comparison.
 */
package com.galsalor.lib_digital_newspaper.constant;

public class NewspaperType {
    //报纸：9  电子日报：10  电子整刊：11
    public static final String COMMODITY_TYPE = "4";//商品：4
    public static final String ECONOMIC_TYPE = "9";
    public static final String ELECTRONIC_TYPE = "10";
    public static final String BOUND_BOOK_TYPE = "11";
}
