/*
 * Base list adapter that keeps a list of T and one row layout id, leaving only bindView for
 * subclasses to write. getView gets a ViewHolder through ViewHolder.bind, which inflates the
 * layout on first use or takes the holder back from a recycled view's tag. It then hands the
 * holder and getItem(position) to bindView and returns the holder's view. The holder caches child
 * views by id, so each findViewById runs once for each inflated row. The add, replace, remove and
 * clear methods change the list and then call notifyDataSetChanged so the list redraws.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装BaseAdapter，使viewHolder统一
 * 填充数据全部抽象
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    /**
     * This is null when the list constructor is given null. In that case getCount reports 0, and
     * the add and replace methods create an empty list on first use.
     */
    private List<T> mData;//数据
    private int mLayoutRes;//布局id


    public MyBaseAdapter(List<T> mData, int mLayoutRes) {
        this.mData = mData;
        this.mLayoutRes = mLayoutRes;
    }

    /**
     * Copies the array into a new ArrayList, so later writes to the array do not reach the
     * adapter.
     */
    public MyBaseAdapter(T[] datas, int mLayoutRes) {
        this.mData = new ArrayList<>();
        for (T data : datas) {
            mData.add(data);
        }
        this.mLayoutRes = mLayoutRes;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates with the parent's context, so the adapter needs no Context of its own.
        ViewHolder vh = ViewHolder.bind(parent.getContext(), convertView, parent, mLayoutRes, position);
        bindView(vh, getItem(position));
        return vh.getItemView();
    }

    //向list尾部添加一项并且刷新界面
    public void add(T item) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(item);
        notifyDataSetChanged();
    }

    //向list某个位置添加一项并且刷新界面
    public void add(int pos, T item) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(pos, item);
        notifyDataSetChanged();
    }

    //向list尾部添加list集合数据并且刷新界面
    public void addList(List<T> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    //直接替换原有数据
    public void replaceData(List<T> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Clears and refills the adapter's own list in place instead of keeping the passed list,
        // so the caller's list stays separate from the adapter.
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * Drops the first element equal to item by equals. The redraw runs even when nothing was
     * removed.
     */
    public void remove(T item) {
        if (mData != null) {
            mData.remove(item);
        }
        notifyDataSetChanged();
    }


    /**
     * Calls List.remove(int), which removes by index, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        if (mData != null) {
            mData.remove(position);
        }
        notifyDataSetChanged();
    }


    /**
     * removeAll drops every element equal to any entry of datas, including duplicates.
     */
    public void removeList(List<T> datas) {
        if (mData != null) {
            mData.removeAll(datas);
        }
        notifyDataSetChanged();
    }


    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * 数据填充
     *
     * @param vh   ViewHolder
     * @param item 数据模型-item
     */
    public abstract void bindView(ViewHolder vh, T item);

    //----------ViewHolder极简实现

    /**
     * item的ViewHolder扩展，集成了子控件的便捷封装
     */
    @Instrumented
    public static class ViewHolder {
        /**
         * This is rewritten on every bind, so it holds the position from the latest bind.
         */
        private int position;    // item的在ListView/GridView中的位置
        private View item;        // item的界面对象
        private Context context;

        /**
         * Caches child views keyed by id for this one inflated row. The cache lives with the
         * holder in that row's tag.
         */
        private SparseArray<View> mViews = new SparseArray<View>(); // 控件对象集合

        private ViewHolder(Context context, ViewGroup parent, int layoutRes) {
            this.context = context;
            // attachToRoot is false, so the parent only supplies layout params and the list adds
            // the view itself. The holder goes into the tag so that bind can find it again when
            // the view is recycled.
            View item = XMLParseInstrumentation.inflate(LayoutInflater.from(context), layoutRes, parent, false);
            item.setTag(this);
            this.item = item;
        }

        /**
         * 提供一个静态方法，快速绑定ViewHolder
         *
         * @param context     应用程序上下文
         * @param item        加载的item视图
         * @param parent      item视图的父容器
         * @param layoutRes   item的布局资源id
         * @param position    item的位置(position)
         */
        public static ViewHolder bind(Context context, View item, ViewGroup parent,
                                      int layoutRes, int position) {
            ViewHolder vh;
            // A null item means no recycled view is available, so a new row is inflated. Otherwise
            // the tag is cast to ViewHolder, so a reused view must be one that this class
            // inflated.
            if (item == null) {
                vh = new ViewHolder(context, parent, layoutRes);
            } else {
                vh = (ViewHolder) item.getTag();
                vh.item = item;
            }
            vh.position = position;
            return vh;
        }

        /**
         * 根据id获取item的子控件
         */
        public <T extends View> T getView(int id) {
            // On a miss, the id is looked up in the row and the result is cached. An id absent
            // from the layout stores null, which get returns again, so that lookup repeats on
            // every call.
            View v = mViews.get(id);
            if (v == null) {
                v = item.findViewById(id);
                mViews.put(id, v);
            }
            // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
            // assignment.
            return (T) v;
        }

        //获取item的视图
        public View getItemView() {
            return item;
        }

        //获取item的position
        public int getItemPosition() {
            return position;
        }

        /**
         * 以下常见视图控件的绑定
         */

        public ViewHolder setText(int id, CharSequence text) {
            View v = getView(id);
            // A view that is not a TextView is skipped without any error.
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
            return this;
        }

        public ViewHolder setImageResource(int id, int resId) {
            View v = getView(id);
            // A view that is not an ImageView gets the drawable as its background instead.
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(resId);
            } else {
                v.setBackgroundResource(resId);
            }
            return this;
        }

        public ViewHolder setOnClickListener(int id, View.OnClickListener l) {
            // The id must exist in the row layout, because these setters call directly on
            // getView's result.
            getView(id).setOnClickListener(l);
            return this;
        }



        public ViewHolder setVisibility(int id, int visible) {
            getView(id).setVisibility(visible);
            return this;
        }

        public ViewHolder setTag(int id, Object obj) {
            getView(id).setTag(obj);
            return this;
        }
    }

}
