/*
 * A plain AppCompatTextView subclass whose three constructors pass their arguments straight to the
 * superclass, so it behaves just like AppCompatTextView wherever it is created.
 */
package com.netease.nim.yunduo.utils.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
