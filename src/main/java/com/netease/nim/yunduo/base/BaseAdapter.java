package com.netease.nim.yunduo.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base of the list screens: holds the items (replaced by the list bases'
 * setmData) and the inflater; subclasses create and bind the holders.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    public List mItems = new ArrayList();

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /** Replaces the items and redraws the list. */
    public void setDatas(List datas) {
        mItems = datas == null ? new ArrayList() : datas;
        notifyDataSetChanged();
    }
}
