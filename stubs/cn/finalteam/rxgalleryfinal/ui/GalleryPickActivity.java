// Stands in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): runs the system content picker and
// turns the picked items into files (copied to the cache) for the subscriber.
package cn.finalteam.rxgalleryfinal.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class GalleryPickActivity extends Activity {
    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_MULTIPLE = "multiple";
    public static final String EXTRA_MAX_SIZE = "max_size";
    private static final int REQUEST_PICK = 1;

    public static RxBusResultDisposable<?> pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(getIntent().getBooleanExtra(EXTRA_VIDEO, false) ? "video/*" : "image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (RuntimeException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RxBusResultDisposable<?> subscriber = pending;
        pending = null;
        if (resultCode == RESULT_OK && data != null && subscriber != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = getIntent().getIntExtra(EXTRA_MAX_SIZE, 1);
            List<MediaBean> beans = new ArrayList<>();
            for (Uri uri : uris) {
                if (beans.size() >= max) {
                    break;
                }
                MediaBean bean = toMedia(uri);
                if (bean != null) {
                    beans.add(bean);
                }
            }
            if (!beans.isEmpty()) {
                if (getIntent().getBooleanExtra(EXTRA_MULTIPLE, false)) {
                    subscriber.deliver(new ImageMultipleResultEvent(beans));
                } else {
                    subscriber.deliver(new ImageRadioResultEvent(beans.get(0)));
                }
            }
        }
        finish();
    }

    private MediaBean toMedia(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            MediaBean bean = new MediaBean();
            bean.setOriginalPath(uri.getPath());
            return bean;
        }
        // Content that is not a file URI is copied into the app's cache directory, and the copy's
        // path becomes originalPath; in RxGalleryFinal, originalPath is the path of the picked
        // media store file itself.
        File out = new File(getCacheDir(), "pick_" + System.nanoTime());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        MediaBean bean = new MediaBean();
        bean.setOriginalPath(out.getAbsolutePath());
        return bean;
    }
}
