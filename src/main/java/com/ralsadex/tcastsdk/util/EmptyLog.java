/*
 * log accepts a tag and a message and discards both.
 */
package com.ralsadex.tcastsdk.util;

public final class EmptyLog {

    private static boolean enabled = false;

    public static void log(String tag, String msg){
    }
}
