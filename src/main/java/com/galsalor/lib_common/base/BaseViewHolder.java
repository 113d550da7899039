/*
 * Recycler view holder base built on a data-binding object. Each subclass fills its views in init
 * from the item, its position and a context.
 */
package com.galsalor.lib_common.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public abstract class BaseViewHolder<T extends ViewDataBinding> extends BaseRecyclerAdapter.BaseRecyclerViewHolder<T> {
    public BaseViewHolder(T dataBinding) {
        super(dataBinding);
    }


    /**
     * 初始化view
     */
    public abstract void init(Context mContext, ItemBean item, int position);
}
