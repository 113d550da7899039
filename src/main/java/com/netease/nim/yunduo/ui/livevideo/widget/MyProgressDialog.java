/*
 * Builds its layout in code when the dialog is created: a centred vertical box with the drawable
 * from animRes above the message, on a translucent black panel. The drawable is started if it can
 * animate. The dialog cannot be cancelled by the user, so the caller must dismiss it.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A small busy dialog: the given animated drawable and a message.
 */
public class MyProgressDialog extends Dialog {
    private final String message;
    private final int animRes;

    public MyProgressDialog(Context context, String message, int animRes) {
        super(context);
        this.message = message;
        this.animRes = animRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 16 dp in pixels, rounded down; at density 2.0 that is 32 px on each side.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        // Black at alpha 0xCC out of 0xFF, a mostly opaque dark panel.
        box.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        ImageView image = new ImageView(getContext());
        Drawable d = ContextCompat.getDrawable(getContext(), animRes);
        image.setImageDrawable(d);
        box.addView(image);
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setText(message);
        box.addView(text);
        setContentView(box);
        // Back presses and outside taps do not close it.
        setCancelable(false);
        // The window's own background is made transparent so only the dark box shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only drawables that implement Animatable are started; a static or null drawable is
        // simply shown as is.
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }
}
