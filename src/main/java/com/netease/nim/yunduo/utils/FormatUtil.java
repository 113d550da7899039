package com.netease.nim.yunduo.utils;

import java.util.regex.Pattern;

/**
 * Input checks: mobile number, password rules and the 18-digit resident ID card (with its check digit).
 */
public class FormatUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 11 digits starting with 1 and a 3-9 second digit. */
    public static boolean checkPhone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** 6-20 letters or digits. */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches("^[A-Za-z0-9]{6,20}$", password);
    }

    /** 8-20 characters holding both letters and digits. */
    public static boolean isPasswordNew(String password) {
        return password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,20}$", password);
    }

    /** An 18-character ID: 17 digits, a valid birth date and the matching check character. */
    public static boolean IDCardValidate(String idCard) throws java.text.ParseException {
        if (idCard == null || !Pattern.matches("^\\d{17}[\\dXx]$", idCard)) {
            return false;
        }
        String birth = idCard.substring(6, 14);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        format.setLenient(false);
        try {
            if (format.parse(birth).after(new java.util.Date())) {
                return false;
            }
        } catch (java.text.ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }
}
