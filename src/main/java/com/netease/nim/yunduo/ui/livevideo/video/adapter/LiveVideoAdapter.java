/*
 * Adapts a list of ItemBean entries into RecyclerView rows. Each entry's own item type picks the
 * row layout. Type 0 gets a LiveHolder filled from the VideoLiveInfoBean the item carries. Every
 * other type is created and filled by BaseRecyclerAdapter's own holders.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * Tiles of the live list (live, nearby, replay, booked): type 0 a broadcast (cover, title,
 * anchor, viewers, and its state: live, replay or booked), -1 "no data", -2 "no more".
 */
public class LiveVideoAdapter extends BaseRecyclerAdapter<ItemBean> {

    public LiveVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so whoever builds the list decides which row
        // each entry becomes.
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 is handled here; any other value, including -1 and -2, falls through to the
        // base adapter.
        if (viewType == 0) {
            return new LiveHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_video, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Holders made by the base adapter fill themselves.
        if (!(holder instanceof LiveHolder)) {
            holder.initView(mContext, item, position);
            return;
        }
        LiveHolder h = (LiveHolder) holder;
        // The cast assumes every type-0 item carries a VideoLiveInfoBean; any other object would
        // throw ClassCastException.
        VideoLiveInfoBean bean = (VideoLiveInfoBean) item.getObject();
        ImageUtils.setImage(mContext, bean.getCoverUrl(), h.cover);
        h.title.setText(bean.getTitle());
        h.anchor.setText(bean.getNickName());
        // The count is turned into a String first, because TextView.setText(int) would treat the
        // number as a resource id.
        h.audience.setText(String.valueOf(bean.getAudienceAmount()));
        // A liveType of -1 shows "回放" and 1 shows "预约". Any other value, such as 0, shows "直播".
        h.state.setText(bean.getLiveType() == -1 ? "回放" : bean.getLiveType() == 1 ? "预约" : "直播");
    }

    /**
     * Looks up the row's views once, when the holder is created, so rebinding a recycled row does
     * no findViewById.
     */
    static class LiveHolder extends BaseRecyclerViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView anchor;
        final TextView audience;
        final TextView state;

        LiveHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_live_cover);
            title = view.findViewById(R.id.tv_live_title);
            anchor = view.findViewById(R.id.tv_live_anchor);
            audience = view.findViewById(R.id.tv_live_audience);
            state = view.findViewById(R.id.tv_live_state);
        }
    }
}
