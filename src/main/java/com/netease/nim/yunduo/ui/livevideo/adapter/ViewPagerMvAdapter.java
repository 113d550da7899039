/*
 * Supplies a RecyclerView with one page per VideoLiveInfoBean, each inflated from the
 * activity_live_audience layout and held by RecyclerItemNormaMvlHolder. Binding passes the holder
 * its position, its bean, and this adapter. The list is kept by reference, so clear and add change
 * the caller's list object. Every change refreshes the whole view with notifyDataSetChanged.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;

import java.util.List;

@Instrumented
public class ViewPagerMvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ViewPagerMvAdapter";
    /**
     * A null list is tolerated by getItemCount, which then reports zero items so nothing is bound.
     * clear and add still dereference it, however.
     */
    private List<VideoLiveInfoBean> itemDataList = null;
    private Context context = null;

    public ViewPagerMvAdapter(Context context, List<VideoLiveInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the constructor's context for inflation, so pages take that context's theme, not
        // the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if(inflater instanceof LayoutInflater){
            // attachToRoot is false, so RecyclerView, not the inflater, adds the view to parent.
            view = XMLParseInstrumentation.inflate(inflater,R.layout.activity_live_audience, parent, false);
        }else{
             view = inflater.inflate(R.layout.activity_live_audience, parent, false);
        }
        return new RecyclerItemNormaMvlHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecyclerItemNormaMvlHolder.
        RecyclerItemNormaMvlHolder holder1 = (RecyclerItemNormaMvlHolder) holder;
        // Re-set on each bind so a recycled holder always refers to this adapter.
        holder1.setRecyclerBaseAdapter(this);
        holder1.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // For example, before setList is called with a real list, a null list yields 0, and
        // onBindViewHolder is never reached.
        return itemDataList !=null ? itemDataList.size() : 0;
    }

    /**
     * Swaps in the new list without copying. Later add and clear act on it, and passing null makes
     * getItemCount report zero.
     */
    public void setList(List<VideoLiveInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        notifyDataSetChanged();
    }

    public void clear() {
        itemDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Null input is skipped with no refresh. Otherwise the items are appended to the held list and
     * every item is rebound.
     */
    public void add(List<VideoLiveInfoBean> itemDataList) {
        if (itemDataList != null) {
            this.itemDataList.addAll(itemDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type means any recycled holder can be reused at any position, keeping the
        // holder cast valid.
        return 1;//所有条目使用同一种类型
    }

}
