package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page holder of the video pagers, knowing the adapter that shows it.
 */
public abstract class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
