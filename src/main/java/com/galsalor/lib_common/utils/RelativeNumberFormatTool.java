package com.galsalor.lib_common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts in short form: under ten thousand as the whole number, from there in ten-thousands
 * ("1.2w" in the "PY" style, "1.2万" otherwise) and from a hundred million in 亿.
 */
public class RelativeNumberFormatTool {
    public static String relativeNumberFormat(Object number, String style) {
        if (number == null) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(number.toString().trim());
        } catch (NumberFormatException e) {
            return number.toString();
        }
        String wan = "PY".equals(style) ? "w" : "万";
        BigDecimal tenThousand = BigDecimal.valueOf(10000);
        BigDecimal hundredMillion = BigDecimal.valueOf(100000000);
        if (value.compareTo(tenThousand) < 0) {
            return value.setScale(0, RoundingMode.DOWN).toPlainString();
        }
        if (value.compareTo(hundredMillion) < 0) {
            return strip(value.divide(tenThousand, 1, RoundingMode.DOWN)) + wan;
        }
        return strip(value.divide(hundredMillion, 1, RoundingMode.DOWN)) + "亿";
    }

    private static String strip(BigDecimal v) {
        String s = v.toPlainString();
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
