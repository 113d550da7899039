/*
 * Abstract RecyclerView view holder that only passes its item view to the superclass.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }

}
