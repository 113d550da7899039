/*
 * Shows one row of tags as TextViews. A switch on ADAPTER_TYPE picks each bean's label and id, and
 * every row must hold the bean class that matches the type. One tag is marked, held either as a
 * position or as a tag id; setting one clears the other, and each change rebinds every row. A tap
 * only calls the listeners with the position and bean; it does not mark anything by itself.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of filter tags (order, category, region or years); the chosen tag is marked, and a tap
 * tells the listeners.
 */
public class VideoTagAdapter extends BaseAdapter {

    /**
     * ALL rows hold VideoOrderByBean. AGE falls to the default branches as VideoAgeBean.
     */
    public enum ADAPTER_TYPE {ALL, CATEGORY, REGION, AGE}

    private final ADAPTER_TYPE type;
    private final List<ItemClickListener> itemClickListeners = new ArrayList<>();
    /**
     * -1 means no position is chosen, and selectedTagId decides instead.
     */
    private int playingPos = -1;
    private String selectedTagId;

    public VideoTagAdapter(Context context, ADAPTER_TYPE type) {
        super(context);
        this.type = type;
    }

    public void addOnItemClickListener(ItemClickListener listener) {
        if (!itemClickListeners.contains(listener)) {
            itemClickListeners.add(listener);
        }
    }

    /** Marks the tag at this position as chosen. */
    public void setPlayingPos(int position) {
        playingPos = position;
        selectedTagId = null;
        // Every row is rebound because the previously marked row must be unmarked as well.
        notifyDataSetChanged();
    }

    /** Marks the tag with this id as chosen, once the tags are there. */
    public void setSelectedTagId(String tagId) {
        selectedTagId = tagId;
        playingPos = -1;
        notifyDataSetChanged();
    }

    /**
     * A bean of the wrong class for this adapter's type fails the cast here.
     */
    private String idOf(Object item) {
        switch (type) {
            case ALL:
                return ((VideoOrderByBean) item).getOrderById();
            case CATEGORY:
                return ((VideoCategoryBean) item).getCateId();
            case REGION:
                return ((VideoRigionBean) item).getRegionId();
            default:
                // Year tags use the range string as both id and label.
                return ((VideoAgeBean) item).getYearrange();
        }
    }

    private String labelOf(Object item) {
        switch (type) {
            case ALL:
                return ((VideoOrderByBean) item).getOrderBy();
            case CATEGORY:
                return ((VideoCategoryBean) item).getCate();
            case REGION:
                return ((VideoRigionBean) item).getRegion();
            default:
                return ((VideoAgeBean) item).getYearrange();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tag, parent, false);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object item = mItems.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(labelOf(item));
        // A set position wins. The id is compared only when no position is set; for example,
        // setSelectedTagId("12") on a CATEGORY adapter marks the row whose cateId is "12".
        boolean chosen = position == playingPos
                || (playingPos < 0 && selectedTagId != null && selectedTagId.equals(idOf(item)));
        tv.setSelected(chosen);
        tv.setOnClickListener(v -> {
            // A tap does not mark the tag; a listener has to call setPlayingPos to show the
            // choice.
            for (ItemClickListener listener : new ArrayList<>(itemClickListeners)) {
                listener.onClick(position, item);
            }
        });
    }
}
