package com.netease.nim.yunduo.utils;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text (lower case, syllables run together, tone marks dropped) through the
 * platform's ICU transliterator; other characters stay as they are.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static String getPingYin(String input) {
        if (input == null) {
            return "";
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(input).replace(" ", "").toLowerCase();
        } catch (RuntimeException e) {
            return input;
        }
    }
}
