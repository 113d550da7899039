/*
 * Keeps each value in its own file under the app cache directory, with serialized objects and
 * UTF-8 JSON text in separate files per key. Writers delete the file on null input, and object
 * writes also delete it on failure, so a reader then finds no file and returns null. Read errors
 * are logged and also give null, and remove clears both kinds of file for a key.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small disk cache in the app's cache folder: serializable objects and JSON texts, one file per
 * key. A value that can't be written or read is dropped (logged) and reads back as null.
 */
public class ASimpleCacheUtils {
    private static final String TAG = "ASimpleCacheUtils";
    private final File dir;

    public ASimpleCacheUtils(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "ASimpleCache");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "can't make " + dir);
        }
    }

    private File file(String key, String kind) {
        // Builds the name from the kind, the key's hash in hex, and the key with every character
        // other than letters, digits, underscore, dot and hyphen turned into an underscore. For
        // example, "a/b" becomes "obj_<hash>_a_b". The hash part separates keys that sanitize
        // alike, such as "a/b" and "a:b", as long as their hashes differ. A null key throws at
        // hashCode.
        return new File(dir, kind + "_" + Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    /** Stores a Serializable object under the key; null or a non-serializable value removes it. */
    public void addObjectACache(String key, Object value) {
        File f = file(key, "obj");
        if (!(value instanceof Serializable)) {
            f.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.e(TAG, "write " + key, e);
            // Deletes the possibly half-written file, so a later read finds no file rather than a
            // truncated stream.
            f.delete();
        }
    }

    public Object getObjectCache(String key) {
        File f = file(key, "obj");
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // Returns the stored object as Object, for the caller to cast. A class that is missing
            // or no longer matches the stored data ends in the catch and gives null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, "read " + key, e);
            return null;
        }
    }

    public void addJsonACache(String key, String json) {
        File f = file(key, "json");
        if (json == null) {
            f.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The file is kept here, so a later read returns whatever bytes were written before
            // the failure.
            Log.e(TAG, "write " + key, e);
        }
    }

    public String getJsonCache(String key) {
        File f = file(key, "json");
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length before reading. The loop refills it because
            // one read may return fewer bytes than asked, stops early at end of stream, and only
            // the n bytes actually read are decoded.
            byte[] data = new byte[(int) f.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "read " + key, e);
            return null;
        }
    }

    /** Removes whatever is stored under the key. */
    public void remove(String key) {
        file(key, "obj").delete();
        file(key, "json").delete();
    }
}
