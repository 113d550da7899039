/*
 * Feeds live-stream entries to a banner as full-size pages. onCreateHolder inflates one recommend
 * card per page and wraps it in LiveHolder, whose ButterKnife binding fills the view fields.
 * onBindView then sets those fields from one VideoLiveInfoBean. The live type picks which status
 * badge and audience count are shown. Avatar, name, title and cover are set the same way for every
 * type.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveBannerVideoAdapter extends BannerAdapter<VideoLiveInfoBean, LiveBannerVideoAdapter.LiveHolder> {
    /**
     * Context passed to the ImageUtils loaders. It is kept for the adapter's lifetime.
     */
    private Context mContext;


    public LiveBannerVideoAdapter(Context context, List<VideoLiveInfoBean> mDatas) {
        super(mDatas);
        mContext = context;
    }


    @Override
    public LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        ViewGroup holderView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_live_recommend, parent, false);
        // Replaces the inflated parameters with match-parent in both directions, so each card
        // fills the whole banner page.
        holderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new LiveHolder(holderView);
    }

    @Override
    public void onBindView(LiveHolder holder, VideoLiveInfoBean data, int position, int size) {

        // Type 0 shows the live indicator row with its animated-style icon and an audience count,
        // and hides the status badge.
        if (data.getLiveType() == 0) {
            holder.llLiveing.setVisibility(View.VISIBLE);
            holder.ivStatus.setVisibility(View.GONE);
            holder.tvWatchCount.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            // An empty or null audience amount is passed as "0", so the formatter always gets a
            // numeric string. Its result is followed by a fixed suffix.
            buffer.append(RelativeNumberFormatTool.relativeNumberFormat(
                            TextUtils.isEmpty(data.getAudienceAmount()) ? "0" : data.getAudienceAmount(), "PY"))
                    .append("人观看");


            holder.tvWatchCount.setText(buffer.toString());
            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, holder.ivLiveing);

        } else if (data.getLiveType() == -1) {
            // Type -1 keeps the audience count but swaps the live row for the status badge.
            holder.llLiveing.setVisibility(View.GONE);
            holder.tvWatchCount.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            buffer.append(RelativeNumberFormatTool.relativeNumberFormat(
                            TextUtils.isEmpty(data.getAudienceAmount()) ? "0" : data.getAudienceAmount(), "PY"))
                    .append("人观看");

            holder.tvWatchCount.setText(buffer.toString());
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.icon_live_order);

        } else if (data.getLiveType() == 1) {
            // Type 1 shows only the status badge, with no count. Any other type changes none of
            // these three views. A recycled holder then keeps whatever the previous item set.
            holder.llLiveing.setVisibility(View.GONE);
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.tvWatchCount.setVisibility(View.GONE);
            holder.ivStatus.setImageResource(R.mipmap.icon_live_order);

        }

        // These fields are set for every live type. Empty name or title become "", so old text
        // from a recycled holder is always overwritten.
        ImageUtils.setHeadImage(mContext, data.getImageUrl(), holder.ivHeader);
        holder.tvName.setText(TextUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
        holder.tvVideoTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        ImageUtils.setRoundCorner8Image(mContext,data.getCoverUrl(),holder.ivCover);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which must run before
     * onBindView touches them.
     */
    class LiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_liveing)
        ImageView ivLiveing;
        @BindView(R.id.ll_liveing)
        LinearLayout llLiveing;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_watch_count)
        TextView tvWatchCount;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.live_recommend_rl)
        RelativeLayout liveRecommendRl;

        public LiveHolder(@NonNull @NotNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
