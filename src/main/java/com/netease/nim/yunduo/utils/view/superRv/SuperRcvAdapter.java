package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are SuperRcvHolders: the subclass makes the holder for a view
 * type, the adapter hands each holder its item, position and list. Implements Refreshable for
 * replacing or editing the list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuperRcvAdapter<T> extends RecyclerView.Adapter<SuperRcvHolder> implements Refreshable {

    protected List<T> mDatas;
    protected Activity mContext;

    public SuperRcvAdapter(List<T> datas, Activity context) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mContext = context;
    }

    protected abstract SuperRcvHolder generateCoustomViewHolder(int viewType);

    /** Inflates a row layout (not attached). */
    protected View inflate(int layoutRes) {
        return XMLParseInstrumentation.inflate(mContext, layoutRes, null);
    }

    @NonNull
    @Override
    public SuperRcvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SuperRcvHolder holder = generateCoustomViewHolder(viewType);
        if (holder.rootView.getLayoutParams() == null) {
            holder.rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    /**
     * Every row gets its position and the whole list (rows past the list, such as an "add" cell of
     * an adapter that counts one more, get only these); rows within the list also get their item.
     */
    @Override
    public void onBindViewHolder(@NonNull SuperRcvHolder holder, int position) {
        holder.assignDatasAndEvents(mContext, position, false, false, mDatas, this);
        if (position < mDatas.size()) {
            holder.assignDatasAndEvents(mContext, mDatas.get(position), position, false, false, mDatas, this);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getListData() {
        return mDatas;
    }

    @Override
    public void refresh(List datas) {
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void delete(int index) {
        if (index >= 0 && index < mDatas.size()) {
            mDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(Object data) {
        mDatas.add((T) data);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
