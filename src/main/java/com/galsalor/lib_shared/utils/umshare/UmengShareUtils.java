/*
 * Shares web pages and posters to social platforms: WeChat and other platforms go through Umeng's
 * ShareAction, while SINA is sent through the Weibo SDK. A thumbnail URL is loaded with Glide, and
 * the share starts only in the load callback; a failed load re-enters the same method with an
 * empty thumbnail. For Weibo, the loaded bitmap is shrunk by getBitmap, and its JPEG must stay
 * within a size limit before it is sent. The sharedChannel overloads report the share channel to a
 * marketing endpoint. The Weibo path needs WeiBoShareUtils.init to have run first.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.UrlUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class UmengShareUtils {
    /**
     * Receives the platform name, e.g. WEIXIN, from onStart, so it fires when a share begins
     * rather than when it succeeds; shareWeb calls it without a null check.
     */
    public interface OnResultListener {
        void onResult(String media);
    }

    /**
     * The constructor keeps nothing; every member of the class is static.
     */
    public UmengShareUtils(Activity activity, String source) {
    }

    /**
     * 分享海报
     */
    public static void sharePoster(Activity activity, String bitPath, SHARE_MEDIA share_media) {
        // The same local path serves as both the image and its thumbnail.
        UMImage image = new UMImage(activity, bitPath);
        UMImage thum = new UMImage(activity, bitPath);
        image.setThumb(thum);
        // Each callback posts its toast through runOnUiThread, so the toast runs on the main
        // thread whatever thread the callback arrives on.
        new ShareAction(activity).withMedia(image).setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                //分享成功的时候
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("分享成功");
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                //分享失败的时候
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An error that carries a throwable is only logged; the failure toast
                        // appears only when no throwable is given.
                        if (throwable != null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        } else {
                            ToastUtils.showLong("分享失败");
                        }
                    }
                });

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                //分享取消的时候
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("分享取消");
                    }
                });

            }
        }).share();
    }


    public static void shareWeb(Activity activity, String url, String title, String content, String thumImg, int defaultImg, SHARE_MEDIA share_media, OnResultListener onResultListener) {

        // SINA never reaches Umeng here; shareWeiBoWeb builds a Weibo SDK message instead.
        if (share_media == SHARE_MEDIA.SINA) {
            shareWeiBoWeb(activity, url, title, content, thumImg, defaultImg, share_media, onResultListener);
        } else {
            //网页的地址
            UMWeb web = new UMWeb(url);
            //标题
            web.setTitle(title);
            //描述内容
            web.setDescription(TextUtils.isEmpty(content) ? " " : content);
            // The choice of branch rests on StringUtil.isNull(thumImg); in the else branch, the
            // default resource image is attached at once and the share starts without waiting on a
            // network load.
            if (!StringUtil.isNull(thumImg)) {
                // The share starts only when Glide delivers the bitmap. If the load fails, the
                // default image is shared instead.
                Glide.with(activity).asBitmap().load(thumImg).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The recursive call builds a fresh UMWeb with an empty thumbnail; the one
                        // built above is dropped.
                        shareWeb(activity, url, title, content, "", defaultImg, share_media, onResultListener);
                    }

                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        //缩略图
                        web.setThumb(new UMImage(activity, resource));
                        // The share starts inside the Glide callback, so it happens after shareWeb
                        // has already returned.
                        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                // The caller's listener is told of the start with the platform
                                // name, e.g. WEIXIN_CIRCLE.
                                onResultListener.onResult(share_media.name());
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                //分享成功的时候
                                Log.d("throw", "throw:" + share_media.name());

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                                //分享失败的时候
                                if (throwable != null) {
                                    Log.d("throw", "throw:" + throwable.getMessage());
                                } else {
                                    ToastUtils.showLong("分享失败");
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                //分享取消的时候
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });

                            }
                        }).share();
                    }
                });
            } else {
                //缩略图
                web.setThumb(new UMImage(activity, defaultImg));
                // Here the default image resource is the thumbnail, so no network load is needed.
                new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        onResultListener.onResult(share_media.name());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享成功的时候
                        Log.d("ftx", "throw:" + share_media.name());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
                        //分享失败的时候
                        if (throwable != null) {
                            Log.d("ftx", "throw:" + throwable.getMessage());
                        } else {
                            ToastUtils.showLong("分享失败");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        //分享取消的时候
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    }
                }).share();
            }
        }


    }

    /**
     * Maps the platform to the channel name sent to the server: WEIXIN to FRIENDS, WEIXIN_CIRCLE
     * to MOMENTS and SINA to WEIBO; any other platform leaves it empty. A null share_media throws
     * in the switch.
     */
    public static void sharedChannel(String activityUrl, SHARE_MEDIA share_media, String source) {
        String shareChannel = "";
        switch (share_media) {
            case WEIXIN:
                shareChannel = "FRIENDS";
                break;
            case WEIXIN_CIRCLE:
                shareChannel = "MOMENTS";
                break;
            case SINA:
                shareChannel = "WEIBO";
                break;
        }
        String unionId = "";
        // source is read as a URL, and recommendCustomerUuid takes priority over from as the
        // sharer id; with neither, the id stays empty. The contains checks match anywhere in the
        // string, not only as query keys.
        if (source.contains("recommendCustomerUuid")) {
            unionId = UrlUtil.getUrl(source, "recommendCustomerUuid");
        } else if (source.contains("from")) {
            unionId = UrlUtil.getUrl(source, "from");
        }
        // The arguments are reordered for the three-string overload: the sharer id becomes uuid
        // and activityUrl becomes shareType.
        sharedChannel(unionId, activityUrl, shareChannel);
    }

    /**
     * In this two-string form, shareType is always StoreProduct.
     */
    public static void sharedChannel(String source, String shareChannel) {
        sharedChannel(source, "StoreProduct", shareChannel);
    }

    public static void sharedChannel(String source, String activityUrl, String shareChannel) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, String> params = new HashMap<>();
        params.put("source", "APP");
        // A null or empty activityUrl is sent as an empty shareType.
        params.put("shareType", TextUtils.isEmpty(activityUrl) ? "" : activityUrl);  //分享商品活动：StoreProduct
        params.put("uuid", source);   //分享人编号：uuid
        params.put("shareChannel", shareChannel);  //分享渠道
        // Neither callback changes any state, so the request's outcome has no effect on the share.
        baseHttpRequest.requestString("https://new.example/api/marketing/v1/bindChannel/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                code.equals("200");
            }

            @Override
            public void requestFail(String statusCode, String errorMsg) {

            }

        });
    }


    public static void shareWeiBoWeb(Activity activity, String url, String title, String content,
                                     String thumImg, int defaultImg, SHARE_MEDIA share_media,
                                     OnResultListener onResultListener) {
        // Builds one Weibo message carrying text, a web page object and an image; the page
        // object's thumbData is the JPEG of the same bitmap used for the image.
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = content;
        weiboMultiMessage.textObject = textObject;
        // identify gets a fresh random UUID for every share.
        WebpageObject mediaObject = new WebpageObject();
        // Create web page object
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = TextUtils.isEmpty(content) ? " " : content;
        mediaObject.actionUrl = url;
        mediaObject.defaultText = title;
        // Without a thumbnail URL, the default drawable is used and sent at once, with no size
        // check.
        if (TextUtils.isEmpty(thumImg)) {

            Bitmap bitmap = SystemUtil.drawableToBitmap(activity.getResources().getDrawable(defaultImg));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 85; those bytes become the page thumbnail,
            // while the bitmap itself becomes the image object.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(bitmap);
            weiboMultiMessage.imageObject = imageObject;
            mediaObject.thumbData = byteArrayOutputStream.toByteArray();
            weiboMultiMessage.mediaObject = mediaObject;
            // getWbapi returns whatever WeiBoShareUtils.init stored, so init must have run before
            // any Weibo share.
            WeiBoShareUtils.getInstance().getWbapi().shareMessage(activity, weiboMultiMessage, true);
        } else {
            Glide.with(activity).asBitmap().load(thumImg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // An empty thumImg makes the retry take the default-drawable branch above.
                    shareWeiBoWeb(activity, url, title, content, "", defaultImg, share_media, onResultListener);
                }

                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    // getBitmap shrinks large bitmaps before they are attached and encoded.
                    Bitmap bitmap = getBitmap(resource);
                    ImageObject imageObject = new ImageObject();
                    imageObject.setImageData(bitmap);
                    weiboMultiMessage.imageObject = imageObject;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                    Log.w("ftx", "byteArrayOutputStream.toByteArray().length 1 = " + byteArrayOutputStream.toByteArray().length);
                    // 409600 bytes is 400 KiB; a larger JPEG ends the share with a too-large
                    // toast, and nothing is sent.
                    if (byteArrayOutputStream.toByteArray().length > 409600) {
                        ToastUtil.showToast("您的图片过大，无法微博分享");
                    } else {
                        mediaObject.thumbData = byteArrayOutputStream.toByteArray();
                        weiboMultiMessage.mediaObject = mediaObject;
                        WeiBoShareUtils.getInstance().getWbapi().shareMessage(activity, weiboMultiMessage, true);
                    }


                }
            });
        }


    }

    /**
     * The memory limit in bytes for getBitmap. At 4 bytes per pixel (ARGB_8888) that is 768,000
     * pixels, e.g. 1280 by 600.
     */
    public static final int BITMAP_SIZE = 3072000;

    /**
     * Shrinks in stages until the in-memory size falls under BITMAP_SIZE: halve both sides, then
     * scale by 5/i for i from 6 up to 99, then cut to a fifth. Example at 4 bytes per pixel: 2000
     * by 2000 is 16,000,000 bytes; halving gives 1000 by 1000 and 4,000,000 bytes, still too big;
     * i = 6 gives 833 by 833 and 2,775,556 bytes, which is returned.
     */
    public static Bitmap getBitmap(Bitmap bitmap) {

        Log.w("ftx", "getBitmapSize(bitmap) 2 = " + getBitmapSize(bitmap));
        if (getBitmapSize(bitmap) < BITMAP_SIZE) {
            return bitmap;
        }
        bitmap = compressMatrix(bitmap);
        Log.w("ftx", "getBitmapSize(bitmap) 3 = " + getBitmapSize(bitmap));
        if (getBitmapSize(bitmap) < BITMAP_SIZE) {
            return bitmap;
        }
        int i = 6;
        // Each pass scales the already shrunk bitmap, and the factor 5/i falls as i rises, so the
        // shrinking speeds up with every pass.
        while (i < 100) {
            bitmap = compressScaleBitmap(bitmap, i);
            Log.w("ftx", "getBitmapSize(bitmap) 5 = " + getBitmapSize(bitmap));
            if (getBitmapSize(bitmap) < BITMAP_SIZE) {
                return bitmap;
            }
            i++;
        }
        // Reached only if all 94 passes leave the bitmap too large; this fifth-size result is
        // returned without a further check.
        bitmap = compressScaleBitmap(bitmap);
        Log.w("ftx", "getBitmapSize(bitmap) 6 = " + getBitmapSize(bitmap));
        return bitmap;

    }

    /**
     * 获取bitmap的大小
     */
    public static int getBitmapSize(Bitmap bitmap) {
        //API 19
        if (Build.VERSION.SDK_INT >= 19) {
            // The allocation size can exceed getByteCount when a bitmap reuses a larger buffer, so
            // this reports the memory actually held.
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= 12) {
            // From API 12 to 18 the byte count of the current pixels is used; below API 12 the
            // size is the row stride times the height.
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 质量压缩
     */
    private static Bitmap compressQuality(Bitmap image) {


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 50 and decodes again; width and height stay the same and only
        // detail is lost.
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);

    }

    /**
     * 通过缩放比例进行缩小
     * 直接使用写好的系数
     */
    private static Bitmap compressMatrix(Bitmap image) {
        Matrix matrix = new Matrix();
        // Halves each side, so the pixel count and the byte size drop to a quarter; filtering is
        // on.
        matrix.setScale(0.5f, 0.5f);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    /**
     * 通过压缩像素点数来压缩
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Each side becomes a fifth by integer division, e.g. 1000 by 800 becomes 200 by 160,
        // which is 1/25 of the pixels.
        return Bitmap.createScaledBitmap(bitmap, width / 5, height / 5, true);
    }

    /**
     * 通过压缩像素点数来压缩
     */
    private static Bitmap compressScaleBitmap(Bitmap bitmap, int ratio) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Scales by 5/ratio with the multiply done first: ratio 6 turns 1000 into 833. ratio must
        // be above 5 for the bitmap to shrink.
        return Bitmap.createScaledBitmap(bitmap, width * 5 / ratio, height * 5 / ratio, true);
    }
}
