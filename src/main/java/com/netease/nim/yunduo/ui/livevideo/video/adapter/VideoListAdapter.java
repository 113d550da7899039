/*
 * Fills video rows from ItemBean entries whose type picks the layout. Type-0 rows are bound from a
 * VideoInfoBean. Their like, comment, share and follow views report clicks through one
 * OnViewClickListener, with a fixed action code and the row position. Other types go to
 * BaseRecyclerAdapter.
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
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * Rows of the video list: type 0 a video (cover, title, author, plays, and like, comment, share
 * and follow buttons that report the view ids 101-104), -1 "no data", -2 "no more".
 */
public class VideoListAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * These codes are passed as the viewId argument of onViewClick. They are not Android view ids.
     */
    public static final int VIDEO_PRAISE = 101;
    public static final int VIDEO_COMMENT = 102;
    public static final int VIDEO_SHARE = 103;
    public static final int VIDEO_ATTENTION = 104;

    public interface OnViewClickListener {
        void onViewClick(int viewId, int position);
    }

    /**
     * While this is null, taps on a row's buttons do nothing.
     */
    private OnViewClickListener onViewClickListener;

    public VideoListAdapter(Context context) {
        super(context);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 inflates the video row here; other types use the base adapter's holders.
        if (viewType == 0) {
            return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Rows that are not VideoHolders fill themselves, and get no click wiring.
        if (!(holder instanceof VideoHolder)) {
            holder.initView(mContext, item, position);
            return;
        }
        VideoHolder h = (VideoHolder) holder;
        // Type-0 items must carry a VideoInfoBean, or this cast throws.
        VideoInfoBean bean = (VideoInfoBean) item.getObject();
        ImageUtils.setImage(mContext, bean.getFirstImage(), h.cover);
        h.title.setText(bean.getTitle());
        h.author.setText(bean.getNickName());
        h.plays.setText(bean.getPlayAmount());
        h.praise.setText(bean.getPraiseAmount());
        // The like view is shown selected only when praiseState is exactly 1.
        h.praise.setSelected(bean.getPraiseState() == 1);
        // An isFocusOn of 1 shows "已关注"; any other value shows "关注".
        h.attention.setText(bean.getIsFocusOn() == 1 ? "已关注" : "关注");
        // Listeners are set again on every bind, replacing the ones from the row's previous use. A
        // recycled holder therefore reports the position it is now bound to.
        bindClick(h.praise, VIDEO_PRAISE, position);
        bindClick(h.comment, VIDEO_COMMENT, position);
        bindClick(h.share, VIDEO_SHARE, position);
        bindClick(h.attention, VIDEO_ATTENTION, position);
    }

    /**
     * The position is fixed when the row is bound. The listener field is read only at click time,
     * so a listener set after binding still receives clicks.
     */
    private void bindClick(View view, final int viewId, final int position) {
        view.setOnClickListener(v -> {
            if (onViewClickListener != null) {
                onViewClickListener.onViewClick(viewId, position);
            }
        });
    }

    static class VideoHolder extends BaseRecyclerViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView author;
        final TextView plays;
        final TextView praise;
        final TextView comment;
        final TextView share;
        final TextView attention;

        VideoHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_video_cover);
            title = view.findViewById(R.id.tv_video_title);
            author = view.findViewById(R.id.tv_video_author);
            plays = view.findViewById(R.id.tv_video_play_amount);
            praise = view.findViewById(R.id.tv_video_praise);
            comment = view.findViewById(R.id.tv_video_comment);
            share = view.findViewById(R.id.tv_video_share);
            attention = view.findViewById(R.id.tv_video_attention);
        }
    }
}
