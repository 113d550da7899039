/*
 * A generic ListView adapter over a list shared with the caller. getView asks the subclass's
 * generateNewHolder for a holder only when no row view is recycled, and stores it as the new row
 * view's tag; a reused view gives its holder back from the tag. Either way, the holder is then
 * handed the item, its position, the whole list and this adapter. The Refreshable methods edit the
 * list and then notify the ListView to redraw.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows are SuperLvHolders (kept as the row views' tags and reused); the
 * subclass makes the holder for a view type. Implements Refreshable for replacing or editing the list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuperLvAdapter<T> extends BaseAdapter implements Refreshable {

    protected List<T> mDatas;
    protected Activity mContext;

    public SuperLvAdapter(List<T> datas, Activity context) {
        // Null becomes an empty list. A given list is kept by reference, so edits made here show
        // in the caller's list and the other way round.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mContext = context;
    }

    protected abstract SuperLvHolder generateNewHolder(Activity context, int itemViewType);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperLvHolder holder;
        if (convertView == null) {
            // The view type comes from getItemViewType, which is 0 for every row unless a subclass
            // overrides it.
            holder = generateNewHolder(mContext, getItemViewType(position));
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (SuperLvHolder) convertView.getTag();
        }
        holder.assingDatasAndEvents(mContext, mDatas.get(position), position, false, false, mDatas, this);
        return convertView;
    }

    @Override
    public void refresh(List datas) {
        // Copying before clearing keeps refresh(mDatas) from emptying its own source. A null
        // argument simply clears the list.
        List newDatas = datas == null ? null : new ArrayList(datas);
        mDatas.clear();
        if (newDatas != null) {
            mDatas.addAll(newDatas);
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
        // Out-of-range indexes are ignored, with no redraw.
        if (index >= 0 && index < mDatas.size()) {
            mDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(Object data) {
        // The cast is unchecked, so any object is appended as it is.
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
