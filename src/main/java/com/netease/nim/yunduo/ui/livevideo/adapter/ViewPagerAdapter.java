/*
 * Supplies a RecyclerView with one page per VideoInfoBean, all built from the same item layout and
 * held by RecyclerItemNormalHolder. Binding hands the holder both its position and its bean, plus
 * a reference to this adapter. clear and add change the list object the adapter already holds,
 * which is the very list passed in, so callers sharing it see the change. Each change ends with
 * notifyDataSetChanged, which refreshes every visible item rather than only the changed range.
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
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;

import java.util.List;

@Instrumented
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ViewPagerAdapter";
    /**
     * Stored by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null before the RecyclerView asks for items.
     */
    private List<VideoInfoBean> itemDataList = null;
    private Context context = null;

    public ViewPagerAdapter(Context context, List<VideoInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's, so item views take the theme
        // of the context given to the constructor.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if(inflater instanceof LayoutInflater){
            // attachToRoot is false so the view gets layout params from parent, while RecyclerView
            // itself adds the view when the holder is shown.
            view = XMLParseInstrumentation.inflate(inflater,R.layout.layout_viewpager2_item, parent, false);
        }else{
             view = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
        }
        return new RecyclerItemNormalHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RecyclerItemNormalHolder.
        RecyclerItemNormalHolder holder1 = (RecyclerItemNormalHolder) holder;
        // Set on every bind, not only at creation, so a recycled holder always points at this
        // adapter.
        holder1.setRecyclerBaseAdapter(this);
        holder1.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Replaces the list reference rather than copying. Later add or clear calls act on this new
     * list.
     */
    public void setList(List<VideoInfoBean> itemDataList) {
        this.itemDataList = itemDataList;
        notifyDataSetChanged();
    }

    public void clear() {
        itemDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and triggers no refresh. An empty list still triggers a full
     * notifyDataSetChanged.
     */
    public void add(List<VideoInfoBean> itemDataList) {
        if (itemDataList != null) {
            this.itemDataList.addAll(itemDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With a single view type any recycled holder fits any position, which keeps the cast in
        // onBindViewHolder valid.
        return 1;//所有条目使用同一种类型
    }

}
