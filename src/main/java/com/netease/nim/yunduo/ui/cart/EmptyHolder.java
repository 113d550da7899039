package com.netease.nim.yunduo.ui.cart;

import android.view.View;

import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

/**
 * The "nothing here" row of a product list; its view shows the empty hint as laid out.
 */
public class EmptyHolder extends SuperRcvHolder<Object> {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
