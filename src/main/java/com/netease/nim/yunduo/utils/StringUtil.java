package com.netease.nim.yunduo.utils;

/**
 * The app's name for the string helper that stands in com.galsalor.nft, plus the push-alias prefix.
 */
public class StringUtil extends com.galsalor.nft.StringUtil {

    /** Put in front of the id card / customer uuid when they are registered as push aliases; none in this build. */
    private static final String ALIAS_PREFIX = "";

    public static String getAliasPrefix() {
        return ALIAS_PREFIX;
    }
}
