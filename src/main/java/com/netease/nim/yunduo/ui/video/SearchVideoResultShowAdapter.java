/*
 * Each VideoDetailBean in the base adapter's mItems becomes one card: its title goes into the
 * bottom text view and Glide loads its picture URL into the poster view. A tap on a card calls
 * every registered listener, in the order they were added, with the bound position and the bean.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Video cards (poster and title) of search results and recommendations; a tap tells the listeners.
 */
public class SearchVideoResultShowAdapter extends BaseAdapter {
    /**
     * Registration order is kept, and a listener appears at most once because
     * addOnItemClickListener checks contains first.
     */
    private final List<ItemClickListener> itemClickListeners = new ArrayList<>();

    public SearchVideoResultShowAdapter(Context context) {
        super(context);
    }

    /**
     * Adding a listener that is already in the list does nothing, so it is still called only once
     * per tap.
     */
    public void addOnItemClickListener(ItemClickListener listener) {
        if (!itemClickListeners.contains(listener)) {
            itemClickListeners.add(listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardview_image_text, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mItems must hold VideoDetailBean objects at every position; any other type fails this
        // cast while binding.
        final VideoDetailBean bean = (VideoDetailBean) mItems.get(position);
        TextView title = holder.itemView.findViewById(R.id.tv_cardview_bottom_text);
        ImageView poster = holder.itemView.findViewById(R.id.imgv_carview_centre_bg);
        title.setText(bean.getTitle());
        Glide.with(mContext).load(bean.getPictureUrl()).into(poster);
        // The click handler captures the position and bean from this bind and passes both
        // unchanged to every listener.
        holder.itemView.setOnClickListener(v -> {
            // Iterating over a copy lets a listener add another listener during the call without a
            // ConcurrentModificationException.
            for (ItemClickListener listener : new ArrayList<>(itemClickListeners)) {
                listener.onClick(position, bean);
            }
        });
    }
}
