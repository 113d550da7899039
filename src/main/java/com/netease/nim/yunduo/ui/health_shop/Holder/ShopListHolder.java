/*
 * Plain RecyclerView holder that only looks up an inner RecyclerView and a title TextView in the
 * given row view; it binds no data itself, and callers reach the views through its public fields.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public class ShopListHolder extends RecyclerView.ViewHolder {

    public RecyclerView item_recyclerview;

    public TextView mTv;

    private Context mContext;

    public int position;

    private int ONE_LINE_SHOW_NUMBER = 5;

    public ShopListHolder(Context activity, View view) {
        super(view);
        mContext = activity;
        item_recyclerview = (RecyclerView) view.findViewById(R.id.item_recyclerview);
        mTv = (TextView) view.findViewById(R.id.tv_content);
    }
}
