package com.netease.nim.yunduo.mine;

import android.content.Context;

/**
 * The app's name for the shared list adapter of lib_common: the item list, the placeholder rows
 * (-2 no data, -1 empty), OnItemClickListener and BaseRecyclerViewHolder all come from there.
 */
public abstract class BaseRecyclerAdapter<T> extends com.galsalor.lib_common.adapter.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
