package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.net.Uri;

import org.devio.takephoto.app.TakePhoto;

import java.io.File;

/**
 * Starts a photo pick: mode 0 picks up to limit pictures from the gallery, mode 1 takes one with
 * the camera into a new file of the app's cache (crop is not offered by this picker).
 */
public class TakePhotoUtil {

    private final Activity activity;

    public TakePhotoUtil(Activity activity) {
        this.activity = activity;
    }

    public void takePhoto(int mode, boolean crop, int limit, TakePhoto takePhoto) {
        if (limit <= 0) {
            return;
        }
        if (mode == 1) {
            File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "takephoto");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else if (limit > 1) {
            takePhoto.onPickMultiple(limit);
        } else {
            takePhoto.onPickFromGallery();
        }
    }
}
