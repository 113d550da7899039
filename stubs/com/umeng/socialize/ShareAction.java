// Stands in for the Umeng share SDK (com.umeng.socialize). The platforms' share services are not
// rebuilt: share() hands the content to the system share sheet (ACTION_SEND) and reports onStart,
// or onError when nothing can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMWeb web;
    private UMImage image;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the Umeng SDK, this stub never reports onResult or onCancel, and the platform goes
     * only to the listener.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        // Only a local file goes out as an image; URL, resource and bitmap images, which Umeng
        // shares, fall to text.
        if (image != null && image.getPath() != null && new File(image.getPath()).isFile()) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image.getPath())));
        } else {
            send.setType("text/plain");
            StringBuilder body = new StringBuilder();
            if (web != null) {
                if (web.getTitle() != null) {
                    body.append(web.getTitle()).append('\n');
                }
                if (web.getDescription() != null) {
                    body.append(web.getDescription()).append('\n');
                }
                body.append(web.toUrl());
            } else if (text != null) {
                body.append(text);
            } else if (image != null && image.getPath() != null) {
                body.append(image.getPath());
            }
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
