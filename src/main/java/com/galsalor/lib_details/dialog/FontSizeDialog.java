/*
 * Shows a full-width bottom dialog whose content is a horizontal RadioGroup built in code, with
 * one button per entry of the news_font_sizes array. Each button's id is its entry index plus one.
 * setCurrSize checks a button while the listener is muted. A check made by the user sends the
 * index back through onFontListener and then dismisses the dialog.
 */
package com.galsalor.lib_details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.galsalor.lib_details.R;

/**
 * Bottom dialog that picks the article text size level (0 small, 1 standard, 2 large, 3 extra
 * large). The current level is checked; picking another one reports it and closes the dialog.
 */
public class FontSizeDialog extends Dialog {
    private onFontListener onFontListener;
    private final RadioGroup group;
    /**
     * True only while setCurrSize is checking a button, so the change listener skips reporting and
     * dismissing.
     */
    private boolean settingCurrent;

    public FontSizeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        group = new RadioGroup(context);
        group.setOrientation(LinearLayout.HORIZONTAL);
        group.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px of padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        group.setPadding(pad, pad, pad, pad);
        group.setBackgroundColor(0xFFFFFFFF);
        String[] names = context.getResources().getStringArray(R.array.news_font_sizes);
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1. The listener and setCurrSize shift by one, so the third entry has id
            // 3 and reports size 2.
            button.setId(i + 1);
            button.setText(names[i]);
            // A width of 0 with weight 1 gives each button an equal share of the row.
            group.addView(button, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // RadioGroup calls this only when the checked id changes, so tapping the level that is
            // already checked neither reports nor closes.
            if (settingCurrent) return;
            if (onFontListener != null) onFontListener.fontSize(checkedId - 1);
            dismiss();
        });
        setContentView(group);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Checks the level shown as current, without reporting it. */
    public void setCurrSize(int size) {
        settingCurrent = true;
        group.check(size + 1);
        settingCurrent = false;
    }

    public void setOnFontListener(onFontListener onFontListener) {
        this.onFontListener = onFontListener;
    }

    public interface onFontListener {
        void fontSize(int size);
    }
}
