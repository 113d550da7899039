// Stand-in for RichText (com.zzhoujay.richtext): renders HTML text into a TextView; renderings bound to a tag are released with clear(tag).
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();
    private static File cacheDir;
    private final RichTextConfig config;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    static synchronized void bound(Object tag, RichText richText) {
        if (tag == null) {
            return;
        }
        List<RichText> list = BOUND.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            BOUND.put(tag, list);
        }
        list.add(richText);
    }

    /**
     * Only the kept references are dropped; RichText's clear also cancels the tag's image loads
     * and frees their bitmaps.
     */
    public static synchronized void clear(Object tag) {
        BOUND.remove(tag);
    }
}
