/*
 * Converts between a price stored as a whole number of hundredths and its two-decimal form.
 * intToDoubleFormat works on the text and inserts a point two digits from the right.
 * floatToIntFormat goes the other way: it splits the float's text at the point and keeps exactly
 * two fraction digits, truncating rather than rounding.
 */
package com.netease.nim.yunduo.utils;

import android.text.TextUtils;
import android.util.Log;

public class FloatConvertUtils {

    //将int类型转换成两位小数的 String
    public static String intToDoubleFormat(String price) {
        String doublePrice;
        // Examples: "12345" gives "123.45", "45" gives "0.45", "5" gives "0.05", and null or ""
        // gives "0.00". The text is not checked to be digits.
        if (price != null && price.length() >= 3){
            StringBuilder stringBuilder = new StringBuilder(price);
            stringBuilder.insert(price.length() - 2, ".");
            doublePrice = stringBuilder.toString();
        }else if (price != null && price.length() >= 1){
            if (price.length() == 1){
                doublePrice = "0.0"+price;
            }else{
                doublePrice = "0."+price;
            }
        }else{
            doublePrice = "0.00";
        }
        return doublePrice;
    }

    //将float转换成int(3.652 ->365)
    public static int floatToIntFormat(float minSalePriceFloat1){
        String str = String.valueOf(minSalePriceFloat1);
        Log.w("ftx","str = "+str);
        String s = "";//要传的值
        if (str.contains(".")){
            String[] split = str.split("\\.");//被split切断的仍然是正则表达式。
            if (split.length >= 2){
                if (!TextUtils.isEmpty(split[1])) {
                    // The fraction is padded or cut to exactly two digits. "3.5" becomes "3" +
                    // "50" = 350, and "3.652" becomes 365 because digits after the second are
                    // dropped.
                    switch (split[1].length()) {
                        case 0:
                            split[1] = "00";
                            break;
                        case 1:
                            split[1] += "0";
                            break;
                        case 2:
                            split[1] = split[1];
                            break;
                        default:
                            split[1] = split[1].substring(0, 2);
                            break;
                    }
                    s = split[0] + split[1];
                }else{
                    s = split[0] + "00";
                }
            }else if (split.length == 1){
                s = split[0] + "00";
            }else {
                s = str+ "00";
            }
        }else{
            s = str + "00";
        }
        // parseInt throws NumberFormatException if the joined text is not a plain integer.
        return Integer.parseInt(s);
    }

}
