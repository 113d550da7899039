// Stand-in for TakePhoto's TakePhotoImpl (org.devio.takephoto, not served).
package org.devio.takephoto.app;

/* Opens the system gallery or camera and hands the chosen files to the result listener. */

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_GALLERY = 1001;
    static final int PICK_MULTIPLE = 1002;
    static final int PICK_CAMERA = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        // The library picks several images in its own album screen. This stub uses the system
        // picker instead, and drops items beyond the limit when the result arrives.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        activity.startActivityForResult(intent, PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        limit = 1;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        // The URI goes to the camera unchanged, while the library turns a file URI into a
        // FileProvider URI on newer Android versions.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, PICK_CAMERA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            limit = savedInstanceState.getInt("takephoto_limit", 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putInt("takephoto_limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_GALLERY && requestCode != PICK_MULTIPLE && requestCode != PICK_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == PICK_CAMERA) {
            if (outPutUri != null) {
                images.add(TImage.of(outPutUri.getPath(), TImage.FromType.CAMERA));
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) {
                    images.add(TImage.of(pathOf(clip.getItemAt(i).getUri()), TImage.FromType.OTHER));
                }
            } else if (data.getData() != null) {
                images.add(TImage.of(pathOf(data.getData()), TImage.FromType.OTHER));
            }
        }
        TResult result = new TResult(images);
        if (images.isEmpty()) {
            listener.takeFail(result, "no picture");
        } else {
            listener.takeSuccess(result);
        }
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, column, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }
}
