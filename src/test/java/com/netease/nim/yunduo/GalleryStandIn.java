package com.netease.nim.yunduo;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The phone's gallery for MediaStore.Images.Media.insertImage(resolver, path, ...), named in
 * robolectric.properties: Android decodes the file with ImageDecoder, which Robolectric's legacy
 * graphics can't do for a file at SDK 35 (its native call has no stand-in there), so the file's
 * picture goes as it is into a new gallery item through the resolver, as the platform stores it.
 * As on a phone, a failure (no gallery) answers null. Robolectric's other MediaStore members stay.
 */
@Implements(MediaStore.Images.Media.class)
public class GalleryStandIn extends ShadowMediaStore.ShadowImages.ShadowMedia {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri url = null;
        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (InputStream in = new FileInputStream(imagePath); OutputStream out = cr.openOutputStream(url)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return url.toString();
        } catch (Exception e) {
            if (url != null) {
                cr.delete(url, null, null);
            }
            return null;
        }
    }
}
