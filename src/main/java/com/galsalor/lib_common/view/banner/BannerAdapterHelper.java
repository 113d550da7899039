/*
 * Sizes and spaces RecyclerView banner items so neighbouring cards peek in at both sides.
 * onCreateViewHolder narrows each item once; onBindViewHolder pads it and adds outer margins on
 * the first and last items. Both read two static dp values shared by every helper instance, which
 * the setters change globally.
 */
package com.galsalor.lib_common.view.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.DensityUtil;

public class BannerAdapterHelper {

    // banner的内边距
    public static int sPagePadding = 15;
    // 显示相邻banner的宽度
    public static int sShowLeftCardWidth = 15;

    /**
     * itemView must already carry RecyclerView.LayoutParams, or the cast fails. Width is fixed at
     * creation time, so later setter calls affect only items created afterwards; with the
     * defaults, (15+15)*2 = 60 dp is removed, e.g. if dip2px turns 60 into 180, a 1080 px parent
     * gives 900.
     */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // 设置宽度为父容器宽度-视图内边距*2-显示前后item宽度，
        // 让左右露出前后一部分显示区域
        layoutParams.width = parent.getWidth() - DensityUtil.dip2px(itemView.getContext(), (sPagePadding + sShowLeftCardWidth) * 2);
        itemView.setLayoutParams(layoutParams);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DensityUtil.dip2px(itemView.getContext(), sPagePadding);
        // 设置每个banner的内边距，和总的外边距组合就是banner的上下左右边距
        itemView.setPadding(padding, 0, padding, 0);
        // Only the first item gets a left margin and only the last a right margin; a single item
        // (position 0, itemCount 1) gets both. Middle items get 0, which resets margins left on
        // recycled views.
        int leftMarin = position == 0 ? padding + DensityUtil.dip2px(itemView.getContext(), sShowLeftCardWidth) : 0;
        int rightMarin = position == itemCount - 1 ? padding + DensityUtil.dip2px(itemView.getContext(), sShowLeftCardWidth) : 0;
        // 设置在首部和尾部item的左右外边距
        setViewMargin(itemView, leftMarin, 0, rightMarin, 0);
    }

    private void setViewMargin(View view, int left, int top, int right, int botton) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Skips setLayoutParams when nothing changed, since that call requests a new layout.
        if (lp.leftMargin != left || lp.topMargin != top || lp.rightMargin != right || lp.bottomMargin != botton) {
            lp.setMargins(left, top, right, botton);
            view.setLayoutParams(lp);
        }
    }

    public void setPagePadding(int padding) {
        BannerAdapterHelper.sPagePadding = padding;
    }

    public void setShowLeftCardWidth(int width) {
        BannerAdapterHelper.sShowLeftCardWidth = width;
    }
}
