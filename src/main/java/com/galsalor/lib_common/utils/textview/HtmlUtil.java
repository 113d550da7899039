package com.galsalor.lib_common.utils.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows HTML content: in a WebView scaled to the screen, or as styled text in a TextView, where
 * images are loaded into the text when asked for.
 */
public class HtmlUtil {

    /** Renders the HTML into the TextView; with loadImages the img tags are fetched and shown. */
    public HtmlUtil(Context context, TextView textView, String html, boolean loadImages) {
        textView.setText(fromHtml(html, loadImages ? new GlideImageGetter(context, textView) : null));
    }

    /** Loads the HTML fragment into the WebView, images no wider than the screen. */
    public static void getWebContent(WebView webView, String content) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;margin:0;padding:0;}</style></head><body>"
                + content + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Sets the HTML as styled text; with loadImages the img tags are fetched and shown. */
    public static void getWebContent(TextView textView, String content, boolean loadImages) {
        new HtmlUtil(textView.getContext(), textView, content, loadImages);
    }

    private static Spanned fromHtml(String html, Html.ImageGetter getter) {
        String text = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, getter, null);
        }
        return Html.fromHtml(text, getter, null);
    }

    /** Gives each img an empty drawable at once and fills it when Glide has the picture. */
    private static class GlideImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;

        GlideImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable holder = new LevelListDrawable();
            Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = resource.getIntrinsicWidth(), h = resource.getIntrinsicHeight();
                    if (maxWidth > 0 && w > maxWidth) {
                        h = h * maxWidth / w;
                        w = maxWidth;
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, w, h);
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        }
    }
}
