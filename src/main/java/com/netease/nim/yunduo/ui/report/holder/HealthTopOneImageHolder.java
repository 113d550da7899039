/*
 * Shows a news item with one thumbnail: its title, time and read count. The thumbnail is the first
 * image in the item's list, and it is hidden when the list is null or empty. refreshData stores
 * the bound item, and the click listener set in the constructor uses it. A tap opens
 * ExhibitionActivity with that item's uuid.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionActivity;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.view.BaseHolder;

/**
 * 单张图片样式的条目
 */
public class HealthTopOneImageHolder extends BaseHolder<ReportHealthTopBean> {

    private final TextView tvTitle;
    private final TextView tvTime;
    private final ImageView ivThumb;
    private final TextView readCount;
    /**
     * Set by refreshData; the click listener reads it at tap time, so a tap opens the item bound
     * most recently.
     */
    private ReportHealthTopBean data;
    private Context mContext;
    public String healthSource;

    public HealthTopOneImageHolder(Context context, int resId, ViewGroup parent, int type) {
        super(context, resId, parent, type);
        mContext = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        ivThumb = itemView.findViewById(R.id.iv_img);
        readCount = itemView.findViewById(R.id.readCount);

        //条目点击事件
        itemView.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, HealthTopOneImageHolder.class);
            ExhibitionActivity.startExhibitionActivity(context, data.getUuid());
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public void refreshData(ReportHealthTopBean data, int position) {
        this.data = data;
        tvTime.setText(data.getNowTime());
        tvTitle.setText(data.getTitle());
        // Concatenating with an empty string turns the reading count into text for setText.
        readCount.setText(data.getReadingNumber() + "");
        // Only the first image is shown; for example, a list of three URLs shows only the first
        // URL, with rounded corners.
        if (data.getImage() != null && data.getImage().size() > 0) {
            ivThumb.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCornerImage(mContext, data.getImage().get(0), ivThumb);
        } else {
            ivThumb.setVisibility(View.GONE);
        }
    }
}
