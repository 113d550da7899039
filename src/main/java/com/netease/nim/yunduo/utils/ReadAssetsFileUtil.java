/*
 * Reads a whole asset into memory in 4 KB chunks, then decodes it as UTF-8; try-with-resources
 * closes the stream on every path.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets ("" when it cannot be read).
 */
public class ReadAssetsFileUtil {

    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are collected keeps a multibyte character that spans
            // two chunks intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file or read error gives an empty string, never null.
            return "";
        }
    }
}
