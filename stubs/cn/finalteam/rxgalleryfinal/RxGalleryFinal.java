// Stands in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): picks pictures or a video through the
// system picker (GalleryPickActivity) and hands the files to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.ui.GalleryPickActivity;

public class RxGalleryFinal {
    private final Context context;
    private boolean video;
    private boolean multiple;
    private int maxSize = 1;
    private RxBusResultDisposable<?> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        video = false;
        return this;
    }

    public RxGalleryFinal video() {
        video = true;
        return this;
    }

    public RxGalleryFinal radio() {
        multiple = false;
        return this;
    }

    public RxGalleryFinal multiple() {
        multiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * The chosen loader type is ignored in this stub, which leaves the thumbnails to the system
     * picker; RxGalleryFinal uses the type to load the pictures in its own gallery screen.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<?> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public void openGallery() {
        GalleryPickActivity.pending = subscriber;
        Intent intent = new Intent(context, GalleryPickActivity.class);
        intent.putExtra(GalleryPickActivity.EXTRA_VIDEO, video);
        intent.putExtra(GalleryPickActivity.EXTRA_MULTIPLE, multiple);
        intent.putExtra(GalleryPickActivity.EXTRA_MAX_SIZE, multiple ? maxSize : 1);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
