// Stand-in for RichText (com.zzhoujay.richtext): the options of one rendering, ending in into(TextView).
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public class RichTextConfig {

    final String source;
    Object tag;
    boolean showBorder;
    boolean autoPlay;
    int width;
    int height;
    OnImageClickListener imageClickListener;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    public RichTextConfig bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichTextConfig showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public RichTextConfig autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener listener) {
        this.imageClickListener = listener;
        return this;
    }

    /** Renders the HTML into the view; each image becomes tappable and reports all image urls and its index. */
    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        // Html.fromHtml runs without an image getter, so images are never fetched and showBorder,
        // autoPlay and size are not applied; RichText downloads, sizes and shows them.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source));
        final List<String> urls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan span : images) {
            urls.add(span.getSource());
        }
        if (imageClickListener != null) {
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        imageClickListener.imageClicked(urls, index);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        RichText richText = new RichText(this);
        RichText.bound(tag, richText);
        return richText;
    }
}
