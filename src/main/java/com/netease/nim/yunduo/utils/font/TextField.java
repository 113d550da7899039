/*
 * A text view that, when inflated from XML, takes its default styling from the theme's
 * textFieldStyle attribute.
 */
package com.netease.nim.yunduo.utils.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.yunduo.R;

public class TextField extends AppCompatTextView {

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.textFieldStyle);
    }

}
