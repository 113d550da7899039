/*
 * Builds a title-less dialog of up to three stacked text buttons: positive, then middle, then
 * negative, each added only when its text is set. The Builder collects texts, listeners and
 * cancelability, and create assembles the layout; show is create followed by Dialog.show. Only the
 * negative button dismisses on its own, so the positive and middle listeners must close the dialog
 * themselves if needed.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The choices at the end of a live show, one button under the other (positive, middle, negative);
 * built through the Builder. Each button's listener is called with the dialog and its
 * DialogInterface.BUTTON_ code; the negative button also closes the dialog.
 */
public class LiveOverDialog extends Dialog {

    public LiveOverDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String positiveText, middleText, negativeText;
        private DialogInterface.OnClickListener positiveListener, middleListener, negativeListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setMiddleButton(String text, DialogInterface.OnClickListener listener) {
            middleText = text;
            middleListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LiveOverDialog create() {
            final LiveOverDialog dialog = new LiveOverDialog(context);
            // This must come before setContentView, since requesting a window feature after
            // content is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            // Calls run in display order. A null text skips that button, so a dialog given only a
            // negative text holds one button.
            addButton(dialog, layout, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE, Color.parseColor("#D6000F"), false);
            addButton(dialog, layout, middleText, middleListener, DialogInterface.BUTTON_NEUTRAL, Color.parseColor("#333333"), false);
            addButton(dialog, layout, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE, Color.parseColor("#999999"), true);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // One flag drives both the back key and outside touches; by default both close the
            // dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public LiveOverDialog show() {
            LiveOverDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private void addButton(final LiveOverDialog dialog, LinearLayout layout, String text,
                               final DialogInterface.OnClickListener listener, final int which, int color,
                               final boolean closes) {
            // A null text means the button was never set; an empty string still makes a blank
            // button.
            if (text == null) {
                return;
            }
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            // 14 dp converted to pixels for the screen's density, e.g. 28 px at density 2.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener the negative button still closes, and the other two do
                    // nothing.
                    if (listener != null) {
                        // which is BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE as passed
                        // from create, so one listener can serve several buttons.
                        listener.onClick(dialog, which);
                    }
                    // Dismissing comes after the listener, so the listener sees the dialog still
                    // showing.
                    if (closes) {
                        dialog.dismiss();
                    }
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
